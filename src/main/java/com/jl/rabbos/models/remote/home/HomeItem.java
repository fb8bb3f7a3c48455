/*
 * Describes one typed entry for a multi-type list: getItemType reports the type given to
 * setItemType, and the entry carries a title, a description and any of its lists. Setters return
 * this, so entries are built by chaining, as in new
 * HomeItem().setItemType(t).setTitle(s).setHomeList(list).
 */
package com.jl.rabbos.models.remote.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页分类
 */

public class HomeItem implements MultiItemEntity {
    /**
     * Defaults to 0 when setItemType is never called, so such an entry reports type 0.
     */
    private int itemType;
    private String title;
    private List<Cate> mCates;
    private List<Home> mHomeList;

    private List<FreeZoomItem> freezoomItems;

    public List<FreeZoomItem> getFreezoomItems() {
        return freezoomItems;
    }

    private List<VpPacket> mVpPackets; //大V, 公告分类
    private String desc;
    public HomeItem() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public HomeItem setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public HomeItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public List<Home> getHomeList() {
        return mHomeList;
    }

    public HomeItem setHomeList(List<Home> mHomeList) {
        this.mHomeList = mHomeList;
        return this;
    }


    /**
     * Named differently from its getter, getFreezoomItems, but fills the same field.
     */
    public HomeItem setFreeZooms(List<FreeZoomItem> freezoomItems) {
        this.freezoomItems = freezoomItems;
        return this;

    }

    public HomeItem setVpPackets(List<VpPacket> vpPackets) {
        mVpPackets = vpPackets;
        return this;
    }

    public String getDesc() {
        return desc;
    }

    public HomeItem setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public List<VpPacket> getVpPackets() {
        return mVpPackets;
    }


    public HomeItem setCates(List<Cate> cates) {
        mCates = cates;
        return this;
    }

    public List<Cate> getCates() {
        return mCates;
    }
}

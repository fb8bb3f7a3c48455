/*
 * Holds a titled group with an image link, a search link and two separate lists: item_list of
 * HomeProduceItem and itemList of HomeMall.
 */
package com.jl.rabbos.models.remote.home;

import java.io.Serializable;
import java.util.List;

public class HomeProduce implements Serializable {
    /**
     * title : 商家推荐
     * item_list : []
     */

    private String img_url;
    private String title;
    private String search_url;
    private List<HomeProduceItem> item_list;
    /**
     * The Home(HomeProduce) constructor reads this list rather than item_list, so entries placed
     * only in item_list never reach a Home built from it.
     */
    private List<HomeMall> itemList;

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getSearch_url() {
        return search_url;
    }

    public void setSearch_url(String search_url) {
        this.search_url = search_url;
    }
    public List<HomeMall> getItemList() {
        return itemList;
    }
    public void setItemList(List<HomeMall> itemList) {
        this.itemList = itemList;
    }
    public List<HomeProduceItem> getItem_list() {
        return item_list;
    }

    public void setItem_list(List<HomeProduceItem> item_list) {
        this.item_list = item_list;
    }
}

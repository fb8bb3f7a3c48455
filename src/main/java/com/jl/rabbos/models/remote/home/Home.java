/*
 * Turns several source types into one record: each constructor copies a few values from a Picture,
 * Zoom, Menu or HomeProduce, or stores a notice or category list. Every other field is left at
 * null or 0, so which fields hold meaning depends on the constructor used, and setters can fill
 * the rest afterwards. No no-argument constructor exists, because others are declared.
 */
package com.jl.rabbos.models.remote.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Home implements Serializable {

    /**
     * org_price, price, detail_url, pic_path and is_native have package access, so classes in this
     * package can read or write them directly as well as through the accessors.
     */
    String org_price;
    String price;
    String detail_url;
    String pic_path;
    private String img_url;
    private String search_url;
    private String name;
    private String searchWord;
    private String slogan;
    private String blockShow; //是否开启sale
    private String nowPrice;
    private String salePrice;
    private List<Notice> notices;

    private String bgImg;

    int is_native;
    private String url;
    /**
     * No constructor sets this; only setDrwable does, so otherwise it reads 0.
     */
    private int drwable;
    private String picLink;

    private String title;

    private String id;

    private String descTitle;
    private List<Cate> cates;
    private List<HomeMall> mHomeProduceItems;
    /**
     * descTitle has no setter; only the Zoom constructor assigns it, from the zoom's sub title.
     */
    public String getDescTitle() {
        return descTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The HomeProduce constructor fills this list from getItemList, not from getItem_list.
     */
    public List<HomeMall> getHomeProduceItems() {
        return mHomeProduceItems;
    }

    public void setHomeProduceItems(List<HomeMall> mHomeProduceItems) {
        this.mHomeProduceItems = mHomeProduceItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicLink() {
        return picLink;
    }

    public void setPicLink(String picLink) {
        this.picLink = picLink;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    /**
     * detailLink is declared further down, which is legal for methods; no constructor assigns it.
     */
    public String getDetailLink() {
        return detailLink;
    }

    public int getIs_native() {
        return is_native;
    }

    public void setIs_native(int is_native) {
        this.is_native = is_native;
    }

    public void setDetailLink(String detailLink) {
        this.detailLink = detailLink;
    }

    private String detailLink;

    /**
     * The picture's category id becomes this record's id, so id holds a category id here but the
     * zoom's own id under the Zoom constructor.
     */
    public Home(Picture picture) {
        url = picture.getUrl();
        img_url = picture.getImg();
        searchWord = picture.getSearch_word();
        id = picture.getCategory_id();
    }


    /**
     * Stores the zoom path in pic_path rather than img_url, so readers of a Zoom-built record must
     * use getPic_path.
     */
    public Home(Zoom zoom) {
        pic_path = zoom.getPath();
        id = zoom.getId();
        url = zoom.getUrl();
        title = zoom.getTitle();
        descTitle = zoom.getSub_title();
    }

    /**
     * Takes an ArrayList, not a List: because of generics, a List<Notice> argument matches neither
     * this nor the List<Cate> constructor, so callers must pass an ArrayList.
     */
    public Home(ArrayList<Notice> notices) {
        this.notices = notices;
    }

    public Home(Menu menu) {
        name = menu.getName();
        search_url = menu.getSearchUrl();
        searchWord = menu.getSearchWord();
    }

    /**
     * Takes the HomeMall list; the HomeProduceItem list is not copied.
     */
    public Home(HomeProduce produce) {
        img_url = produce.getImg_url();
        title = produce.getTitle();
        search_url = produce.getSearch_url();
        mHomeProduceItems = produce.getItemList();
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getCates.
     */
    public Home(List<Cate> cates) {
        this.cates = cates;
    }

    public int getDrwable() {
        return drwable;
    }

    public void setDrwable(int drwable) {
        this.drwable = drwable;
    }

    public String getOrg_price() {
        return org_price;
    }

    public void setOrg_price(String org_price) {
        this.org_price = org_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPic_path() {
        return pic_path;
    }

    public void setPic_path(String pic_path) {
        this.pic_path = pic_path;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public List<Notice> getNotices() {
        return notices;
    }

    public void setNotices(List<Notice> notices) {
        this.notices = notices;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getBlockShow() {
        return blockShow;
    }

    public void setBlockShow(String blockShow) {
        this.blockShow = blockShow;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setSearch_url(String search_url) {
        this.search_url = search_url;
    }
    public List<Cate> getCates() {
        return cates;
    }

    public void setCates(List<Cate> cates) {
        this.cates = cates;
    }

}

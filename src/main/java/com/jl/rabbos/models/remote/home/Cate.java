/*
 * Category used for top tabs, home menu entries and sub-categories; sub_category_list nests
 * further Cate objects to any depth.
 */
package com.jl.rabbos.models.remote.home;

import java.io.Serializable;
import java.util.List;

/**
 * A category: top tab, home menu entry or sub-category. isNative: 0 search, 1 app screen, 2 web page.
 */
public class Cate implements Serializable {
    private String id;
    private String parent_id;
    private String name;
    private String img;
    private String image;
    private String url;
    /**
     * Action code; an int starting at 0, so an entry with no value set reads as a search.
     */
    private int isNative;
    private String search_name;
    /**
     * Children of this category, each a Cate of its own.
     */
    private List<Cate> sub_category_list;

    public Cate() {
    }

    /**
     * Builds an entry from id, parent, name and picture only; url, search_name and the list stay
     * null and isNative stays 0, the search action.
     */
    public Cate(String id, String parent_id, String name, String img) {
        this.id = id;
        this.parent_id = parent_id;
        this.name = name;
        this.img = img;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public int getIsNative() {
        return isNative;
    }

    public String getSearch_name() {
        return search_name;
    }

    public List<Cate> getSub_category_list() {
        return sub_category_list;
    }
}

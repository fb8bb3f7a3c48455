package com.jl.rabbos.models.remote.home;

import java.io.Serializable;

/**
 * A banner picture: opens url, else searches search_word, else the category tab.
 */
public class Picture implements Serializable {
    private String img;
    private String url;
    private String search_word;
    private String category_id;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getSearch_word() {
        return search_word;
    }

    public String getCategory_id() {
        return category_id;
    }
}

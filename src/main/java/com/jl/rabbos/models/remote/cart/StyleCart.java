/*
 * Holds three lists: featured_recommend of Zoom items, and featured_list and list of Shop objects;
 * each stays null when not set.
 */
package com.jl.rabbos.models.remote.cart;

import com.jl.rabbos.models.remote.home.Zoom;

import java.io.Serializable;
import java.util.List;

public class StyleCart implements Serializable{

    List<Zoom> featured_recommend;

    public List<Zoom> getFeatured_recommend() {
        return featured_recommend;
    }

    public void setFeatured_recommend(List<Zoom> featured_recommend) {
        this.featured_recommend = featured_recommend;
    }

    public List<Shop> getFeatured_list() {
        return featured_list;
    }

    public void setFeatured_list(List<Shop> featured_list) {
        this.featured_list = featured_list;
    }

    public List<Shop> getList() {
        return list;
    }

    public void setList(List<Shop> list) {
        this.list = list;
    }

    /**
     * These fields are declared after their accessors and have package access, so code in the same
     * package can read or replace them directly.
     */
    List<Shop> featured_list;

    List<Shop> list;
}

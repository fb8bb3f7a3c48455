/*
 * Gson model for one group, made of a name and its list of StyleShop entries.
 */
package com.jl.rabbos.models.remote.zoom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StylePointShop implements Serializable {
    /**
     * Gson maps this field from the key initial, so renaming it leaves the JSON format unchanged.
     */
    @SerializedName("initial")
    private String name;
    /**
     * Bound to the JSON key stores_list, whatever the Java field is called.
     */
    @SerializedName("stores_list")
    private List<StyleShop> shops;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<StyleShop> getShops() {
        return shops;
    }

    public void setShops(List<StyleShop> shops) {
        this.shops = shops;
    }
}

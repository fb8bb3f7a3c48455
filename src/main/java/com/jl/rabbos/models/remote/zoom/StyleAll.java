/*
 * Gson model for a column, made of an image string and a list of StylePointShop groups.
 */
package com.jl.rabbos.models.remote.zoom;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StyleAll implements Serializable {
    private String column_image;
    /**
     * Gson reads and writes this list under the key column_stores, so the JSON key and the Java
     * field name differ.
     */
    @SerializedName("column_stores")
    private List<StylePointShop> stores_list;

    public String getColumn_image() {
        return column_image;
    }

    public void setColumn_image(String column_image) {
        this.column_image = column_image;
    }

    public List<StylePointShop> getStores_list() {
        return stores_list;
    }

    public void setStores_list(List<StylePointShop> stores_list) {
        this.stores_list = stores_list;
    }
}

/*
 * Serializable holder of an initial string and a list of StyleItem entries. Its fields have no
 * serialized-name annotations, so a reflection-based mapper uses the field names as keys.
 */
package com.jl.rabbos.models.remote.zoom;

import java.io.Serializable;
import java.util.List;

public class StyleStore implements Serializable {
    private String initial;
    private List<StyleItem> stores_list;

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public List<StyleItem> getStores_list() {
        return stores_list;
    }

    public void setStores_list(List<StyleItem> stores_list) {
        this.stores_list = stores_list;
    }
}

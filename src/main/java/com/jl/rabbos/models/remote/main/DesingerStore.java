/*
 * Designer store with id, name and picture; id and name can be set locally, while store_img has
 * only a getter, so it keeps the value it was loaded with.
 */
package com.jl.rabbos.models.remote.main;

import java.io.Serializable;

/**
 * A designer store.
 */
public class DesingerStore implements Serializable {
    private String store_id;
    private String store_name;
    private String store_img;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_img() {
        return store_img;
    }
}

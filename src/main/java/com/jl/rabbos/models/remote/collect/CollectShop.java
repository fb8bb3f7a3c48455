/*
 * Read-only favourite shop filled by deserialisation: its id, name, picture url and store page
 * url.
 */
package com.jl.rabbos.models.remote.collect;

import java.io.Serializable;

/**
 * A favourite shop.
 */
public class CollectShop implements Serializable {
    private String id;
    private String storename;
    private String storeimage;
    private String storeurl;

    public String getId() {
        return id;
    }

    public String getStorename() {
        return storename;
    }

    public String getStoreimage() {
        return storeimage;
    }

    public String getStoreurl() {
        return storeurl;
    }
}

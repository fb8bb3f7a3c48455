/*
 * Favourite good read from the server; only isSelect has a setter, so marking goods for batch
 * cancel is the one change made locally.
 */
package com.jl.rabbos.models.remote.collect;

import java.io.Serializable;

/**
 * A favourite good; select marks it for batch cancel.
 */
public class CollectGood implements Serializable {
    private String id;
    private String product_name;
    private String image;
    private String price;
    private String price_reduced;
    /**
     * Starts false and is set through setSelect when the user ticks the good.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_reduced() {
        return price_reduced;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

/*
 * Read-only product tile filled by deserialisation; prices, discount and sales arrive as strings,
 * and itemType is the one value the app sets itself.
 */
package com.jl.rabbos.models.remote.home;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A product tile; itemType picks the layout in HomeMallAdapter (0 grid, 1 list).
 */
public class HomeMall implements MultiItemEntity, Serializable {
    private String product_id;
    private String name;
    private String image;
    private String price;
    private String orig_price;
    private String discount;
    private String sales;
    private String return_red_price;
    /**
     * Layout choice read by the adapter through getItemType; it stays 0, the grid, until
     * setItemType is called.
     */
    private int itemType;

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getOrig_price() {
        return orig_price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getSales() {
        return sales;
    }

    public String getReturn_red_price() {
        return return_red_price;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Required by MultiItemEntity; the adapter reads this value to pick the layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}

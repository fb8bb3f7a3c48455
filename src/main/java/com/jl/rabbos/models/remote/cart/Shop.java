/*
 * Groups one seller's cart entries: a shop name, a list of Good items, an item count, a total
 * price, a shipping fee and a selection flag. Gson maps the JSON keys seller_name and item_list
 * onto shopName and mGoods, and the other fields carry no such annotation.
 */
package com.jl.rabbos.models.remote.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Shop implements Serializable {
    @SerializedName("seller_name")
    private String shopName;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * 是否被选择
     */
    boolean isChose = false;

    /**
     * isChose, mGoods, total_price and shipping_fee have package access, so classes in this
     * package can change them without going through the accessors.
     */
    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    @SerializedName("item_list")
    List<Good> mGoods;
    private int item_total;
    double total_price;
    double shipping_fee;

    public List<Good> getGoods() {
        return mGoods;
    }

    public void setGoods(List<Good> goods) {
        mGoods = goods;
    }


    public int getItem_total() {
        return item_total;
    }

    public void setItem_total(int item_total) {
        this.item_total = item_total;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public double getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(double shipping_fee) {
        this.shipping_fee = shipping_fee;
    }
}

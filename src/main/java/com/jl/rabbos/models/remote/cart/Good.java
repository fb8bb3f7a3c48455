/*
 * One class serves both cart lines and flash-buy goods, so each reply fills only some fields and
 * the rest stay null. Name and picture come in two spellings each (name or product_name, image or
 * img), and a reader must pick the one its reply fills. Only quantity and isChose have setters, so
 * they are the values the app changes after loading.
 */
package com.jl.rabbos.models.remote.cart;

import java.io.Serializable;

/**
 * A cart line (cart_id, quantity, chosen flag) and also a flash-buy good.
 */
public class Good implements Serializable {
    private String cart_id;
    private String product_id;
    private String name;
    private String product_name;
    private String image;
    private String img;
    private String price;
    private String price_reduced;
    private String discount;
    private String attr_option;
    /**
     * Count of this line in the cart; setQuantity changes the local copy only.
     */
    private int quantity;
    /**
     * Selection flag for the cart screen; the getter is isChose, not getIsChose.
     */
    private boolean isChose;

    public String getCart_id() {
        return cart_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getImage() {
        return image;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_reduced() {
        return price_reduced;
    }

    public String getDiscount() {
        return discount;
    }

    public String getAttr_option() {
        return attr_option;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }
}

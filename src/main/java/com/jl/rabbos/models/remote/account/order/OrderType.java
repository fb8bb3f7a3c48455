/*
 * Read-only product line of an order, filled by deserialisation. It is used inside OrderDetail,
 * OrderTypeStatus and the order lists, so a change to its fields affects all of them.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;

/**
 * One product line of an order. status: 0 unpaid, 1 awaiting receipt, 2 received; is_review "0" or
 * "1"; a line without product_id is a campaign entry that opens url.
 */
public class OrderType implements Serializable {
    private String order_id;
    private String order_product_id;
    private String product_id;
    private String image;
    private String foreign_name;
    private String foreign_option;
    private String price;
    private String quantity;
    /**
     * status is an int here while is_review and OrderDetail status are strings, so this code is
     * compared with == and those with equals.
     */
    private int status;
    private String is_review;
    /**
     * Used in place of the product page when the line carries no product_id.
     */
    private String url;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_product_id() {
        return order_product_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getImage() {
        return image;
    }

    public String getForeign_name() {
        return foreign_name;
    }

    public String getForeign_option() {
        return foreign_option;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public int getStatus() {
        return status;
    }

    public String getIs_review() {
        return is_review;
    }

    public String getUrl() {
        return url;
    }
}

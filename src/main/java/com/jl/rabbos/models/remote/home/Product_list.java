/*
 * Serializable holder that pairs a currency symbol with a list of HomeMall items; the accessors
 * store and return the same references without checks or copies, so either field stays null until
 * it is set.
 */
package com.jl.rabbos.models.remote.home;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 首页商品列表
 */
public class Product_list implements Serializable {

    private String currency_symbol;
    private List<HomeMall> product_list;

    public List<HomeMall> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<HomeMall> product_list) {
        this.product_list = product_list;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }
}

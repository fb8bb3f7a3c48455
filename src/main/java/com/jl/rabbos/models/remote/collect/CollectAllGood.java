/*
 * Pairs a currency symbol with a list of CollectGood entries and exposes both through plain
 * getters and setters.
 */
package com.jl.rabbos.models.remote.collect;

import java.io.Serializable;
import java.util.List;

public class CollectAllGood implements Serializable{

    private String currency_symbol;
    /**
     * Java serialization of this object also needs the list and each of its elements to be
     * serializable.
     */
    private List<CollectGood> product_list;

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public List<CollectGood> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<CollectGood> product_list) {
        this.product_list = product_list;
    }
}

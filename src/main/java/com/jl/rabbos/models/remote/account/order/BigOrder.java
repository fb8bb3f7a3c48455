/*
 * Serializable wrapper around a single order_list of OrderTypeStatus entries. It keeps the list
 * reference it was given and returns it unchanged, so the value is null until the setter is
 * called.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;
import java.util.List;

public class BigOrder implements Serializable {

    private List<OrderTypeStatus> order_list;

    public List<OrderTypeStatus> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<OrderTypeStatus> order_list) {
        this.order_list = order_list;
    }
}

package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;
import java.util.List;

/**
 * One order in the order lists: its product lines, totals, status and seconds left to pay.
 */
public class OrderTypeStatus implements Serializable {
    private String order_sn;
    private String currency_symbol;
    private String total;
    private int status;
    private int time_left;
    private List<OrderType> product_list;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public String getTotal() {
        return total;
    }

    public int getStatus() {
        return status;
    }

    public int getTime_left() {
        return time_left;
    }

    public List<OrderType> getProduct_list() {
        return product_list;
    }
}

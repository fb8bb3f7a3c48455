package com.jl.rabbos.models.remote.recharge;

import java.io.Serializable;

/**
 * Answer of an Alipay top-up request.
 */
public class Alipay implements Serializable {
    /**
     * The order string handed to Alipay's PayTask.
     */
    private String order_info;

    public String getOrder_info() {
        return order_info;
    }
}

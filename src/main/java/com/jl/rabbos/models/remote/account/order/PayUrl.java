/*
 * Stores the result of requesting a payment: a notify URL, a pm_id, and a pay_url of type Object.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;

public class PayUrl implements Serializable {

    String notify_url;
    String pm_id;
    /**
     * Because pay_url is declared as Object, it can hold a string or any nested structure. Callers
     * must check its runtime type before casting.
     */
    Object pay_url;

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public String getPm_id() {
        return pm_id;
    }

    public void setPm_id(String pm_id) {
        this.pm_id = pm_id;
    }

    public Object getPay_url() {
        return pay_url;
    }

    public void setPay_url(Object pay_url) {
        this.pay_url = pay_url;
    }
}

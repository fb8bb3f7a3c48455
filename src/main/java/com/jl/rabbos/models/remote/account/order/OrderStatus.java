/*
 * Summarizes one order: its id, several amounts (product total, total, paid, unpaid, coupon
 * discount, shipping fee), a time string, a payment link string, and the list of OrderGood lines.
 * All amounts are strings. The class never derives one amount from another, so, for example,
 * unpaid_value is not computed as total minus paid. Whatever the setters receive is what the
 * getters return.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;
import java.util.List;

public class OrderStatus implements Serializable {

    private String jiesuan_id;
    /**
     * Amount fields are independent strings. If totals have to agree with the item list, that
     * check must happen wherever the object is filled or shown.
     */
    private String product_total;
    private String total_value;
    private String paid_value;
    private String unpaid_value;
    private String coupon_discount;
    /**
     * addtime is a string in whatever form was supplied; no date parsing happens here.
     */
    private String addtime;
    /**
     * pay_url is only stored; nothing in this class opens it or checks its form.
     */
    private String pay_url;
    private String shipping_fee;
    /**
     * The OrderGood list is shared by reference and may be null or empty. Callers iterating it
     * should guard both cases.
     */
    private List<OrderGood> item;

    public String getJiesuan_id() {
        return jiesuan_id;
    }

    public void setJiesuan_id(String jiesuan_id) {
        this.jiesuan_id = jiesuan_id;
    }

    public String getProduct_total() {
        return product_total;
    }

    public void setProduct_total(String product_total) {
        this.product_total = product_total;
    }

    public String getTotal_value() {
        return total_value;
    }

    public void setTotal_value(String total_value) {
        this.total_value = total_value;
    }

    public String getPaid_value() {
        return paid_value;
    }

    public void setPaid_value(String paid_value) {
        this.paid_value = paid_value;
    }

    public String getUnpaid_value() {
        return unpaid_value;
    }

    public void setUnpaid_value(String unpaid_value) {
        this.unpaid_value = unpaid_value;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPay_url() {
        return pay_url;
    }

    public void setPay_url(String pay_url) {
        this.pay_url = pay_url;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public List<OrderGood> getItem() {
        return item;
    }

    public void setItem(List<OrderGood> item) {
        this.item = item;
    }


}

/*
 * Bundles an order's values: lists of cart ids and per-item notes, plus area, coupon, act,
 * address, shipping total, product total and discount values as Strings. Ten values arrive through
 * the one constructor; coupon_num is set only afterwards through its setter, and toString prints
 * every field except coupon_num.
 */
package com.jl.rabbos.models.remote.cart;

import java.io.Serializable;
import java.util.List;

public class Order implements Serializable {

    private List<String> cart_p_note;
    private List<String> cart_id;
    private String select_area;
    private String use_coupon;
    private String coupon_money;
    private String act;
    private String addressid;
    private String p_shipping_total;
    /**
     * coupon_num is not a constructor parameter, so it stays null until setCoupon_num is called.
     */
    private String coupon_num;

    public String getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num;
    }

    /**
     * The only declared constructor, so Java supplies no no-argument one. Eight of its ten
     * parameters are Strings and swapping two of them still compiles, so argument order must be
     * checked against the parameter list.
     */
    public Order(List<String> cart_p_note, List<String> cart_id, String select_area, String use_coupon, String coupon_money, String act, String addressid, String p_shipping_total, String p_total, String discount) {
        this.cart_p_note = cart_p_note;
        this.cart_id = cart_id;
        this.select_area = select_area;
        this.use_coupon = use_coupon;
        this.coupon_money = coupon_money;
        this.act = act;
        this.addressid = addressid;
        this.p_shipping_total = p_shipping_total;
        this.p_total = p_total;
        this.discount = discount;
    }

    /**
     * Declared below the constructor yet assigned by it, since field position in the class does
     * not limit constructor access.
     */
    private String p_total;
    private String discount;

    /**
     * The lists are stored and returned by reference, so changes made through a returned list are
     * visible in this Order.
     */
    public List<String> getCart_p_note() {
        return cart_p_note;
    }

    public void setCart_p_note(List<String> cart_p_note) {
        this.cart_p_note = cart_p_note;
    }

    public List<String> getCart_id() {
        return cart_id;
    }

    public void setCart_id(List<String> cart_id) {
        this.cart_id = cart_id;
    }

    public String getSelect_area() {
        return select_area;
    }

    public void setSelect_area(String select_area) {
        this.select_area = select_area;
    }

    public String getUse_coupon() {
        return use_coupon;
    }

    public void setUse_coupon(String use_coupon) {
        this.use_coupon = use_coupon;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getAddressid() {
        return addressid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public String getP_shipping_total() {
        return p_shipping_total;
    }

    public void setP_shipping_total(String p_shipping_total) {
        this.p_shipping_total = p_shipping_total;
    }

    public String getP_total() {
        return p_total;
    }

    public void setP_total(String p_total) {
        this.p_total = p_total;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    @Override
    public String toString() {
        // Lists print via their own toString and Strings appear in single quotes, with a null
        // String shown as 'null'; coupon_num is left out.
        return "Order{" +
                "cart_p_note=" + cart_p_note +
                ", cart_id=" + cart_id +
                ", select_area='" + select_area + '\'' +
                ", use_coupon='" + use_coupon + '\'' +
                ", coupon_money='" + coupon_money + '\'' +
                ", act='" + act + '\'' +
                ", addressid='" + addressid + '\'' +
                ", p_shipping_total='" + p_shipping_total + '\'' +
                ", p_total='" + p_total + '\'' +
                ", discount='" + discount + '\'' +
                '}';
    }
}

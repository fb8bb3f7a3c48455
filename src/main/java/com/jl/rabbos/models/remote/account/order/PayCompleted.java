/*
 * Holds what is shown after a payment completes: order number, total, add and pay times, currency
 * symbol and abbreviation, a balance_sign, three pop_ strings, a shipping name, and a list of
 * OrderType products. It also carries a nested Lang with two string lists. All values are stored
 * and returned without conversion.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;
import java.util.List;

public class PayCompleted implements Serializable {

    /**
     * These fields are package-private while others below are private. Classes in the same package
     * can reach the first group directly, bypassing the setters.
     */
    String total;
    String addtime;
    String paytime;
    String currency_abbr;
    String currency_symbol;
    String order_sn;
    String balance_sign;
    /**
     * Lang is a non-static inner class, so a Lang needs an enclosing PayCompleted to be created,
     * and serializing it also serializes that enclosing object.
     */
    private Lang lang;
    private String pop_head;
    private String pop_price;
    private String pop_foot;
    private String shipping_name;
    /**
     * product_list holds OrderType entries, not OrderGood, and the reference is returned as
     * stored, so it may be null.
     */
    List<OrderType> product_list;

    public String getBalance_sign() {
        return balance_sign;
    }

    public void setBalance_sign(String balance_sign) {
        this.balance_sign = balance_sign;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getCurrency_abbr() {
        return currency_abbr;
    }

    public void setCurrency_abbr(String currency_abbr) {
        this.currency_abbr = currency_abbr;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public List<OrderType> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<OrderType> product_list) {
        this.product_list = product_list;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public Lang getLang() {
        return lang;
    }

    public void setLang(Lang lang) {
        this.lang = lang;
    }

    /**
     * shop_cart and desc are two independent string lists. Nothing here requires them to be
     * non-null or of any particular length.
     */
    public class Lang implements Serializable {

        private List<String> shop_cart;
        private List<String> desc;

        public List<String> getShop_cart() {
            return shop_cart;
        }

        public void setShop_cart(List<String> shop_cart) {
            this.shop_cart = shop_cart;
        }

        public List<String> getDesc() {
            return desc;
        }

        public void setDesc(List<String> desc) {
            this.desc = desc;
        }
    }

    /**
     * The three pop_ strings are stored separately. Assembling them, for example head, then price,
     * then foot, is up to the caller.
     */
    public String getPop_head() {
        return pop_head;
    }

    public void setPop_head(String pop_head) {
        this.pop_head = pop_head;
    }

    public String getPop_price() {
        return pop_price;
    }

    public void setPop_price(String pop_price) {
        this.pop_price = pop_price;
    }

    public String getPop_foot() {
        return pop_foot;
    }

    public void setPop_foot(String pop_foot) {
        this.pop_foot = pop_foot;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }
}

/*
 * Describes one product line of an order. Every value, including prices, quantity and shipping
 * fee, is held as a string, and each field has a matching getter and setter with no checks.
 * Callers must parse the numeric-looking values themselves and handle null or empty strings, since
 * nothing here validates them. No serialVersionUID is declared, so changing the field set changes
 * the serialized form.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;

public class OrderGood implements Serializable {

    /**
     * id and item_id are separate fields. Setting one never sets the other, so code that matches
     * lines must use the same field consistently.
     */
    private String id;
    private String p_name;
    private String p_url;
    /**
     * Two price strings, p_price_usd and p_price1_usd, are stored side by side with no relation
     * enforced between them. Which one to show or charge is decided outside this class.
     */
    private String p_price_usd;
    private String p_price1_usd;
    /**
     * The quantity is a string, so arithmetic needs a parse, for example Integer.parseInt(p_num).
     * That parse throws on null or non-numeric text such as "".
     */
    private String p_num;
    private String p_shipping_fee;
    private String p_saler;
    private String p_attr_txt;
    private String p_image;
    /**
     * buyfrom, abandon_id and p_note are free-form strings kept exactly as set, with no defaults.
     */
    private String buyfrom;
    private String abandon_id;
    private String p_note;
    private String item_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getP_name() {
        return p_name;
    }

    public void setP_name(String p_name) {
        this.p_name = p_name;
    }

    public String getP_url() {
        return p_url;
    }

    public void setP_url(String p_url) {
        this.p_url = p_url;
    }

    public String getP_price_usd() {
        return p_price_usd;
    }

    public void setP_price_usd(String p_price_usd) {
        this.p_price_usd = p_price_usd;
    }

    public String getP_price1_usd() {
        return p_price1_usd;
    }

    public void setP_price1_usd(String p_price1_usd) {
        this.p_price1_usd = p_price1_usd;
    }

    public String getP_num() {
        return p_num;
    }

    public void setP_num(String p_num) {
        this.p_num = p_num;
    }

    public String getP_shipping_fee() {
        return p_shipping_fee;
    }

    public void setP_shipping_fee(String p_shipping_fee) {
        this.p_shipping_fee = p_shipping_fee;
    }

    public String getP_saler() {
        return p_saler;
    }

    public void setP_saler(String p_saler) {
        this.p_saler = p_saler;
    }

    public String getP_attr_txt() {
        return p_attr_txt;
    }

    public void setP_attr_txt(String p_attr_txt) {
        this.p_attr_txt = p_attr_txt;
    }

    public String getP_image() {
        return p_image;
    }

    public void setP_image(String p_image) {
        this.p_image = p_image;
    }

    public String getBuyfrom() {
        return buyfrom;
    }

    public void setBuyfrom(String buyfrom) {
        this.buyfrom = buyfrom;
    }

    public String getAbandon_id() {
        return abandon_id;
    }

    public void setAbandon_id(String abandon_id) {
        this.abandon_id = abandon_id;
    }

    public String getP_note() {
        return p_note;
    }

    public void setP_note(String p_note) {
        this.p_note = p_note;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }
}

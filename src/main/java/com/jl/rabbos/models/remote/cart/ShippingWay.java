/*
 * Describes one shipping option: a name and text, freight amounts with their text variants,
 * initial and continue fees, a delivery time, a transport_id and a selection flag. All values
 * except the flag are Strings stored as given; BigShipingw carries a list of these.
 */
package com.jl.rabbos.models.remote.cart;

import java.io.Serializable;

public class ShippingWay implements Serializable {

    /**
     * freight_usd and freight_now sit alongside freight_usd_text, freight_now_text and
     * freight_txt, and nothing here derives one from another, so each must be set on its own.
     */
    private String freight_usd;
    private String freight_now;
    private String name;
    private String text;
    /**
     * The fees are text, so any arithmetic on them needs parsing first.
     */
    private String initial_fee;
    private String continue_fee;
    private String delivery_time;

    public String getFreight_usd() {
        return freight_usd;
    }

    public void setFreight_usd(String freight_usd) {
        this.freight_usd = freight_usd;
    }

    public String getFreight_now() {
        return freight_now;
    }

    public void setFreight_now(String freight_now) {
        this.freight_now = freight_now;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getInitial_fee() {
        return initial_fee;
    }

    public void setInitial_fee(String initial_fee) {
        this.initial_fee = initial_fee;
    }

    public String getContinue_fee() {
        return continue_fee;
    }

    public void setContinue_fee(String continue_fee) {
        this.continue_fee = continue_fee;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    /**
     * 是否选中
     */
    private boolean isCheck;

    /**
     * isCheck starts false; the accessor pair isCheck and setCheck forms a bean property named
     * check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Declared apart from the other Strings but behaves the same way, staying null until set.
     */
    private String transport_id;

    public String getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(String transport_id) {
        this.transport_id = transport_id;
    }

    private String freight_usd_text;
    private String freight_txt;
    private String freight_now_text;

    public String getFreight_usd_text() {
        return freight_usd_text;
    }

    public void setFreight_usd_text(String freight_usd_text) {
        this.freight_usd_text = freight_usd_text;
    }

    public String getFreight_txt() {
        return freight_txt;
    }

    public void setFreight_txt(String freight_txt) {
        this.freight_txt = freight_txt;
    }

    public String getFreight_now_text() {
        return freight_now_text;
    }

    public void setFreight_now_text(String freight_now_text) {
        this.freight_now_text = freight_now_text;
    }
}

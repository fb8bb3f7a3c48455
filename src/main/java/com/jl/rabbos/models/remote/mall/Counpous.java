/*
 * Carries one row of the coupon list: six string fields and three flags. coupon_limit and
 * valid_period have getters only; every other field has a setter, so a row such as the header can
 * be built in code and rows can be marked after loading.
 */
package com.jl.rabbos.models.remote.mall;

import java.io.Serializable;

/**
 * A coupon row of the confirm screen. itemType 0 is a coupon, 1 the "unavailable" header; can marks
 * the usable ones.
 */
public class Counpous implements Serializable {
    private String id;
    private String value;
    /**
     * Kept as text like value; nothing here parses or converts either amount.
     */
    private String currency_value;
    private String coupon_type;
    private String coupon_limit;
    private String valid_period;
    private int itemType;
    /**
     * Nothing in the class keeps just one row chosen; clearing the others is up to whoever calls
     * setChose.
     */
    private boolean isChose;
    private boolean isCan;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCurrency_value() {
        return currency_value;
    }

    public void setCurrency_value(String currency_value) {
        this.currency_value = currency_value;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCoupon_limit() {
        return coupon_limit;
    }

    public String getValid_period() {
        return valid_period;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public boolean isCan() {
        return isCan;
    }

    public void setCan(boolean can) {
        isCan = can;
    }
}

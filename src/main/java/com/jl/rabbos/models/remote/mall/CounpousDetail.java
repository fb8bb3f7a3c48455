/*
 * Holds coupon data: a currency symbol, a spend-extra value and a validity period, all as strings,
 * plus a nested CounpousList that splits Counpous entries into available and unavailable lists.
 * Both classes are Serializable, and every field is a plain reference that is set and read through
 * accessors.
 */
package com.jl.rabbos.models.remote.mall;

import java.io.Serializable;
import java.util.List;

/**
 * 拥有优惠劵
 */
public class CounpousDetail implements Serializable{

    String us_currency_symbol;
    String coupon_spend_extra;

    public String getCoupon_valid_period() {
        return coupon_valid_period;
    }

    public void setCoupon_valid_period(String coupon_valid_period) {
        this.coupon_valid_period = coupon_valid_period;
    }

    String  coupon_valid_period;

    public String getUs_currency_symbol() {
        return us_currency_symbol;
    }

    public void setUs_currency_symbol(String us_currency_symbol) {
        this.us_currency_symbol = us_currency_symbol;
    }

    public String getCoupon_spend_extra() {
        return coupon_spend_extra;
    }

    public void setCoupon_spend_extra(String coupon_spend_extra) {
        this.coupon_spend_extra = coupon_spend_extra;
    }

    private CounpousList list;

    public CounpousList getList() {
        return list;
    }

    public void setList(CounpousList list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing CounpousDetail,
     * and Java serialization writes that enclosing object along with the two lists.
     */
    public class CounpousList implements Serializable{

        List<Counpous> available_list;
        List<Counpous> unavailable_list;

        public List<Counpous> getAvailable_list() {
            return available_list;
        }

        public void setAvailable_list(List<Counpous> available_list) {
            this.available_list = available_list;
        }

        public List<Counpous> getUnavailable_list() {
            return unavailable_list;
        }

        public void setUnavailable_list(List<Counpous> unavailable_list) {
            this.unavailable_list = unavailable_list;
        }
    }
}

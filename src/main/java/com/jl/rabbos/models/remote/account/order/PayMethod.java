/*
 * Describes one payment option: a method name, a pm_id, an icon string, a description, a currency
 * total with its abbreviation and symbol, and a selection flag. All values except the flag are
 * strings passed through unchanged.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;

public class PayMethod implements Serializable {

    private String currency_total;
    private String currency_abbr;
    private String desc;
    /**
     * The selection flag starts false and changes only through setChose. Nothing here clears other
     * PayMethod instances when one is chosen, so keeping a single choice is the caller's job.
     */
    private boolean isChose;
    private String payment_method;
    private String pm_id;
    private String icon;
    private String currency_symbol;

    public String getCurrency_total() {
        return currency_total ;
    }

    public void setCurrency_total(String currency_total) {
        this.currency_total = currency_total;
    }

    public String getCurrency_abbr() {
        return currency_abbr;
    }

    public void setCurrency_abbr(String currency_abbr) {
        this.currency_abbr = currency_abbr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The accessor pair is isChose and setChose, following the boolean bean naming pattern, while
     * the field itself is isChose.
     */
    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getPm_id() {
        return pm_id;
    }

    public void setPm_id(String pm_id) {
        this.pm_id = pm_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }
}

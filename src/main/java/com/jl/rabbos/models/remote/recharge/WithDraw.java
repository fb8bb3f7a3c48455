/*
 * Serializable holder for withdrawal data: a total balance and a currency symbol kept as strings,
 * a list of WithDrawType options and a WithDrawLang object of text strings, each reached through
 * its getter and setter.
 */
package com.jl.rabbos.models.remote.recharge;

import java.io.Serializable;
import java.util.List;

public class WithDraw implements Serializable {
    /**
     * Kept as a String, so a caller that needs to compare or calculate with it must parse it
     * first.
     */
    private String total_withdraw_balance;
    private String usd_symbol;
    /**
     * Null until set. The setter keeps the caller's list reference rather than a copy.
     */
    private List<WithDrawType> withdraw_type_list;
    private WithDrawLang lang;

    public String getTotal_withdraw_balance() {
        return total_withdraw_balance;
    }

    public void setTotal_withdraw_balance(String total_withdraw_balance) {
        this.total_withdraw_balance = total_withdraw_balance;
    }

    public String getUsd_symbol() {
        return usd_symbol;
    }

    public void setUsd_symbol(String usd_symbol) {
        this.usd_symbol = usd_symbol;
    }

    public List<WithDrawType> getWithdraw_type_list() {
        return withdraw_type_list;
    }

    public void setWithdraw_type_list(List<WithDrawType> withdraw_type_list) {
        this.withdraw_type_list = withdraw_type_list;
    }

    public WithDrawLang getLang() {
        return lang;
    }

    public void setLang(WithDrawLang lang) {
        this.lang = lang;
    }
}

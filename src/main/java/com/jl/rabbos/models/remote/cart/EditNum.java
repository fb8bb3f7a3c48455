/*
 * Groups cart totals: a product count, current and original total prices, an amount saved, and a
 * currency abbreviation and symbol, all kept as Strings with no validation or conversion.
 */
package com.jl.rabbos.models.remote.cart;

import java.io.Serializable;

public class EditNum  implements Serializable {

    /**
     * Because these are Strings, the count and prices need parsing before arithmetic; a value
     * never set stays null, so comparing total_price with orig_total_price must handle null first.
     */
    private String total_product;
    private String total_price;
    private String currency_abbr;
    private String money_saved;
    private String currency_symbol;
    private String orig_total_price;

    public String getTotal_product() {
        return total_product;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCurrency_abbr() {
        return currency_abbr;
    }

    public void setCurrency_abbr(String currency_abbr) {
        this.currency_abbr = currency_abbr;
    }

    public String getMoney_saved() {
        return money_saved;
    }

    public void setMoney_saved(String money_saved) {
        this.money_saved = money_saved;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getOrig_total_price() {
        return orig_total_price;
    }

    public void setOrig_total_price(String orig_total_price) {
        this.orig_total_price = orig_total_price;
    }
}

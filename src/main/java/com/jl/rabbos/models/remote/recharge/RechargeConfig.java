/*
 * Serializable holder for recharge settings: three double values (payrank, payhand, exchange_rate)
 * and two strings (type and mc_currency), each exposed through a plain getter and setter.
 */
package com.jl.rabbos.models.remote.recharge;

import java.io.Serializable;

public class RechargeConfig implements Serializable {
    /**
     * Each double defaults to 0.0 when absent, and no rounding or range check is applied on set or
     * get.
     */
    private double payrank;
    private double payhand;
    /**
     * Stored as given. Nothing in this class applies it to payrank or payhand.
     */
    private double exchange_rate;
    private String type;
    private String mc_currency;

    public double getPayrank() {
        return payrank;
    }

    public String getMc_currency() {
        return mc_currency;
    }

    public void setMc_currency(String mc_currency) {
        this.mc_currency = mc_currency;
    }

    public void setPayrank(double payrank) {
        this.payrank = payrank;
    }

    public double getPayhand() {
        return payhand;
    }

    public void setPayhand(double payhand) {
        this.payhand = payhand;
    }

    public double getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(double exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

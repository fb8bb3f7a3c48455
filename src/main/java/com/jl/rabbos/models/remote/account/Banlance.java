/*
 * Carries account balance figures as plain strings; nothing here parses them or does arithmetic on
 * them. The fields form an unprefixed group with usd_ symbol and abbreviation fields, and a second
 * group whose names carry a currency_ prefix. Each field is read and written through its own
 * getter and setter. Nothing ties the two groups together or checks that they agree.
 */
package com.jl.rabbos.models.remote.account;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or renaming a field therefore makes instances serialized before the change unreadable.
 */
public class Banlance implements Serializable {

    /**
     * The fields are package-private rather than private, so other classes in this package can
     * read or change them without going through the accessors.
     */
    String balance_red_envelope;
    String balance;
    String red_envelope;
    String red_envelope_available;
    /**
     * Symbols and abbreviations are kept apart from the amounts. Joining them into a display
     * string, such as symbol followed by balance, is left to callers.
     */
    String usd_symbol;
    String usd_abbr;
    /**
     * Each currency_ field has an unprefixed counterpart above. Because all of them are strings,
     * their formatting and rounding are exactly what the supplier put in.
     */
    String currency_symbol;
    String currency_abbr;
    String currency_balance;
    String currency_red_envelope;
    String currency_red_envelope_available;
    String currency_balance_red_envelope;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance_red_envelope() {
        return balance_red_envelope;
    }

    public void setBalance_red_envelope(String balance_red_envelope) {
        this.balance_red_envelope = balance_red_envelope;
    }

    public String getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(String red_envelope) {
        this.red_envelope = red_envelope;
    }

    public String getRed_envelope_available() {
        return red_envelope_available;
    }

    public void setRed_envelope_available(String red_envelope_available) {
        this.red_envelope_available = red_envelope_available;
    }

    public String getUsd_symbol() {
        return usd_symbol;
    }

    public void setUsd_symbol(String usd_symbol) {
        this.usd_symbol = usd_symbol;
    }

    public String getUsd_abbr() {
        return usd_abbr;
    }

    public void setUsd_abbr(String usd_abbr) {
        this.usd_abbr = usd_abbr;
    }

    public String getCurrency_balance() {
        return currency_balance;
    }

    public void setCurrency_balance(String currency_balance) {
        this.currency_balance = currency_balance;
    }

    public String getCurrency_balance_red_envelope() {
        return currency_balance_red_envelope;
    }

    public void setCurrency_balance_red_envelope(String currency_balance_red_envelope) {
        this.currency_balance_red_envelope = currency_balance_red_envelope;
    }

    public String getCurrency_red_envelope() {
        return currency_red_envelope;
    }

    public void setCurrency_red_envelope(String currency_red_envelope) {
        this.currency_red_envelope = currency_red_envelope;
    }

    public String getCurrency_red_envelope_available() {
        return currency_red_envelope_available;
    }

    public void setCurrency_red_envelope_available(String currency_red_envelope_available) {
        this.currency_red_envelope_available = currency_red_envelope_available;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getCurrency_abbr() {
        return currency_abbr;
    }

    public void setCurrency_abbr(String currency_abbr) {
        this.currency_abbr = currency_abbr;
    }
}

package com.jl.rabbos.models.remote;

import java.io.Serializable;

/**
 * One currency option: id, abbreviation, symbol, flag image and rate against the base currency.
 */
public class Money implements Serializable {
    private String id;
    private String abbr;
    private String symbol;
    private String image;
    private String rate;

    public String getId() {
        return id;
    }

    public String getAbbr() {
        return abbr;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getImage() {
        return image;
    }

    public String getRate() {
        return rate;
    }
}

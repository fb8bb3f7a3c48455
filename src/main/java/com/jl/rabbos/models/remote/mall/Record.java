/*
 * Exposes the buyer's user name, country, country image and add_time, all strings, through getters
 * alone; no method of the class parses or assigns them.
 */
package com.jl.rabbos.models.remote.mall;

import java.io.Serializable;

/**
 * A purchase record of a product.
 */
public class Record implements Serializable {
    private String user_name;
    private String country;
    private String country_image;
    private String add_time;

    public String getUser_name() {
        return user_name;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_image() {
        return country_image;
    }

    public String getAdd_time() {
        return add_time;
    }
}

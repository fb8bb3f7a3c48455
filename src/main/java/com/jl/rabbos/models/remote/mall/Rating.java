/*
 * Exposes a review's user name, country, country image string and text through getters alone; no
 * constructor or setter of the class assigns them.
 */
package com.jl.rabbos.models.remote.mall;

import java.io.Serializable;

/**
 * A product review.
 */
public class Rating implements Serializable {
    private String user_name;
    private String country;
    private String country_image;
    private String content;

    public String getUser_name() {
        return user_name;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_image() {
        return country_image;
    }

    public String getContent() {
        return content;
    }
}

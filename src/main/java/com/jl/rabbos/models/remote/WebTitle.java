/*
 * Serializable holder for one title string, set only in the constructor because there is no
 * setter.
 */
package com.jl.rabbos.models.remote;

import java.io.Serializable;

public class WebTitle implements Serializable{
    private String title;

    public WebTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

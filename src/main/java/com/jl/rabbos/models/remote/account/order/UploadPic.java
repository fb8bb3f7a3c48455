/*
 * Single-string holder for a jpg value. The value is set at construction and can be replaced
 * through setJpg, and there is no no-argument constructor.
 */
package com.jl.rabbos.models.remote.account.order;

import java.io.Serializable;

public class UploadPic implements Serializable {

    String jpg;

    public UploadPic(String jpg) {
        this.jpg = jpg;
    }

    public String getJpg() {
        return jpg;
    }

    public void setJpg(String jpg) {
        this.jpg = jpg;
    }
}

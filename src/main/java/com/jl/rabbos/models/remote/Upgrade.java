package com.jl.rabbos.models.remote;

import java.io.Serializable;

/**
 * Version check answer: is_update and force_update are 1 for yes, update_url is the package to
 * download.
 */
public class Upgrade implements Serializable {
    private int is_update;
    private int force_update;
    private String update_url;

    public int getIs_update() {
        return is_update;
    }

    public int getForce_update() {
        return force_update;
    }

    public String getUpdate_url() {
        return update_url;
    }
}

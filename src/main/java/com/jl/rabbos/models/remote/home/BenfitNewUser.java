package com.jl.rabbos.models.remote.home;

import java.io.Serializable;

/**
 * An entry of NewUserBenfit.list; isNative "1" opens the app screen, else url.
 */
public class BenfitNewUser implements Serializable {
    private String title;
    private String img;
    private String url;
    private String isNative;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getIsNative() {
        return isNative;
    }
}

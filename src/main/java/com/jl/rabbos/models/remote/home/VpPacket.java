package com.jl.rabbos.models.remote.home;

import java.io.Serializable;

/**
 * A home activity picture and the page it opens.
 */
public class VpPacket implements Serializable {
    private String image;
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}

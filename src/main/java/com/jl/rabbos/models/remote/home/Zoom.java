package com.jl.rabbos.models.remote.home;

import java.io.Serializable;

/**
 * A picture of a home zone, with its title, sub-title and link.
 */
public class Zoom implements Serializable {
    private String id;
    private String title;
    private String sub_title;
    private String path;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}

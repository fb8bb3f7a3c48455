package com.jl.rabbos.models.remote.type;

import java.io.Serializable;

/**
 * A second-level category; with no search_name it opens its parent's home tab.
 */
public class SecondCategroy implements Serializable {
    private String id;
    private String parent_id;
    private String name;
    private String img;
    private String search_name;

    public String getId() {
        return id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getSearch_name() {
        return search_name;
    }
}

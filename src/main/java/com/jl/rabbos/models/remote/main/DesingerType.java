/*
 * Exposes a designer store category's id, name and image string through getters alone; no method
 * of the class assigns them.
 */
package com.jl.rabbos.models.remote.main;

import java.io.Serializable;

/**
 * A designer store category.
 */
public class DesingerType implements Serializable {
    private String id;
    private String name;
    private String img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}

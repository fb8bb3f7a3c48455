package com.jl.rabbos.models.remote.mall;

import java.io.Serializable;

/**
 * A specification line: name and value, or a value alone.
 */
public class Specification implements Serializable {
    private String name;
    private String value;

    public Specification() {
    }

    public Specification(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

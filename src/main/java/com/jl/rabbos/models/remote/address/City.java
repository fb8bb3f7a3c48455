package com.jl.rabbos.models.remote.address;

import java.io.Serializable;

/**
 * A city of a Province.
 */
public class City implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}

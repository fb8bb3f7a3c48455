package com.jl.rabbos.models.remote.recharge;

import java.io.Serializable;

/**
 * A withdrawal channel: shown name and the type sent back.
 */
public class WithDrawType implements Serializable {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}

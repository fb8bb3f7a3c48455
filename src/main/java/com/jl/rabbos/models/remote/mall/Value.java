package com.jl.rabbos.models.remote.mall;

import java.io.Serializable;

/**
 * A value of a SkuProps; chose is the user's pick.
 */
public class Value implements Serializable {
    private String name;
    private boolean isChose;

    public String getName() {
        return name;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }
}

/*
 * Read-only favourites tag; its count arrives as a string, and isChose has a getter but no setter
 * here.
 */
package com.jl.rabbos.models.remote.collect;

import java.io.Serializable;

/**
 * A favourites tag with its count.
 */
public class CollectTag implements Serializable {
    private String name;
    private String num;
    private boolean isChose;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public boolean isChose() {
        return isChose;
    }
}

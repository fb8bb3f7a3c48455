package com.jl.rabbos.models.remote.mall;

import java.io.Serializable;
import java.util.List;

/**
 * A SKU property (e.g. colour) with its values.
 */
public class SkuProps implements Serializable {
    private String prop;
    private List<Value> value;

    public String getProp() {
        return prop;
    }

    public List<Value> getValue() {
        return value;
    }
}

package com.jl.rabbos.common.data.utils;

import dagger.a.e;

public enum JsonUtil_Factory implements e<JsonUtil> {
    INSTANCE;

    @Override
    public JsonUtil get() {
        // Each get() builds a new JsonUtil, not the getInstance() one.
        return new JsonUtil();
    }

    public static e<JsonUtil> create() {
        return INSTANCE;
    }
}

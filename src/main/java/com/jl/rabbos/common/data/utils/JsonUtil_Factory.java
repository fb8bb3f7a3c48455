/*
 * Enum singleton factory whose get() builds a new JsonUtil on each call, separate from
 * getInstance().
 */
package com.jl.rabbos.common.data.utils;

import dagger.internal.Factory;

public enum JsonUtil_Factory implements Factory<JsonUtil> {
    INSTANCE;

    @Override
    public JsonUtil get() {
        return new JsonUtil();
    }

    public static Factory<JsonUtil> create() {
        return INSTANCE;
    }
}

/*
 * Wraps one Gson set up for pretty-printed output without HTML escaping, so characters such as <
 * and = stay literal. getInstance returns a shared instance, while injection builds separate ones
 * with the same settings.
 */
package com.jl.rabbos.common.data.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class JsonUtil {

    private static final JsonUtil sJsonUtil = new JsonUtil();

    Gson mGson;

    @Inject
    public JsonUtil() {

        mGson = new GsonBuilder()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
    }

    public static JsonUtil getInstance() {
        return sJsonUtil;
    }

    public String toJson(Object jObject) {
        return mGson.toJson(jObject);
    }


    /**
     * The unchecked cast lets callers assign the result to any type; a mismatch with classOfT
     * shows up as a ClassCastException at the caller.
     */
    public <T> T fromJson(String jsonObject, Class<?> classOfT) {
        return (T) mGson.fromJson(jsonObject, classOfT);
    }

    public <T> T fromJson(JsonReader jsonReader, Class<?> classOfT) {
        return (T) mGson.fromJson(jsonReader, classOfT);
    }


    public <T> T fromJson(String jsonObject, Type typeOfT) {
        return mGson.fromJson(jsonObject, typeOfT);
    }
}

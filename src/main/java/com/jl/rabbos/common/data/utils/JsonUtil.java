package com.jl.rabbos.common.data.utils;

import com.google.gson.e;
import com.google.gson.f;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class JsonUtil {

    private static final JsonUtil sJsonUtil = new JsonUtil();

    e mGson;

    @Inject
    public JsonUtil() {

        mGson = new f()
                .f()
                .h()
                .j();
    }

    public static JsonUtil getInstance() {
        return sJsonUtil;
    }

    public String toJson(Object jObject) {
        return mGson.b(jObject);
    }


    /**
     * The cast is unchecked, so a wrong T fails with ClassCastException at the caller's
     * assignment.
     */
    public <T> T fromJson(String jsonObject, Class<?> classOfT) {
        return (T) mGson.a(jsonObject, classOfT);
    }

    public <T> T fromJson(JsonReader jsonReader, Class<?> classOfT) {
        return (T) mGson.a(jsonReader, classOfT);
    }


    public <T> T fromJson(String jsonObject, Type typeOfT) {
        return mGson.a(jsonObject, typeOfT);
    }
}

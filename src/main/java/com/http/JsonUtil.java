package com.http;

import java.lang.reflect.Type;

import app.http.GsonUtils;

/**
 * JSON helpers over the app's shared Gson.
 */
public class JsonUtil {

    public static String toJson(Object object) {
        return GsonUtils.toJson3(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GsonUtils.fromJson3(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GsonUtils.fromJson2(json, type);
    }
}

/*
 * Wraps one shared Gson instance for parsing JSON into a given class and for turning objects into
 * JSON, with parse errors returned as null.
 */
package com.dorvolio.video_interview.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

/**
 * Gson工具类
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * json转对象，json为null、空或者不是合法的json时返回null
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            // Malformed JSON surfaces as JsonSyntaxException, a subclass of JsonParseException, so
            // it is caught here; other runtime exceptions still propagate.
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 对象转json
     *
     * @param isJson true：始终返回json文本（字符串带引号）；
     *               false：字符串、数字等基本值直接返回它的文本（不带引号），对象和数组仍返回json文本
     */
    public static String toJson(Object obj, boolean isJson) {
        JsonElement element = gson.toJsonTree(obj);
        // Example: "abc" with isJson false gives abc, and with true gives "\"abc\"". A null obj
        // becomes JsonNull, which is not a primitive, so both modes give null as text.
        if (!isJson && element.isJsonPrimitive()) {
            return element.getAsString();
        }
        return gson.toJson(element);
    }
}

/*
 * Null-tolerant reads from a Gson JsonObject, where a missing key and a JSON null both count as
 * absent.
 */
package com.dornemex.mobile.healthmanagement.utils;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class JsonUtils {

    public static boolean contains(JsonObject jo, String key) {
        return jo != null &&
                jo.has(key) &&
                !(jo.get(key) instanceof JsonNull);
    }

    public static Boolean getBoolean(JsonObject jo, String key) {
        // Unlike getInt and getString, which return null when the key is absent, this returns
        // false.
        return contains(jo, key) &&
                jo.get(key).getAsBoolean();
    }

    public static Integer getInt(JsonObject jo, String key) {
        return contains(jo, key) ?
                Integer.valueOf(jo.get(key).getAsInt()) : null;
    }

    public static String getString(JsonObject jo, String key) {
        return contains(jo, key) ?
                jo.get(key).getAsString() : null;
    }
}

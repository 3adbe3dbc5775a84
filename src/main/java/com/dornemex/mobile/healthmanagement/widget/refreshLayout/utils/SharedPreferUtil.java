package com.dornemex.mobile.healthmanagement.widget.refreshLayout.utils;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.widget.refreshLayout.Config;

/**
 * Strings kept in a named SharedPreferences file, through the context in Config. Before one is
 * set, reads give null and writes are dropped.
 */
public class SharedPreferUtil {

    public static String getString(String fileName, String key) {
        if (Config.mContext == null) {
            return null;
        }
        return Config.mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void setString(String fileName, String key, String value) {
        if (Config.mContext == null) {
            return;
        }
        Config.mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

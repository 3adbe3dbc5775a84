package com.dornemex.mobile.healthmanagement.widget.refreshLayout.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.widget.refreshLayout.Config;

/**
 * Strings kept in a named SharedPreferences file, through the context in Config, which is the
 * application unless one was set before.
 */
public class SharedPreferUtil {

    private static SharedPreferences preferences(String fileName) {
        if (Config.mContext == null) {
            Config.mContext = HealthMgmtApplication.getApp();
        }
        return Config.mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getString(String fileName, String key) {
        return preferences(fileName).getString(key, null);
    }

    public static void setString(String fileName, String key, String value) {
        preferences(fileName).edit().putString(key, value).apply();
    }
}

package com.dornemex.mobile.healthmanagement.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用设置，保存在 SharedPreferences 中
 */
public class SettingUtils {

    private static final String FILE_NAME = "setting";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static boolean get(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static int get(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public static long get(Context context, String key, long defValue) {
        return getPreferences(context).getLong(key, defValue);
    }

    /**
     * Written with commit, so a value is on disk even when the process is killed right after.
     */
    public static void set(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).commit();
    }

    public static void set(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static void set(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).commit();
    }

    public static void set(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).commit();
    }
}

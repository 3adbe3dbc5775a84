/*
 * Stand-in for Umeng share's ContextUtil (com.umeng.socialize), which no registry here serves: the
 * application context of the running process.
 */
package com.umeng.socialize.utils;

import android.app.ActivityThread;
import android.content.Context;

public final class ContextUtil {

    private ContextUtil() {
    }

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}

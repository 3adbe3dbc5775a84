/*
 * Stand-in for Umeng share's ContextUtil (com.umeng.socialize), which no registry here serves: the
 * application context, as held by Umeng's served common SDK once UMConfigure has been initialised.
 */
package com.umeng.socialize.utils;

import android.content.Context;

import com.umeng.commonsdk.service.UMGlobalContext;

public final class ContextUtil {

    private ContextUtil() {
    }

    public static Context getContext() {
        return UMGlobalContext.getAppContext();
    }
}

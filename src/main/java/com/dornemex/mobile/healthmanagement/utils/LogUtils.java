package com.dornemex.mobile.healthmanagement.utils;

import com.elvishew.xlog.XLog;

/**
 * Logs through XLog, so the lines also reach the log files.
 */
public class LogUtils {

    public static void d(String msg) {
        XLog.d(msg);
    }

    public static void d(String tag, String msg) {
        XLog.tag(tag).d(msg);
    }

    public static void e(String tag, String msg) {
        XLog.tag(tag).e(msg);
    }
}

/*
 * Formats durations and timestamps as minutes:seconds text. getSecondsFormat and showTimeCount
 * build the text by hand from a count of seconds. toTime and format pass a millisecond timestamp
 * to SimpleDateFormat.
 */
package com.dornemex.mobile.healthmanagement.utils;

import java.text.SimpleDateFormat;

public class TimeUtils {

    public static String getSecondsFormat(int seconds) {
        int min = seconds / 60;
        if (min < 1) {
            if (seconds < 10) {
                return "00:0" + seconds;
            } else {
                return "00:" + seconds;
            }
        }
        // Minutes are never folded into hours: 75 → "01:15", 605 → "10:05", 3700 → "61:40".
        int sec = seconds % 60;
        String secStr = sec < 10 ? "0" + sec : String.valueOf(sec);
        if (min < 10) {
            return "0" + min + ":" + secStr;
        } else {
            return min + ":" + secStr;
        }
    }

    public static String showTimeCount(long time) {
        if (time <= 59) {
            return time < 10 ? "00:" + "0" + time : "00:" + time;
        } else {
            return (time / 60 < 10 ? "0" + time / 60 : time / 60 + "") +
                    ":" + (time % 60 < 10 ? "0" + (time % 60 + "") : time % 60 + "");
        }
    }

    public static String toTime(long time) {
        // The value is read as epoch milliseconds in the default time zone, so only the minute and
        // second of that instant appear, and the output wraps every hour.
        return format(time, "mm:ss");
    }

    public static String format(long time, String format) {
        return new SimpleDateFormat(format).format(time);
    }
}

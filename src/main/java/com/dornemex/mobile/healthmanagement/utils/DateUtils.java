package com.dornemex.mobile.healthmanagement.utils;

import com.dornemex.mobile.healthmanagement.component.TimeComponent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与比较
 */
public class DateUtils {

    public static final String YMD = "yyyy-MM-dd";
    public static final String YMDHM = "yyyy-MM-dd HH:mm";
    public static final String YMDHMS = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String format(long time) {
        return format(time, YMDHM);
    }

    public static String format(long time, String pattern) {
        return formatDate2String(new Date(time), pattern);
    }

    public static String formatDate2String(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDate2StringMDHM(Date date) {
        return formatDate2String(date, "MM-dd HH:mm");
    }

    public static String formatDate2StringYMDHM(Date date) {
        return formatDate2String(date, YMDHM);
    }

    public static String formatCheckInTime(long time) {
        return format(time, YMDHM);
    }

    public static String getHM(long time) {
        return format(time, "HH:mm");
    }

    public static Date parseDate(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
    }

    /**
     * Null when the text is not "yyyy-MM-dd HH:mm:ss".
     */
    public static Date parseDate(String date) {
        try {
            return parseDate(date, YMDHMS);
        } catch (Exception e) {
            return null;
        }
    }

    public static Date toDate(String date) {
        return parseDate(date);
    }

    /**
     * Re-formats a date text; the text itself when it does not match the given pattern.
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        try {
            return formatDate2String(parseDate(date, fromPattern), toPattern);
        } catch (Exception e) {
            return date;
        }
    }

    /**
     * The time is a millisecond timestamp written as text.
     */
    public static String timeStamp2Date(String timeStamp, String pattern) {
        try {
            return format(Long.parseLong(timeStamp), pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String getNowDateStrYMD() {
        return formatDate2String(new Date(), YMD);
    }

    public static String getNextDateStrYMD() {
        return format(System.currentTimeMillis() + DAY, YMD);
    }

    public static String getNowDateStrYMDHMS() {
        return formatDate2String(new Date(), YMDHMS);
    }

    /**
     * True when the first time is later than the second, both read with the pattern.
     */
    public static boolean compareTime(String first, String second, String pattern) {
        try {
            return parseDate(first, pattern).getTime() > parseDate(second, pattern).getTime();
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when the first time is the same as or later than the second.
     */
    public static boolean compareTimeAnd(String first, String second, String pattern) {
        try {
            return parseDate(first, pattern).getTime() >= parseDate(second, pattern).getTime();
        } catch (ParseException e) {
            return false;
        }
    }

    public static boolean compareTimeAnd(String first, String second) {
        return compareTimeAnd(first, second, YMDHMS);
    }

    /**
     * Midnight at the start of the day of the given time.
     */
    public static long get00DayTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * True when both times fall on the same calendar day.
     */
    public static boolean isToday(long time, long otherTime) {
        return get00DayTime(time) == get00DayTime(otherTime);
    }

    public static boolean isCurrentDate(Date date, Date otherDate) {
        return isToday(date.getTime(), otherDate.getTime());
    }

    /**
     * 一 … 日, to follow "星期".
     */
    public static String getWeekOfDateShort(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return "日一二三四五六".substring(calendar.get(Calendar.DAY_OF_WEEK) - 1, calendar.get(Calendar.DAY_OF_WEEK));
    }

    public static String getDateTimeAPMSCN(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.AM_PM) == Calendar.AM ? "上午" : "下午";
    }

    /**
     * A time left, in days, hours and minutes, e.g. "1天2小时3分".
     */
    public static String fromDeadline(long leftTime) {
        long days = leftTime / DAY;
        long hours = leftTime % DAY / HOUR;
        long minutes = leftTime % HOUR / MINUTE;
        return (days > 0 ? days + "天" : "") + (days > 0 || hours > 0 ? hours + "小时" : "") + minutes + "分";
    }

    /**
     * A count-down to the second, "HH:mm:ss".
     */
    public static String fromDeadlineSecond(long leftTime) {
        long seconds = leftTime / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * The time left until an end time, by the server clock.
     */
    public static String getEndTime(long endTime) {
        return fromDeadline(Math.max(endTime - TimeComponent.getInstance().getNowTime(), 0));
    }

    /**
     * A running duration, "mm:ss".
     */
    public static String getFormatMS(long time) {
        long seconds = time / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getProgressText(long time) {
        return getFormatMS(time);
    }

    /**
     * Time of a chat message: the hour today, "昨天" and the hour yesterday, else the date.
     */
    public static String generateChattingTime(long now, long time) {
        long today = get00DayTime(now);
        if (time >= today) {
            return format(time, "HH:mm");
        } else if (time >= today - DAY) {
            return format(time, "昨天 HH:mm");
        } else if (format(time, "yyyy").equals(format(now, "yyyy"))) {
            return format(time, "MM月dd日 HH:mm");
        }
        return format(time, "yyyy年MM月dd日 HH:mm");
    }

    /**
     * Time of the last message in the session list: the hour today, "昨天", else the date.
     */
    public static String messageTableDate(long time) {
        long today = get00DayTime(TimeComponent.getInstance().getNowTime());
        if (time >= today) {
            return format(time, "HH:mm");
        } else if (time >= today - DAY) {
            return "昨天";
        }
        return format(time, YMD);
    }

    /**
     * The date text is "yyyy-MM-dd HH:mm:ss".
     */
    public static String showFriendlyTime(String date) {
        return showFriendlyTime(parseDate(date), false, 7);
    }

    /**
     * "刚刚", minutes or hours ago, or days ago up to maxDays; older dates in full, with the time
     * when showTime is set.
     */
    public static String showFriendlyTime(Date date, boolean showTime, int maxDays) {
        if (date == null) {
            return "";
        }
        long now = TimeComponent.getInstance().getNowTime();
        long diff = now - date.getTime();
        long days = (get00DayTime(now) - get00DayTime(date.getTime())) / DAY;
        if (diff >= 0 && diff < MINUTE) {
            return "刚刚";
        } else if (diff >= 0 && diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (days == 0) {
            return diff > 0 ? diff / HOUR + "小时前" : format(date.getTime(), "HH:mm");
        } else if (days > 0 && days <= maxDays) {
            return (days == 1 ? "昨天" : days + "天前") + (showTime ? format(date.getTime(), " HH:mm") : "");
        }
        return format(date.getTime(), showTime ? YMDHM : YMD);
    }
}

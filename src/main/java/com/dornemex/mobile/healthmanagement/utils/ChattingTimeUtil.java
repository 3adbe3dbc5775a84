/*
 * Formats a message's creation time string into a month, day, AM/PM label and 12-hour clock string
 * for the chat screen. The text from DateUtils is split on whitespace into a date part and a time
 * part. The date part is split on "-" and the time part on ":", so the code expects a shape like
 * "03-05 14:30".
 */
package com.dornemex.mobile.healthmanagement.utils;

import android.text.TextUtils;

import java.util.Date;

/**
 * 聊天界面时间显示的格式化接口
 */
public class ChattingTimeUtil {

    /**
     * 每条消息时间设置为5分钟
     * (单位：毫秒)
     */
    public static final long MSG_TIME_DURATION = 5 * 60 * 1000;

    /**
     * 格式化系统消息时间：月、日、上下午标识及12小时制的时:分
     * 输入为空时返回 null
     */
    public static String generateSystemTimeMsg(String createdTimeStr) {
        // Stays empty if the split yields no parts, so non-empty input can return an empty string
        // rather than null.
        String formatCreatedTime = "";
        if (!TextUtils.isEmpty(createdTimeStr)) {
            Date createdTime = DateUtils.toDate(createdTimeStr);
            Object formatDate = DateUtils.formatDate2StringMDHM(createdTime);
            String dateStr = formatDate.toString();
            String[] times = dateStr.split("\\s+");

            if (!ArrayUtils.isEmpty(times)) {
                String ymdTime = times[0];
                String hmTime = times[1];
                String[] ymd = ymdTime.split("-");
                // The month and day come from the first two "-" fields, followed by DateUtils'
                // AM/PM label for the same Date.
                formatCreatedTime += ymd[0] + "月" + ymd[1] + "日" + " " + DateUtils.getDateTimeAPMSCN(createdTime);
                String[] hm = hmTime.split(":");
                String h = hm[0];
                int intH = Integer.parseInt(hm[0]);
                // Hours 13 to 23 drop by twelve, so "14:30" becomes "2:30"; "12" and "00" pass
                // through unchanged.
                if (intH > 12) {
                    h = String.valueOf(intH - 12);
                }
                formatCreatedTime += h + ":" + hm[1];
            }
            return formatCreatedTime;
        }
        return null;
    }
}

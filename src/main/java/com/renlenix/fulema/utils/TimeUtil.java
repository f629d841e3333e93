package com.renlenix.fulema.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    public static final String ALL = "yyyy-MM-dd HH:mm:ss";
    public static final String ALL_HM = "yyyy-MM-dd HH:mm";
    public static final String ALL_H = "yyyy-MM-dd HH";
    public static final String YMD = "yyyy-MM-dd";
    public static final String MD = "MM-dd";
    public static final String H = "HH";

    public static long getCurrentLong() {
        return System.currentTimeMillis();
    }

    public static String getDateFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * Milliseconds of the time the text names, or 0 when it does not match the pattern.
     */
    public static long getStringToDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Time left until endSeconds (a Unix time in seconds), e.g. "3天5小时" or "5小时20分钟";
     * "已过期" once it has passed.
     */
    public static String getHaveTime(long endSeconds) {
        long left = endSeconds * 1000 - getCurrentLong();
        if (left <= 0) {
            return "已过期";
        }
        long days = left / 86400000, hours = left % 86400000 / 3600000, minutes = left % 3600000 / 60000;
        return days > 0 ? days + "天" + hours + "小时" : hours + "小时" + minutes + "分钟";
    }
}

/*
 * All formatting goes through one helper that builds a SimpleDateFormat for each call, using the
 * default locale and time zone.
 */
package com.pridevex.group.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date strings as the server and the screens use them: "yyyy-MM-dd HH:mm:ss" times, "yyyy-MM-dd"
 * dates and "yyyyMMdd" day ids (Waybill.loadDateId is an Integer).
 */
public class TimeUtil {

    private static String format(String pattern, Date date) {
        // A new formatter per call avoids sharing SimpleDateFormat between threads, since the
        // class is not thread-safe.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String getNowStr() {
        return getSecond(new Date());
    }

    public static String getSecond(Date date) {
        return format("yyyy-MM-dd HH:mm:ss", date);
    }

    public static String getTime(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static String getDateID() {
        return getDateID(new Date());
    }

    public static String getDateID(Date date) {
        return format("yyyyMMdd", date);
    }

    /**
     * "MM-dd" of a "yyyy-MM-dd HH:mm:ss" time (the range picker's start or end); other text is
     * returned unchanged.
     */
    public static String registTimeMMdd(String time) {
        try {
            // Parsing must match the pattern from the start of the text. A date-only text lacks
            // the time part, so it fails to parse and is returned as given.
            return format("MM-dd", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}

/*
 * Turns possibly empty strings into default values, rounds doubles to two decimal places, and cuts
 * date-time text down to its first ten characters. All three format overloads lead into
 * format(String, String). The double helpers either round with BigDecimal HALF_UP or format with a
 * "0.00" pattern.
 */
package com.pridevex.group.common.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StrUtil {

    public static String format(String timeStr) {
        return format(timeStr, "");
    }

    public static String format(String timeStr, String defaultValue) {
        // TextUtils.isEmpty already returns true for null, so both null and "" give defaultValue.
        if (timeStr == null || TextUtils.isEmpty(timeStr)) {
            return defaultValue;
        }
        return timeStr;
    }

    /**
     * Any non-String argument, null included, gives "" rather than its toString().
     */
    public static String format(Object timeStr) {
        if (timeStr instanceof String) {
            return format((String) timeStr, "");
        }
        return "";
    }

    public static Double formatDouble2(double doubleValue) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675, which is stored slightly
        // below 2.675, rounds to 2.67, while sFormatDouble2("2.675") gives 2.68.
        BigDecimal bigDecimal = new BigDecimal(doubleValue);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double sFormatDouble2(String doubleValue) {
        // Null throws NullPointerException and non-numeric text throws NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(doubleValue);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String formatDoubleDecimal(double doubleValue) {
        // DecimalFormat uses the default locale's decimal separator, so the text may hold a comma
        // instead of a point.
        return new DecimalFormat("0.00").format(doubleValue);

    }

    public interface OnSeparateListener {

        /**
         * 输出
         *
         * @param left  左侧文字
         * @param right 右侧文字
         */
        void onResult(String left, String right);
    }

    /**
     * 最多2位小数
     *
     * @param val
     * @return
     */
    public static Double formatDecimalDouble(double val) {
        // The pattern uses locale-independent symbols, so parseDouble always reads a point.
        return Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(val));
    }

    /**
     * 获取日期
     *
     * @param dateTime
     * @return
     */
    public static String subTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        // A 19-character "yyyy-MM-dd HH:mm:ss" value keeps only "yyyy-MM-dd"; strings shorter than
        // ten characters come back unchanged.
        if (dateTime.length() >= 10) {
            return dateTime.substring(0, 10);
        }
        return dateTime;
    }
}

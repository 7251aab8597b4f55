/*
 * Parses strings into numbers without throwing, rounds doubles to two or seven places, checks
 * plate text against a pattern, turns null text into "", formats numbers, and attaches a drawable
 * of a given size to one side of a TextView. The String parsers return zero for null, empty or
 * malformed input. The rounding helpers use BigDecimal HALF_UP, and setTextDrawable uses
 * DpUtil.dp2px to turn dp sizes into pixels.
 */
package com.pridevex.group.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    public static float StringZfloat(String values) {
        if ((values == null) || ("".equals(values)) ) {
            return 0.0F;
        }
        try {
            // Any parse failure, such as "abc" or "1.2.3", falls through to 0.0F, so a returned
            // zero cannot be told apart from bad input.
            return Float.parseFloat(values); } catch (Exception localException) {
        }return 0.0F;
    }

    public static int StringZint(String values)
    {
        int value = 0;
        if (values == null || "".equals(values))
            return value;
        // Decimal text such as "3.5", or a value outside int range, fails parseInt, and the method
        // returns 0.
        try { value = Integer.parseInt(values); } catch (Exception localException) {
        }
        return value;
    }

    public static double StringZdouble(String values) {
        if ((values == null) || ("".equals(values)) )
            return 0.0D;
        try { return Double.parseDouble(values); } catch (Exception localException) {
        }return 0.0D;
    }

    public static boolean isCarPar(String car_plate) {
        // Matches exactly seven characters: one character in the range U+4E00 to U+9FA5, one
        // uppercase letter, then five uppercase letters, digits or underscores. A null argument
        // throws NullPointerException from matcher().
        String rg = "^[一-龥]{1}[A-Z]{1}[A-Z_0-9]{5}$";

        Pattern pattern = Pattern.compile(rg);
        Matcher matcher = pattern.matcher(car_plate);

        return matcher.matches();
    }

    public static double getBigDecimalValue(String doubleValue) {
        // The text is parsed to a double first, so "1.005" becomes a binary value just under 1.005
        // and rounds to 1.0. Null or malformed text throws.
        BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(doubleValue));
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static double getBigDecimalValue(double doubleValue) {
        BigDecimal bigDecimal = new BigDecimal(doubleValue);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Keeps seven decimal places, e.g. 1.23456785 may land on either side of the last digit,
     * because the exact binary value decides the rounding.
     */
    public static double getDouble7(double doubleValue) {
        BigDecimal bigDecimal = new BigDecimal(doubleValue);
        return bigDecimal.setScale(7, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String nullFiltration(String srcString) {
        if (srcString == null)
            return "";
        // The literal text "null", which is what string concatenation writes for a null reference,
        // is also treated as empty.
        if ("null".equals(srcString)) {
            return "";
        }
        return srcString;
    }

    public static String doubleToString(double doubleValue) {
        return new DecimalFormat("0.00").format(doubleValue);
    }

    public static String formatTosepara(String price) {
        BigDecimal bd = new BigDecimal(price);
        // The pattern groups thousands and always prints two decimals, but it has no required
        // integer digit: "1234567.891" gives "1,234,567.89" and "0.5" gives ".50". Non-numeric
        // text throws NumberFormatException.
        DecimalFormat df = new DecimalFormat("#,###.00");
        return df.format(bd);
    }

    /**
     * 设置TextView的drawable
     * TextView textView = findViewById(R.id.text_view);
     * StringUtil.setTextDrawable(this, textView, Drawable drawable, 1, 500, 500, 2);
     */
    public static void setTextDrawable(Context context, TextView textView, Drawable drawable, int position, int width, int height, int paddingdp) {
        // Explicit bounds are set here and again after the intrinsic-bounds call, and are kept
        // only when a position case below reapplies the drawable.
        if (width != 0 && height != 0 && drawable != null)
            drawable.setBounds(0, 0, DpUtil.dp2px(context, width), DpUtil.dp2px(context, height));

        if ((textView == null) || (drawable == null)) {
            return;
        }

        // This call resets the drawable to its intrinsic bounds and puts it on the left side; the
        // setBounds call below then sets the dp size again.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        if (width != 0 && height != 0)
            drawable.setBounds(0, 0, DpUtil.dp2px(context, width), DpUtil.dp2px(context, height));
        textView.setCompoundDrawablePadding(DpUtil.dp2px(context, paddingdp));
        // Positions 0 to 3 mean left, top, right and bottom. Any other value leaves the drawable
        // on the left, where the call above placed it.
        switch (position) {
            case 3:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
            case 0:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
        }
    }

}

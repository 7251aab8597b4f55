/*
 * Formats numbers for display with BigDecimal, and wraps ViewUtil and ToastUtils for form checks,
 * which report a problem by a toast and a true result.
 */
package com.pridevex.group.common.util;

import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number text for amounts and quantities, and the empty and match checks of the password screens.
 */
public class TextUtil {

    /**
     * At most two decimals, rounded half up from the shortest decimal form, no trailing zeros:
     * 50.0 gives "50", 0.1 + 0.2 gives "0.3", 2.675 gives "2.68".
     */
    public static String getDouble(double value) {
        // valueOf goes through the double's shortest text, so 2.675 is taken as written rather
        // than as the slightly smaller binary value that new BigDecimal(double) would see.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * The same for a number held as text; text that is not a number counts as 0.
     */
    public static String getDouble(String value) {
        try {
            return getDouble(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return getDouble(0d);
        }
    }

    /**
     * True, after a toast of its hint, when the field holds only blanks.
     */
    public static boolean isEtNull(EditText editText) {
        return ViewUtil.isNull(editText);
    }

    /**
     * True, after a toast of msg, when the two texts differ; callers stop on true.
     */
    public static boolean isStrEq(String first, String second, String msg) {
        // first must not be null. The comparison is exact, so letter case and spaces count.
        if (first.equals(second)) {
            return false;
        }
        // The toast uses the app-wide context held in Constant.mContext, not the calling screen's
        // context.
        ToastUtils.showToast(Constant.mContext, msg);
        return true;
    }
}

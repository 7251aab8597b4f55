/*
 * Converts density-independent sizes to pixels for layout code, using the display density of the
 * given context.
 */
package com.pridevex.group.common.util;

import android.content.Context;

/**
 * Unit conversion.
 */
public class DpUtil {

    /**
     * dp to pixels, rounded, e.g. 6dp at density 3 gives 18.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * BigDecimal.valueOf uses each double's shortest decimal text, so the remainder is taken on the
 * digits as written rather than on their binary approximations.
 */
package com.pridevex.group.common.util;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for money amounts.
 */
public class MathUtil {

    /**
     * Remainder of a divided by b in decimal, e.g. mod(1234.56, 10) is 4.56 (the double % would
     * give 4.5599...). The sign follows a.
     */
    public static double mod(double a, double b) {
        return BigDecimal.valueOf(a).remainder(BigDecimal.valueOf(b)).doubleValue();
    }
}

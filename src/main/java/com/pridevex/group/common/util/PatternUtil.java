/*
 * Two independent password checks: a regex for character classes and length, and a scan for runs
 * of three characters.
 */
package com.pridevex.group.common.util;

import java.util.regex.Pattern;

/**
 * Password rules of the user and password screens. Other input checks are in ProvingUtil.
 */
public class PatternUtil {

    /** 大小写字母加数字及特殊字符，长度为8-20位 */
    public static final String REGEX_PASSWORD_RULE = "(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])(?=.*[^a-zA-Z0-9]).{8,20}";

    /**
     * True when the password has upper- and lower-case letters, a digit and a special character,
     * and 8 to 20 characters.
     */
    public static boolean isPassWordRule(String password) {
        // Pattern.matches requires the whole string to match. Each lookahead requires one
        // character class and .{8,20} bounds the length; for example, "Ab1!abcd" passes.
        return Pattern.matches(REGEX_PASSWORD_RULE, password);
    }

    /**
     * True when the password holds three consecutive characters ("abc", "321") or three equal
     * ones ("aaa"), which the rule forbids.
     */
    public static boolean isPassWordThreeSame(String password) {
        // Strings of fewer than three characters skip the loop and give false.
        for (int i = 0; i + 2 < password.length(); i++) {
            int step1 = password.charAt(i + 1) - password.charAt(i);
            int step2 = password.charAt(i + 2) - password.charAt(i + 1);
            // Two equal steps of -1, 0 or 1 mark a run. In "x321", the steps from 3 to 2 and from
            // 2 to 1 are both -1. Any character counts, so "!!!" matches too.
            if (step1 == step2 && Math.abs(step1) <= 1) {
                return true;
            }
        }
        return false;
    }
}

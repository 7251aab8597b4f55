/*
 * Sends debug, warning and error messages to logcat under the tag "LogUtils", so a single filter
 * shows them all.
 */
package com.pridevex.group.common.util;

import android.util.Log;

/**
 * android.util.Log under one tag.
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}

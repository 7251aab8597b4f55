/*
 * Builds and shows every toast in one short-duration call.
 */
package com.pridevex.group.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts for messages and validation hints.
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows title and message, each only when not empty, one per line. The last argument is -1 at
     * every caller and is not used.
     */
    public static void ToastMessage(Context context, String title, String message, int type) {
        // An empty title gives the message alone, an empty message gives the title alone, and two
        // non-empty values are joined by a line break. When both are empty, message is passed on
        // as it is.
        String text = TextUtils.isEmpty(title) ? message
                : TextUtils.isEmpty(message) ? title : title + "\n" + message;
        showToast(context, text);
    }
}

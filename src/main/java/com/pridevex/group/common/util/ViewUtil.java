/*
 * Every input read goes through getViewString on a TextView; the table row views are handled by
 * reaching their value view. The emptiness check and the number reader both depend on that trimmed
 * text.
 */
package com.pridevex.group.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pridevex.group.common.view.tableview.TitleRowEditText;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.common.view.tableview.TitleTimeView;

/**
 * Reads the text of input views and checks required fields. A required field that is empty shows
 * its hint ("请输入…", "请选择…" as the table views build it) as a toast.
 */
public class ViewUtil {

    public static String getViewString(TextView view) {
        // Leading and trailing whitespace is dropped, so a field holding only spaces counts as
        // empty in isNull.
        return view.getText().toString().trim();
    }

    public static String getViewString(TitleRowEditView view) {
        return getViewString(view.getValueView());
    }

    public static String getViewString(TitleRowEditText view) {
        return getViewString(view.getValueView());
    }

    public static String getViewString(TitleTimeView view) {
        return getViewString(view.getValueView());
    }

    /**
     * True when the text is empty after trimming; the view's hint, if any, is toasted.
     */
    public static boolean isNull(TextView view) {
        if (!getViewString(view).isEmpty()) {
            return false;
        }
        // Without a hint the check still returns true, but shows nothing.
        CharSequence hint = view.getHint();
        if (!TextUtils.isEmpty(hint)) {
            ToastUtils.showToast(view.getContext(), hint.toString());
        }
        return true;
    }

    public static boolean isNull(TitleRowEditView view) {
        return isNull(view.getValueView());
    }

    /**
     * The number typed into the row; 0 when it is empty or not a number.
     */
    public static double getViewDouble(TitleRowEditView view) {
        try {
            // Parses the trimmed text: "12.5" gives 12.5, while "" or "abc" throws and gives 0.
            return Double.parseDouble(getViewString(view));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The drawable with its intrinsic size as bounds, ready for setCompoundDrawables.
     */
    public static Drawable getDrawble(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // getMinimumWidth and getMinimumHeight return the intrinsic size when there is one, else
        // 0. setCompoundDrawables draws nothing without bounds.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }
}

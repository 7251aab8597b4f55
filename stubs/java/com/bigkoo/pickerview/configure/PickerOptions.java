// Stand-in for Android-PickerView 4.1.9's PickerOptions, written from the app's calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Settings of a picker, set by the caller before the picker is made from them.
 */
public class PickerOptions {

    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** Called with the inflated layout, for a custom {@link #layoutRes}. */
    public CustomListener customListener;
    /** Options picker: a column changed by the user puts the columns after it back on their first item. */
    public boolean isRestoreItem;
    /** Time picker: whether year, month, day, hour, minute and second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    /** The picker's layout: the library's for the build type unless the caller sets its own. */
    public int layoutRes;
    /** Where the picker is shown; null means the activity's content view. */
    public ViewGroup decorView;
    public Context context;
    public String textContentCancel;
    public String textContentTitle;
    /** In sp. */
    public int textSizeContent = 18;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    /** Colour laid over the screen around the picker. */
    public int outSideColor = 0x60000000;
    /** Whether a tap outside the picker dismisses it. */
    public boolean cancelable = true;

    public PickerOptions(int buildType) {
        layoutRes = buildType == TYPE_PICKER_OPTIONS ? R.layout.pickerview_options : R.layout.pickerview_time;
    }
}

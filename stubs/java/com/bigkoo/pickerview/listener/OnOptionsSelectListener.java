// Stand-in for Android-PickerView 4.1.9's OnOptionsSelectListener, written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the chosen index of each column (0 for a column not shown) and the view the picker was shown for.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}

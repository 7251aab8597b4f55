// Stand-in for Android-PickerView 4.1.9's OnDismissListener, written from the app's calls.
package com.bigkoo.pickerview.listener;

/**
 * Told when a picker is dismissed; o is the picker.
 */
public interface OnDismissListener {

    void onDismiss(Object o);
}

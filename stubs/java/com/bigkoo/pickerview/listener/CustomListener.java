// Stand-in for Android-PickerView 4.1.9's CustomListener, written from the app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Lets a custom picker layout wire its own views once it is inflated.
 */
public interface CustomListener {

    void customLayout(View v);
}

// Stand-in for Bakumon StatusLayoutManager 1.0.4's OnStatusChildClickListener, written from the app's calls.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

/**
 * Told when the clickable child of the empty or error layout is tapped.
 */
public interface OnStatusChildClickListener {

    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    /** For a custom status layout; the app shows none, so this has an empty default. */
    default void onCustomerChildClick(View view) {
    }
}

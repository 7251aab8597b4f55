/*
 * Declares one callback that takes two ints, a position and a View.
 */
package app.listener;

import android.view.View;

public interface OnViewChangeListener {
    void onViewChanged(int pre, int next, int position, View view);
}

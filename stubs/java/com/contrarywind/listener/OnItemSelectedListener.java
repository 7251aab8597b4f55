// Stand-in for WheelView 4.1.0's OnItemSelectedListener, written from the app's calls.
package com.contrarywind.listener;

/**
 * Told the index a wheel settles on after the user scrolled it.
 */
public interface OnItemSelectedListener {

    void onItemSelected(int index);
}

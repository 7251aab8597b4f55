// Stand-in for WheelView 4.1.0's WheelAdapter, written from the app's calls.
package com.contrarywind.adapter;

/**
 * The items of a {@link com.contrarywind.view.WheelView}.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}

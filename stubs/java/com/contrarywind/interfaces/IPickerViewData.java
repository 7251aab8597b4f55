// Stand-in for WheelView 4.1.0's IPickerViewData, written from the app's calls.
package com.contrarywind.interfaces;

/**
 * An item that tells a wheel the text to show for it.
 */
public interface IPickerViewData {

    String getPickerViewText();
}

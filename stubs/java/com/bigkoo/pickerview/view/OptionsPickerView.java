// Stand-in for Android-PickerView 4.1.9's OptionsPickerView, written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Picker of up to three linked columns: the second column lists the items under the first
 * column's choice, the third those under the first two. A column with no items is not shown.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = (WheelView) findViewById(ids[i]);
            initWheel(wheels[i]);
        }
        wheels[0].setOnItemSelectedListener(index -> refreshColumn(1, true));
        wheels[1].setOnItemSelectedListener(index -> refreshColumn(2, true));
    }

    /** Sets the items of the columns (the later ones may be null) and selects the first of each. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheels[0].setCurrentItem(0);
        wheels[1].setCurrentItem(0);
        wheels[2].setCurrentItem(0);
        refreshColumn(1, false);
    }

    /** Fills a column from the choices before it, then the columns after it. */
    private void refreshColumn(int column, boolean byUser) {
        List<T> items = column == 1 ? at(options2Items, wheels[0].getCurrentItem())
                : at(at(options3Items, wheels[0].getCurrentItem()), wheels[1].getCurrentItem());
        WheelView wheel = wheels[column];
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (byUser && mPickerOptions.isRestoreItem) {
            wheel.setCurrentItem(0);
        }
        wheel.setAdapter(items == null ? null : new ArrayWheelAdapter<>(items));
        if (column == 1) {
            refreshColumn(2, byUser);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), clickView);
        }
    }
}

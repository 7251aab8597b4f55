// Stand-in for Android-PickerView 4.1.9's TimePickerView, written from the app's calls.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Date and time picker: wheels for year (1900-2100), month, day, hour, minute and second, those
 * that {@code options.type} turns on shown. It starts at the time it was made and keeps the last
 * choice. A custom layout shows only the wheels it holds (ids year, month, day, hour, min, second).
 */
public class TimePickerView extends BasePickerView {

    private static final int[] WHEEL_IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    /**
     * The year wheel always runs from 1900 to 2100 in this stub; Android-PickerView narrows it to
     * any start and end dates set on the builder.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final WheelView[] wheels = new WheelView[6];
    /** The date the wheels show. */
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        date.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = (WheelView) findViewById(WHEEL_IDS[i]);
            if (wheel == null) {
                continue;
            }
            wheels[i] = wheel;
            initWheel(wheel);
            wheel.setLabel(LABELS[i]);
            wheel.setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            final int column = i;
            wheel.setOnItemSelectedListener(index -> onWheelSelected(column, index));
        }
        refreshWheels();
    }

    private int min(int column) {
        return column == 0 ? START_YEAR : column <= 2 ? 1 : 0;
    }

    private int max(int column) {
        switch (column) {
            case 0:
                return END_YEAR;
            case 1:
                return 12;
            case 2:
                return date.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Shows the date on the wheels; the day wheel gets the length of the chosen month. */
    private void refreshWheels() {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setAdapter(new NumericWheelAdapter(min(i), max(i)));
                int value = i == 1 ? date.get(Calendar.MONTH) + 1 : date.get(FIELDS[i]);
                wheels[i].setCurrentItem(value - min(i));
            }
        }
    }

    private void onWheelSelected(int column, int index) {
        int value = min(column) + index;
        if (column <= 1) {
            // A new year or month keeps the day, cut to the month's last day (31 Jan -> Feb 28).
            int day = date.get(Calendar.DAY_OF_MONTH);
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(FIELDS[column], column == 1 ? value - 1 : value);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
            refreshWheels();
        } else {
            date.set(FIELDS[column], value);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), clickView);
        }
    }
}

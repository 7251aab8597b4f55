/*
 * Builds a form row with an aligned title and a text view that shows a chosen date or time, set up
 * from XML attributes in the two-argument constructor. When the context is an Activity, the
 * constructor also builds a TimePickerView whose selection goes to a TitleTimeListener bound to
 * this row. Clicking the row shows that picker, and setIsSelect turns this click handling on or
 * off. With any other context pickerView stays null, so clicks do nothing.
 */
package com.pridevex.group.common.view.tableview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.view.AlignedTextView;

import app.table.payment.TitleTimeListener;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;

/**
 * 带标题的时间选择控件
 */

public class TitleTimeView extends RelativeLayout implements View.OnClickListener {


    public TimePickerView pickerView;
    public TextView valueView;
    public AlignedTextView titleView;
    /**
     * Read from the timeview_isDay attribute in the constructor to choose the picker's columns;
     * changing it later does not rebuild the picker.
     */
    public boolean isDay = false;

    public TitleTimeView(Context context) {
        this(context, null);
    }


    public TextView getValueView() {
        return valueView;
    }

    public void setHint(String hint) {
        titleView.setText(hint);
    }

    /**
     * The click listener is set on the whole row rather than on the text view, so a tap anywhere
     * in the row opens the picker while the row is selectable.
     */
    public void setIsSelect(boolean isSelect) {
        if (isSelect) {
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
            setOnClickListener(this);
            setBackground(null);
        } else {
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
            setOnClickListener(null);
            setBackgroundResource(R.drawable.no_input_bg);
        }
    }

    @Override
    public void onClick(View v) {
        // pickerView is null when the row was not built with an Activity context.
        if (null != pickerView) {
            // The clicked view is handed to the picker as it is shown.
            pickerView.show(v);
        }
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    public TitleTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated children to this row, so the findViewById
        // calls below search them.
        View view = inflater.inflate(R.layout.layout_time_row, this);
        //标题
        titleView = (AlignedTextView) view.findViewById(R.id.tv_title_time);
        valueView = (TextView) view.findViewById(R.id.tv_data_time);
        //获取自定义属性的集合
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.TitleTimeView);
        String title = typedArray.getString(R.styleable.TitleTimeView_timeview_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        // Defaults to 4 when the attribute is absent; a value of 0 leaves the title's alignment
        // untouched.
        int size = typedArray.getInteger(R.styleable.TitleTimeView_timeview_aligned_size, 4);
        if (size != 0) {
            titleView.setAlignedlenth(size);
        }
        if (typedArray.getBoolean(R.styleable.TitleTimeView_time_show_star, false)) {
            Drawable moreIcon = getResources().getDrawable(R.mipmap.star_key_icon);
            moreIcon.setBounds(0, 0, moreIcon.getMinimumWidth(), moreIcon.getMinimumHeight());
            titleView.setCompoundDrawables(null, null, moreIcon, null);
        }

        String value = typedArray.getString(R.styleable.TitleTimeView_timeview_value);
        if (!TextUtils.isEmpty(value)) {
            valueView.setText(value);
        }

        String hint = typedArray.getString(R.styleable.TitleTimeView_timeview_Hint);

        // Defaults to true, so rows are selectable unless the attribute turns them off.
        boolean select = typedArray.getBoolean(R.styleable.TitleTimeView_timeview_isSelect, true);
        setIsSelect(select);
        // Unlike the edit rows, the hint is applied whether or not the row is selectable; a row
        // titled "日期" with no hint shows "请选择日期".
        if (hint == null || hint.isEmpty()) {//没有提示的时候使用
            hint = "请选择" + title;
            valueView.setHint(hint);
        } else {
            valueView.setHint(hint);
        }
        //是否只切换日期
        isDay = typedArray.getBoolean(R.styleable.TitleTimeView_timeview_isDay, false);

        if (context instanceof Activity) {
            PickerOptions pvCustomTime = new PickerOptions(2);
            // The six flags choose the wheel columns in year, month, day, hour, minute, second
            // order, so day mode shows only the date and the other mode adds hours and minutes.
            if (isDay)
                pvCustomTime.type = new boolean[]{true, true, true, false, false, false};
            else
                pvCustomTime.type = new boolean[]{true, true, true, true, true, false};
            pvCustomTime.context = getContext();
            pvCustomTime.textContentCancel = "取消";
            // The listener gets this row, so a chosen time can be written back into it.
            pvCustomTime.timeSelectListener = new TitleTimeListener(TitleTimeView.this);
            pickerView = new TimePickerView(pvCustomTime);
            if (isDay) {
                // The title view is looked up by the library's id and null-checked, so if it is
                // not found the picker keeps its default title.
                TextView titleText = (TextView) pickerView.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
                if (null != titleText)
                    titleText.setText("请选择日期");
            } else {
                TextView titleText = (TextView) pickerView.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
                if (null != titleText)
                    titleText.setText("请选择时间");
            }

        }
        // Recycled only after every attribute has been read, since the TypedArray is not used
        // again.
        typedArray.recycle();
    }
}

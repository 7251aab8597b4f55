/*
 * A form row holding an AlignedTextView title, an EditText value and a unit label, inflated from
 * view_input_row and set up from InputView attributes. The setters and getText act directly on the
 * child views that the two-argument constructor stores.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.util.ViewUtil;

public class InputView extends RelativeLayout {


    /**
     * Inflates the layout with default attribute values, so the view fields are set and the
     * setters can be used.
     */
    public InputView(Context context) {
        this(context, null);
    }

    /**
     * Set by the two-argument constructor, which every constructor reaches.
     */
    public AlignedTextView titleView;
    public EditText dataView;
    public TextView unitView;

    public EditText getDataView() {
        return dataView;
    }

    public void setHint(String str) {
        dataView.setHint(str);
    }

    public void setText(String str) {
        dataView.setText(str);
    }

    public String getText() {
        return ViewUtil.getViewString(dataView);
    }

    public void setTitle(String str) {
        titleView.setText(str);
    }


    public void setUnit(String str) {
        unitView.setText(str);
    }


    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View contentView = LayoutInflater.from(context).inflate(R.layout.view_input_row, this);
        titleView = contentView.findViewById(R.id.tv_inputhint_layout);
        dataView = contentView.findViewById(R.id.et_input_layout);
        unitView = contentView.findViewById(R.id.tv_unit_layout);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);

        String title = typedArray.getString(R.styleable.InputView_input_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        // 0 means unset and keeps the AlignedTextView's own alignment length; a value of 4 passes
        // 4 to setAlignedlenth.
        int lenth = typedArray.getInteger(R.styleable.InputView_input_aligned_size, 0);
        if (lenth != 0) {
            titleView.setAlignedlenth(lenth);
        }

        String hint = typedArray.getString(R.styleable.InputView_input_hint);
        if (!TextUtils.isEmpty(hint)) {
            dataView.setHint(hint);
        }

        // Without a unit, the unit view is GONE; setUnit later changes its text but not its
        // visibility.
        String unit = typedArray.getString(R.styleable.InputView_input_unit);
        if (!TextUtils.isEmpty(unit)) {
            unitView.setText(unit);
        } else {
            unitView.setVisibility(GONE);
        }

        // The default of 1 right-aligns the value, 0 left-aligns it and 2 centres it; any other
        // value leaves the layout's gravity unchanged.
        int gravity = typedArray.getInteger(R.styleable.InputView_input_gravity, 1);
        if (gravity == 0) {
            dataView.setGravity(Gravity.LEFT);
        } else if (gravity == 1) {
            dataView.setGravity(Gravity.RIGHT);
        } else if (gravity == 2) {
            dataView.setGravity(Gravity.CENTER);
        }

        typedArray.recycle();
    }
}

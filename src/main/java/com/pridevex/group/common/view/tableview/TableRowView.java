/*
 * A form row pairing a title label with a MyEditText value that can be switched between editable
 * and read-only. The constructor reads the title, value and input mode from XML. It widens the
 * title to a quarter of the screen when the context is an Activity, then attaches a
 * TableRowTextWatcher built around this view. textChangedListener is only stored here;
 * setTextChangedListener sets it.
 */
package com.pridevex.group.common.view.tableview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;
import com.pridevex.group.common.view.originView.MyEditText;

import app.group.base.common.widget.table.TableRowTextWatcher;

/**
 * 预设置表格输入框
 *
 *
 */
public class TableRowView extends RelativeLayout {
    public TextView titleView;
    public MyEditText valueView;
    public TextChangedListener textChangedListener;

    public MyEditText getValueView() {
        return valueView;
    }

    public void setHint(String hint){
        // Sets the title label's text, not a hint on the value field.
        titleView.setText(hint);
    }

    /**
     * Passes the flag to MyEditText and also toggles focusability; with both focus flags off, a
     * tap does not give the field keyboard focus.
     */
    public void setIsInput(boolean isInput){
        valueView.setMyInput(isInput);
        if(isInput) {
            //实现可点击状态的改变
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
        }else{
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
        }
    }

    public interface TextChangedListener{
        void onTextChanged(View view,Editable editable,boolean isEmpty);
    }

    public void setTextChangedListener(TextChangedListener textChangedListener){
        this.textChangedListener = textChangedListener;
    }

    public void setValue(String value){
        // The watcher is attached by then, so values set here reach TableRowTextWatcher.
        valueView.setText(value);
    }

    /**
     * This constructor delegates to the two-argument one with no attributes.
     */
    public TableRowView(Context context) {
        this(context, null);
    }

    public TableRowView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_table_row, this);
        titleView = (TextView) view.findViewById(R.id.tv_title_table);
        valueView = (MyEditText) view.findViewById(R.id.tv_value_table);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TableRowView);
        String title = typedArray.getString(R.styleable.TableRowView_table_title);
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        // Only a context that is itself an Activity is checked, so a wrapped Activity keeps the
        // layout's own title width. Width is in pixels: a 1080 px wide display gives 270.
        if (context instanceof Activity) {
            int screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
            titleView.setWidth(screenWidth / 4);
        }
        String value = typedArray.getString(R.styleable.TableRowView_table_value);
        // Defaults to false, so a row is read-only unless the XML sets isInput.
        boolean isInput = typedArray.getBoolean(R.styleable.TableRowView_isInput,false);
        valueView.setMyInput(isInput);
        // For an input row, table_value becomes the hint; for a read-only row, it becomes the
        // shown text.
        if(isInput){
            //实现可点击状态的改变
            valueView.setFocusable(true);
            valueView.setFocusableInTouchMode(true);
            if(!TextUtils.isEmpty(value)){
                valueView.setHint(value);
            }
        }else{
            valueView.setFocusable(false);
            valueView.setFocusableInTouchMode(false);
            if(!TextUtils.isEmpty(value)){
                valueView.setText(value);
            }
        }
        // Attached after the initial setText, so the XML value does not trigger the watcher.
        valueView.addTextChangedListener(new TableRowTextWatcher(this));
        typedArray.recycle();
    }
}

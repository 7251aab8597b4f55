/*
 * Passes its three standard constructors straight to AppCompatEditText and adds no behaviour, so
 * it acts just like the base edit text.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 功能描述：自定义编辑框（扩展用）
 */
public class CustomEditText extends AppCompatEditText {


    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}

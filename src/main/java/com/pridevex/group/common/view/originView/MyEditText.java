/*
 * EditText that starts clickable, can have touch handling switched off, and puts the cursor at the
 * end whenever its pressed state is dispatched.
 */
package com.pridevex.group.common.view.originView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    /**
     * When false, onTouchEvent returns false without calling the superclass, so the field ignores
     * touches.
     */
    public boolean touchEnabled = true;
    /**
     * Only stored by setMyInput; nothing in this class reads it.
     */
    public boolean myInput = false;

    public MyEditText(Context context) {
        super(context);
        setClickable(true);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }


    @Override
    public void dispatchSetPressed(boolean pressed) {
        super.dispatchSetPressed(pressed);
        // Runs after each pressed change, so a tap leaves the cursor after the last character.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            return super.onTouchEvent(event);
        }
        return touchEnabled;
    }

    public void setMyInput(boolean myInput) {
        this.myInput = myInput;
    };
}

/*
 * A RelativeLayout whose touch handling can be switched off: while power is false,
 * dispatchTouchEvent returns false without passing the event on, so neither it nor any child sees
 * the touch.
 */
package com.pridevex.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    public boolean power=true;//控制是否接收触摸事件，默认开（true）
    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context) {
        super(context);
    }
    //重写触摸方法-让其停止接收触摸
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(power){
            return super.dispatchTouchEvent(ev);
        }else{
            // Returning false for a down event tells the parent this view does not handle the
            // gesture, so it gets no later events of it.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception is left to the default behaviour.
        return super.onInterceptTouchEvent(ev);
    }

    //设置是否接收触摸
    public void setPower(boolean b){
        // Takes effect from the next dispatched event.
        this.power=b;
    }
}

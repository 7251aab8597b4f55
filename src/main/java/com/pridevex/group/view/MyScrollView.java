/*
 * A ScrollView that takes a gesture away from its children once the finger has moved vertically at
 * least touchSlop pixels from where it went down.
 */
package com.pridevex.group.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    public float downY;
    public float touchSlop = 20;//触发阈值

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is kept so the move comparison does not depend on which child got
                // the event.
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getRawY();

                // With a down at 100, a move to 125 gives 25, which is at least 20, so the scroll
                // view intercepts; a move to 110 gives 10 and falls through.
                float dy = Math.abs(moveY - downY);
                //滑动的距离大于阈值的话说明需要滑动，拦截子view
                if (dy >= touchSlop) {
                    return true;
                }
                break;
        }
        // Down events and moves below the threshold are left to the default handling.
        return super.onInterceptTouchEvent(ev);
    }
}

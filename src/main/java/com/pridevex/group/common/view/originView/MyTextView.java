/*
 * Clickable TextView that scales down to 90% over 70 ms when pressed, optionally vibrating for 50
 * ms, and scales back over 50 ms when the touch ends or is cancelled. Each press reads the
 * vibration setting from Constant.mPreManager. The event then goes to the superclass unchanged.
 */
package com.pridevex.group.common.view.originView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.LogUtils;

public class MyTextView extends AppCompatTextView {
    /**
     * Stored for the vibrator service lookup on press.
     */
    public Context context;

    public MyTextView(Context context) {
        super(context);
        this.context = context;
        setClickable(true);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setClickable(true);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setClickable(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ObjectAnimator objectAnimatorx;
        ObjectAnimator objectAnimatory;
        ObjectAnimator objectAnimatorxx;
        ObjectAnimator objectAnimatoryy;

        // Only ACTION_UP, ACTION_CANCEL and ACTION_DOWN are handled here. Every other action just
        // passes to the superclass.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            LogUtils.e("up");
            // The release animation always starts at 0.9, so an early release jumps to that scale
            // before growing back.
            objectAnimatorx = ObjectAnimator.ofFloat(this, "scaleX", 0.9f, 1.0f);
            objectAnimatorx.setDuration(50);

            objectAnimatory = ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1.0f);
            objectAnimatory.setDuration(50);

            objectAnimatorx.start();
            objectAnimatory.start();
        }else if (event.getAction() == MotionEvent.ACTION_DOWN){
            LogUtils.e("down");

            // Both axes animate together, so the text shrinks evenly about its pivot, by default
            // the view centre.
            objectAnimatorxx = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.9f);
            objectAnimatorxx.setDuration(70);

            objectAnimatoryy = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.9f);
            objectAnimatoryy.setDuration(70);

            objectAnimatorxx.start();
            objectAnimatoryy.start();

            // With the setting off, only the animation runs.
            if (Constant.mPreManager.getIsOpenVibrator()) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(new long[]{0, 50}, -1);
            }
        }

        // The animation does not consume the event; the superclass result decides whether the
        // touch is handled.
        return super.dispatchTouchEvent(event);
    }
}

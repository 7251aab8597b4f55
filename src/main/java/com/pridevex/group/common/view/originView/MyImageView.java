/*
 * ImageView with press feedback: on touch down it shrinks to 90% scale over 70 ms and may vibrate,
 * and on release or cancel it grows back over 50 ms. Whether it vibrates comes from
 * Constant.mPreManager, read on each press. The event is then passed to the superclass in every
 * case, so normal click handling is unchanged.
 */
package com.pridevex.group.common.view.originView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.LogUtils;

public class MyImageView extends ImageView {
    /**
     * Kept so the press handler can look up the vibrator service.
     */
    public Context context;

    public MyImageView(Context context) {
        super(context);
        this.context = context;
        setClickable(true);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setClickable(true);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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

        // Only ACTION_UP, ACTION_CANCEL and ACTION_DOWN are animated. Every other action goes
        // straight to the superclass.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            LogUtils.e("up");
            // Start values are fixed, so the release always runs from 0.9 to 1.0 even if the 70 ms
            // press animation has not finished.
            objectAnimatorx = ObjectAnimator.ofFloat(this, "scaleX", 0.9f, 1.0f);
            objectAnimatorx.setDuration(50);

            objectAnimatory = ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1.0f);
            objectAnimatory.setDuration(50);

            objectAnimatorx.start();
            objectAnimatory.start();
        }else if (event.getAction() == MotionEvent.ACTION_DOWN){
            LogUtils.e("down");

            objectAnimatorxx = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.9f);
            objectAnimatorxx.setDuration(70);

            objectAnimatoryy = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.9f);
            objectAnimatoryy.setDuration(70);

            objectAnimatorxx.start();
            objectAnimatoryy.start();

            // Read on every press, so a changed setting applies from the next touch.
            if (Constant.mPreManager.getIsOpenVibrator()) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // Pattern {0, 50} with repeat -1 means no delay, one 50 ms pulse, no repeat.
                vibrator.vibrate(new long[]{0, 50}, -1);
            }
        }

        return super.dispatchTouchEvent(event);
    }

}

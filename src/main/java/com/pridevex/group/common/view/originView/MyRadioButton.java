/*
 * Radio button with press feedback: touch down shrinks it to 90% scale over 70 ms, with an
 * optional 50 ms vibration, and release or cancel restores full size over 50 ms. The vibration
 * setting is read from Constant.mPreManager on each press. Unlike the other views here, its
 * constructors do not call setClickable.
 */
package com.pridevex.group.common.view.originView;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.LogUtils;

public class MyRadioButton extends AppCompatRadioButton {
    /**
     * Stored so the press handler can look up the vibrator service.
     */
    public Context context;

    public MyRadioButton(Context context) {
        super(context);
        this.context = context;
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ObjectAnimator objectAnimatorx;
        ObjectAnimator objectAnimatory;
        ObjectAnimator objectAnimatorxx;
        ObjectAnimator objectAnimatoryy;

        // Only ACTION_UP, ACTION_CANCEL and ACTION_DOWN trigger animation. Other actions pass through untouched.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            LogUtils.e("up");
            objectAnimatorx = ObjectAnimator.ofFloat(this, "scaleX", 0.9f, 1.0f);
            objectAnimatorx.setDuration(50);

            objectAnimatory = ObjectAnimator.ofFloat(this, "scaleY", 0.9f, 1.0f);
            objectAnimatory.setDuration(50);

            objectAnimatorx.start();
            objectAnimatory.start();
        }else if (event.getAction() == MotionEvent.ACTION_DOWN){
            LogUtils.e("down");

            // Both axes shrink together from 1.0 to 0.9, so the button scales evenly about its
            // pivot.
            objectAnimatorxx = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.9f);
            objectAnimatorxx.setDuration(70);

            objectAnimatoryy = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.9f);
            objectAnimatoryy.setDuration(70);

            objectAnimatorxx.start();
            objectAnimatoryy.start();

            // Checked per press; with the setting off only the animation runs.
            if (Constant.mPreManager.getIsOpenVibrator()) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                // No delay, a single 50 ms pulse, and -1 for no repeat.
                vibrator.vibrate(new long[]{0, 50}, -1);
            }
        }

        // The superclass result decides whether the touch is handled, so checking works as in a
        // plain radio button.
        return super.dispatchTouchEvent(event);
    }
}

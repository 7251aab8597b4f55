// Stand-in for Android-PickerView 4.1.9's BasePickerView, written from the app's calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

/**
 * A picker laid over {@code options.decorView} (or the activity's content view): the picker layout
 * at the bottom, the rest covered with {@code outSideColor}. Its top bar, where the layout has
 * one, shows the title; cancel dismisses, submit hands the selection to the listener and dismisses.
 */
public abstract class BasePickerView {

    protected final Context context;
    protected PickerOptions mPickerOptions;
    protected FrameLayout rootView;
    protected View contentContainer;
    /** The view the picker was shown for; handed back to the select listener. */
    protected View clickView;
    private OnDismissListener onDismissListener;
    private boolean isShowing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Inflates {@code layoutRes}, wires its top bar and lets a custom listener wire the rest. */
    protected void initViews() {
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(mPickerOptions.outSideColor);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) {
                dismiss();
            }
        });
        contentContainer = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, null);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        TextView title = (TextView) findViewById(R.id.tvTitle);
        if (title != null && mPickerOptions.textContentTitle != null) {
            title.setText(mPickerOptions.textContentTitle);
        }
        TextView cancel = (TextView) findViewById(R.id.btnCancel);
        if (cancel != null) {
            if (mPickerOptions.textContentCancel != null) {
                cancel.setText(mPickerOptions.textContentCancel);
            }
            cancel.setOnClickListener(v -> dismiss());
        }
        View submit = findViewById(R.id.btnSubmit);
        if (submit != null) {
            submit.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
        }
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(contentContainer);
        }
    }

    /** Gives a wheel the options' text size and colours. */
    protected void initWheel(WheelView wheel) {
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setDividerColor(mPickerOptions.dividerColor);
    }

    /** Hands the current selection to the options' select listener. */
    public abstract void returnData();

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show() {
        if (isShowing) {
            return;
        }
        isShowing = true;
        // The picker appears at once here; the library slides it in with an animation.
        ViewGroup decorView = mPickerOptions.decorView != null ? mPickerOptions.decorView
                : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        decorView.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the picker for v, which the select listener then receives. */
    public void show(View v) {
        clickView = v;
        show();
    }

    public void dismiss() {
        if (!isShowing) {
            return;
        }
        // Removed and the dismiss listener told at once; the library removes the picker only after
        // its slide-out animation ends.
        isShowing = false;
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}

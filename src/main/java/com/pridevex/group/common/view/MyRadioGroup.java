/*
 * Replaces RadioGroup's direct-child rule with a recursive walk. bind makes this group the change
 * listener of every nested RadioButton. Checking any of them calls checkButton, which walks the
 * tree again and sets each button's state from its id. checkedId keeps the last choice and is what
 * getCheckedRadioButtonId reports.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Radio group whose buttons may sit at any depth inside it, not only as direct children: checking
 * one button unchecks all the others.
 */
public class MyRadioGroup extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    public int checkedId = View.NO_ID;

    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hooks every nested button once the layout is inflated; a button checked in XML is the start
     * value.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bind(this);
    }

    /**
     * Only buttons present when this runs are hooked; buttons added later need another bind call.
     */
    public void bind(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                RadioButton button = (RadioButton) child;
                if (button.isChecked()) {
                    // If several buttons are checked in XML, checkedId ends up as the last of them
                    // in tree order.
                    checkedId = button.getId();
                }
                button.setOnCheckedChangeListener(this);
            } else if (child instanceof ViewGroup) {
                bind((ViewGroup) child);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            // Unchecking is ignored, and only a newly checked button drives the update. setChecked
            // fires this listener only on a real change, so the walk's unchecking calls return
            // here with false and do not loop.
            checkButton(button.getId());
        }
    }

    /**
     * Checks the nested button with this id and unchecks the rest.
     */
    public void checkButton(int id) {
        checkedId = id;
        setChecked(this, id);
    }

    public void setChecked(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Every nested button whose id equals id ends up checked and all others unchecked, so
            // ids must be unique within the group for a single selection.
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, id);
            }
        }
    }

    /**
     * The id of the checked button, or View.NO_ID while none is checked.
     */
    public int getCheckedRadioButtonId() {
        return checkedId;
    }
}

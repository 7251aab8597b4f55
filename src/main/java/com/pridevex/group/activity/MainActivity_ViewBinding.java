/*
 * Looks up MainActivity's frame_layout and rg_bottom_bar in the given root view and assigns them
 * to its fields, failing if either view is missing or of the wrong type; unbind drops the
 * reference to the activity.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.bottomBarGg = Utils.findRequiredViewAsType(source, R.id.rg_bottom_bar, "field 'bottomBarGg'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomBarGg = null;
    }
}

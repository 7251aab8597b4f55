/*
 * Butter Knife binding for DriverBandBankActivity. The constructor finds the required
 * fl_framelayout view and stores it in the activity's flFramelayout field.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;

public class DriverBandBankActivity_ViewBinding implements Unbinder {
  public DriverBandBankActivity target;

  public DriverBandBankActivity_ViewBinding(DriverBandBankActivity target, View source) {
    this.target = target;

    target.flFramelayout = Utils.findRequiredViewAsType(source, R.id.fl_framelayout, "field 'flFramelayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DriverBandBankActivity target = this.target;
    // unbind only drops this binder's target and throws if it was already dropped. The activity's
    // flFramelayout field keeps its view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}

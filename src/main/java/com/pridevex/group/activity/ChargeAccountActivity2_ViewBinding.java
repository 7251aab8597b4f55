/*
 * Butter Knife binding for ChargeAccountActivity2. The constructor looks up the tab layout and the
 * pager in the source view and stores them on the activity, and unbind clears them. Each lookup
 * throws if the view is missing or has another type.
 */
package com.pridevex.group.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.view.NoScrollViewPager;

public class ChargeAccountActivity2_ViewBinding implements Unbinder {
  public ChargeAccountActivity2 target;

  public ChargeAccountActivity2_ViewBinding(ChargeAccountActivity2 target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ChargeAccountActivity2 target = this.target;
    // The target is cleared on the first call, so a second unbind call fails here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCarrydetail = null;
  }
}

/*
 * Butter Knife binding for DriverAuthActivity. The constructor looks up the three required views
 * by id and stores them in the activity's fields, and unbind clears those fields.
 */
package com.pridevex.group.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.view.NoScrollViewPager;
import com.pridevex.group.common.view.tableview.SelectionView;

public class DriverAuthActivity_ViewBinding implements Unbinder {
  public DriverAuthActivity target;

  public DriverAuthActivity_ViewBinding(DriverAuthActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and names the
    // field in its message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
    target.tcvBindingType = Utils.findRequiredViewAsType(source, R.id.tcv_binding_type, "field 'tcvBindingType'", SelectionView.class);
  }

  @Override
  public void unbind() {
    DriverAuthActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vpCarrydetail = null;
    target.tcvBindingType = null;
  }
}

/*
 * Connects ManCarAddActivity's three view fields to views under the given root, and each lookup
 * throws if the id is missing or the view is of another type. unbind clears those fields and the
 * stored target, so a second call throws.
 */
package com.pridevex.group.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.view.NoScrollViewPager;
import com.pridevex.group.common.view.tableview.SelectionView;

public class ManCarAddActivity_ViewBinding implements Unbinder
{
  public ManCarAddActivity target;

  public ManCarAddActivity_ViewBinding(ManCarAddActivity target, View source)
  {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
    target.tcvBindingType = Utils.findRequiredViewAsType(source, R.id.tcv_binding_type, "field 'tcvBindingType'", SelectionView.class);
  }

  @Override
  public void unbind()
  {
    ManCarAddActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tabLayout = null;
    target.vpCarrydetail = null;
    target.tcvBindingType = null;
  }
}

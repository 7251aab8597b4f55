/*
 * Binds BecomeReceiverActivity's name row, phone row, tab layout and view pager to views in the
 * given layout by id, with no click listeners. Each lookup throws IllegalStateException if its
 * view is missing or of another type. unbind drops the target and nulls those four fields, and a
 * second call throws because the target is already cleared.
 */
package com.pridevex.group.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.view.NoScrollViewPager;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class BecomeReceiverActivity_ViewBinding implements Unbinder {
  public BecomeReceiverActivity target;

  public BecomeReceiverActivity_ViewBinding(BecomeReceiverActivity target, View source) {
    this.target = target;

    target.tcvPeopleName = Utils.findRequiredViewAsType(source, R.id.tcv_people_name, "field 'tcvPeopleName'", TitleRowEditView.class);
    target.tcvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tcv_people_tel, "field 'tcvPeopleTel'", TitleRowEditView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpCarrydetail = Utils.findRequiredViewAsType(source, R.id.vp_carrydetail, "field 'vpCarrydetail'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    BecomeReceiverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcvPeopleName = null;
    target.tcvPeopleTel = null;
    target.tabLayout = null;
    target.vpCarrydetail = null;
  }
}

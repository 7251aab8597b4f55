/*
 * Links ContractListActivity's tab layout, list and refresh layout to views found by id in the
 * inflated layout, and clears them again on unbind.
 */
package com.pridevex.group.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;

public class ContractListActivity_ViewBinding implements Unbinder {
  public ContractListActivity target;

  public ContractListActivity_ViewBinding(ContractListActivity target, View source) {
    this.target = target;

    // Each call looks the view up by id and casts it. The quoted field name is put in the error if
    // the view is missing or is the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tablayout, "field 'tabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContractListActivity target = this.target;
    // target is set to null on the first unbind, so calling it again throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}

/*
 * Butter Knife binding for CheckOrderActivity. The constructor finds the search layout, the order
 * list and the refresh layout by id and stores them on the activity, throwing if any is missing or
 * has another type. unbind clears them and may run only once; a second call throws.
 */
package com.pridevex.group.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SwitchSearchLayout;

public class CheckOrderActivity_ViewBinding implements Unbinder {
  public CheckOrderActivity target;

  public CheckOrderActivity_ViewBinding(CheckOrderActivity target, View source) {
    this.target = target;

    target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SwitchSearchLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_order, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CheckOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditext = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}

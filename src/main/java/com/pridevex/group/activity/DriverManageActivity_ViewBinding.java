/*
 * Butter Knife binding for DriverManageActivity. The constructor finds the four required views by
 * id, type-checks them and stores them in the activity's fields, and unbind nulls the same four
 * fields.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

public class DriverManageActivity_ViewBinding implements Unbinder {
  public DriverManageActivity target;

  public DriverManageActivity_ViewBinding(DriverManageActivity target, View source) {
    this.target = target;

    // Field names differ from the layout ids, for example searchEditext from view_search. Renaming
    // either side needs the matching change here.
    target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DriverManageActivity target = this.target;
    // Stops a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditext = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.rlAdd = null;
  }
}

/*
 * Binds ExpendDetailActivity's search layout, RecyclerView and refresh layout from the inflated
 * view by id. Binding fails if any of them is missing or has the wrong type. unbind clears the
 * three fields again.
 */
package com.pridevex.group.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

public class ExpendDetailActivity_ViewBinding implements Unbinder {
  public ExpendDetailActivity target;

  public ExpendDetailActivity_ViewBinding(ExpendDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both checks that the view exists and casts it to the field's type.
    target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExpendDetailActivity target = this.target;
    // Calling unbind again after the fields are cleared throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditext = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}

/*
 * Binds BindingActivity's search box, list, refresh layout and add row to views by id. It also
 * routes clicks on the iv_add_view view to onViewClicked through a debouncing listener. unbind,
 * allowed once, nulls those fields and removes the listener.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

public class BindingActivity_ViewBinding implements Unbinder {
  public BindingActivity target;

  public View viewIvAddView;

  public BindingActivity_ViewBinding(final BindingActivity target, View source) {
    this.target = target;

    View view;
    target.searchEditext = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'searchEditext'", SearchLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_car, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rlAdd, "field 'rlAdd'", RelativeLayout.class);
    // This view has no field on the activity; it is stored only so unbind can remove its listener,
    // which holds the activity.
    view = Utils.findRequiredView(source, R.id.iv_add_view, "method 'onViewClicked'");
    viewIvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BindingActivity target = this.target;
    // A repeated unbind throws rather than clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEditext = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.rlAdd = null;

    viewIvAddView.setOnClickListener(null);
    viewIvAddView = null;
  }
}

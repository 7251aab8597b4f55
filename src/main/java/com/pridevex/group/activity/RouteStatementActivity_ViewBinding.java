/*
 * Butter Knife binding for RouteStatementActivity. The constructor finds the three views by id in
 * the source hierarchy and stores them in the activity's fields; unbind clears them again.
 * findRequiredViewAsType throws if a view is missing or of another type.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;

public class RouteStatementActivity_ViewBinding implements Unbinder {
  public RouteStatementActivity target;

  public RouteStatementActivity_ViewBinding(RouteStatementActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRecyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RouteStatementActivity target = this.target;
    // Unbinding works once: target is cleared on the next line, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.etSearch = null;
    target.mRefreshLayout = null;
  }
}

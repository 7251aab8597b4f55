/*
 * Binds a FaceMallment's refresh layout and list by id into its public fields, and throws if
 * either required view is absent from the layout.
 */
package com.pridevex.group.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;

public class FaceMallment_ViewBinding implements Unbinder {
  public FaceMallment target;

  public FaceMallment_ViewBinding(FaceMallment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_oil, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Only the target reference is dropped here, and a second call throws because that reference
    // is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}

/*
 * Binds the salesman selector, bind-time text and unbind button of one salesman row into a
 * SalesManAdapter.CarViewHolder by resource id, and nulls them on unbind. A second unbind throws
 * IllegalStateException, because the first one already cleared the holder reference.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.SelectionEditViewLocal;

public class SalesManAdapter$CarViewHolder_ViewBinding implements Unbinder {
  public SalesManAdapter.CarViewHolder target;

  public SalesManAdapter$CarViewHolder_ViewBinding(SalesManAdapter.CarViewHolder target,
      View source) {
    this.target = target;

    // tcvSalesman must be a SelectionEditViewLocal. The lookup throws if tcv_salesman is missing
    // or holds another view type.
    target.tcvSalesman = Utils.findRequiredViewAsType(source, R.id.tcv_salesman, "field 'tcvSalesman'", SelectionEditViewLocal.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
    target.tvUnbindPlan = Utils.findRequiredViewAsType(source, R.id.tv_unbind_plan, "field 'tvUnbindPlan'", TextView.class);
  }

  @Override
  public void unbind() {
    SalesManAdapter.CarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcvSalesman = null;
    target.tvCreatTime = null;
    target.tvUnbindPlan = null;
  }
}

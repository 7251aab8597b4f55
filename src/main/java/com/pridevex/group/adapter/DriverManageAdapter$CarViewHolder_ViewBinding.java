/*
 * Binds a DriverManageAdapter.CarViewHolder's public TextView fields to the matching views of an
 * inflated driver row, and releases them. The constructor assigns each field from source. unbind
 * clears the stored holder first, then nulls the listed fields, so it can run only once.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;

public class DriverManageAdapter$CarViewHolder_ViewBinding implements Unbinder {
  public DriverManageAdapter.CarViewHolder target;

  public DriverManageAdapter$CarViewHolder_ViewBinding(DriverManageAdapter.CarViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when its id is missing from source or is not a
    // TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.carTelephone = Utils.findRequiredViewAsType(source, R.id.car_telephone, "field 'carTelephone'", TextView.class);
    target.tvDriverTime = Utils.findRequiredViewAsType(source, R.id.tv_driver_time, "field 'tvDriverTime'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverManageAdapter.CarViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.carTelephone = null;
    target.tvDriverTime = null;
    target.tvDel = null;
    target.tvEditPlan = null;
  }
}

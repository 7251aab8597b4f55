/*
 * Binding for SelePathAdapter$ViewHolder. The constructor requires a TextView with id
 * tv_plan_number under source. If that view is missing or of another type, findRequiredViewAsType
 * throws with a message naming mTvPlanNumber.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;

public class SelePathAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelePathAdapter$ViewHolder target;

  public SelePathAdapter$ViewHolder_ViewBinding(SelePathAdapter$ViewHolder target, View source) {
    this.target = target;
    TextView planNumberView = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'mTvPlanNumber'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}

/*
 * Butter Knife binding for HomeWayBIllAdapter$ViewHolder. Its constructor requires the row to
 * contain rl_item_order as a RelativeLayout, and Utils.findRequiredViewAsType throws if that view
 * is missing or of another class.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;

public class HomeWayBIllAdapter$ViewHolder_ViewBinding implements Unbinder {
  public HomeWayBIllAdapter$ViewHolder target;

  public HomeWayBIllAdapter$ViewHolder_ViewBinding(HomeWayBIllAdapter$ViewHolder target, View source) {
    this.target = target;

    RelativeLayout itemLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_order, "field 'rlItemLayout'", RelativeLayout.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}

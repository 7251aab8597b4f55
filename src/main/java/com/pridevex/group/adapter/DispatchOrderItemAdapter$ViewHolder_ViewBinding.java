/*
 * A binding type for DispatchOrderItemAdapter$ViewHolder. Its constructor stores the holder, then
 * looks up the order-number TextView in the given row view.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;

public class DispatchOrderItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public DispatchOrderItemAdapter$ViewHolder target;

  public DispatchOrderItemAdapter$ViewHolder_ViewBinding(DispatchOrderItemAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if source has no tv_orderno_item view, or if that view is not a
    // TextView.
    Utils.findRequiredViewAsType(source, R.id.tv_orderno_item, "field 'tvOrdernoItem'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}

/*
 * A ViewHolder type whose protected constructor hands RecyclerView.ViewHolder a null item view.
 */
package com.pridevex.group.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class DispatchOrderItemAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected DispatchOrderItemAdapter$ViewHolder() {
    super(null);
  }
}

package com.pridevex.group.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes a null itemView to the RecyclerView.ViewHolder constructor.
 */
public class HomeWayBIllAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected HomeWayBIllAdapter$ViewHolder() {
    super(null);
  }
}

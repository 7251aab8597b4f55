/*
 * Holder type for SelePathAdapter whose constructor passes null as the item view.
 */
package com.pridevex.group.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SelePathAdapter$ViewHolder extends RecyclerView.ViewHolder {

  protected SelePathAdapter$ViewHolder() {
    super(null);
  }
}

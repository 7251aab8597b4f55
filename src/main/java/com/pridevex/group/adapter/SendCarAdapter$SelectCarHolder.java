/*
 * Holder type for SendCarAdapter whose constructor passes null as the item view.
 */
package com.pridevex.group.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class SendCarAdapter$SelectCarHolder extends RecyclerView.ViewHolder {

  protected SendCarAdapter$SelectCarHolder() {
    super(null);
  }
}

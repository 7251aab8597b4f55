/*
 * Minimal RecyclerView holder with no bound child views; its protected constructor hands the row
 * view straight to the superclass.
 */
package com.pridevex.group.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a row's item view.
 */
public class HomeWayBIllAdapter$ViewHolder extends RecyclerView.ViewHolder {
  protected HomeWayBIllAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}

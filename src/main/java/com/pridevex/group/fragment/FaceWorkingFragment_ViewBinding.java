/*
 * Binds the rcy_selectcar RecyclerView to FaceWorkingFragment's mRecyclerView field and releases
 * it again on unbind.
 */
package com.pridevex.group.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;

public class FaceWorkingFragment_ViewBinding implements Unbinder {
  public FaceWorkingFragment target;

  public FaceWorkingFragment_ViewBinding(FaceWorkingFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_selectcar, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FaceWorkingFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null before clearing the
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}

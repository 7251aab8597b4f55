/*
 * Butter Knife binding for MapSelectActivity: the constructor looks up the five views by id in the
 * given root view and stores them on the activity. unbind nulls those same fields.
 */
package com.pridevex.group.map;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.GraySquareEditext;

public class MapSelectActivity_ViewBinding implements Unbinder {
  public MapSelectActivity target;

  public MapSelectActivity_ViewBinding(MapSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // stated type, naming the field in the message.
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.et_edittext, "field 'mSearchEditText'", GraySquareEditext.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_address, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    MapSelectActivity target = this.target;
    // Unbinding is allowed only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mRecyclerView = null;
    target.mTvClose = null;
    target.mTvSure = null;
    target.tvLocation = null;
  }
}

/*
 * Resolves the seven views of a route row by resource id into a RouteListAdapter.PlanViewHolder,
 * and clears them again on unbind. The constructor fails at once if any id is missing or the view
 * has the wrong type. unbind nulls the holder reference first, so calling it twice throws
 * IllegalStateException.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

public class RouteListAdapter$PlanViewHolder_ViewBinding implements Unbinder {
  public RouteListAdapter.PlanViewHolder target;

  public RouteListAdapter$PlanViewHolder_ViewBinding(RouteListAdapter.PlanViewHolder target,
      View source) {
    this.target = target;

    // The class argument is checked on lookup. The route name must be a MarqueeText and both city
    // views must be BoldTextView.
    target.tvRouteName = Utils.findRequiredViewAsType(source, R.id.tv_route_name, "field 'tvRouteName'", MarqueeText.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", BoldTextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", BoldTextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvDeleteView = Utils.findRequiredViewAsType(source, R.id.tv_delete_view, "field 'tvDeleteView'", TextView.class);
    target.tvEditTrack = Utils.findRequiredViewAsType(source, R.id.tv_edit_track, "field 'tvEditTrack'", TextView.class);
  }

  @Override
  public void unbind() {
    RouteListAdapter.PlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteName = null;
    target.tvStartCity = null;
    target.tvStartAddress = null;
    target.tvEndCity = null;
    target.tvEndAddress = null;
    target.tvDeleteView = null;
    target.tvEditTrack = null;
  }
}

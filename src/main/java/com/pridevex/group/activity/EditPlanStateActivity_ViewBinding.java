/*
 * Wires EditPlanStateActivity to its layout. It finds each required view by id, assigns it to the
 * matching field and routes confirm taps to onClick through a debouncing listener. unbind undoes
 * these links.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.SelectionView;

public class EditPlanStateActivity_ViewBinding implements Unbinder {
  public EditPlanStateActivity target;

  /**
   * Held so that unbind can detach the click listener from the confirm view.
   */
  public View viewTvSure;

  public EditPlanStateActivity_ViewBinding(final EditPlanStateActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails here if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvcPlanStatue = Utils.findRequiredViewAsType(source, R.id.tcv_plan_statue, "field 'tvcPlanStatue'", SelectionView.class);
  }

  @Override
  public void unbind() {
    EditPlanStateActivity target = this.target;
    // Unbinding twice is refused with an IllegalStateException, since target is null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvcPlanStatue = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}

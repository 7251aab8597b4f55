/*
 * Connects EditGytPlanStateActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the activity's fields and sends taps on the confirm view to onClick
 * through a debouncing listener. unbind later drops those links.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.SelectionView;

public class EditGytPlanStateActivity_ViewBinding implements Unbinder {
  public EditGytPlanStateActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on the confirm view.
   */
  public View viewTvSure;

  public EditGytPlanStateActivity_ViewBinding(final EditGytPlanStateActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, so the binding cannot finish
    // with a missing view.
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
    EditGytPlanStateActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvcPlanStatue = null;

    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}

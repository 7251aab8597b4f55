/*
 * Butter Knife binding for a plan-list row holder. The constructor looks up each child view of the
 * inflated row by its resource id and stores it in the holder's public field of the same name.
 * unbind later drops the holder reference and nulls view fields so the holder stops pointing at
 * them. ButterKnife.bind locates this class from the holder's binary class name, so the two names
 * have to stay in step.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

public class GytPlanListAdapter$PlanViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public GytPlanListAdapter.PlanViewHolder target;

  /**
   * Runs once per holder, from the holder's constructor via ButterKnife.bind, with source being
   * the inflated row. Every lookup must succeed or construction stops with an exception, so the
   * row layout has to contain each of these ids with a compatible view class.
   */
  public GytPlanListAdapter$PlanViewHolder_ViewBinding(GytPlanListAdapter.PlanViewHolder target, View source) {
    this.target = target;

    // The quoted text only names the field in the error message raised when the id is missing or
    // the view is of another class.
    target.tvBelongType = Utils.findRequiredViewAsType(source, R.id.tv_belong_type, "field 'tvBelongType'", TextView.class);
    target.tvPayMent = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayMent'", TextView.class);
    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    // The view under iv_time_plan must be a TextView or subclass, matching the field's declared
    // type.
    target.ivTimePlan = Utils.findRequiredViewAsType(source, R.id.iv_time_plan, "field 'ivTimePlan'", TextView.class);
    // MarqueeText and BoldTextView lookups cast to those custom classes, so the layout must use
    // them, or subclasses, under these ids.
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", MarqueeText.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_address_icon, "field 'ivAddressIcon'", ImageView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvStatusPlan = Utils.findRequiredViewAsType(source, R.id.tv_status_plan, "field 'tvStatusPlan'", BoldTextView.class);
    target.rlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", MarqueeText.class);
    target.tvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_all_weight, "field 'tvAllWeight'", MarqueeText.class);
    target.tvWaitWeight = Utils.findRequiredViewAsType(source, R.id.tv_wait_weight, "field 'tvWaitWeight'", MarqueeText.class);
    target.pgbProgressHomeitem = Utils.findRequiredViewAsType(source, R.id.pgb_progress_homeitem, "field 'pgbProgressHomeitem'", ProgressBar.class);
    target.rlSendStatusLayout = Utils.findRequiredViewAsType(source, R.id.rl_send_status_layout, "field 'rlSendStatusLayout'", RelativeLayout.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    target.tvEditPlanState = Utils.findRequiredViewAsType(source, R.id.tv_editstate_plan, "field 'tvEditPlanState'", TextView.class);
    target.tvSalesManPlan = Utils.findRequiredViewAsType(source, R.id.tv_salesman_plan, "field 'tvSalesManPlan'", TextView.class);
    target.tvQrSendcarItem = Utils.findRequiredViewAsType(source, R.id.tv_qr_sendcar_item, "field 'tvQrSendcarItem'", TextView.class);
    target.tvOrderSendcarItem = Utils.findRequiredViewAsType(source, R.id.tv_order_sendcar_item, "field 'tvOrderSendcarItem'", TextView.class);
    target.llButtonLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_button_layout2, "field 'llButtonLayout2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes unbind single-use. A second
    // call finds null and throws instead of touching the holder again.
    GytPlanListAdapter.PlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBelongType = null;
    target.tvPayMent = null;
    target.tvPlanNumber = null;
    target.ivTimePlan = null;
    target.tvPathName = null;
    target.tvDistance = null;
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tvStatusPlan = null;
    target.tvGoodsName = null;
    target.tvAllWeight = null;
    target.tvWaitWeight = null;
    target.pgbProgressHomeitem = null;
    target.tvEditPlan = null;
    target.tvEditPlanState = null;
    target.tvSalesManPlan = null;
    target.tvQrSendcarItem = null;
    target.tvOrderSendcarItem = null;
  }
}

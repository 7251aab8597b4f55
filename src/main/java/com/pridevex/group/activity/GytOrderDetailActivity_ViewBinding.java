/*
 * Connects the order detail screen's views to fields of GytOrderDetailActivity and wires its
 * single click handler, using ButterKnife's Unbinder contract. The constructor looks up each view
 * by resource id in source, checks its class and assigns it to the activity. It then attaches a
 * debounced click listener to the look-detail view that forwards to target.onClick. unbind() may
 * run once after construction; it detaches that listener and nulls the listed view fields.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.ScrollRecycleView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.MyLinearLayout;

/**
 * Holds the activity and the one clickable view so that unbind() can later undo what the
 * constructor set up; one instance serves one bind of one activity.
 */
public class GytOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which sets it to null and treats that null as the
   * sign that bindings were already cleared.
   */
  public GytOrderDetailActivity target;

  /**
   * Kept apart from target.tvLookDetail so unbind() can still remove the click listener after the
   * activity's fields are nulled.
   */
  public View lookDetailView;

  /**
   * Every lookup is required: if source has no view with an id, or the view is not of the
   * requested class, the Utils call throws IllegalStateException naming the quoted field, so the
   * layout and these class arguments must change together.
   */
  public GytOrderDetailActivity_ViewBinding(final GytOrderDetailActivity target, View source) {
    this.target = target;

    // The third argument is only the wording used in that exception message; it plays no part in
    // finding the view.
    target.mLlOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'mLlOrderDetail'", MyLinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.rlGroupLayout = Utils.findRequiredViewAsType(source, R.id.rl_group_layout, "field 'rlGroupLayout'", RelativeLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.rvBoxNumLayout = Utils.findRequiredViewAsType(source, R.id.rl_boxnum_layout, "field 'rvBoxNumLayout'", RelativeLayout.class);
    target.tvBoxNumTable = Utils.findRequiredViewAsType(source, R.id.tv_boxnum_table, "field 'tvBoxNumTable'", TextView.class);
    target.rvPaymentWayLayout = Utils.findRequiredViewAsType(source, R.id.rl_paymentway_layout, "field 'rvPaymentWayLayout'", RelativeLayout.class);
    target.tvPaymentWayTable = Utils.findRequiredViewAsType(source, R.id.tv_paymentway_table, "field 'tvPaymentWayTable'", TextView.class);
    // The id and field names differ here (trv_cut_amount into tvCutAmount); what matters is that
    // the layout view at that id is a TitleRowEditView, or the class check fails.
    target.tvCutAmount = Utils.findRequiredViewAsType(source, R.id.trv_cut_amount, "field 'tvCutAmount'", TitleRowEditView.class);
    target.tvDescTable = Utils.findRequiredViewAsType(source, R.id.trv_desc_value, "field 'tvDescTable'", TitleRowEditView.class);
    target.ivQuestionView = Utils.findRequiredViewAsType(source, R.id.iv_question_view, "field 'ivQuestionView'", ImageView.class);
    target.rlChargeLayout = Utils.findRequiredViewAsType(source, R.id.rl_chargeaccount_layout, "field 'rlChargeLayout'", RelativeLayout.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    target.tvValue4 = Utils.findRequiredViewAsType(source, R.id.tv_value4, "field 'tvValue4'", TextView.class);
    // Looked up once as a plain View because the same view serves both the tvLookDetail field and
    // the click handler; castView then checks its class for the field.
    View view = Utils.findRequiredView(source, R.id.tv_look_detail, "field 'tvLookDetail' and method 'onClick'");
    target.tvLookDetail = Utils.castView(view, R.id.tv_look_detail, "field 'tvLookDetail'", TextView.class);
    lookDetailView = view;
    // The debouncing listener drops a further click that arrives before it re-enables itself on
    // the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured here, so the listener keeps the
        // activity reachable until unbind() removes it.
        target.onClick(v);
      }
    });
    target.mRvGoodsMsg = Utils.findRequiredViewAsType(source, R.id.rv_goods_msg, "field 'mRvGoodsMsg'", RecyclerView.class);
    // ScrollRecycleView is requested by class, so the layout must use that subclass at this id,
    // not a plain RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_timenode, "field 'mRecyclerView'", ScrollRecycleView.class);
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", RecyclerView.class);
    target.rlvImage2 = Utils.findRequiredViewAsType(source, R.id.rlv_charge, "field 'rlvImage2'", RecyclerView.class);
    target.recyclerViewChargenode = Utils.findRequiredViewAsType(source, R.id.recyclerView_chargenode, "field 'recyclerViewChargenode'", ScrollRecycleView.class);
  }

  @Override
  public void unbind() {
    GytOrderDetailActivity target = this.target;
    // A second unbind() call fails here instead of reaching a null lookDetailView below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the binding stops holding the activity even if a
    // later line throws.
    this.target = null;

    target.tvOrderNum = null;
    target.tvPlanNum = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvStartCity = null;
    target.tvStartAddress = null;
    target.tvEndCity = null;
    target.tvEndAddress = null;
    target.tvOrderType = null;
    target.tvDriverName = null;
    target.tvPathName = null;
    target.tvMaterialName = null;
    target.rlGroupLayout = null;
    target.tvGroupName = null;
    target.tvGoodsName = null;
    target.rvBoxNumLayout = null;
    target.tvBoxNumTable = null;
    target.tvPaymentWayTable = null;
    target.tvCutAmount = null;
    target.tvDescTable = null;
    target.ivQuestionView = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvValue4 = null;
    target.mRvGoodsMsg = null;
    target.mRecyclerView = null;
    target.rlvImage = null;
    target.rlvImage2 = null;
    target.recyclerViewChargenode = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, since
    // the view itself may outlive this binding.
    lookDetailView.setOnClickListener(null);
    lookDetailView = null;
  }
}

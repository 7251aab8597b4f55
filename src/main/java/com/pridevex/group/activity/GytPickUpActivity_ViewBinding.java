/*
 * Connects the pick-up screen's views to fields of GytPickUpActivity and wires two click handlers,
 * following ButterKnife's Unbinder contract. The constructor resolves each view id in source,
 * checks its class and assigns it to the activity, binding the first set of rows and the second
 * set (fields ending in 2) side by side, plus two container views. The confirm view and the QR
 * scan view each get a debounced listener that forwards to the same target.onClick, passing the
 * clicked view so the handler can tell them apart. unbind() may run once after construction; it
 * removes both listeners and nulls the listed fields.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.common.view.tableview.TitleTimeView;

/**
 * Keeps the activity and both clickable views so unbind() can detach what the constructor
 * attached.
 */
public class GytPickUpActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); that null is how a repeated unbind() is
   * detected.
   */
  public GytPickUpActivity target;

  /**
   * Holds the tv_sure view so its listener can be removed in unbind() independently of the tvSure
   * field.
   */
  public View sureView;

  /**
   * Holds the iv_scan_qr view; no activity field refers to it, so this is the only reference
   * unbind() has for removing its listener.
   */
  public View scanQrView;

  /**
   * All lookups are required: a missing id or a view of a different class makes the Utils call
   * throw IllegalStateException naming the quoted field, so these class arguments must match the
   * layout.
   */
  public GytPickUpActivity_ViewBinding(final GytPickUpActivity target, View source) {
    this.target = target;

    // The quoted text is only the wording for that exception; it plays no part in finding the
    // view.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.llCarcoodLayout = Utils.findRequiredViewAsType(source, R.id.ll_carcood_layout, "field 'llCarcoodLayout'", LinearLayout.class);
    target.circleBlue = Utils.findRequiredViewAsType(source, R.id.circle_blue, "field 'circleBlue'", TextView.class);
    // BoldTextView is requested here while tv_start_address is a plain TextView, so each id must
    // carry exactly the class written in its call.
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", BoldTextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
    target.circleRed = Utils.findRequiredViewAsType(source, R.id.circle_red, "field 'circleRed'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", BoldTextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.rlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    // Material and driver names are requested as MarqueeText, so those ids must be MarqueeText
    // views in the layout.
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", MarqueeText.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", MarqueeText.class);
    target.tvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'tvPriceHint1'", BoldTextView.class);
    target.tvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'tvPricePlan'", BoldTextView.class);
    target.tvPriceHint2 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint2, "field 'tvPriceHint2'", BoldTextView.class);
    target.rlBoxNumber = Utils.findRequiredViewAsType(source, R.id.rl_box_layout, "field 'rlBoxNumber'", RelativeLayout.class);
    target.trvBoxNumber = Utils.findRequiredViewAsType(source, R.id.trv_box_num, "field 'trvBoxNumber'", TitleRowEditView.class);
    target.trvPickNum = Utils.findRequiredViewAsType(source, R.id.trv_pick_num, "field 'trvPickNum'", TitleRowEditView.class);
    target.trvMaoNum = Utils.findRequiredViewAsType(source, R.id.trv_mao_num, "field 'trvMaoNum'", TitleRowEditView.class);
    target.trvPiNum = Utils.findRequiredViewAsType(source, R.id.trv_pi_num, "field 'trvPiNum'", TitleRowEditView.class);
    // TitleTimeView rows for the first set of times; the same pattern repeats below for the fields
    // ending in 2, each with its own id, so both sets are bound on every construction.
    target.tvLoadData = Utils.findRequiredViewAsType(source, R.id.tv_load_data, "field 'tvLoadData'", TitleTimeView.class);
    target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TitleTimeView.class);
    target.tvPiTime = Utils.findRequiredViewAsType(source, R.id.tv_pi_time, "field 'tvPiTime'", TitleTimeView.class);
    target.tvZhongTime = Utils.findRequiredViewAsType(source, R.id.tv_zhong_time, "field 'tvZhongTime'", TitleTimeView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TitleTimeView.class);
    target.rvPuckNumber = Utils.findRequiredViewAsType(source, R.id.rv_puck_number, "field 'rvPuckNumber'", TitleRowEditView.class);
    target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);
    target.rlFileLayout = Utils.findRequiredViewAsType(source, R.id.rl_file_layout, "field 'rlFileLayout'", RelativeLayout.class);
    target.trvPickNum2 = Utils.findRequiredViewAsType(source, R.id.trv_pick_num2, "field 'trvPickNum2'", TitleRowEditView.class);
    target.trvMaoNum2 = Utils.findRequiredViewAsType(source, R.id.trv_mao_num2, "field 'trvMaoNum2'", TitleRowEditView.class);
    target.trvPiNum2 = Utils.findRequiredViewAsType(source, R.id.trv_pi_num2, "field 'trvPiNum2'", TitleRowEditView.class);
    target.trvDiffNum2 = Utils.findRequiredViewAsType(source, R.id.trv_diff_num2, "field 'trvDiffNum2'", TitleRowEditView.class);
    target.trvKuizhangNum2 = Utils.findRequiredViewAsType(source, R.id.trv_kuizhang_num2, "field 'trvKuizhangNum2'", TitleRowEditView.class);
    target.tvLoadData2 = Utils.findRequiredViewAsType(source, R.id.tv_load_data2, "field 'tvLoadData2'", TitleTimeView.class);
    target.tvInTime2 = Utils.findRequiredViewAsType(source, R.id.tv_in_time2, "field 'tvInTime2'", TitleTimeView.class);
    target.tvPiTime2 = Utils.findRequiredViewAsType(source, R.id.tv_pi_time2, "field 'tvPiTime2'", TitleTimeView.class);
    target.tvZhongTime2 = Utils.findRequiredViewAsType(source, R.id.tv_zhong_time2, "field 'tvZhongTime2'", TitleTimeView.class);
    target.tvOutTime2 = Utils.findRequiredViewAsType(source, R.id.tv_out_time2, "field 'tvOutTime2'", TitleTimeView.class);
    target.rvPuckNumber2 = Utils.findRequiredViewAsType(source, R.id.rv_puck_number2, "field 'rvPuckNumber2'", TitleRowEditView.class);
    target.tvContractHint2 = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint2, "field 'tvContractHint2'", BoldTextView.class);
    target.rlFileLayout2 = Utils.findRequiredViewAsType(source, R.id.rl_file_layout2, "field 'rlFileLayout2'", RelativeLayout.class);
    // One lookup feeds both the tvSure field and its listener; castView then checks the class for
    // the field.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // The debounced listener ignores a repeat click arriving before it re-enables itself on the
    // main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Captures the final target parameter, keeping the activity reachable from the view until
        // unbind() clears the listener.
        target.onClick(v);
      }
    });
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", RecyclerView.class);
    target.rlvImage2 = Utils.findRequiredViewAsType(source, R.id.rlv_image2, "field 'rlvImage2'", RecyclerView.class);
    // These two are bound as plain View, so no class check applies and any view type at these ids
    // is accepted.
    target.inloadLayout = Utils.findRequiredView(source, R.id.in_load_layout, "field 'inloadLayout'");
    target.inUnLoadLayout = Utils.findRequiredView(source, R.id.in_unload_layout, "field 'inUnLoadLayout'");
    // The view variable is reused; only the method is bound for this id, so the error description
    // names just onClick and no activity field receives the view.
    view = Utils.findRequiredView(source, R.id.iv_scan_qr, "method 'onClick'");
    scanQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GytPickUpActivity target = this.target;
    // Calling unbind() twice fails here before touching the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the binding stops referencing the activity even if a later step throws.
    this.target = null;

    target.tvOrderNum = null;
    target.tvPlanNum = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvStartCity = null;
    target.tvStartAddress = null;
    target.tvEndCity = null;
    target.tvEndAddress = null;
    target.tvPathName = null;
    target.tvMaterialName = null;
    target.tvDriverName = null;
    target.tvPricePlan = null;
    target.tvPriceHint2 = null;
    target.rlBoxNumber = null;
    target.trvBoxNumber = null;
    target.trvPickNum = null;
    target.trvMaoNum = null;
    target.trvPiNum = null;
    target.tvLoadData = null;
    target.tvInTime = null;
    target.tvPiTime = null;
    target.tvZhongTime = null;
    target.tvOutTime = null;
    target.rvPuckNumber = null;
    target.trvPickNum2 = null;
    target.trvMaoNum2 = null;
    target.trvPiNum2 = null;
    target.tvLoadData2 = null;
    target.tvInTime2 = null;
    target.tvPiTime2 = null;
    target.tvZhongTime2 = null;
    target.tvOutTime2 = null;
    target.rvPuckNumber2 = null;
    target.tvContractHint2 = null;
    target.tvSure = null;
    target.rlvImage = null;
    target.rlvImage2 = null;
    target.inloadLayout = null;
    target.inUnLoadLayout = null;

    // Detaching the listener releases the anonymous class that captured the activity, since the
    // view may outlive the binding.
    sureView.setOnClickListener(null);
    sureView = null;
    // Same release for the scan view, whose only reference here is scanQrView.
    scanQrView.setOnClickListener(null);
    scanQrView = null;
  }
}

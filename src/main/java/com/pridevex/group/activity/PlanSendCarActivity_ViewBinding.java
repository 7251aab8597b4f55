/*
 * Connects PlanSendCarActivity's view fields to their layout ids and sends clicks on the confirm
 * button and the scan icon to the activity's onClick. The constructor looks up each required view
 * by id and casts it to the field's type. It keeps the two clickable views so that unbind can
 * detach their listeners. unbind works once: it nulls the target and the bound fields, and any
 * later call throws IllegalStateException.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class PlanSendCarActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, and a second unbind detects that and
   * throws.
   */
  public PlanSendCarActivity target;

  /**
   * Kept only so unbind can remove the confirm button's click listener.
   */
  public View sureView;

  public View scanView;

  public PlanSendCarActivity_ViewBinding(PlanSendCarActivity target, View source) {
    this.target = target;

    // ButterKnife throws IllegalStateException when a required id is missing from the layout or
    // the view has a different type; the description string is used in that message.
    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvPlanNumber'", BoldTextView.class);
    target.tvPayMent = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayMent'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", BoldTextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", BoldTextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", MarqueeText.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", MarqueeText.class);
    target.tvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_all_weight, "field 'tvAllWeight'", MarqueeText.class);
    target.tvWaitWeight = Utils.findRequiredViewAsType(source, R.id.tv_wait_weight, "field 'tvWaitWeight'", MarqueeText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_msg, "field 'mRecyclerView'", RecyclerView.class);
    target.rlBoxLayout = Utils.findRequiredViewAsType(source, R.id.rl_box_layout, "field 'rlBoxLayout'", RelativeLayout.class);
    target.rvBoxNum = Utils.findRequiredViewAsType(source, R.id.trv_box_num, "field 'rvBoxNum'", TitleRowEditView.class);
    target.rvWeightSendcar = Utils.findRequiredViewAsType(source, R.id.rv_weight_sendcar, "field 'rvWeightSendcar'", TitleRowEditView.class);
    target.rvOrderdescSendcar = Utils.findRequiredViewAsType(source, R.id.rv_orderdesc_sendcar, "field 'rvOrderdescSendcar'", TitleRowEditView.class);
    // The confirm view is looked up once, then used both for the tvSure field and for the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // The debouncing listener drops clicks that arrive before it resets, which prevents a rapid
    // double tap from posting the waybill twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tcvAcceptcarFastsend = Utils.findRequiredViewAsType(source, R.id.tcv_acceptcar_fastsend, "field 'tcvAcceptcarFastsend'", SelectionEditViewLocal.class);
    target.tcvAcceptdriverFastsend = Utils.findRequiredViewAsType(source, R.id.tcv_acceptdriver_fastsend, "field 'tcvAcceptdriverFastsend'", SelectionEditViewLocal.class);
    // The scan icon has no field; it is only wired to onClick, which tells it apart by its id.
    view = Utils.findRequiredView(source, R.id.iv_scan_qr, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PlanSendCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.tvPlanNumber = null;
    target.tvPayMent = null;
    target.tvStartCity = null;
    target.tvStartAddress = null;
    target.tvEndCity = null;
    target.tvEndAddress = null;
    target.tvPathName = null;
    target.tvGoodsName = null;
    target.tvAllWeight = null;
    target.tvWaitWeight = null;
    target.mRecyclerView = null;
    target.rlBoxLayout = null;
    target.rvBoxNum = null;
    target.rvWeightSendcar = null;
    target.rvOrderdescSendcar = null;
    target.tcvAcceptcarFastsend = null;
    target.tcvAcceptdriverFastsend = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    sureView.setOnClickListener(null);
    sureView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}

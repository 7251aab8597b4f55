/*
 * Wires AdjustSendPriceActivity to its layout. The constructor looks up each required view in the
 * given root and stores it on the activity's fields. It also attaches a debounced click listener
 * to the tv_sure view, which forwards clicks to the activity's onClick. unbind reverses this once:
 * it drops the target reference, nulls the listed fields and detaches the click listener, and a
 * second call throws.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

/**
 * Implements Unbinder so the owner can release view references when the activity is torn down.
 */
public class AdjustSendPriceActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  public AdjustSendPriceActivity target;

  /**
   * Kept apart from target.tvSure so unbind can still remove the click listener after the target
   * reference is gone.
   */
  public View tvSureView;

  public AdjustSendPriceActivity_ViewBinding(final AdjustSendPriceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing from
    // source or the view is not of the given class, so the layout and the field types must stay in
    // step.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.rvInfoPayeeFeePrice = Utils.findRequiredViewAsType(source, R.id.rv_infoPayeeFee_price, "field 'rvInfoPayeeFeePrice'", TitleRowEditView.class);
    target.rvSendUnitPrice = Utils.findRequiredViewAsType(source, R.id.rv_sendunit_price, "field 'rvSendUnitPrice'", TitleRowEditView.class);
    target.rvPriceDifference = Utils.findRequiredViewAsType(source, R.id.rv_price_difference, "field 'rvPriceDifference'", TitleRowEditView.class);
    target.tcvMsgPricePeople = Utils.findRequiredViewAsType(source, R.id.tcv_msg_price_people, "field 'tcvMsgPricePeople'", SelectionEditViewLocal.class);
    target.tcvDifPricePeople = Utils.findRequiredViewAsType(source, R.id.tcv_dif_price_people, "field 'tcvDifPricePeople'", SelectionEditViewLocal.class);
    target.rvPaymentNote = Utils.findRequiredViewAsType(source, R.id.rv_payment_note, "field 'rvPaymentNote'", TitleRowEditView.class);
    target.cbSmsSwich = Utils.findRequiredViewAsType(source, R.id.cb_sms_swich, "field 'cbSmsSwich'", CheckBox.class);
    target.cbLocationSwich = Utils.findRequiredViewAsType(source, R.id.cb_location_swich, "field 'cbLocationSwich'", CheckBox.class);
    target.cbEtcSwich = Utils.findRequiredViewAsType(source, R.id.cb_etc_swich, "field 'cbEtcSwich'", CheckBox.class);
    target.rlDeductSafeAmount = Utils.findRequiredViewAsType(source, R.id.rl_deduct_safe_amount, "field 'rlDeductSafeAmount'", TitleRowEditView.class);
    target.rlDeductOilAmount = Utils.findRequiredViewAsType(source, R.id.rl_deduct_oil_amount, "field 'rlDeductOilAmount'", TitleRowEditView.class);
    target.rlServiceNote = Utils.findRequiredViewAsType(source, R.id.rl_service_note, "field 'rlServiceNote'", TitleRowEditView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Looked up as a plain View first because the same view serves both the typed field cast and
    // the click listener below.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbOrderCheck = Utils.findRequiredViewAsType(source, R.id.cb_order_check, "field 'cbOrderCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AdjustSendPriceActivity target = this.target;
    // The order matters: target is cleared before the fields, so a second call fails here instead
    // of writing to a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.rvInfoPayeeFeePrice = null;
    target.rvSendUnitPrice = null;
    target.rvPriceDifference = null;
    target.tcvMsgPricePeople = null;
    target.tcvDifPricePeople = null;
    target.rvPaymentNote = null;
    target.cbSmsSwich = null;
    target.cbLocationSwich = null;
    target.cbEtcSwich = null;
    target.rlDeductSafeAmount = null;
    target.rlDeductOilAmount = null;
    target.rlServiceNote = null;
    target.cbOrderCheck = null;

    // Detaching the listener releases the anonymous class, which captures target.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

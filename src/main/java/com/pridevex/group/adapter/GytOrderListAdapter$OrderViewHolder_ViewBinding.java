/*
 * Binds the view fields of an order-list row holder by looking up each field's id in the inflated
 * row, and releases them again in unbind. ButterKnife.bind on the holder builds one instance of
 * this class per holder, and the constructor fills the fields at once. unbind can run only once:
 * it empties target first, so a second call finds null and throws.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

/**
 * As an Unbinder, the object ButterKnife.bind returns for a holder; the caller can keep it to drop
 * the view references later.
 */
public class GytOrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder from construction until unbind; null here means the bindings were
   * already cleared.
   */
  public GytOrderListAdapter.OrderViewHolder target;

  /**
   * source is the row view whose subtree is searched for each id; target receives the found views.
   */
  public GytOrderListAdapter$OrderViewHolder_ViewBinding(GytOrderListAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name appears only in that error message.
    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    // The field named tvUnloadName takes the view with id tv_unload_time, and that view must be a
    // MarqueeText, not a plain TextView.
    target.tvUnloadName = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadName'", MarqueeText.class);
    target.tvSignDesc = Utils.findRequiredViewAsType(source, R.id.tv_sign_desc, "field 'tvSignDesc'", MarqueeText.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.rlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
    // tvMaterialName, tvTimeStatus and tvSignDesc are looked up as MarqueeText, so their layout
    // views must be of that class.
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", MarqueeText.class);
    target.tvStatusOrder = Utils.findRequiredViewAsType(source, R.id.tv_status_order, "field 'tvStatusOrder'", TextView.class);
    target.tvDispatchOrder = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_order, "field 'tvDispatchOrder'", TextView.class);
    target.tvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'tvTimeStatus'", MarqueeText.class);
    // The three price views must be BoldTextView; tvPriceUnit below takes the view with id
    // tv_price_hint2.
    target.tvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'tvPriceHint1'", BoldTextView.class);
    target.tvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'tvPricePlan'", BoldTextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_hint2, "field 'tvPriceUnit'", BoldTextView.class);
    target.tvCloseOrder = Utils.findRequiredViewAsType(source, R.id.tv_close_order, "field 'tvCloseOrder'", TextView.class);
    target.tvPickupOrder = Utils.findRequiredViewAsType(source, R.id.tv_pickup_order, "field 'tvPickupOrder'", TextView.class);
    target.tvEditLoad = Utils.findRequiredViewAsType(source, R.id.tv_edit_load, "field 'tvEditLoad'", TextView.class);
    target.tvUnloadOrder = Utils.findRequiredViewAsType(source, R.id.tv_unload_order, "field 'tvUnloadOrder'", TextView.class);
    target.tvSignOrder = Utils.findRequiredViewAsType(source, R.id.tv_sign_order, "field 'tvSignOrder'", TextView.class);
    target.tvPrepayMentOrder = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_order, "field 'tvPrepayMentOrder'", TextView.class);
    target.tvAccountOrder = Utils.findRequiredViewAsType(source, R.id.tv_account_order, "field 'tvAccountOrder'", TextView.class);
    target.tvRecoverOrder = Utils.findRequiredViewAsType(source, R.id.tv_recover_order, "field 'tvRecoverOrder'", TextView.class);
    target.tvCheckOrder = Utils.findRequiredViewAsType(source, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'llButtonLayout'", LinearLayout.class);
    // tvQrCode takes the view with id tv_code_home, which the adapter's click handler matches by
    // the same id.
    target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_code_home, "field 'tvQrCode'", TextView.class);
  }

  /**
   * Releases the holder's view references so the holder stops pointing at views of the row.
   */
  @Override
  public void unbind() {
    GytOrderListAdapter.OrderViewHolder target = this.target;
    // The guard makes a second unbind fail loudly instead of silently clearing a stale holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later line failed, the next unbind would
    // still see the bindings as gone.
    this.target = null;

    // Each of the following assignments drops one view reference that the constructor set.
    target.tvPlanNumber = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvPathName = null;
    target.tvDriverName = null;
    target.tvSignDesc = null;
    target.tvStartCity = null;
    target.tvStartAddress = null;
    target.tvEndCity = null;
    target.tvEndAddress = null;
    target.tvMaterialName = null;
    target.tvStatusOrder = null;
    target.tvDispatchOrder = null;
    target.tvTimeStatus = null;
    target.tvPriceHint1 = null;
    target.tvPricePlan = null;
    target.tvPriceUnit = null;
    target.tvCloseOrder = null;
    target.tvPickupOrder = null;
    target.tvEditLoad = null;
    target.tvUnloadOrder = null;
    target.tvSignOrder = null;
    target.tvPrepayMentOrder = null;
    target.tvAccountOrder = null;
    target.tvRecoverOrder = null;
    target.tvCheckOrder = null;
    target.tvPayment = null;
    target.tvQrCode = null;
  }
}

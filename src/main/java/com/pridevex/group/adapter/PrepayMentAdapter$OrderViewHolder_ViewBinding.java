/*
 * Binds the views of one order card to the matching fields of PrepayMentAdapter.OrderViewHolder
 * and later releases them. The constructor looks up each view id inside the inflated row and
 * stores it on the holder. unbind then drops the holder reference and resets the holder's view
 * fields to null. The two calls must come in that order: calling unbind a second time throws.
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
 * Implements ButterKnife's Unbinder, so the object returned from ButterKnife.bind for a holder can
 * later release the views that were bound into it.
 */
public class PrepayMentAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder between binding and unbind. Null means the bindings were already cleared,
     * which is the state unbind checks for.
     */
    public PrepayMentAdapter.OrderViewHolder target;

    /**
     * Fills the holder's fields in declaration order. Each lookup searches source for the id and
     * casts the view to the given class. If an id is missing from the row layout, or the view has
     * another type, the constructor throws instead of leaving a null field.
     */
    public PrepayMentAdapter$OrderViewHolder_ViewBinding(PrepayMentAdapter.OrderViewHolder target, View source) {
        this.target = target;
        // The quoted text only names the field in the error message raised when the lookup fails.
        target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        // The field tvUnloadName is bound to the id tv_unload_time and typed as MarqueeText. The
        // field name and the id differ, so search by the id when changing the layout.
        target.tvUnloadName = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadName'", MarqueeText.class);
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
        target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        target.rlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
        target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", MarqueeText.class);
        target.tvStatusOrder = Utils.findRequiredViewAsType(source, R.id.tv_status_order, "field 'tvStatusOrder'", TextView.class);
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        target.tvDispatchOrder = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_order, "field 'tvDispatchOrder'", TextView.class);
        target.tvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'tvTimeStatus'", MarqueeText.class);
        target.tvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'tvPriceHint1'", BoldTextView.class);
        target.tvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'tvPricePlan'", BoldTextView.class);
        // This id is written in camel case, unlike the underscore ids around it, so it must match
        // the layout exactly as spelled here.
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
        target.tvCloseOrder = Utils.findRequiredViewAsType(source, R.id.tv_close_order, "field 'tvCloseOrder'", TextView.class);
        target.tvPickupOrder = Utils.findRequiredViewAsType(source, R.id.tv_pickup_order, "field 'tvPickupOrder'", TextView.class);
        target.tvUnloadOrder = Utils.findRequiredViewAsType(source, R.id.tv_unload_order, "field 'tvUnloadOrder'", TextView.class);
        target.tvSignOrder = Utils.findRequiredViewAsType(source, R.id.tv_sign_order, "field 'tvSignOrder'", TextView.class);
        target.tvRejectOrder = Utils.findRequiredViewAsType(source, R.id.tv_reject_order, "field 'tvRejectOrder'", TextView.class);
        target.tvPrepayMentOrder = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_order, "field 'tvPrepayMentOrder'", TextView.class);
        target.tvAccountOrder = Utils.findRequiredViewAsType(source, R.id.tv_account_order, "field 'tvAccountOrder'", TextView.class);
        target.tvRecoverOrder = Utils.findRequiredViewAsType(source, R.id.tv_recover_order, "field 'tvRecoverOrder'", TextView.class);
        target.tvCheckOrder = Utils.findRequiredViewAsType(source, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
        target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'llButtonLayout'", LinearLayout.class);
        // The field tvQrCode is bound to the id tv_code_home.
        target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_code_home, "field 'tvQrCode'", TextView.class);
        target.tvPriceHint2 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint2, "field 'tvPriceHint2'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then cleared, so the holder can still be reached
        // below while this binding already counts as released.
        PrepayMentAdapter.OrderViewHolder target = this.target;
        // A second call finds the field null and fails here, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references stops the holder from keeping the row's views reachable
        // through these fields after release.
        target.tvPlanNumber = null;
        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.tvPathName = null;
        target.tvDriverName = null;
        target.tvUnloadName = null;
        target.tvStartCity = null;
        target.tvStartAddress = null;
        target.tvEndCity = null;
        target.tvEndAddress = null;
        target.tvMaterialName = null;
        target.tvStatusOrder = null;
        target.tvPayment = null;
        target.tvDispatchOrder = null;
        target.tvTimeStatus = null;
        target.tvPriceHint1 = null;
        target.tvPricePlan = null;
        target.tvOrderType = null;
        target.tvCloseOrder = null;
        target.tvPickupOrder = null;
        target.tvUnloadOrder = null;
        target.tvSignOrder = null;
        target.tvRejectOrder = null;
        target.tvPrepayMentOrder = null;
        target.tvAccountOrder = null;
        target.tvRecoverOrder = null;
        target.tvCheckOrder = null;
        target.tvQrCode = null;
        target.tvPriceHint2 = null;
    }
}

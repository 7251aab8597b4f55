/*
 * Looks up each view of an order list row by resource id and stores it in the matching public
 * field of the given OrderListAdapter.OrderViewHolder, then drops those references on unbind. The
 * constructor runs when the holder's own constructor calls ButterKnife.bind, so the fields are set
 * before onBindViewHolder reads them. Each lookup is required: a missing id or a view of another
 * class makes construction fail, and the quoted field name identifies the view in that error.
 * unbind may run only once per binding; after it, this object no longer refers to the holder.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

public class OrderListAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is set in the constructor and nulled by unbind, which also uses
     * it to detect a second call.
     */
    public OrderListAdapter.OrderViewHolder target;

    @UiThread
    public OrderListAdapter$OrderViewHolder_ViewBinding(OrderListAdapter.OrderViewHolder target, View source) {
        this.target = target;

        // The quoted text only names the field in the error raised when the id is absent under
        // source. The class argument is the type the found view is cast to, so
        // R.id.tv_unload_time, for example, must be a MarqueeText in the layout.
        target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        // tvUnloadName takes the view with id R.id.tv_unload_time. The adapter writes the unload
        // time into it for the awaiting-sign and refused states.
        target.tvUnloadName = Utils.findRequiredViewAsType(source, R.id.tv_unload_time, "field 'tvUnloadName'", MarqueeText.class);
        target.tvSignDesc = Utils.findRequiredViewAsType(source, R.id.tv_sign_desc, "field 'tvSignDesc'", MarqueeText.class);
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
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
        target.tvCloseOrder = Utils.findRequiredViewAsType(source, R.id.tv_close_order, "field 'tvCloseOrder'", TextView.class);
        target.tvPickupOrder = Utils.findRequiredViewAsType(source, R.id.tv_pickup_order, "field 'tvPickupOrder'", TextView.class);
        target.tvUnloadOrder = Utils.findRequiredViewAsType(source, R.id.tv_unload_order, "field 'tvUnloadOrder'", TextView.class);
        target.tvSignOrder = Utils.findRequiredViewAsType(source, R.id.tv_sign_order, "field 'tvSignOrder'", TextView.class);
        target.llButtonLayout = Utils.findRequiredViewAsType(source, R.id.ll_button_layout, "field 'llButtonLayout'", LinearLayout.class);
        // The field name and the id differ here: tvQrCode is bound to R.id.tv_code_home.
        target.tvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_code_home, "field 'tvQrCode'", TextView.class);
        target.tvPriceHint2 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint2, "field 'tvPriceHint2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListAdapter.OrderViewHolder target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the check above rejects any later call.
        this.target = null;

        // Only the fields listed below are set to null. ivRightHint, rlAddressLayout, tvPriceHint1
        // and llButtonLayout keep their views after unbind.
        target.tvPlanNumber = null;
        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.tvPathName = null;
        target.tvDriverName = null;
        target.tvUnloadName = null;
        target.tvSignDesc = null;
        target.tvStartCity = null;
        target.tvStartAddress = null;
        target.tvEndCity = null;
        target.tvEndAddress = null;
        target.tvMaterialName = null;
        target.tvStatusOrder = null;
        target.tvPayment = null;
        target.tvDispatchOrder = null;
        target.tvTimeStatus = null;
        target.tvPricePlan = null;
        target.tvOrderType = null;
        target.tvCloseOrder = null;
        target.tvPickupOrder = null;
        target.tvUnloadOrder = null;
        target.tvSignOrder = null;
        target.tvQrCode = null;
        target.tvPriceHint2 = null;
    }
}

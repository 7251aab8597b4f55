/*
 * Connects the view fields of an account-record row holder to the views inside that row's layout,
 * and releases them again. The constructor finds each view by its resource id and checks that it
 * has the field's type. unbind may run only once, because it clears the stored holder reference
 * before resetting fields.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;

public class AccountManageAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views. unbind sets it to null, and a later unbind call detects that
     * null.
     */
    public AccountManageAdapter.OrderViewHolder target;

    public AccountManageAdapter$OrderViewHolder_ViewBinding(AccountManageAdapter.OrderViewHolder target, View source) {
        this.target = target;

        // Each lookup searches only within source. The quoted text names the field in the error
        // that is raised when the view is absent or has another type.
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.carNoLayout = Utils.findRequiredViewAsType(source, R.id.carNoLayout, "field 'carNoLayout'", LinearLayout.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", BoldTextView.class);
        target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", TextView.class);
        target.info2 = Utils.findRequiredViewAsType(source, R.id.info2, "field 'info2'", TextView.class);
        target.info3 = Utils.findRequiredViewAsType(source, R.id.info3, "field 'info3'", TextView.class);
        target.info4 = Utils.findRequiredViewAsType(source, R.id.info4, "field 'info4'", TextView.class);
        target.info5 = Utils.findRequiredViewAsType(source, R.id.info5, "field 'info5'", TextView.class);
        target.info6 = Utils.findRequiredViewAsType(source, R.id.info6, "field 'info6'", TextView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", ConstraintLayout.class);
        target.moneyCost = Utils.findRequiredViewAsType(source, R.id.moneyCost, "field 'moneyCost'", BoldTextView.class);
        target.moneyUnit = Utils.findRequiredViewAsType(source, R.id.moneyUnit, "field 'moneyUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local first, so the holder's fields can still be reset
        // after the shared reference is dropped on the following lines.
        AccountManageAdapter.OrderViewHolder target = this.target;
        // A second call arrives here with null, because the first call cleared the reference just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nine view references are reset here. The car-number, info-layout and unit fields set in
        // the constructor keep their values.
        target.orderNo = null;
        target.companyName = null;
        target.info1 = null;
        target.info2 = null;
        target.info3 = null;
        target.info4 = null;
        target.info5 = null;
        target.info6 = null;
        target.moneyCost = null;
    }
}

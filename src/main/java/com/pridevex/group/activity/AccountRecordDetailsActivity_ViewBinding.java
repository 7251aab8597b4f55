/*
 * Binds the account record detail screen's views to the activity's fields with ButterKnife and
 * releases them later. The constructor resolves each field from the given root view by resource ID
 * and expected type, so each listed view must exist in the layout with a compatible type before
 * the activity can use it. unbind then nulls the fields it lists and drops the target, and it can
 * succeed only once per binding instance.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.AlignedTextView;
import com.pridevex.group.common.view.BoldTextView;

/**
 * Implements Unbinder, so whoever holds this object can release the view references through unbind
 * without knowing the activity type.
 */
public class AccountRecordDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields were filled; non-null from construction until the first unbind, which
     * uses null as the already-cleared marker.
     */
    public AccountRecordDetailsActivity target;

    /**
     * Each lookup goes through Utils.findRequiredViewAsType, which throws an IllegalStateException
     * naming the quoted field description when the ID is missing or the view has another type. A
     * layout without, say, R.id.value7 therefore fails here at bind time rather than later at
     * first use.
     */
    public AccountRecordDetailsActivity_ViewBinding(AccountRecordDetailsActivity accountRecordDetailsActivity, View view) {
        this.target = accountRecordDetailsActivity;
        // companyName and payMoney are looked up as BoldTextView. The nameN labels use
        // AlignedTextView while each matching valueN is a plain TextView, giving ten label/value
        // pairs.
        accountRecordDetailsActivity.companyName = Utils.findRequiredViewAsType(view, R.id.companyName, "field 'companyName'", BoldTextView.class);
        accountRecordDetailsActivity.payMoney = Utils.findRequiredViewAsType(view, R.id.payMoney, "field 'payMoney'", BoldTextView.class);
        accountRecordDetailsActivity.orderStatus = Utils.findRequiredViewAsType(view, R.id.orderStatus, "field 'orderStatus'", TextView.class);
        accountRecordDetailsActivity.name1 = Utils.findRequiredViewAsType(view, R.id.name1, "field 'name1'", AlignedTextView.class);
        accountRecordDetailsActivity.value1 = Utils.findRequiredViewAsType(view, R.id.value1, "field 'value1'", TextView.class);
        accountRecordDetailsActivity.name2 = Utils.findRequiredViewAsType(view, R.id.name2, "field 'name2'", AlignedTextView.class);
        accountRecordDetailsActivity.value2 = Utils.findRequiredViewAsType(view, R.id.value2, "field 'value2'", TextView.class);
        accountRecordDetailsActivity.name3 = Utils.findRequiredViewAsType(view, R.id.name3, "field 'name3'", AlignedTextView.class);
        accountRecordDetailsActivity.value3 = Utils.findRequiredViewAsType(view, R.id.value3, "field 'value3'", TextView.class);
        accountRecordDetailsActivity.name4 = Utils.findRequiredViewAsType(view, R.id.name4, "field 'name4'", AlignedTextView.class);
        accountRecordDetailsActivity.value4 = Utils.findRequiredViewAsType(view, R.id.value4, "field 'value4'", TextView.class);
        accountRecordDetailsActivity.name5 = Utils.findRequiredViewAsType(view, R.id.name5, "field 'name5'", AlignedTextView.class);
        accountRecordDetailsActivity.value5 = Utils.findRequiredViewAsType(view, R.id.value5, "field 'value5'", TextView.class);
        accountRecordDetailsActivity.name6 = Utils.findRequiredViewAsType(view, R.id.name6, "field 'name6'", AlignedTextView.class);
        accountRecordDetailsActivity.value6 = Utils.findRequiredViewAsType(view, R.id.value6, "field 'value6'", TextView.class);
        accountRecordDetailsActivity.name7 = Utils.findRequiredViewAsType(view, R.id.name7, "field 'name7'", AlignedTextView.class);
        accountRecordDetailsActivity.value7 = Utils.findRequiredViewAsType(view, R.id.value7, "field 'value7'", TextView.class);
        accountRecordDetailsActivity.name8 = Utils.findRequiredViewAsType(view, R.id.name8, "field 'name8'", AlignedTextView.class);
        accountRecordDetailsActivity.value8 = Utils.findRequiredViewAsType(view, R.id.value8, "field 'value8'", TextView.class);
        accountRecordDetailsActivity.name9 = Utils.findRequiredViewAsType(view, R.id.name9, "field 'name9'", AlignedTextView.class);
        accountRecordDetailsActivity.value9 = Utils.findRequiredViewAsType(view, R.id.value9, "field 'value9'", TextView.class);
        accountRecordDetailsActivity.name10 = Utils.findRequiredViewAsType(view, R.id.name10, "field 'name10'", AlignedTextView.class);
        accountRecordDetailsActivity.value10 = Utils.findRequiredViewAsType(view, R.id.value10, "field 'value10'", TextView.class);
        // Container and image views follow the pairs. Lookups run in sequence, so the first
        // missing ID throws and leaves the fields after it unassigned.
        accountRecordDetailsActivity.llTop = Utils.findRequiredViewAsType(view, R.id.llTop, "field 'llTop'", LinearLayout.class);
        accountRecordDetailsActivity.amountBefore = Utils.findRequiredViewAsType(view, R.id.amountBefore, "field 'amountBefore'", AlignedTextView.class);
        accountRecordDetailsActivity.amountBeforeValue = Utils.findRequiredViewAsType(view, R.id.amountBeforeValue, "field 'amountBeforeValue'", TextView.class);
        accountRecordDetailsActivity.amountAfter = Utils.findRequiredViewAsType(view, R.id.amountAfter, "field 'amountAfter'", AlignedTextView.class);
        accountRecordDetailsActivity.amountAfterValue = Utils.findRequiredViewAsType(view, R.id.amountAfterValue, "field 'amountAfterValue'", TextView.class);
        accountRecordDetailsActivity.llBottom = Utils.findRequiredViewAsType(view, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        accountRecordDetailsActivity.ivPic = Utils.findRequiredViewAsType(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
        accountRecordDetailsActivity.ivCancel = Utils.findRequiredViewAsType(view, R.id.ivCancel, "field 'ivCancel'", ImageView.class);
        accountRecordDetailsActivity.layout4 = Utils.findRequiredViewAsType(view, R.id.layout4, "field 'layout4'", LinearLayout.class);
        accountRecordDetailsActivity.layout10 = Utils.findRequiredViewAsType(view, R.id.layout10, "field 'layout10'", LinearLayout.class);
        // These two fields map snake_case resource IDs (tv_first_car_code, tv_car_code) to
        // camelCase field names, so renaming either side must keep the mapping in step.
        accountRecordDetailsActivity.tvFirstCarCode = Utils.findRequiredViewAsType(view, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        accountRecordDetailsActivity.tvCarCode = Utils.findRequiredViewAsType(view, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        accountRecordDetailsActivity.carNoLayout = Utils.findRequiredViewAsType(view, R.id.carNoLayout, "field 'carNoLayout'", LinearLayout.class);
        accountRecordDetailsActivity.layout7 = Utils.findRequiredViewAsType(view, R.id.layout7, "field 'layout7'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Copying target to a local and nulling this.target before clearing the fields makes any
        // second call take the throw at the end.
        AccountRecordDetailsActivity accountRecordDetailsActivity = this.target;
        if (accountRecordDetailsActivity != null) {
            this.target = null;
            // Each assignment drops the activity's reference to a bound view, so these fields no
            // longer hold the view hierarchy after unbind.
            accountRecordDetailsActivity.companyName = null;
            accountRecordDetailsActivity.payMoney = null;
            accountRecordDetailsActivity.orderStatus = null;
            accountRecordDetailsActivity.name1 = null;
            accountRecordDetailsActivity.value1 = null;
            accountRecordDetailsActivity.name2 = null;
            accountRecordDetailsActivity.value2 = null;
            accountRecordDetailsActivity.name3 = null;
            accountRecordDetailsActivity.value3 = null;
            accountRecordDetailsActivity.name4 = null;
            accountRecordDetailsActivity.value4 = null;
            accountRecordDetailsActivity.name5 = null;
            accountRecordDetailsActivity.value5 = null;
            accountRecordDetailsActivity.name6 = null;
            accountRecordDetailsActivity.value6 = null;
            accountRecordDetailsActivity.name7 = null;
            accountRecordDetailsActivity.value7 = null;
            accountRecordDetailsActivity.name8 = null;
            accountRecordDetailsActivity.value8 = null;
            accountRecordDetailsActivity.name9 = null;
            accountRecordDetailsActivity.value9 = null;
            accountRecordDetailsActivity.name10 = null;
            accountRecordDetailsActivity.value10 = null;
            accountRecordDetailsActivity.amountBefore = null;
            accountRecordDetailsActivity.amountBeforeValue = null;
            accountRecordDetailsActivity.amountAfter = null;
            accountRecordDetailsActivity.amountAfterValue = null;
            accountRecordDetailsActivity.ivPic = null;
            accountRecordDetailsActivity.ivCancel = null;
            accountRecordDetailsActivity.layout4 = null;
            accountRecordDetailsActivity.layout10 = null;
            accountRecordDetailsActivity.tvCarCode = null;
            accountRecordDetailsActivity.carNoLayout = null;
            return;
        }
        // Reached only when target is already null, meaning unbind was called before on this
        // instance.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

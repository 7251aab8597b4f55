/*
 * Fills the view fields of an ExpendDetailAdapter.OrderViewHolder from an inflated row view, and
 * clears them again later. The constructor looks up each field's view by its resource id through
 * Utils.findRequiredViewAsType, which also checks the view's class. It keeps the holder so that
 * unbind can reach the same fields. unbind may run only once after construction, because the held
 * reference is what records whether the bindings are still live.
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

public class ExpendDetailAdapter$OrderViewHolder_ViewBinding
implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind, so a null value here means the bindings
     * were already cleared.
     */
    public ExpendDetailAdapter.OrderViewHolder holder;

    /**
     * Every lookup must succeed. findRequiredViewAsType throws when the id is absent under view or
     * the found view is not of the given class, and the quoted text names the field in that
     * failure message.
     */
    public ExpendDetailAdapter$OrderViewHolder_ViewBinding(ExpendDetailAdapter.OrderViewHolder orderViewHolder, View view) {
        this.holder = orderViewHolder;
        orderViewHolder.orderNo = Utils.findRequiredViewAsType(view, R.id.orderNo, "field 'orderNo'", TextView.class);
        orderViewHolder.tvFirstCarCode = Utils.findRequiredViewAsType(view, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        orderViewHolder.tvCarCode = Utils.findRequiredViewAsType(view, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        orderViewHolder.carNoLayout = Utils.findRequiredViewAsType(view, R.id.carNoLayout, "field 'carNoLayout'", LinearLayout.class);
        orderViewHolder.companyName = Utils.findRequiredViewAsType(view, R.id.companyName, "field 'companyName'", BoldTextView.class);
        orderViewHolder.info1 = Utils.findRequiredViewAsType(view, R.id.info1, "field 'info1'", TextView.class);
        orderViewHolder.info2 = Utils.findRequiredViewAsType(view, R.id.info2, "field 'info2'", TextView.class);
        orderViewHolder.info3 = Utils.findRequiredViewAsType(view, R.id.info3, "field 'info3'", TextView.class);
        orderViewHolder.info4 = Utils.findRequiredViewAsType(view, R.id.info4, "field 'info4'", TextView.class);
        orderViewHolder.info5 = Utils.findRequiredViewAsType(view, R.id.info5, "field 'info5'", TextView.class);
        orderViewHolder.info6 = Utils.findRequiredViewAsType(view, R.id.info6, "field 'info6'", TextView.class);
        orderViewHolder.infoLayout = Utils.findRequiredViewAsType(view, R.id.infoLayout, "field 'infoLayout'", ConstraintLayout.class);
        orderViewHolder.moneyCost = Utils.findRequiredViewAsType(view, R.id.moneyCost, "field 'moneyCost'", BoldTextView.class);
        orderViewHolder.moneyUnit = Utils.findRequiredViewAsType(view, R.id.moneyUnit, "field 'moneyUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        // The holder is copied into a local before the field is nulled, so its views can still be
        // cleared after this.holder is reset. A second call then finds null and throws.
        ExpendDetailAdapter.OrderViewHolder orderViewHolder = this.holder;
        if (orderViewHolder != null) {
            this.holder = null;
            orderViewHolder.orderNo = null;
            orderViewHolder.companyName = null;
            orderViewHolder.info1 = null;
            orderViewHolder.info2 = null;
            orderViewHolder.info3 = null;
            orderViewHolder.info4 = null;
            orderViewHolder.info5 = null;
            orderViewHolder.info6 = null;
            orderViewHolder.moneyCost = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

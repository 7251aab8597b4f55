/*
 * Looks up each child view of a CarStatementAdapter row by resource id and stores it in the
 * matching public field of OrderViewHolder, and unbind later nulls most of those fields. The row
 * pairs eight value views, info1 to info8, with eight label views, info1Str to info8Str.
 * onBindViewHolder writes a fixed caption into each label and a figure into each value. Along with
 * them the binding collects the order number and company name, the plate badge and plate text with
 * their container, the name label, the info container and a cost view. The constructor runs on the
 * inflated item_car_statement_layout row before any field is read. unbind may run once only,
 * because target is cleared on the first call.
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

public class CarStatementAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it becomes null after unbind, which marks the binding as cleared.
     */
    public CarStatementAdapter.OrderViewHolder target;

    /**
     * source is the row's root view, and every id below is searched for beneath it.
     */
    public CarStatementAdapter$OrderViewHolder_ViewBinding(CarStatementAdapter.OrderViewHolder target, View source) {
        this.target = target;

        // The class argument must match the view in the layout, so orderNo and the other
        // BoldTextView fields need BoldTextView elements, and a plain TextView there fails the
        // lookup.
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", BoldTextView.class);
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.carNoLayout = Utils.findRequiredViewAsType(source, R.id.carNoLayout, "field 'carNoLayout'", LinearLayout.class);
        target.nameStr = Utils.findRequiredViewAsType(source, R.id.nameStr, "field 'nameStr'", TextView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", BoldTextView.class);
        // Each infoN and infoNStr pair is a figure and its caption; both are required, so the
        // layout must declare all sixteen ids.
        target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", BoldTextView.class);
        target.info1Str = Utils.findRequiredViewAsType(source, R.id.info1Str, "field 'info1Str'", TextView.class);
        target.info2 = Utils.findRequiredViewAsType(source, R.id.info2, "field 'info2'", BoldTextView.class);
        target.info2Str = Utils.findRequiredViewAsType(source, R.id.info2Str, "field 'info2Str'", TextView.class);
        target.info3 = Utils.findRequiredViewAsType(source, R.id.info3, "field 'info3'", BoldTextView.class);
        target.info3Str = Utils.findRequiredViewAsType(source, R.id.info3Str, "field 'info3Str'", TextView.class);
        target.info4 = Utils.findRequiredViewAsType(source, R.id.info4, "field 'info4'", BoldTextView.class);
        target.info4Str = Utils.findRequiredViewAsType(source, R.id.info4Str, "field 'info4Str'", TextView.class);
        target.info5 = Utils.findRequiredViewAsType(source, R.id.info5, "field 'info5'", BoldTextView.class);
        target.info5Str = Utils.findRequiredViewAsType(source, R.id.info5Str, "field 'info5Str'", TextView.class);
        target.info6 = Utils.findRequiredViewAsType(source, R.id.info6, "field 'info6'", BoldTextView.class);
        target.info6Str = Utils.findRequiredViewAsType(source, R.id.info6Str, "field 'info6Str'", TextView.class);
        target.info7 = Utils.findRequiredViewAsType(source, R.id.info7, "field 'info7'", BoldTextView.class);
        target.info7Str = Utils.findRequiredViewAsType(source, R.id.info7Str, "field 'info7Str'", TextView.class);
        target.info8 = Utils.findRequiredViewAsType(source, R.id.info8, "field 'info8'", BoldTextView.class);
        target.info8Str = Utils.findRequiredViewAsType(source, R.id.info8Str, "field 'info8Str'", TextView.class);
        // The container and cost view are bound here as well, and a missing id fails the whole
        // binding.
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", ConstraintLayout.class);
        target.moneyCost = Utils.findRequiredViewAsType(source, R.id.moneyCost, "field 'moneyCost'", BoldTextView.class);
    }

    @Override
    public void unbind() {
        CarStatementAdapter.OrderViewHolder target = this.target;
        // A repeated unbind throws instead of running the nulling steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the binding counts as released even if a later step fails.
        this.target = null;

        // Nulls the view references held by the holder.
        target.orderNo = null;
        target.tvCarCode = null;
        target.carNoLayout = null;
        target.companyName = null;
        target.info1 = null;
        target.info1Str = null;
        target.info2 = null;
        target.info2Str = null;
        target.info3 = null;
        target.info3Str = null;
        target.info4 = null;
        target.info4Str = null;
        target.info5 = null;
        target.info5Str = null;
        target.info6 = null;
        target.info6Str = null;
        target.info7 = null;
        target.info7Str = null;
        target.info8 = null;
        target.info8Str = null;
    }
}

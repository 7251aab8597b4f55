/*
 * Looks up each child view of a CarManageAdapter row by resource id and stores it in the matching
 * public field of CarViewHolder, and unbind later nulls most of those fields. The constructor runs
 * on the inflated item_my_car row before onBindViewHolder reads any field. A second unbind throws,
 * because target is cleared on the first call. Each lookup fails with an exception naming the
 * quoted field when the id is absent or the view has another class.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;

public class CarManageAdapter$CarViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it becomes null after unbind, which marks the binding as cleared.
     */
    public CarManageAdapter.CarViewHolder target;

    /**
     * source is the row's root view, and every id is searched for beneath it.
     */
    public CarManageAdapter$CarViewHolder_ViewBinding(CarManageAdapter.CarViewHolder target, View source) {
        this.target = target;

        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.llCarcoodLayout = Utils.findRequiredViewAsType(source, R.id.ll_carcood_layout, "field 'llCarcoodLayout'", LinearLayout.class);
        target.tvBelongName = Utils.findRequiredViewAsType(source, R.id.tv_belong_name, "field 'tvBelongName'", TextView.class);
        target.tvBelongType = Utils.findRequiredViewAsType(source, R.id.tv_belong_type, "field 'tvBelongType'", TextView.class);
        target.tvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
        target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
        target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CarManageAdapter.CarViewHolder target = this.target;
        // A repeated unbind throws instead of running the nulling steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the binding counts as released even if a later step fails.
        this.target = null;

        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.tvBelongName = null;
        target.tvBelongType = null;
        target.tvCarTime = null;
        target.tvDel = null;
        target.tvEditPlan = null;
    }
}

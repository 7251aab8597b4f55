/*
 * Fills the ten view fields of a BindingAdapter.CarViewHolder from its inflated row at
 * construction. unbind clears the holder reference and then the view fields it lists, and a second
 * unbind throws IllegalStateException.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;

public class BindingAdapter$CarViewHolder_ViewBinding implements Unbinder {

    public BindingAdapter.CarViewHolder target;

    public BindingAdapter$CarViewHolder_ViewBinding(BindingAdapter.CarViewHolder target, View source) {
        this.target = target;
        // Each lookup casts the found view to the class given, so tvCheckStatus and
        // viewDingweidian must be TextViews and llButtonPlan a LinearLayout in the row. A missing
        // id fails with the quoted field name in the message.
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tvCheckStatus'", TextView.class);
        target.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
        target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_time, "field 'tvCreatTime'", TextView.class);
        target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
        target.tvUnbindPlan = Utils.findRequiredViewAsType(source, R.id.tv_unbind_plan, "field 'tvUnbindPlan'", TextView.class);
        target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be nulled before the fields are cleared, so the check on
        // the next call sees null and throws.
        BindingAdapter.CarViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.tvDriverName = null;
        target.tvPeopleTel = null;
        target.tvCreatTime = null;
        target.tvEditPlan = null;
        target.tvUnbindPlan = null;
    }
}

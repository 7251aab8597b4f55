/*
 * Looks up each child view of a CaptainListAdapter row by resource id and stores it in the
 * matching public field of CarViewHolder, and unbind later nulls most of those fields again. The
 * constructor has to run on the inflated row before onBindViewHolder reads the fields. unbind may
 * be called once only, because target is cleared on the first call. Each lookup uses
 * Utils.findRequiredViewAsType, which fails with an exception naming the quoted field if the id is
 * absent or the view has another class.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;

public class CaptainListAdapter$CarViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is set to null by unbind, and that null is how a second unbind
     * is detected.
     */
    public CaptainListAdapter.CarViewHolder target;

    /**
     * source is the row's root view, and every id below is searched for beneath it.
     */
    public CaptainListAdapter$CarViewHolder_ViewBinding(CaptainListAdapter.CarViewHolder target, View source) {
        this.target = target;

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
        CaptainListAdapter.CarViewHolder target = this.target;
        // A repeated unbind throws instead of silently running the nulling steps again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so even an exception later in the method
        // leaves the binding marked as cleared.
        this.target = null;

        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.tvCheckStatus = null;
        target.tvDriverName = null;
        target.tvPeopleTel = null;
        target.tvCreatTime = null;
        target.tvEditPlan = null;
        target.tvUnbindPlan = null;
    }
}

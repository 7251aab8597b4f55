/*
 * Looks up each view of a recharge-record row by its resource id and stores it in the matching
 * field of a RechargeRecordAdapter.ComPanyViewHolder. References can be dropped again through
 * unbind. The constructor does every lookup at once against the row's root view. unbind clears the
 * holder reference before anything else, so a second unbind call throws IllegalStateException
 * instead of running again.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;

public class RechargeRecordAdapter$ComPanyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public RechargeRecordAdapter.ComPanyViewHolder target;

  public RechargeRecordAdapter$ComPanyViewHolder_ViewBinding(RechargeRecordAdapter.ComPanyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted field name goes into that exception's message. Here tvDepartmentName
    // must be a BoldTextView, not a plain TextView.
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", BoldTextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
    target.tvJobCode = Utils.findRequiredViewAsType(source, R.id.tv_job_code, "field 'tvJobCode'", TextView.class);
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.tvJobCode2 = Utils.findRequiredViewAsType(source, R.id.tv_job_code2, "field 'tvJobCode2'", TextView.class);
    target.tvLoginName2 = Utils.findRequiredViewAsType(source, R.id.tv_login_name2, "field 'tvLoginName2'", TextView.class);
    target.tvJobCode3 = Utils.findRequiredViewAsType(source, R.id.tv_job_code3, "field 'tvJobCode3'", TextView.class);
    target.tvLoginName3 = Utils.findRequiredViewAsType(source, R.id.tv_login_name3, "field 'tvLoginName3'", TextView.class);
    target.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    target.tvClosePlan = Utils.findRequiredViewAsType(source, R.id.tv_close_plan, "field 'tvClosePlan'", TextView.class);
    target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so its views can still be reset
    // after this.target is null.
    RechargeRecordAdapter.ComPanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartmentName = null;
    target.tvRoleName = null;
    target.tvUserName = null;
    target.tvPeopleTel = null;
    target.tvJobCode = null;
    target.tvLoginName = null;
    target.tvJobCode2 = null;
    target.tvLoginName2 = null;
    target.tvJobCode3 = null;
    target.tvLoginName3 = null;
    target.tvCreatPeopleTime = null;
    target.tvEditPlan = null;
    target.tvClosePlan = null;
  }
}

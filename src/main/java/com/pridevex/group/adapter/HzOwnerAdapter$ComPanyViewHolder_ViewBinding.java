/*
 * Butter Knife binding for an owner-list row holder. The constructor finds each child view of the
 * row by id and stores it in the holder's public field of the same name, and unbind drops the
 * holder and nulls its text and button fields.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;

public class HzOwnerAdapter$ComPanyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind nulls this reference, and a second unbind call then throws.
   */
  public HzOwnerAdapter.ComPanyViewHolder target;

  /**
   * Called through ButterKnife.bind from the holder's constructor. A missing id or a view of the
   * wrong class stops holder creation with an exception.
   */
  public HzOwnerAdapter$ComPanyViewHolder_ViewBinding(HzOwnerAdapter.ComPanyViewHolder target,
      View source) {
    this.target = target;

    // The view under tv_department_name must be a BoldTextView or subclass, or the cast check
    // fails.
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", BoldTextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
    target.tvJobCode = Utils.findRequiredViewAsType(source, R.id.tv_job_code, "field 'tvJobCode'", TextView.class);
    target.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    target.tvClosePlan = Utils.findRequiredViewAsType(source, R.id.tv_close_plan, "field 'tvClosePlan'", TextView.class);
    target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is taken and cleared before the fields are nulled, so unbind works once per
    // binding.
    HzOwnerAdapter.ComPanyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartmentName = null;
    target.tvRoleName = null;
    target.tvUserName = null;
    target.tvPeopleTel = null;
    target.tvJobCode = null;
    target.tvCreatPeopleTime = null;
    target.tvEditPlan = null;
    target.tvClosePlan = null;
  }
}

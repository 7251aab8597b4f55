/*
 * Binds the row views of a CollectListAdapter.ComPanyViewHolder to their ids in an inflated row,
 * and releases them again. The constructor fills the holder's public view fields from the source
 * view. unbind then drops the stored holder and nulls the view fields it lists. unbind works once
 * after construction, and a second call throws.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;

public class CollectListAdapter$ComPanyViewHolder_ViewBinding implements Unbinder {
  public CollectListAdapter.ComPanyViewHolder target;

  /**
   * Runs while the holder is being built, so the holder's view fields are set before any
   * onBindViewHolder call reads them.
   */
  public CollectListAdapter$ComPanyViewHolder_ViewBinding(CollectListAdapter.ComPanyViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when source has no view with the
    // id, or when that view is not of the given class. The quoted field name appears in that
    // message.
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", BoldTextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
    target.tvJobCode = Utils.findRequiredViewAsType(source, R.id.tv_job_code, "field 'tvJobCode'", TextView.class);
    target.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvClosePlan = Utils.findRequiredViewAsType(source, R.id.tv_close_plan, "field 'tvClosePlan'", TextView.class);
    target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollectListAdapter.ComPanyViewHolder target = this.target;
    // Clearing target before the fields are nulled makes any later unbind call fail here, instead
    // of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDepartmentName = null;
    target.tvRoleName = null;
    target.tvUserName = null;
    target.tvPeopleTel = null;
    target.tvJobCode = null;
    target.tvCreatPeopleTime = null;
    target.tvEditPlan = null;
    target.tvStatus = null;
    target.tvClosePlan = null;
  }
}

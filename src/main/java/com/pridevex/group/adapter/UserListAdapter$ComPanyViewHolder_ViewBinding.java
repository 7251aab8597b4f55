/*
 * Attaches the views of one user-list row to a UserListAdapter.ComPanyViewHolder and later lets
 * them go. The constructor looks up each view by resource id inside the row's root view and stores
 * it on the holder, cast to the expected class. unbind then drops this object's reference to the
 * holder and nulls the holder's text and button fields. The constructor must run first, and unbind
 * can succeed only once.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;

public class UserListAdapter$ComPanyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means unbind has already run.
   */
  public UserListAdapter.ComPanyViewHolder holder;

  public UserListAdapter$ComPanyViewHolder_ViewBinding(UserListAdapter.ComPanyViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and it puts the quoted field name in the error. The row layout must therefore
    // contain all eleven ids looked up here.
    holder.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", BoldTextView.class);
    holder.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    holder.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
    holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    holder.tvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
    holder.tvJobCode = Utils.findRequiredViewAsType(source, R.id.tv_job_code, "field 'tvJobCode'", TextView.class);
    holder.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    holder.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
    holder.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    holder.tvClosePlan = Utils.findRequiredViewAsType(source, R.id.tv_close_plan, "field 'tvClosePlan'", TextView.class);
    holder.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserListAdapter.ComPanyViewHolder holder = this.holder;
    // A second call fails loudly here rather than doing nothing, because the first call left
    // this.holder null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the check above trips on any later call.
    this.holder = null;

    holder.tvDepartmentName = null;
    holder.tvRoleName = null;
    holder.tvUserName = null;
    holder.tvPeopleTel = null;
    holder.tvJobCode = null;
    holder.tvLoginName = null;
    holder.tvCreatPeopleTime = null;
    holder.tvEditPlan = null;
    holder.tvClosePlan = null;
  }
}

/*
 * Attaches the views of one account-record row to a WaterAccountAdapter.ComPanyViewHolder and
 * later lets them go. The constructor finds each view by resource id within the row's root view,
 * checks it against the expected class, and assigns it to the matching holder field. This set has
 * two more text views, tvJobCode2 and tvLoginName2, than the user-list binding. unbind drops the
 * holder reference and nulls the holder's text and button fields. The constructor must run first,
 * and a second unbind call throws.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;

public class WaterAccountAdapter$ComPanyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what blocks a repeated unbind.
   */
  public WaterAccountAdapter.ComPanyViewHolder holder;

  public WaterAccountAdapter$ComPanyViewHolder_ViewBinding(WaterAccountAdapter.ComPanyViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if its id is absent from source or has the wrong view class. The layout
    // must supply all thirteen ids, and the quoted field name is used in the error message.
    holder.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", BoldTextView.class);
    holder.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    holder.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
    holder.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    holder.tvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
    holder.tvJobCode = Utils.findRequiredViewAsType(source, R.id.tv_job_code, "field 'tvJobCode'", TextView.class);
    holder.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    // These two extra rows are what tell this binding apart from the user-list one. The row layout
    // must include tv_job_code2 and tv_login_name2.
    holder.tvJobCode2 = Utils.findRequiredViewAsType(source, R.id.tv_job_code2, "field 'tvJobCode2'", TextView.class);
    holder.tvLoginName2 = Utils.findRequiredViewAsType(source, R.id.tv_login_name2, "field 'tvLoginName2'", TextView.class);
    holder.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
    holder.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    holder.tvClosePlan = Utils.findRequiredViewAsType(source, R.id.tv_close_plan, "field 'tvClosePlan'", TextView.class);
    holder.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaterAccountAdapter.ComPanyViewHolder holder = this.holder;
    // Guard against a double unbind. Because this.holder is nulled just below, any later call
    // lands here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so even if a later step failed, the binding would still
    // count as cleared.
    this.holder = null;

    holder.tvDepartmentName = null;
    holder.tvRoleName = null;
    holder.tvUserName = null;
    holder.tvPeopleTel = null;
    holder.tvJobCode = null;
    holder.tvLoginName = null;
    holder.tvJobCode2 = null;
    holder.tvLoginName2 = null;
    holder.tvCreatPeopleTime = null;
    holder.tvEditPlan = null;
    holder.tvClosePlan = null;
  }
}

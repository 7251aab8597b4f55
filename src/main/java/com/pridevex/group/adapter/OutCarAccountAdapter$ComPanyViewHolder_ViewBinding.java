/*
 * Finds each view of one account row by its layout id and stores it in the matching public field
 * of a ComPanyViewHolder, then on unbind drops the holder reference and sets the text fields back
 * to null. The constructor fills the fields, and unbind may run only once: a second call finds the
 * target already cleared and throws.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;

public class OutCarAccountAdapter$ComPanyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, which marks the binding
   * as cleared.
   */
  public OutCarAccountAdapter.ComPanyViewHolder target;

  public OutCarAccountAdapter$ComPanyViewHolder_ViewBinding(OutCarAccountAdapter.ComPanyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the given class; the
    // quoted text names the field in the error raised when either check fails.
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", BoldTextView.class);
    target.tvRoleName = Utils.findRequiredViewAsType(source, R.id.tv_role_name, "field 'tvRoleName'", TextView.class);
    target.viewDingweidian = Utils.findRequiredViewAsType(source, R.id.view_dingweidian, "field 'viewDingweidian'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPeopleTel = Utils.findRequiredViewAsType(source, R.id.tv_people_tel, "field 'tvPeopleTel'", TextView.class);
    target.tvJobCode = Utils.findRequiredViewAsType(source, R.id.tv_job_code, "field 'tvJobCode'", TextView.class);
    target.tvLoginName = Utils.findRequiredViewAsType(source, R.id.tv_login_name, "field 'tvLoginName'", TextView.class);
    target.tvJobCode2 = Utils.findRequiredViewAsType(source, R.id.tv_job_code2, "field 'tvJobCode2'", TextView.class);
    target.tvLoginName2 = Utils.findRequiredViewAsType(source, R.id.tv_login_name2, "field 'tvLoginName2'", TextView.class);
    target.tvCreatPeopleTime = Utils.findRequiredViewAsType(source, R.id.tv_creat_people_time, "field 'tvCreatPeopleTime'", TextView.class);
    target.tvEditPlan = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan, "field 'tvEditPlan'", TextView.class);
    target.tvClosePlan = Utils.findRequiredViewAsType(source, R.id.tv_close_plan, "field 'tvClosePlan'", TextView.class);
    target.llButtonPlan = Utils.findRequiredViewAsType(source, R.id.ll_button_plan, "field 'llButtonPlan'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the field be cleared first while the holder's views are still
    // reachable for release.
    OutCarAccountAdapter.ComPanyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvDepartmentName = null;
    target.tvRoleName = null;
    target.tvUserName = null;
    target.tvPeopleTel = null;
    target.tvJobCode = null;
    target.tvLoginName = null;
    target.tvJobCode2 = null;
    target.tvLoginName2 = null;
    target.tvCreatPeopleTime = null;
    target.tvEditPlan = null;
    target.tvClosePlan = null;
  }
}

/*
 * Connects the user form's views to CreatUserActivity's fields and routes taps on the confirm
 * button to its onClick. The constructor resolves each view by id with required lookups that fail
 * at once when a view is missing or of the wrong type. unbind later drops the references, so the
 * activity can no longer reach those views.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.originView.MyEditText;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class CreatUserActivity_ViewBinding implements Unbinder {
  public CreatUserActivity target;

  public View tvSureView;

  /**
   * The confirm view is kept in tvSureView so unbind can detach its listener. A
   * DebouncingOnClickListener passes a tap to onClick and ignores taps that follow too quickly
   * after it.
   */
  public CreatUserActivity_ViewBinding(final CreatUserActivity target, View source) {
    this.target = target;

    View view;
    target.rvLoginnameUser = Utils.findRequiredViewAsType(source, R.id.rv_loginname_user, "field 'rvLoginnameUser'", MyEditText.class);
    target.rvLoginpwdUser = Utils.findRequiredViewAsType(source, R.id.rv_loginpwd_user, "field 'rvLoginpwdUser'", TitleRowEditView.class);
    target.rvTelUser = Utils.findRequiredViewAsType(source, R.id.rv_tel_user, "field 'rvTelUser'", TitleRowEditView.class);
    target.rvNameUser = Utils.findRequiredViewAsType(source, R.id.rv_name_user, "field 'rvNameUser'", TitleRowEditView.class);
    target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvcDepartmentUser = Utils.findRequiredViewAsType(source, R.id.tvc_department_user, "field 'tvcDepartmentUser'", SelectionView.class);
    target.tvcRoleUser = Utils.findRequiredViewAsType(source, R.id.tvc_role_user, "field 'tvcRoleUser'", SelectionView.class);
  }

  @Override
  public void unbind() {
    CreatUserActivity target = this.target;
    // A second unbind fails with IllegalStateException, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLoginnameUser = null;
    target.rvLoginpwdUser = null;
    target.rvTelUser = null;
    target.rvNameUser = null;
    target.tvSure = null;
    target.tvcDepartmentUser = null;
    target.tvcRoleUser = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

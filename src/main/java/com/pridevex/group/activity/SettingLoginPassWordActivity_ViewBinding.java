/*
 * Attaches a SettingLoginPassWordActivity to its layout. Each required id is found under source,
 * cast to the field's type and assigned on the activity. The submit button, the forgot-password
 * text and the code-request text also get a debouncing listener that calls the activity's
 * onViewClicked. Those three views are kept here so unbind can detach their listeners. The
 * activity's initData, initOther and onViewClicked use these fields, so binding must be complete
 * before they run.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.view.VerifyView;

public class SettingLoginPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where null also means the bindings were already cleared.
   */
  public SettingLoginPassWordActivity target;

  /**
   * The view instance is kept so unbind can clear the listener on the same view that received it.
   */
  public View viewBtnSure;

  public View viewEtForgetPassword;

  public View viewTvResettingPhoneVerify;

  public SettingLoginPassWordActivity_ViewBinding(final SettingLoginPassWordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    // The debounce ignores taps until the current click is handled, so a double tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain lookup; these fields get no listener.
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_oldpass_verify, "field 'etOldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'etForgetPassword' and method 'onViewClicked'");
    target.etForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'etForgetPassword'", TextView.class);
    viewEtForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlOldLayout = Utils.findRequiredViewAsType(source, R.id.rl_old_layout, "field 'mRlOldLayout'", RelativeLayout.class);
    target.etResettingPhone = Utils.findRequiredViewAsType(source, R.id.et_resetting_phone, "field 'etResettingPhone'", EditTextPhone.class);
    target.etResettingVerify = Utils.findRequiredViewAsType(source, R.id.et_resetting_verify, "field 'etResettingVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify' and method 'onViewClicked'");
    target.tvResettingPhoneVerify = Utils.castView(view, R.id.tv_resetting_phone_verify, "field 'tvResettingPhoneVerify'", TextView.class);
    viewTvResettingPhoneVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llResetting = Utils.findRequiredViewAsType(source, R.id.ll_resetting, "field 'llResetting'", LinearLayout.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    target.rlPasswordLayout1 = Utils.findRequiredViewAsType(source, R.id.rl_password_layout1, "field 'rlPasswordLayout1'", RelativeLayout.class);
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    target.rlPasswordLayout2 = Utils.findRequiredViewAsType(source, R.id.rl_password_layout2, "field 'rlPasswordLayout2'", RelativeLayout.class);
    target.etLoginPwdAg = Utils.findRequiredViewAsType(source, R.id.et_login_pwd_ag, "field 'etLoginPwdAg'", EditText.class);
    target.rlPasswordLayout3 = Utils.findRequiredViewAsType(source, R.id.rl_password_layout3, "field 'rlPasswordLayout3'", RelativeLayout.class);
    target.etPayPwdAg = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd_ag, "field 'etPayPwdAg'", EditText.class);
    target.rlPasswordLayout4 = Utils.findRequiredViewAsType(source, R.id.rl_password_layout4, "field 'rlPasswordLayout4'", RelativeLayout.class);
    // verifyView supplies the key and code that onViewClicked checks before requesting an SMS
    // code.
    target.verifyView = Utils.findRequiredViewAsType(source, R.id.ver_view, "field 'verifyView'", VerifyView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local first so the fields below can still be cleared; a second call
    // throws.
    SettingLoginPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These assignments drop the activity's references to views in this layout.
    target.etOldPassword = null;
    target.mRlOldLayout = null;
    target.etResettingPhone = null;
    target.etResettingVerify = null;
    target.tvResettingPhoneVerify = null;
    target.llResetting = null;
    target.etLoginPwd = null;
    target.rlPasswordLayout1 = null;
    target.etPayPwd = null;
    target.rlPasswordLayout2 = null;
    target.etLoginPwdAg = null;
    target.rlPasswordLayout3 = null;
    target.etPayPwdAg = null;
    target.rlPasswordLayout4 = null;
    target.verifyView = null;

    // The listeners capture target, so removing them stops these views from holding the activity.
    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;
    viewEtForgetPassword.setOnClickListener(null);
    viewEtForgetPassword = null;
    viewTvResettingPhoneVerify.setOnClickListener(null);
    viewTvResettingPhoneVerify = null;
  }
}

/*
 * Binds the login screen's views into a LoginActivity and wires its click handling. The
 * constructor looks up each required view in the given root by id and assigns it to the matching
 * activity field. It routes clicks on the send-code, forgot, login, register, contract and
 * service-number views to onViewClicked through debouncing listeners. unbind clears the target
 * once, nulls the fields it lists, and detaches and drops those six listeners; a second call
 * throws.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.view.VerifyView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to reject a second call.
   */
  public LoginActivity target;

  /**
   * Plain View references to the six clickable views, kept so unbind can remove their listeners.
   */
  public View tvSendCodeView;
  public View tvForgetView;
  public View tvLoginView;
  public View tvResigistView;
  public View tvContractView;
  public View tvCusTelView;

  /**
   * Each required lookup throws with the quoted description if the id is missing from source or
   * the view has the wrong type, so every one of these ids must exist in the layout.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.appName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'appName'", BoldTextView.class);
    target.ivCloseLogin = Utils.findRequiredViewAsType(source, R.id.iv_close_login, "field 'ivCloseLogin'", ImageView.class);

    target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", BoldTextView.class);
    target.tvLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_login_pwd, "field 'tvLoginPwd'", BoldTextView.class);
    target.phoneStr = Utils.findRequiredViewAsType(source, R.id.phoneStr, "field 'phoneStr'", TextView.class);
    target.edTel = Utils.findRequiredViewAsType(source, R.id.ed_tel, "field 'edTel'", EditTextPhone.class);
    target.msgStr = Utils.findRequiredViewAsType(source, R.id.msgStr, "field 'msgStr'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The send-code view is fetched untyped, cast for the activity field, and kept as a View for
    // unbind.
    View view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // All six clickable views forward to onViewClicked, which switches on the view's id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSmscode = Utils.findRequiredViewAsType(source, R.id.rl_smscode, "field 'rlSmscode'", RelativeLayout.class);
    target.rlMsgLogin = Utils.findRequiredViewAsType(source, R.id.rl_msg_login, "field 'rlMsgLogin'", RelativeLayout.class);

    target.pwdStr = Utils.findRequiredViewAsType(source, R.id.pwdStr, "field 'pwdStr'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    View view1 = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view1, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPwdLogin = Utils.findRequiredViewAsType(source, R.id.rl_pwd_login, "field 'rlPwdLogin'", RelativeLayout.class);

    // The login button is bound the same way and its clicks go to the same handler.
    View view2 = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view2, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.tv_resigist, "field 'tvResigist' and method 'onViewClicked'");
    target.tvResigist = Utils.castView(view3, R.id.tv_resigist, "field 'tvResigist'", TextView.class);
    tvResigistView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The contract checkbox has no listener here; LoginActivity reads its checked state when login
    // is pressed.
    target.cbContract = Utils.findRequiredViewAsType(source, R.id.cb_contract, "field 'cbContract'", CheckBox.class);
    View view4 = Utils.findRequiredView(source, R.id.tv_contract, "field 'tvContract' and method 'onViewClicked'");
    target.tvContract = Utils.castView(view4, R.id.tv_contract, "field 'tvContract'", TextView.class);
    tvContractView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is hidden and shown by LoginActivity's keyboard listener.
    target.llContractLayout = Utils.findRequiredViewAsType(source, R.id.ll_contract_layout, "field 'llContractLayout'", LinearLayout.class);

    View view5 = Utils.findRequiredView(source, R.id.tv_cus_tel, "field 'tvCusTel' and method 'onViewClicked'");
    target.tvCusTel = Utils.castView(view5, R.id.tv_cus_tel, "field 'tvCusTel'", TextView.class);
    tvCusTelView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.userStr = Utils.findRequiredViewAsType(source, R.id.userStr, "field 'userStr'", BoldTextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);

    // ver_view is bound to the SMS-mode image check and ver_view2 to the password-mode one;
    // LoginActivity relies on that pairing when it reads or resets each.
    target.verifyViewSms = Utils.findRequiredViewAsType(source, R.id.ver_view, "field 'verifyViewSms'", VerifyView.class);
    target.verifyViewPwd = Utils.findRequiredViewAsType(source, R.id.ver_view2, "field 'verifyViewPwd'", VerifyView.class);
  }

  @Override public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // set to null below.
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else is released, so a repeated unbind fails at the null check.
    this.target = null;

    // Only the fields listed here are set to null; the others bound in the constructor, such as
    // logo and the labels, keep their references.
    target.tvLoginType = null;
    target.tvLoginPwd = null;
    target.edTel = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.rlMsgLogin = null;
    target.etPwd = null;
    target.tvForget = null;
    target.rlPwdLogin = null;
    target.tvResigist = null;
    target.cbContract = null;
    target.llContractLayout = null;
    target.tvCusTel = null;
    target.edName = null;
    target.verifyViewSms = null;
    target.verifyViewPwd = null;

    // Each listener is removed before its reference is dropped, so the views stop forwarding
    // clicks to the activity.
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvResigistView.setOnClickListener(null);
    tvResigistView = null;
    tvContractView.setOnClickListener(null);
    tvContractView = null;
    tvCusTelView.setOnClickListener(null);
    tvCusTelView = null;
  }
}

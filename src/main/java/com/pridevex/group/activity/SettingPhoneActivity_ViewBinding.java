/*
 * Connects SettingPhoneActivity's fields to the views in its layout. The constructor finds each
 * required view in the given root and assigns it to the matching activity field. Taps on the
 * verify link and the next button are routed to onViewClicked through debouncing listeners. The
 * two clickable views are also kept in this object, so unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.view.VerifyView;

public class SettingPhoneActivity_ViewBinding implements Unbinder {
  public SettingPhoneActivity target;

  public View tvSettingPhoneVerifyView;

  public View btnNextView;

  public SettingPhoneActivity_ViewBinding(final SettingPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_setting_phone_verify, "field 'tvSettingPhoneVerify' and method 'onViewClicked'");
    target.tvSettingPhoneVerify = Utils.castView(view, R.id.tv_setting_phone_verify, "field 'tvSettingPhoneVerify'", TextView.class);
    tvSettingPhoneVerifyView = view;
    // Both listeners pass the tapped view to the same handler, which tells the two apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSettingPhone = Utils.findRequiredViewAsType(source, R.id.et_setting_phone, "field 'etSettingPhone'", EditTextPhone.class);
    target.etSettingVerify = Utils.findRequiredViewAsType(source, R.id.et_setting_verify, "field 'etSettingVerify'", EditText.class);
    target.tvSettingPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvSettingPhone'", TextView.class);
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    target.verifyView = Utils.findRequiredViewAsType(source, R.id.ver_view, "field 'verifyView'", VerifyView.class);
  }

  @Override
  public void unbind() {
    SettingPhoneActivity target = this.target;
    // The target reference is cleared right after this check, so a second unbind call fails here
    // instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingPhoneVerify = null;
    target.btnNext = null;
    target.etSettingPhone = null;
    target.etSettingVerify = null;
    target.tvSettingPhone = null;
    target.verifyView = null;

    // Removing the listeners drops the references to the activity that the anonymous listener
    // classes captured.
    tvSettingPhoneVerifyView.setOnClickListener(null);
    tvSettingPhoneVerifyView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

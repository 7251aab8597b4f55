/*
 * Binds four ZjSignActivity fields to their layout views and routes clicks on the send-code text
 * and the add button to onViewClicked, which tells them apart by view id. Both click listeners
 * debounce rapid repeat taps. unbind nulls the fields and detaches both listeners, and calling it
 * twice throws.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.EditTextPhone;

public class ZjSignActivity_ViewBinding implements Unbinder {
  public ZjSignActivity target;

  public View sendCodeView;
  public View addView;

  public ZjSignActivity_ViewBinding(final ZjSignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted description appears in that error.
    target.tvVerifyHint = Utils.findRequiredViewAsType(source, R.id.tv_verify_hint, "field 'tvVerifyHint'", TextView.class);
    target.etBankCardTel = Utils.findRequiredViewAsType(source, R.id.et_bank_card_tel, "field 'etBankCardTel'", EditTextPhone.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_resetting_verify, "field 'etVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_resetting_phone_verify, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_resetting_phone_verify, "field 'tvSendCode'", TextView.class);
    // Kept so unbind can remove the listener after tvSendCode is nulled.
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_add has no field in the activity; addView is the only reference to it, used when
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZjSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerifyHint = null;
    target.etBankCardTel = null;
    target.etVerify = null;
    target.tvSendCode = null;

    // Listeners are detached so the views no longer hold the activity after unbinding.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}

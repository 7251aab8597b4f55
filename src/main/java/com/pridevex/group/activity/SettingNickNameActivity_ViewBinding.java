/*
 * Connects SettingNickNameActivity to its layout. The constructor finds the next button and the
 * nickname field in the given root view, stores them on the activity and routes button taps to
 * onViewClicked, and unbind reverses this.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;

public class SettingNickNameActivity_ViewBinding implements Unbinder {
  public SettingNickNameActivity target;

  public View btnNextView;

  public SettingNickNameActivity_ViewBinding(final SettingNickNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    // The button is kept here so unbind can detach its click listener later.
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.etNickName, "field 'etNickName'", EditText.class);
  }

  @Override
  public void unbind() {
    SettingNickNameActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickName = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}

/*
 * Wires the four finance rows of FinanceActivity to its onClick through debounced listeners, and
 * keeps each row view so unbind can detach it. No fields of the activity are assigned here. unbind
 * clears the target and all four listeners, and calling it twice throws IllegalStateException.
 */
package com.pridevex.group.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;

public class FinanceActivity_ViewBinding implements Unbinder {
  public FinanceActivity target;

  public View viewOutCheck;

  public View viewOupPay;

  public View viewSendCheck;

  public View viewSendPay;

  public FinanceActivity_ViewBinding(final FinanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so all four
    // row ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.rv_outcheck_click, "method 'onClick'");
    viewOutCheck = view;
    // The debouncing listener filters rapid repeated taps before they reach
    // FinanceActivity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_ouppay_click, "method 'onClick'");
    viewOupPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_sendcheck_click, "method 'onClick'");
    viewSendCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_sendpay_click, "method 'onClick'");
    viewSendPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the exception above.
    this.target = null;

    // Each listener is removed before its view reference is dropped, so taps after unbind no
    // longer reach the activity.
    viewOutCheck.setOnClickListener(null);
    viewOutCheck = null;
    viewOupPay.setOnClickListener(null);
    viewOupPay = null;
    viewSendCheck.setOnClickListener(null);
    viewSendCheck = null;
    viewSendPay.setOnClickListener(null);
    viewSendPay = null;
  }
}

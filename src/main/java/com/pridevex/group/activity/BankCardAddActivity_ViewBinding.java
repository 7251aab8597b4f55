/*
 * Binds BankCardAddActivity's view fields to the views of an inflated layout and wires two of
 * those views to its click handler. The constructor finds each view by id, checks its type and
 * stores it in the matching target field. The scan icon and the add button also get a listener
 * that calls target.onViewClicked, and both views are kept here so unbind can take the listeners
 * off again. unbind must follow the constructor and may run only once, since it clears the target
 * it depends on.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.CustomEditText;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.common.view.tableview.SelectionView;

public class BankCardAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  public BankCardAddActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  public View viewIvScanBankNum;

  public View viewBtnAdd;

  /**
   * Every id looked up here must exist in source. A missing view, or one of another type, makes
   * Butterknife's Utils throw IllegalStateException with the quoted description in its message.
   */
  public BankCardAddActivity_ViewBinding(final BankCardAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvBankCardCode = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_code, "field 'tvBankCardCode'", TextView.class);
    target.etBankCardCode = Utils.findRequiredViewAsType(source, R.id.et_bank_card_code, "field 'etBankCardCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_bank_num, "field 'ivScanBank' and method 'onViewClicked'");
    target.ivScanBank = Utils.castView(view, R.id.iv_scan_bank_num, "field 'ivScanBank'", ImageView.class);
    viewIvScanBankNum = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once, with the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVerifyHint = Utils.findRequiredViewAsType(source, R.id.tv_verify_hint, "field 'tvVerifyHint'", TextView.class);
    target.tvHavecardnameLayout = Utils.findRequiredViewAsType(source, R.id.tv_havecardname_layout, "field 'tvHavecardnameLayout'", TextView.class);
    target.etHavecardnameLayout = Utils.findRequiredViewAsType(source, R.id.et_havecardname_layout, "field 'etHavecardnameLayout'", CustomEditText.class);
    target.tvPersonnumberName = Utils.findRequiredViewAsType(source, R.id.tv_personnumber_name, "field 'tvPersonnumberName'", TextView.class);
    target.etPersonnumberLayout = Utils.findRequiredViewAsType(source, R.id.et_personnumber_layout, "field 'etPersonnumberLayout'", EditText.class);
    target.tvBankCardTel = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_tel, "field 'tvBankCardTel'", TextView.class);
    target.etBankCardTel = Utils.findRequiredViewAsType(source, R.id.et_bank_card_tel, "field 'etBankCardTel'", EditTextPhone.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    target.mRlSmsCode = Utils.findRequiredViewAsType(source, R.id.rl_smscode, "field 'mRlSmsCode'", RelativeLayout.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_resetting_verify, "field 'etVerify'", EditText.class);
    target.tvSendCode = Utils.findRequiredViewAsType(source, R.id.tv_resetting_phone_verify, "field 'tvSendCode'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tcvBelongBankFrom = Utils.findRequiredViewAsType(source, R.id.tcv_belongbank_from, "field 'tcvBelongBankFrom'", SelectionView.class);
  }

  @Override
  public void unbind() {
    BankCardAddActivity target = this.target;
    // A second unbind call fails here instead of nulling fields on a target that is no longer
    // held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBankCardCode = null;
    target.ivScanBank = null;
    target.etHavecardnameLayout = null;
    target.etPersonnumberLayout = null;
    target.etBankCardTel = null;
    target.mRlSmsCode = null;
    target.tvSendCode = null;
    target.btnAdd = null;
    target.tcvBelongBankFrom = null;

    // The listeners capture target, so detaching them stops these views from keeping the activity
    // reachable or calling into it after unbind.
    viewIvScanBankNum.setOnClickListener(null);
    viewIvScanBankNum = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}

/*
 * Wires OilCardChargeActivity's bound fields to views under the given root and routes payNow
 * clicks to onBindClick. Each required lookup throws if the id is missing or the view is of
 * another type. unbind drops the target, nulls the fields it lists and removes the click listener.
 * Calling unbind a second time throws because the target is already null.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.originView.MyEditText;
import com.pridevex.group.common.view.tableview.SelectionView;

public class OilCardChargeActivity_ViewBinding implements Unbinder
{
  public OilCardChargeActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  public View viewPayNow;

  /**
   * target is final so the anonymous click listener can call onBindClick on it.
   */
  public OilCardChargeActivity_ViewBinding(final OilCardChargeActivity target, View source)
  {
    this.target = target;

    View view;
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", BoldTextView.class);
    target.companyMoney = Utils.findRequiredViewAsType(source, R.id.companyMoney, "field 'companyMoney'", BoldTextView.class);
    target.cardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'cardNo'", TextView.class);
    target.tcvSelectDriver = Utils.findRequiredViewAsType(source, R.id.tcv_select_driver, "field 'tcvSelectDriver'", SelectionEditViewLocal.class);
    target.tcvSelectOilType = Utils.findRequiredViewAsType(source, R.id.tcv_select_oil_type, "field 'tcvSelectOilType'", SelectionView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.selectPayType = Utils.findRequiredViewAsType(source, R.id.selectPayType, "field 'selectPayType'", SelectionView.class);
    target.selectPayWay = Utils.findRequiredViewAsType(source, R.id.selectPayWay, "field 'selectPayWay'", SelectionView.class);
    target.etChargeNote = Utils.findRequiredViewAsType(source, R.id.et_charge_note, "field 'etChargeNote'", MyEditText.class);
    target.etAddMoney = Utils.findRequiredViewAsType(source, R.id.et_add_money, "field 'etAddMoney'", MyEditText.class);
    target.etGunNo = Utils.findRequiredViewAsType(source, R.id.et_gun_no, "field 'etGunNo'", MyEditText.class);
    target.etCheckName = Utils.findRequiredViewAsType(source, R.id.et_check_name, "field 'etCheckName'", MyEditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // payNow is found once as a plain View and then cast; castView throws if it is not a TextView.
    // That same view object receives the click listener.
    view = Utils.findRequiredView(source, R.id.payNow, "field 'payNow' and method 'onBindClick'");
    target.payNow = Utils.castView(view, R.id.payNow, "field 'payNow'", TextView.class);
    viewPayNow = view;
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // finished handling the first, so a fast double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView)
      {
        target.onBindClick(clickedView);
      }
    });
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", RelativeLayout.class);
    target.rlLayout1 = Utils.findRequiredViewAsType(source, R.id.rl_layout1, "field 'rlLayout1'", RelativeLayout.class);
    target.tvDriverHint = Utils.findRequiredViewAsType(source, R.id.tv_driver_hint, "field 'tvDriverHint'", TextView.class);
    target.tvDriverAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_driver_amount1, "field 'tvDriverAmount1'", TextView.class);
    target.tvDriverAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_driver_amount2, "field 'tvDriverAmount2'", TextView.class);
  }

  @Override
  public void unbind()
  {
    OilCardChargeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before clearing fields is what makes a repeated unbind throw instead of
    // running again.
    this.target = null;

    target.shopName = null;
    target.companyMoney = null;
    target.cardNo = null;
    target.tcvSelectDriver = null;
    target.tcvSelectOilType = null;
    target.selectPayWay = null;
    target.etChargeNote = null;
    target.etAddMoney = null;
    target.payLayout = null;
    target.rlLayout1 = null;
    target.tvDriverHint = null;
    target.tvDriverAmount1 = null;
    target.tvDriverAmount2 = null;

    // Removing the listener stops the pay button from calling into the activity after unbinding.
    viewPayNow.setOnClickListener(null);
    viewPayNow = null;
  }
}

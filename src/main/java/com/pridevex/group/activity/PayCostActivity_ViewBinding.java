/*
 * Wires PayCostActivity to its layout. The constructor looks up each view by id, stores it in the
 * matching public field of the activity and attaches a debounced listener to the confirm button
 * that calls onClick. unbind undoes this and may run only once.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class PayCostActivity_ViewBinding implements Unbinder {
  public PayCostActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field has been cleared.
   */
  public View sureView;

  public PayCostActivity_ViewBinding(final PayCostActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type, so
    // the layout must contain every one of these ids.
    target.rvBlanceNumber = Utils.findRequiredViewAsType(source, R.id.rv_blance_number, "field 'rvBlanceNumber'", TitleRowEditView.class);
    target.rvOutBlance = Utils.findRequiredViewAsType(source, R.id.rv_out_blance, "field 'rvOutBlance'", TitleRowEditView.class);
    target.rvRechargeNumber = Utils.findRequiredViewAsType(source, R.id.rv_recharge_number, "field 'rvRechargeNumber'", TitleRowEditView.class);
    target.rvCostMoney = Utils.findRequiredViewAsType(source, R.id.rv_cost_money, "field 'rvCostMoney'", TitleRowEditView.class);
    target.rvBankNumber = Utils.findRequiredViewAsType(source, R.id.rv_bank_number, "field 'rvBankNumber'", TitleRowEditView.class);
    target.rvAccountDesc = Utils.findRequiredViewAsType(source, R.id.rv_account_desc, "field 'rvAccountDesc'", TitleRowEditView.class);
    target.rvPayDesc = Utils.findRequiredViewAsType(source, R.id.rv_pay_desc, "field 'rvPayDesc'", TitleRowEditView.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.tcvSelectDriver = Utils.findRequiredViewAsType(source, R.id.tcv_select_driver, "field 'tcvSelectDriver'", SelectionEditViewLocal.class);
    target.tcvPayType = Utils.findRequiredViewAsType(source, R.id.tcv_pay_type, "field 'tcvPayType'", SelectionView.class);
    View view;
    // The confirm view is looked up once and used both for the tvSure field and for the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself on the
    // main thread, so a double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayCostActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBlanceNumber = null;
    target.rvOutBlance = null;
    target.rvRechargeNumber = null;
    target.rvCostMoney = null;
    target.rvBankNumber = null;
    target.rvAccountDesc = null;
    target.rvPayDesc = null;
    target.tcvSelectDriver = null;
    target.tcvPayType = null;
    target.tvSure = null;

    // Removing the listener breaks the link from the button back to the activity through the
    // anonymous listener.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}

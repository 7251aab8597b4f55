/*
 * Wires CreatContractActivity to its layout. The constructor resolves each annotated view by id
 * into the activity's fields. For the confirm button and five of the selection rows, it also
 * installs a click listener that forwards to the activity's onClick. Each clickable view is also
 * kept in this object so unbind can detach its listener later. unbind may run only once: it clears
 * the target, nulls the six clickable selection fields on the activity and removes all seven
 * listeners.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class CreatContractActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity receiving the bound views. Once unbind sets it to null, further unbind
   * calls fail.
   */
  public CreatContractActivity target;

  /**
   * There is one field per clickable view, seven in all, each holding the exact view object that
   * received a listener.
   */
  public View tvSureView;
  public View tcvGoodsContractView;
  public View tcvPaytypeContractView;
  public View tcvPaymodeContractView;
  public View tcvAccgistContractView;
  public View tcvLoseContractView;
  public View tcvAcceptContractView;

  public CreatContractActivity_ViewBinding(final CreatContractActivity target, View source) {
    this.target = target;

    View view;
    // Display and input views are only looked up and typed. A missing id or a mismatched type
    // throws while the screen is being created, before any listener is attached.
    target.tvInfoSend = Utils.findRequiredViewAsType(source, R.id.tv_info_send, "field 'tvInfoSend'", TextView.class);
    target.tvAddrSend = Utils.findRequiredViewAsType(source, R.id.tv_addr_send, "field 'tvAddrSend'", TextView.class);
    target.tvInfoEnd = Utils.findRequiredViewAsType(source, R.id.tv_info_end, "field 'tvInfoEnd'", TextView.class);
    target.tvAddrEnd = Utils.findRequiredViewAsType(source, R.id.tv_addr_end, "field 'tvAddrEnd'", TextView.class);
    target.rvContractName = Utils.findRequiredViewAsType(source, R.id.rv_contract_name, "field 'rvContractName'", TitleRowEditView.class);
    // Clickable views use findRequiredView followed by castView. The untyped view is stored here
    // for unbind, and the typed one is assigned to the activity field.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // Every listener forwards the clicked view itself, so onClick tells the seven sources apart by
    // view id alone.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcv_goods_contract, "field 'tcvGoodsContract' and method 'onClick'");
    target.tcvGoodsContract = Utils.castView(view, R.id.tcv_goods_contract, "field 'tcvGoodsContract'", SelectionView.class);
    tcvGoodsContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcv_paytype_contract, "field 'tcvPaytypeContract' and method 'onClick'");
    target.tcvPaytypeContract = Utils.castView(view, R.id.tcv_paytype_contract, "field 'tcvPaytypeContract'", SelectionView.class);
    tcvPaytypeContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcv_paymode_contract, "field 'tcvPaymodeContract' and method 'onClick'");
    target.tcvPaymodeContract = Utils.castView(view, R.id.tcv_paymode_contract, "field 'tcvPaymodeContract'", SelectionView.class);
    tcvPaymodeContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcv_accgist_contract, "field 'tcvAccgistContract' and method 'onClick'");
    target.tcvAccgistContract = Utils.castView(view, R.id.tcv_accgist_contract, "field 'tcvAccgistContract'", SelectionView.class);
    tcvAccgistContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcv_lose_contract, "field 'tcvLoseContract' and method 'onClick'");
    target.tcvLoseContract = Utils.castView(view, R.id.tcv_lose_contract, "field 'tcvLoseContract'", SelectionView.class);
    tcvLoseContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sampling and tax rows are typed lookups with no listener, in line with their absence
    // from the activity's OnClick id list.
    target.tcvSamplingContract = Utils.findRequiredViewAsType(source, R.id.tcv_sampling_contract, "field 'tcvSamplingContract'", SelectionView.class);
    target.tcvTaxContract = Utils.findRequiredViewAsType(source, R.id.tcv_tax_contract, "field 'tcvTaxContract'", SelectionView.class);
    view = Utils.findRequiredView(source, R.id.tcv_accept_contract, "field 'tcvAcceptContract' and method 'onClick'");
    target.tcvAcceptContract = Utils.castView(view, R.id.tcv_accept_contract, "field 'tcvAcceptContract'", SelectionView.class);
    tcvAcceptContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatContractActivity target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws instead of touching
    // already released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcvGoodsContract = null;
    target.tcvPaytypeContract = null;
    target.tcvPaymodeContract = null;
    target.tcvAccgistContract = null;
    target.tcvLoseContract = null;
    target.tcvAcceptContract = null;

    // Each stored view drops its listener before its reference is cleared, so no view keeps
    // calling into the activity after unbind.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tcvGoodsContractView.setOnClickListener(null);
    tcvGoodsContractView = null;
    tcvPaytypeContractView.setOnClickListener(null);
    tcvPaytypeContractView = null;
    tcvPaymodeContractView.setOnClickListener(null);
    tcvPaymodeContractView = null;
    tcvAccgistContractView.setOnClickListener(null);
    tcvAccgistContractView = null;
    tcvLoseContractView.setOnClickListener(null);
    tcvLoseContractView = null;
    tcvAcceptContractView.setOnClickListener(null);
    tcvAcceptContractView = null;
  }
}

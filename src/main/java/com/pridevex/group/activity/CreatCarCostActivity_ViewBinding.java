/*
 * Connects CreatCarCostActivity to its layout. The constructor looks up each annotated view in
 * source by id and assigns it to the activity's field. It also wires the invoice image and the
 * confirm button so their clicks reach the activity's onClick. unbind reverses this once, clearing
 * fields and detaching the two listeners.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class CreatCarCostActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  public CreatCarCostActivity target;

  /**
   * Kept apart from the activity fields so unbind can still detach the click listeners after those
   * fields are nulled.
   */
  public View ivImageInvoiceView;
  public View tvSureView;

  public CreatCarCostActivity_ViewBinding(final CreatCarCostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has another type. The layout and the field types must therefore match.
    target.rvPartCostNumber = Utils.findRequiredViewAsType(source, R.id.rv_partscost_number, "field 'rvPartCostNumber'", TitleRowEditView.class);
    target.rvManhourFeeNumber = Utils.findRequiredViewAsType(source, R.id.rv_manhourfee_number, "field 'rvManhourFeeNumber'", TitleRowEditView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.rvDescNumber = Utils.findRequiredViewAsType(source, R.id.rv_desc_number, "field 'rvDescNumber'", TitleRowEditView.class);
    target.rvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.rv_invoice_number, "field 'rvInvoiceNumber'", TitleRowEditView.class);
    target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);
    // Clickable views are found first and then cast, so the same view object serves as the field,
    // as the one kept for unbind, and as the listener owner.
    view = Utils.findRequiredView(source, R.id.iv_image_invoice, "field 'ivImageInvoice' and method 'onClick'");
    target.ivImageInvoice = Utils.castView(view, R.id.iv_image_invoice, "field 'ivImageInvoice'", ImageView.class);
    ivImageInvoiceView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, then forwards
    // the clicked view to onClick, where it is matched by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlFileLayout = Utils.findRequiredViewAsType(source, R.id.rl_file_layout, "field 'rlFileLayout'", RelativeLayout.class);
    target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
    target.tcvSelectDriver = Utils.findRequiredViewAsType(source, R.id.tcv_select_driver, "field 'tcvSelectDriver'", SelectionView.class);
    target.tcvSelectCar = Utils.findRequiredViewAsType(source, R.id.tcv_select_car, "field 'tcvSelectCar'", SelectionView.class);
    target.tcvCostType = Utils.findRequiredViewAsType(source, R.id.tcv_cost_type, "field 'tcvCostType'", SelectionView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatCarCostActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPartCostNumber = null;
    target.rvManhourFeeNumber = null;
    target.tvAllPrice = null;
    target.rvDescNumber = null;
    target.rvInvoiceNumber = null;
    target.ivImageInvoice = null;
    target.tcvSelectDriver = null;
    target.tcvSelectCar = null;
    target.tcvCostType = null;
    target.tvSure = null;

    // The listeners are removed so these views no longer hold a reference back to the activity.
    ivImageInvoiceView.setOnClickListener(null);
    ivImageInvoiceView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}

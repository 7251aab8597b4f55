/*
 * Connects the layout to FastSendCarActivity. The constructor looks up each required view by id
 * and stores it in the activity's matching field. Clicks on the confirm text and both map icons
 * are routed to target.onClick through debounced listeners. Those three clickable views are also
 * kept here so unbind can detach their listeners. unbind nulls the activity's row and picker
 * fields and releases the listeners, and a second call throws IllegalStateException.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class FastSendCarActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already released.
   */
  public FastSendCarActivity target;

  public View viewSure;

  public View viewSelectMap;

  public View viewSelectMap2;

  public FastSendCarActivity_ViewBinding(final FastSendCarActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing or the view has another
    // type, so the layout and the field types must stay in step.
    target.rvRoute = Utils.findRequiredViewAsType(source, R.id.rv_route_sendcar, "field 'rvRoute'", TitleRowEditView.class);
    target.rvLoadAdd = Utils.findRequiredViewAsType(source, R.id.rv_load_address, "field 'rvLoadAdd'", TitleRowEditView.class);
    target.rvUnloadAdd = Utils.findRequiredViewAsType(source, R.id.rv_unload_address, "field 'rvUnloadAdd'", TitleRowEditView.class);
    target.rvPayprice = Utils.findRequiredViewAsType(source, R.id.rv_payprice_fastsend, "field 'rvPayprice'", TitleRowEditView.class);
    target.rvDesc = Utils.findRequiredViewAsType(source, R.id.rv_desc_fastsend, "field 'rvDesc'", TitleRowEditView.class);
    target.rvWeightFastsend = Utils.findRequiredViewAsType(source, R.id.rv_weight_fastsend, "field 'rvWeightFastsend'", TitleRowEditView.class);
    target.rvBoxnumFastsend = Utils.findRequiredViewAsType(source, R.id.rv_boxnum_fastsend, "field 'rvBoxnumFastsend'", TitleRowEditView.class);
    // tv_sure is both a field and a click target. It is looked up once, cast to TextView and kept
    // in viewSure for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on confirm
    // does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tcvShipperFastsend = Utils.findRequiredViewAsType(source, R.id.tcv_shipper_fastsend, "field 'tcvShipperFastsend'", SelectionView.class);
    target.tcvGoodsFastsend = Utils.findRequiredViewAsType(source, R.id.tcv_goods_fastsend, "field 'tcvGoodsFastsend'", SelectionView.class);
    target.tcvAcceptcarFastsend = Utils.findRequiredViewAsType(source, R.id.tcv_acceptcar_fastsend, "field 'tcvAcceptcarFastsend'", SelectionEditViewLocal.class);
    target.tcvAcceptdriverFastsend = Utils.findRequiredViewAsType(source, R.id.tcv_acceptdriver_fastsend, "field 'tcvAcceptdriverFastsend'", SelectionEditViewLocal.class);
    // The map icons have no activity field; they are kept only in this object so their listeners
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_select_map, "method 'onClick'");
    viewSelectMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_map2, "method 'onClick'");
    viewSelectMap2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FastSendCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.rvRoute = null;
    target.rvLoadAdd = null;
    target.rvUnloadAdd = null;
    target.rvPayprice = null;
    target.rvDesc = null;
    target.rvWeightFastsend = null;
    target.rvBoxnumFastsend = null;
    target.tcvShipperFastsend = null;
    target.tcvGoodsFastsend = null;
    target.tcvAcceptcarFastsend = null;
    target.tcvAcceptdriverFastsend = null;

    // Each listener is removed before its reference is dropped, so these views stop calling into
    // the activity after unbind.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewSelectMap.setOnClickListener(null);
    viewSelectMap = null;
    viewSelectMap2.setOnClickListener(null);
    viewSelectMap2 = null;
  }
}

/*
 * Binds ChargeAccountFragment1's annotated fields and click handler through ButterKnife. The
 * constructor looks up each required view in source, assigns it to the fragment, and connects the
 * four clickable views to the fragment's onClick through debouncing listeners. It keeps those four
 * views so that unbind can detach their listeners later. unbind clears every binding once, and a
 * second call throws.
 */
package com.pridevex.group.fragment.chargeAccount.car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.ExpenseAccountView;

public class ChargeAccountFragment1_ViewBinding implements Unbinder {
  public ChargeAccountFragment1 target;

  /**
   * These are kept only so unbind can remove their click listeners. The three layout rows are not
   * stored in the fragment at all.
   */
  public View viewTvSure;

  public View viewLlLayout1;

  public View viewLlLayout2;

  public View viewLlLayout3;

  public ChargeAccountFragment1_ViewBinding(final ChargeAccountFragment1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout, so every bound field is
    // non-null after construction.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    target.tvValue3 = Utils.findRequiredViewAsType(source, R.id.tv_value3, "field 'tvValue3'", TextView.class);
    // tv_sure is both a field and a click target, so it is looked up once, then cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    // DebouncingOnClickListener drops rapid repeat taps, which limits duplicate save requests from
    // the confirm button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eavView1 = Utils.findRequiredViewAsType(source, R.id.eav_view_1, "field 'eavView1'", ExpenseAccountView.class);
    target.eavView2 = Utils.findRequiredViewAsType(source, R.id.eav_view_2, "field 'eavView2'", ExpenseAccountView.class);
    target.eavView3 = Utils.findRequiredViewAsType(source, R.id.eav_view_3, "field 'eavView3'", ExpenseAccountView.class);
    target.eavView4 = Utils.findRequiredViewAsType(source, R.id.eav_view_4, "field 'eavView4'", ExpenseAccountView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mDescNumber = Utils.findRequiredViewAsType(source, R.id.rv_desc_number, "field 'mDescNumber'", TitleRowEditView.class);
    // The layout rows are click-only, so they need no cast and no field in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
    viewLlLayout1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout2, "method 'onClick'");
    viewLlLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_layout3, "method 'onClick'");
    viewLlLayout3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargeAccountFragment1 target = this.target;
    // The nulled target marks the binding as cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields releases the views after teardown. The fragment's code
    // must not touch them after this point.
    target.tvOrderNum = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvDriverName = null;
    target.tvValue1 = null;
    target.tvValue2 = null;
    target.tvValue3 = null;
    target.tvSure = null;
    target.eavView1 = null;
    target.eavView2 = null;
    target.eavView3 = null;
    target.eavView4 = null;
    target.mTvAllPrice = null;
    target.mDescNumber = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the fragment.
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
    viewLlLayout1.setOnClickListener(null);
    viewLlLayout1 = null;
    viewLlLayout2.setOnClickListener(null);
    viewLlLayout2 = null;
    viewLlLayout3.setOnClickListener(null);
    viewLlLayout3 = null;
  }
}

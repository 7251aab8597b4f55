/*
 * Binds ChargeAccountFragment4's annotated view fields to views in the inflated layout, and routes
 * clicks on the confirm button and the add row to the fragment's onClick. The constructor fills
 * the fields and installs the listeners, and unbind reverses both exactly once.
 */
package com.pridevex.group.fragment.chargeAccount.car;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.view.MyRelativeLayout;

public class ChargeAccountFragment4_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  public ChargeAccountFragment4 target;

  /**
   * Kept so that unbind can detach the click listeners installed here.
   */
  public View tvSureView;
  public View llAddView;

  public ChargeAccountFragment4_ViewBinding(final ChargeAccountFragment4 target, View source) {
    this.target = target;

    // Each findRequired lookup throws if the id is missing from source or the view has the wrong
    // type, and names the field in the message.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    View tvSureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(tvSureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
    this.tvSureView = tvSureView;
    // The debouncing listener ignores repeated clicks in quick succession. It then passes the
    // clicked view to the fragment's onClick, whose switch on the id picks the action.
    tvSureView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shipper, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    View llAddView = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onClick'");
    target.llAdd = Utils.castView(llAddView, R.id.ll_add, "field 'llAdd'", RelativeLayout.class);
    this.llAddView = llAddView;
    llAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rlSaleLayout = Utils.findRequiredViewAsType(source, R.id.rl_salesman_layout, "field 'rlSaleLayout'", MyRelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChargeAccountFragment4 target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvFirstCarCode = null;
    target.tvCarCode = null;
    target.tvDriverName = null;
    target.tvSure = null;
    target.mRecyclerView = null;
    target.mTvAllPrice = null;
    target.llAdd = null;
    target.rlSaleLayout = null;

    // The listeners are detached so the views no longer reference the fragment.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}

/*
 * Butter Knife binding for SalesManActivity. The constructor looks up nine views by id and assigns
 * them to the activity's fields. It attaches debouncing click listeners to the add and confirm
 * views, both routing to the activity's onClick, which tells them apart by view id. Those two
 * views are kept in fields so unbind can detach their listeners later.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class SalesManActivity_ViewBinding implements Unbinder {
  public SalesManActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  public View addShipperView;

  public View sureView;

  public SalesManActivity_ViewBinding(final SalesManActivity target, View source) {
    this.target = target;

    // Reused for both clickable views; each is looked up as a plain View so the listener can be
    // set before the typed field is stored.
    View view;
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.trvShipperView = Utils.findRequiredViewAsType(source, R.id.trv_shipper_view, "field 'trvShipperView'", TitleRowEditView.class);
    target.trvRouteName = Utils.findRequiredViewAsType(source, R.id.trv_route_name, "field 'trvRouteName'", TitleRowEditView.class);
    target.trvGoodsName = Utils.findRequiredViewAsType(source, R.id.trv_goods_name, "field 'trvGoodsName'", TitleRowEditView.class);
    target.tvAccountRecharge = Utils.findRequiredViewAsType(source, R.id.tv_account_recharge, "field 'tvAccountRecharge'", BoldTextView.class);
    target.tvAccounthintRecharge = Utils.findRequiredViewAsType(source, R.id.tv_accounthint_recharge, "field 'tvAccounthintRecharge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_shipper, "field 'ivAddShipper' and method 'onClick'");
    target.ivAddShipper = Utils.castView(view, R.id.iv_add_shipper, "field 'ivAddShipper'", ImageView.class);
    addShipperView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shipper, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Unbinding clears the target first, so a second call throws; detaching both listeners stops
   * later clicks from reaching the activity.
   */
  @Override
  public void unbind() {
    SalesManActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.trvShipperView = null;
    target.trvRouteName = null;
    target.trvGoodsName = null;
    target.mRecyclerView = null;

    addShipperView.setOnClickListener(null);
    addShipperView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}

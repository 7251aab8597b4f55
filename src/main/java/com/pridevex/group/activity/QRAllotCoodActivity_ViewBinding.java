/*
 * Binds QRAllotCoodActivity's views by id and routes clicks on the refresh view to onViewClicked,
 * then removes the listener and clears the links in unbind. The refresh view is also kept in
 * tvRefreshView so that unbind can reach it after target is released.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;

public class QRAllotCoodActivity_ViewBinding implements Unbinder {
  public QRAllotCoodActivity target;

  public View tvRefreshView;

  public QRAllotCoodActivity_ViewBinding(QRAllotCoodActivity target, View source) {
    this.target = target;

    target.mQrView = Utils.findRequiredViewAsType(source, R.id.iv_qrcood_cood, "field 'mQrView'", ImageView.class);
    target.tvPlanNo = Utils.findRequiredViewAsType(source, R.id.tv_qrhint, "field 'tvPlanNo'", TextView.class);
    target.hintName = Utils.findRequiredViewAsType(source, R.id.tv_hint_name, "field 'hintName'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.tv_allot, "field 'button'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodName'", TextView.class);
    // One lookup serves both the tvRefresh field and the click handler; castView then checks that
    // the view is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_fefresh_qr, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_fefresh_qr, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    // DebouncingOnClickListener helps keep a quick double tap from sending two refresh requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  public void unbind() {
    QRAllotCoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQrView = null;
    target.tvPlanNo = null;
    target.hintName = null;
    target.button = null;
    target.tvGoodName = null;

    // Removing the listener stops later taps from calling onViewClicked on the released activity.
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}

/*
 * Binds the views of MapOilShopActivity for Butter Knife: the constructor finds each required view
 * in source, casts it to the field's type and assigns it to the activity, and sends taps on the
 * phone and navigation views to the activity's onClick. unbind undoes this once, clearing the
 * fields and detaching the listeners, and throws on a second call.
 */
package com.pridevex.group.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.NiceImageView;

public class MapOilShopActivity_ViewBinding implements Unbinder {
  public MapOilShopActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  public View phoneView;

  public View navigationStationView;

  public MapOilShopActivity_ViewBinding(final MapOilShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the string names the field in that error.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'mIvPic'", NiceImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'mShopName'", MarqueeText.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'mPhone' and method 'onClick'");
    target.mPhone = Utils.castView(view, R.id.phone, "field 'mPhone'", TextView.class);
    phoneView = view;
    // DebouncingOnClickListener filters repeat taps arriving in quick succession before forwarding
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mShopPriceUnit = Utils.findRequiredViewAsType(source, R.id.shopPriceUnit, "field 'mShopPriceUnit'", TextView.class);
    target.mShopPrice = Utils.findRequiredViewAsType(source, R.id.shopPrice, "field 'mShopPrice'", BoldTextView.class);
    target.mTvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'mTvGoodsUnit'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_navigation_station, "field 'mTvNavigationStation' and method 'onClick'");
    target.mTvNavigationStation = Utils.castView(view, R.id.tv_navigation_station, "field 'mTvNavigationStation'", ImageView.class);
    navigationStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mShopInfo = Utils.findRequiredViewAsType(source, R.id.shopInfo, "field 'mShopInfo'", TextView.class);
    target.mTvBottomLayout = Utils.findRequiredViewAsType(source, R.id.tv_bottom_layout, "field 'mTvBottomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MapOilShopActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
    target.mShopName = null;
    target.mTvDistance = null;
    target.mPhone = null;
    target.mShopPrice = null;
    target.mTvGoodsUnit = null;
    target.mTvGoodsPrice = null;
    target.mTvNavigationStation = null;
    target.mShopInfo = null;

    // Detaching the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    navigationStationView.setOnClickListener(null);
    navigationStationView = null;
  }
}

/*
 * Connects a FaceHomeFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it into the fragment's public fields, and attaches click listeners that forward to
 * the fragment's onClick. It keeps the clickable views itself so unbind can detach those listeners
 * later. unbind works once; a second call throws because the target reference has already been
 * cleared.
 */
package com.pridevex.group.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.youth.banner.Banner;

public class FaceHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a non-null value means the bindings are live.
   */
  public FaceHomeFragment target;

  /**
   * Each clickable view is kept here because unbind must reach it to remove its listener, and
   * "more" has no field on the fragment.
   */
  public View orderButton1View;

  public View orderButton2View;

  public View orderButton3View;

  public View orderButton4View;

  public View moreView;

  public FaceHomeFragment_ViewBinding(FaceHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvtitle'", TextView.class);
    target.ivHeadPerson = Utils.findRequiredViewAsType(source, R.id.iv_head_person, "field 'ivHeadPerson'", ImageView.class);
    target.ivScanHome = Utils.findRequiredViewAsType(source, R.id.iv_scan_home, "field 'ivScanHome'", ImageView.class);
    target.ivMessageHome = Utils.findRequiredViewAsType(source, R.id.iv_message_home, "field 'ivMessageHome'", ImageView.class);
    // Each order button is looked up once, stored both in the fragment field and in this class,
    // and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_order_button1, "field 'mTvOrderButton1' and method 'onClick'");
    target.mTvOrderButton1 = Utils.castView(view, R.id.tv_order_button1, "field 'mTvOrderButton1'", TextView.class);
    orderButton1View = view;
    // The debouncing listener drops clicks that follow too closely and passes the rest to the
    // fragment's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_button2, "field 'mTvOrderButton2' and method 'onClick'");
    target.mTvOrderButton2 = Utils.castView(view, R.id.tv_order_button2, "field 'mTvOrderButton2'", TextView.class);
    orderButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_button3, "field 'mTvOrderButton3' and method 'onClick'");
    target.mTvOrderButton3 = Utils.castView(view, R.id.tv_order_button3, "field 'mTvOrderButton3'", TextView.class);
    orderButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_button4, "field 'mTvOrderButton4' and method 'onClick'");
    target.mTvOrderButton4 = Utils.castView(view, R.id.tv_order_button4, "field 'mTvOrderButton4'", TextView.class);
    orderButton4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_oil, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", MySmartRefreshLayout.class);
    target.mADBanner = Utils.findRequiredViewAsType(source, R.id.ad_banner, "field 'mADBanner'", Banner.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tablayout, "field 'tabLayout'", TabLayout.class);
    // "more" is bound only to the click method, so it is found with findRequiredView and never
    // cast into a field.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the resets below still work
    // once this.target is null.
    FaceHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.toolbar = null;
    target.mTvtitle = null;
    target.mTvOrderButton1 = null;
    target.mTvOrderButton2 = null;
    target.mTvOrderButton3 = null;
    target.mTvOrderButton4 = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mADBanner = null;
    target.tabLayout = null;

    // Removing the listeners stops the views from referencing the fragment through the anonymous
    // listeners, which captured the target.
    orderButton1View.setOnClickListener(null);
    orderButton1View = null;
    orderButton2View.setOnClickListener(null);
    orderButton2View = null;
    orderButton3View.setOnClickListener(null);
    orderButton3View = null;
    orderButton4View.setOnClickListener(null);
    orderButton4View = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}

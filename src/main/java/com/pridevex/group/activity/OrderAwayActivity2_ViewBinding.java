/*
 * Connects OrderAwayActivity2's view fields and its confirm button to the layout, and disconnects
 * them again. The constructor looks up each view by id in source and stores it in the matching
 * public field of the target, then routes clicks on tv_sure to target.onClick. unbind undoes this
 * and may run only once.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.ExpenseAccountView;

public class OrderAwayActivity2_ViewBinding implements Unbinder {
  public OrderAwayActivity2 target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  public View sureView;

  public OrderAwayActivity2_ViewBinding(final OrderAwayActivity2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has another type, naming the
    // quoted field, so a layout mismatch fails at binding time rather than later.
    target.rvAccountNumber = Utils.findRequiredViewAsType(source, R.id.rv_account_number, "field 'rvAccountNumber'", TitleRowEditView.class);
    target.rvOutcarBlance = Utils.findRequiredViewAsType(source, R.id.rv_outcar_blance, "field 'rvOutcarBlance'", TitleRowEditView.class);
    target.rvAllawayAmount = Utils.findRequiredViewAsType(source, R.id.rv_allaway_amount, "field 'rvAllawayAmount'", TitleRowEditView.class);
    target.rvAwayNum = Utils.findRequiredViewAsType(source, R.id.rv_away_num, "field 'rvAwayNum'", TitleRowEditView.class);
    target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'rvDriver'", TitleRowEditView.class);
    target.rvCarcood = Utils.findRequiredViewAsType(source, R.id.rv_carcood, "field 'rvCarcood'", TitleRowEditView.class);
    target.eavView1 = Utils.findRequiredViewAsType(source, R.id.eav_view_1, "field 'eavView1'", ExpenseAccountView.class);
    target.eavView2 = Utils.findRequiredViewAsType(source, R.id.eav_view_2, "field 'eavView2'", ExpenseAccountView.class);
    target.eavView3 = Utils.findRequiredViewAsType(source, R.id.eav_view_3, "field 'eavView3'", ExpenseAccountView.class);
    target.eavView4 = Utils.findRequiredViewAsType(source, R.id.eav_view_4, "field 'eavView4'", ExpenseAccountView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mDescNumber = Utils.findRequiredViewAsType(source, R.id.rv_desc_number, "field 'mDescNumber'", TitleRowEditView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.rv_recycler2, "field 'mRecyclerView2'", RecyclerView.class);
    target.mRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.rv_recycler3, "field 'mRecyclerView3'", RecyclerView.class);
    target.mRecyclerView4 = Utils.findRequiredViewAsType(source, R.id.rv_recycler4, "field 'mRecyclerView4'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // DebouncingOnClickListener ignores a click that comes before clicks are re-enabled, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderAwayActivity2 target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccountNumber = null;
    target.rvOutcarBlance = null;
    target.rvAllawayAmount = null;
    target.rvAwayNum = null;
    target.rvDriver = null;
    target.rvCarcood = null;
    target.eavView1 = null;
    target.eavView2 = null;
    target.eavView3 = null;
    target.eavView4 = null;
    target.mTvAllPrice = null;
    target.mDescNumber = null;
    target.mRecyclerView2 = null;
    target.mRecyclerView3 = null;
    target.mRecyclerView4 = null;
    target.tvSure = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer holds it.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}

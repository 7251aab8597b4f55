/*
 * Binds views from a layout root into fields of an OrderAwayActivity, wires the confirm button's
 * click to the activity's onClick, and later clears those references. The constructor looks up
 * each required view by resource id and casts it to the field's type, so a missing or mistyped
 * view fails at bind time with a message naming the field. unbind may run only once after
 * construction; it nulls every field the constructor set and detaches the one listener it added.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.ExpenseAccountView;
import com.pridevex.group.view.ExpenseAccountView2;

public class OrderAwayActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null marks the bindings as cleared, which unbind checks before doing
   * anything.
   */
  public OrderAwayActivity target;

  // view that carries the click listener for tv_sure
  public View sureView;

  /**
   * source is the view whose subtree holds every id looked up below; the activity's fields are
   * written directly, so they must not be read before this constructor returns.
   */
  public OrderAwayActivity_ViewBinding(final OrderAwayActivity target, View source) {
    this.target = target;

    View view;
    target.rvAccountNumber = Utils.findRequiredViewAsType(source, R.id.rv_account_number, "field 'rvAccountNumber'", TitleRowEditView.class);
    target.rvOutcarBlance = Utils.findRequiredViewAsType(source, R.id.rv_outcar_blance, "field 'rvOutcarBlance'", TitleRowEditView.class);
    target.rvAllawayAmount = Utils.findRequiredViewAsType(source, R.id.rv_allaway_amount, "field 'rvAllawayAmount'", TitleRowEditView.class);
    target.rvAwayNum = Utils.findRequiredViewAsType(source, R.id.rv_away_num, "field 'rvAwayNum'", TitleRowEditView.class);
    target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'rvDriver'", TitleRowEditView.class);
    target.rvCarcood = Utils.findRequiredViewAsType(source, R.id.rv_carcood, "field 'rvCarcood'", TitleRowEditView.class);
    // Views one to seven are bound as ExpenseAccountView2 while eight and nine are
    // ExpenseAccountView, so the class passed must match each field's declared type or the cast
    // fails.
    target.eavView1 = Utils.findRequiredViewAsType(source, R.id.eav_view_1, "field 'eavView1'", ExpenseAccountView2.class);
    target.eavView2 = Utils.findRequiredViewAsType(source, R.id.eav_view_2, "field 'eavView2'", ExpenseAccountView2.class);
    target.eavView3 = Utils.findRequiredViewAsType(source, R.id.eav_view_3, "field 'eavView3'", ExpenseAccountView2.class);
    target.eavView4 = Utils.findRequiredViewAsType(source, R.id.eav_view_4, "field 'eavView4'", ExpenseAccountView2.class);
    target.eavView5 = Utils.findRequiredViewAsType(source, R.id.eav_view_5, "field 'eavView5'", ExpenseAccountView2.class);
    target.eavView6 = Utils.findRequiredViewAsType(source, R.id.eav_view_6, "field 'eavView6'", ExpenseAccountView2.class);
    target.eavView7 = Utils.findRequiredViewAsType(source, R.id.eav_view_7, "field 'eavView7'", ExpenseAccountView2.class);
    target.eavView8 = Utils.findRequiredViewAsType(source, R.id.eav_view_8, "field 'eavView8'", ExpenseAccountView.class);
    target.eavView9 = Utils.findRequiredViewAsType(source, R.id.eav_view_9, "field 'eavView9'", ExpenseAccountView.class);
    target.rvStartLng = Utils.findRequiredViewAsType(source, R.id.rv_start_lng, "field 'rvStartLng'", TitleRowEditView.class);
    target.rvEndLng = Utils.findRequiredViewAsType(source, R.id.rv_end_lng, "field 'rvEndLng'", TitleRowEditView.class);
    target.rvAddLng = Utils.findRequiredViewAsType(source, R.id.rv_add_lng, "field 'rvAddLng'", TitleRowEditView.class);
    target.mTvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'mTvAllPrice'", TextView.class);
    target.mDescNumber = Utils.findRequiredViewAsType(source, R.id.rv_desc_number, "field 'mDescNumber'", TitleRowEditView.class);
    // Fetched as a plain View first because it is used twice, as the tvSure field and as the
    // listener holder kept in sureView; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local and the field cleared before the work, so a second call finds null and
    // throws instead of nulling fields again.
    OrderAwayActivity target = this.target;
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
    target.eavView5 = null;
    target.eavView6 = null;
    target.eavView7 = null;
    target.eavView8 = null;
    target.eavView9 = null;
    target.rvStartLng = null;
    target.rvEndLng = null;
    target.rvAddLng = null;
    target.mTvAllPrice = null;
    target.mDescNumber = null;
    target.tvSure = null;

    // The anonymous listener captures target, so removing it stops the button from keeping the
    // activity reachable.
    sureView.setOnClickListener(null);
    sureView = null;
  }
}

/*
 * Butter Knife binding for ChargeAccountActivity. The constructor finds each required view in the
 * source view by id, casts it to the declared type, stores it on the activity, and wires the
 * confirm button's clicks to the activity's onClick. unbind must run once, after binding: it drops
 * the target, nulls the view fields and detaches the click listener. A lookup throws when an id is
 * missing or its view has a different type, and the quoted field description goes into the error
 * message.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.ExpenseAccountView;
import com.pridevex.group.view.ExpenseAccountView2;

public class ChargeAccountActivity_ViewBinding implements Unbinder {
  public ChargeAccountActivity target;

  /**
   * Keeps the confirm button's view so that unbind can remove the listener set on it, separately
   * from the activity's own field.
   */
  public View tvSureClickView;

  public ChargeAccountActivity_ViewBinding(final ChargeAccountActivity target, View source) {
    this.target = target;

    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.tvInfoSend = Utils.findRequiredViewAsType(source, R.id.tv_info_send, "field 'tvInfoSend'", TextView.class);
    target.tvAddrSend = Utils.findRequiredViewAsType(source, R.id.tv_addr_send, "field 'tvAddrSend'", TextView.class);
    target.tvInfoEnd = Utils.findRequiredViewAsType(source, R.id.tv_info_end, "field 'tvInfoEnd'", TextView.class);
    target.tvAddrEnd = Utils.findRequiredViewAsType(source, R.id.tv_addr_end, "field 'tvAddrEnd'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.svChargeLayout = Utils.findRequiredViewAsType(source, R.id.sv_charge_layout, "field 'svChargeLayout'", ScrollView.class);
    // The view is found first as a plain View and cast afterwards because it serves both the
    // tvSure field and the click listener. The description names both uses, so a missing view
    // reports each of them.
    View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    // DebouncingOnClickListener passes only the first of several rapid taps to doClick, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // eavView1 to eavView7 are bound as ExpenseAccountView2 and eavView8 and eavView9 as
    // ExpenseAccountView. The class given here must match the view class in the layout, or the
    // lookup throws.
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
  }

  @Override
  public void unbind() {
    ChargeAccountActivity target = this.target;
    // target is nulled right after this check, so any repeat call to unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanNumber = null;
    target.tvInfoSend = null;
    target.tvAddrSend = null;
    target.tvInfoEnd = null;
    target.tvAddrEnd = null;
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

    // The anonymous listener holds the activity, so removing it drops the button's reference back
    // to the activity.
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}

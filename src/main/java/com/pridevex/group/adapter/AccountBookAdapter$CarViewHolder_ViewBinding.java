/*
 * Binds the views of a CarViewHolder row to the holder's fields, and later releases them. The
 * constructor runs once per holder and writes each looked-up view straight into the holder's
 * public fields. unbind drops the back-reference and nulls the fields it lists. It may be called
 * only once per binding.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;

public class AccountBookAdapter$CarViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public AccountBookAdapter.CarViewHolder target;

  public AccountBookAdapter$CarViewHolder_ViewBinding(AccountBookAdapter.CarViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the id is
    // missing or the view has another type, ButterKnife throws and names the quoted field. The row
    // layout must therefore contain every id below.
    target.mTvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'mTvPlanNumber'", TextView.class);
    target.mTvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'mTvFirstCarCode'", TextView.class);
    target.mTvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'mTvCarCode'", TextView.class);
    target.mLlCarcoodLayout = Utils.findRequiredViewAsType(source, R.id.ll_carcood_layout, "field 'mLlCarcoodLayout'", LinearLayout.class);
    target.mTvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'mTvPathName'", TextView.class);
    target.mTvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'mTvTimeStatus'", MarqueeText.class);
    target.mRlGoodsmanageLayout = Utils.findRequiredViewAsType(source, R.id.rl_goodsmanage_layout, "field 'mRlGoodsmanageLayout'", RelativeLayout.class);
    target.mTvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'mTvPriceHint1'", BoldTextView.class);
    target.mTvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'mTvPricePlan'", BoldTextView.class);
    target.mRlOrderItem = Utils.findRequiredViewAsType(source, R.id.rl_order_item, "field 'mRlOrderItem'", RelativeLayout.class);
    target.ivSignStatus = Utils.findRequiredViewAsType(source, R.id.iv_sign_status, "field 'ivSignStatus'", ImageView.class);
    target.tvCheckOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_check_order2, "field 'tvCheckOrder2'", TextView.class);
    // The edit control is looked up as a TextView, which matches the declared type of the holder's
    // ivEditPlan2 field.
    target.ivEditPlan2 = Utils.findRequiredViewAsType(source, R.id.tv_edit_plan2, "field 'ivEditPlan2'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountBookAdapter.CarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here is what makes any later unbind on this binding fail the null
    // check above.
    this.target = null;

    target.mTvPlanNumber = null;
    target.mTvFirstCarCode = null;
    target.mTvCarCode = null;
    target.mTvPathName = null;
    target.mTvTimeStatus = null;
    target.mTvPricePlan = null;
    target.ivSignStatus = null;
    target.tvCheckOrder2 = null;
    target.ivEditPlan2 = null;
  }
}

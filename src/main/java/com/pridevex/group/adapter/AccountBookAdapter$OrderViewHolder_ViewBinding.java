/*
 * Wires an OrderViewHolder's fields to the views of its inflated row and releases them on request.
 * Besides the fields it shares with the car row, the constructor looks up the route display: start
 * and end city, the two circles and the connecting line. unbind first drops the holder reference
 * and then nulls the fields it names. A second unbind on the same binding throws
 * IllegalStateException.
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

public class AccountBookAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder receiving the views. It is non-null from construction until the first unbind.
   */
  public AccountBookAdapter.OrderViewHolder target;

  public AccountBookAdapter$OrderViewHolder_ViewBinding(AccountBookAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Lookups fail fast. A missing id, or a view of another class, makes ButterKnife throw with
    // the quoted field name in its message. This happens when the holder is created rather than
    // when the view is first used.
    target.mTvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'mTvPlanNumber'", TextView.class);
    target.mTvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'mTvFirstCarCode'", TextView.class);
    target.mTvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'mTvCarCode'", TextView.class);
    target.mLlCarcoodLayout = Utils.findRequiredViewAsType(source, R.id.ll_carcood_layout, "field 'mLlCarcoodLayout'", LinearLayout.class);
    target.mCircleBlue = Utils.findRequiredViewAsType(source, R.id.circle_blue, "field 'mCircleBlue'", TextView.class);
    // mCircleBlueLine is typed as a plain View, so this lookup fetches it without a cast to a
    // subclass.
    target.mCircleBlueLine = Utils.findRequiredView(source, R.id.circle_blue_line, "field 'mCircleBlueLine'");
    target.mTvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'mTvStartCity'", BoldTextView.class);
    target.mCircleRed = Utils.findRequiredViewAsType(source, R.id.circle_red, "field 'mCircleRed'", TextView.class);
    target.mTvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'mTvEndCity'", BoldTextView.class);
    target.mRlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'mRlAddressLayout'", RelativeLayout.class);
    target.mTvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'mTvPathName'", TextView.class);
    target.mTvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'mTvMaterialName'", MarqueeText.class);
    target.mTvTimeStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_status, "field 'mTvTimeStatus'", MarqueeText.class);
    target.mRlGoodsmanageLayout = Utils.findRequiredViewAsType(source, R.id.rl_goodsmanage_layout, "field 'mRlGoodsmanageLayout'", RelativeLayout.class);
    target.mTvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'mTvPriceHint1'", BoldTextView.class);
    target.mTvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'mTvPricePlan'", BoldTextView.class);
    target.mRlOrderItem = Utils.findRequiredViewAsType(source, R.id.rl_order_item, "field 'mRlOrderItem'", RelativeLayout.class);
    target.ivSignStatus = Utils.findRequiredViewAsType(source, R.id.iv_sign_status, "field 'ivSignStatus'", ImageView.class);
    // tvCheckOrder and tvRecordOrder are the two action controls whose clicks the adapter handles
    // by id. Both must exist in the order row layout.
    target.tvCheckOrder = Utils.findRequiredViewAsType(source, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
    target.tvRecordOrder = Utils.findRequiredViewAsType(source, R.id.tv_record_order, "field 'tvRecordOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountBookAdapter.OrderViewHolder target = this.target;
    // Guards against a double release. The message reports that unbind already ran on this
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPlanNumber = null;
    target.mTvFirstCarCode = null;
    target.mTvCarCode = null;
    target.mTvStartCity = null;
    target.mTvEndCity = null;
    target.mTvPathName = null;
    target.mTvMaterialName = null;
    target.mTvTimeStatus = null;
    target.mTvPricePlan = null;
    target.ivSignStatus = null;
    target.tvCheckOrder = null;
    target.tvRecordOrder = null;
  }
}

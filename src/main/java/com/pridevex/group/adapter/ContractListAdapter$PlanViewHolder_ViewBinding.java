/*
 * Binds a ContractListAdapter.PlanViewHolder's public view fields to the views with matching ids
 * inside an inflated contract row, and releases them in unbind. The constructor assigns each field
 * from source. unbind clears the stored holder and nulls the listed fields, so a second unbind
 * throws.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MarqueeText;

public class ContractListAdapter$PlanViewHolder_ViewBinding implements Unbinder {
  public ContractListAdapter.PlanViewHolder target;

  public ContractListAdapter$PlanViewHolder_ViewBinding(ContractListAdapter.PlanViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view has another class. The text in quotes names the field in that message.
    target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
    target.ivStatueContract = Utils.findRequiredViewAsType(source, R.id.iv_statue_contract, "field 'ivStatueContract'", TextView.class);
    target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
    target.tvStartProvince = Utils.findRequiredViewAsType(source, R.id.tv_start_province, "field 'tvStartProvince'", TextView.class);
    target.tvEndProvince = Utils.findRequiredViewAsType(source, R.id.tv_end_province, "field 'tvEndProvince'", TextView.class);
    // The goods and time fields are MarqueeText, so the row layout must use that view class for
    // both ids.
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", MarqueeText.class);
    target.tvTimeContract = Utils.findRequiredViewAsType(source, R.id.tv_time_contract, "field 'tvTimeContract'", MarqueeText.class);
    target.tvRobBill = Utils.findRequiredViewAsType(source, R.id.tv_rob_bill, "field 'tvRobBill'", TextView.class);
  }

  @Override
  public void unbind() {
    ContractListAdapter.PlanViewHolder target = this.target;
    // Guards repeated unbinding: target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlanNumber = null;
    target.ivStatueContract = null;
    target.tvStartProvince = null;
    target.tvEndProvince = null;
    target.tvGoodsName = null;
    target.tvTimeContract = null;
  }
}

/*
 * Fills the eight view fields of one Account2Adapter row holder from its item view. No listeners
 * are attached here; the adapter sets them on every bind, so unbind only nulls the fields.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.SelectImageView;

public class Account2Adapter$AccountViewHolder_ViewBinding implements Unbinder {
  public Account2Adapter.AccountViewHolder target;

  public Account2Adapter$AccountViewHolder_ViewBinding(Account2Adapter.AccountViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row layout or the view is of
    // another class, and the quoted field name appears in the error.
    target.rvLngAmount = Utils.findRequiredViewAsType(source, R.id.rv_lng_amount, "field 'rvLngAmount'", TitleRowEditView.class);
    target.rvLngNumber = Utils.findRequiredViewAsType(source, R.id.rv_lng_number, "field 'rvLngNumber'", TitleRowEditView.class);
    target.rvMileageNum = Utils.findRequiredViewAsType(source, R.id.rv_mileage_num, "field 'rvMileageNum'", TitleRowEditView.class);
    // Pay type and station use the same selector class and differ only by id.
    target.tcvPayType = Utils.findRequiredViewAsType(source, R.id.tcv_pay_type, "field 'tcvPayType'", SelectionEditViewLocal.class);
    target.tcvStation = Utils.findRequiredViewAsType(source, R.id.tcv_station, "field 'tcvStation'", SelectionEditViewLocal.class);
    target.tvUnbindPlan = Utils.findRequiredViewAsType(source, R.id.tv_unbind_plan, "field 'tvUnbindPlan'", TextView.class);
    // Invoice and board images share SelectImageView, so a swapped id would still pass the type
    // check.
    target.selectImageView = Utils.findRequiredViewAsType(source, R.id.siv_select_image, "field 'selectImageView'", SelectImageView.class);
    target.boardImageView = Utils.findRequiredViewAsType(source, R.id.siv_board_image, "field 'boardImageView'", SelectImageView.class);
  }

  @Override
  public void unbind() {
    Account2Adapter.AccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind throw above instead of nulling the fields again.
    this.target = null;

    target.rvLngAmount = null;
    target.rvLngNumber = null;
    target.rvMileageNum = null;
    target.tcvPayType = null;
    target.tcvStation = null;
    target.tvUnbindPlan = null;
    target.selectImageView = null;
    target.boardImageView = null;
  }
}

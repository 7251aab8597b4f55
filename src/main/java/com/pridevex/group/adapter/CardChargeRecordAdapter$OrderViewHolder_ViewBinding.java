/*
 * Connects a charge-record row holder to the views of its inflated row. The constructor looks up
 * each required id under the source view, checks the view's type and stores it in the matching
 * public holder field. unbind later drops the link. The constructor must run before the holder's
 * fields are read, and unbind may run only once per binding object.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;

public class CardChargeRecordAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  public CardChargeRecordAdapter.OrderViewHolder target;

  public CardChargeRecordAdapter$OrderViewHolder_ViewBinding(CardChargeRecordAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and the
    // quoted field text names the field in that error, so every id here must exist in the inflated
    // layout.
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
    target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
    target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
    target.carNoLayout = Utils.findRequiredViewAsType(source, R.id.carNoLayout, "field 'carNoLayout'", LinearLayout.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", BoldTextView.class);
    target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", TextView.class);
    target.info2 = Utils.findRequiredViewAsType(source, R.id.info2, "field 'info2'", TextView.class);
    target.info3 = Utils.findRequiredViewAsType(source, R.id.info3, "field 'info3'", TextView.class);
    target.info4 = Utils.findRequiredViewAsType(source, R.id.info4, "field 'info4'", TextView.class);
    target.info5 = Utils.findRequiredViewAsType(source, R.id.info5, "field 'info5'", TextView.class);
    target.info6 = Utils.findRequiredViewAsType(source, R.id.info6, "field 'info6'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", ConstraintLayout.class);
    target.moneyCost = Utils.findRequiredViewAsType(source, R.id.moneyCost, "field 'moneyCost'", BoldTextView.class);
    target.moneyUnit = Utils.findRequiredViewAsType(source, R.id.moneyUnit, "field 'moneyUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    CardChargeRecordAdapter.OrderViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets the listed view fields on the held holder back to null.
    target.orderNo = null;
    target.carNoLayout = null;
    target.companyName = null;
    target.info1 = null;
    target.info2 = null;
    target.info3 = null;
    target.info4 = null;
    target.info5 = null;
    target.info6 = null;
    target.moneyCost = null;
  }
}

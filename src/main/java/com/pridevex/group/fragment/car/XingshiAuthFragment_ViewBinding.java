/*
 * Connects XingshiAuthFragment to its inflated layout. Each bound field is looked up by id in the
 * source view and cast to its declared type, and the confirm button and both date fields get
 * debounced click listeners that call onViewClicked. The three clickable views are kept so unbind
 * can detach their listeners. unbind clears the target and the fields it lists, and may run only
 * once.
 */
package com.pridevex.group.fragment.car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.AlignedTextView;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.platekeyview.PlateEditText;
import com.pridevex.group.common.view.tableview.SelectionViewStr;
import com.pridevex.group.common.view.tableview.TitleRowEditText;
import com.pridevex.group.view.PhotoAuthView;

public class XingshiAuthFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public XingshiAuthFragment target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  public View sureView;
  public View registerTimeView;
  public View sentCertificateTimeView;

  public XingshiAuthFragment_ViewBinding(final XingshiAuthFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing from
    // source or the view has a different type.
    target.imgPvVehicleFront = Utils.findRequiredViewAsType(source, R.id.pv_vehicle_front, "field 'imgPvVehicleFront'", PhotoAuthView.class);
    target.imgPvVehicleBack = Utils.findRequiredViewAsType(source, R.id.pv_vehicle_back, "field 'imgPvVehicleBack'", PhotoAuthView.class);
    target.tvAttentionHint = Utils.findRequiredViewAsType(source, R.id.tv_attention_hint, "field 'tvAttentionHint'", BoldTextView.class);
    target.tvNameDriver = Utils.findRequiredViewAsType(source, R.id.tv_name_driver, "field 'tvNameDriver'", AlignedTextView.class);
    target.etCarCood =Utils.findRequiredViewAsType(source, R.id.et_car_cood, "field 'etCarCood'", PlateEditText.class);
    target.tvCarOwner = Utils.findRequiredViewAsType(source, R.id.tv_car_owner, "field 'tvCarOwner'", TitleRowEditText.class);
    target.tvCarNature = Utils.findRequiredViewAsType(source, R.id.tv_car_nature, "field 'tvCarNature'", TitleRowEditText.class);
    target.tvCarVin = Utils.findRequiredViewAsType(source, R.id.tv_car_vin, "field 'tvCarVin'", TitleRowEditText.class);
    target.tvCarOffice = Utils.findRequiredViewAsType(source, R.id.tv_car_office, "field 'tvCarOffice'", TitleRowEditText.class);
    target.tvCarSureWeight =Utils.findRequiredViewAsType(source, R.id.tv_car_sure_weight, "field 'tvCarSureWeight'", TitleRowEditText.class);
    target.tvCarWeight =Utils.findRequiredViewAsType(source, R.id.tv_car_weight, "field 'tvCarWeight'", TitleRowEditText.class);
    target.tvCarSize =Utils.findRequiredViewAsType(source, R.id.tv_car_size, "field 'tvCarSize'", TitleRowEditText.class);
    target.tvTruckFileNo =Utils.findRequiredViewAsType(source, R.id.tv_truckFileNo, "field 'tvTruckFileNo'", TitleRowEditText.class);
    target.tcvCarColorFrom = Utils.findRequiredViewAsType(source, R.id.tcv_carcolor_from, "field 'tcvCarColorFrom'", SelectionViewStr.class);
    target.tcvCarTypeFrom =Utils.findRequiredViewAsType(source, R.id.tcv_cartype_from, "field 'tcvCarTypeFrom'", SelectionViewStr.class);
    target.tcvEnergyFrom =Utils.findRequiredViewAsType(source, R.id.tcv_energy_from, "field 'tcvEnergyFrom'", SelectionViewStr.class);

    // Clickable views are first found as plain Views and then cast for the field, because the same
    // view also receives the click listener. The description names both the field and the method,
    // so a failure message points at either.
    View sureClickView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(sureClickView, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = sureClickView;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view, and
    // onViewClicked switches on that view's id.
    sureClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });

    // Same pattern for the registration-date field; the shared onViewClicked tells the three views
    // apart by id.
    View registerClickView = Utils.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime' and method 'onViewClicked'");
    target.tvRegisterTime =Utils.castView(registerClickView, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    registerTimeView = registerClickView;
    registerClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });

    // Same pattern for the issue-date field, which opens the shared time picker.
    View sentClickView = Utils.findRequiredView(source, R.id.tv_sent_certificate_time, "field 'tvSentCertificateTime' and method 'onViewClicked'");
    target.tvSentCertificateTime = Utils.castView(sentClickView, R.id.tv_sent_certificate_time, "field 'tvSentCertificateTime'", TextView.class);
    sentCertificateTimeView = sentClickView;
    sentClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onViewClicked(clickView);
      }
    });
  }

  @Override
  public void unbind() {
    XingshiAuthFragment target = this.target;
    // A second unbind throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the guard above trips on any later call.
    this.target = null;

    // Drops the view references held by the fragment so it no longer points at the released
    // layout.
    target.imgPvVehicleFront = null;
    target.imgPvVehicleBack = null;
    target.etCarCood = null;
    target.tvCarOwner = null;
    target.tvCarNature = null;
    target.tvCarVin = null;
    target.tvCarOffice = null;
    target.tvCarSureWeight = null;
    target.tvCarWeight = null;
    target.tvCarSize = null;
    target.tvTruckFileNo = null;
    target.tcvCarColorFrom = null;
    target.tcvCarTypeFrom = null;
    target.tcvEnergyFrom = null;
    target.tvRegisterTime = null;
    target.tvSentCertificateTime = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the fragment.
    sureView.setOnClickListener(null);
    sureView = null;
    registerTimeView.setOnClickListener(null);
    registerTimeView = null;
    sentCertificateTimeView.setOnClickListener(null);
    sentCertificateTimeView = null;
  }
}

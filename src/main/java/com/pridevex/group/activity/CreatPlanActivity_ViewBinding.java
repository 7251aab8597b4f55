/*
 * Binds the views of a plan-creation layout to fields of a CreatPlanActivity and routes taps on
 * five of them to that activity's onClick, following ButterKnife's Unbinder contract. The
 * constructor looks up each view by resource id under the given source view, checks its widget
 * type and assigns it to the activity. For the five clickable views it also keeps the view in a
 * field of this binding, so the listener can be removed later. unbind reverses the work and may
 * run only once: it drops the activity reference, nulls the activity fields it lists and detaches
 * the five click listeners.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.MyRadioGroup;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.originView.MyEditText;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.MyLinearLayout;

/**
 * Holds the activity reference and the five clickable views between construction and unbind, and
 * nothing else.
 */
public class CreatPlanActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which uses null to mean the bindings were already
   * cleared.
   */
  public CreatPlanActivity target;

  /**
   * Kept only so unbind can call setOnClickListener(null) on this view. The activity's own
   * tcvLoadAddressCompany field is nulled separately and cannot be used for that.
   */
  public View viewLoadAddressCompany;

  public View viewCityAddress;

  public View viewUnloadAddressCompany;

  public View viewCityAddress2;

  public View viewSure;

  /**
   * Binds in a fixed order and stops at the first failure. Utils.findRequiredViewAsType and
   * Utils.castView throw IllegalStateException when an id is missing from source or the view is
   * not of the stated class. The quoted description, such as "field 'rvRouteName'", is what
   * appears in that exception's message. Fields assigned before the failing one stay set on the
   * activity.
   */
  public CreatPlanActivity_ViewBinding(final CreatPlanActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the same View can be
    // cast, stored and given a listener.
    View view;
    // The class argument fixes the type the activity field receives; a layout that puts a
    // different widget under this id fails here rather than at first use.
    target.myLinearLayout = Utils.findRequiredViewAsType(source, R.id.mll_plan_layout, "field 'myLinearLayout'", MyLinearLayout.class);
    target.myPathnameLayout = Utils.findRequiredViewAsType(source, R.id.mll_pathname_layout, "field 'myPathnameLayout'", MyLinearLayout.class);
    target.rvRouteName = Utils.findRequiredViewAsType(source, R.id.rv_route_name, "field 'rvRouteName'", TitleRowEditView.class);
    // findRequiredView only checks that the view exists. The description names both the field and
    // onClick, so an exception message shows that the method binding is affected too.
    view = Utils.findRequiredView(source, R.id.tcv_loadAddress_company, "field 'tcvLoadAddressCompany' and method 'onClick'");
    // castView checks the already-found view against TitleRowEditView without a second lookup, so
    // the field and the listener below refer to the same instance.
    target.tcvLoadAddressCompany = Utils.castView(view, R.id.tcv_loadAddress_company, "field 'tcvLoadAddressCompany'", TitleRowEditView.class);
    // Saving the view here is what lets unbind reach this exact instance to remove its listener.
    viewLoadAddressCompany = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still being handled, and this applies across all such listeners. A quick
    // double tap, or taps on two of these five views close together, can therefore reach onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same target.onClick, passing the tapped view, so the
        // activity must tell them apart by the view it receives, for example its id.
        target.onClick(v);
      }
    });
    // The two credit-code rows are bound as plain fields with no listener; any behaviour they have
    // comes from the activity.
    target.tcvCreditCode = Utils.findRequiredViewAsType(source, R.id.tcv_creditcode_plan, "field 'tcvCreditCode'", TitleRowEditView.class);
    target.tcvCreditCode2 = Utils.findRequiredViewAsType(source, R.id.tcv_creditcode2_plan, "field 'tcvCreditCode2'", TitleRowEditView.class);
    // Same pattern as the load-address row, but the click target is a plain TextView rather than a
    // TitleRowEditView.
    view = Utils.findRequiredView(source, R.id.tv_cities_address, "field 'tvCityAddress' and method 'onClick'");
    target.tvCityAddress = Utils.castView(view, R.id.tv_cities_address, "field 'tvCityAddress'", TextView.class);
    viewCityAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tcvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tcv_detailaddress_address, "field 'tcvDetailAddress'", TitleRowEditView.class);
    target.tcvPeopleAddress = Utils.findRequiredViewAsType(source, R.id.tcv_people_address, "field 'tcvPeopleAddress'", TitleRowEditView.class);
    target.tcvPhoneNumAddress = Utils.findRequiredViewAsType(source, R.id.tcv_phonenum_address, "field 'tcvPhoneNumAddress'", TitleRowEditView.class);
    // Unload-side counterpart of the load-address binding: a separate id, a separate retained view
    // and the same onClick entry point.
    view = Utils.findRequiredView(source, R.id.tcv_unloadAddress_company, "field 'tcvUnLoadAddressCompany' and method 'onClick'");
    target.tcvUnLoadAddressCompany = Utils.castView(view, R.id.tcv_unloadAddress_company, "field 'tcvUnLoadAddressCompany'", TitleRowEditView.class);
    viewUnloadAddressCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Second city-address text view; its retained view is viewCityAddress2, which unbind clears
    // separately from viewCityAddress.
    view = Utils.findRequiredView(source, R.id.tv_cities_address2, "field 'tvCityAddress2' and method 'onClick'");
    target.tvCityAddress2 = Utils.castView(view, R.id.tv_cities_address2, "field 'tvCityAddress2'", TextView.class);
    viewCityAddress2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tcvDetailAddress2 = Utils.findRequiredViewAsType(source, R.id.tcv_detailaddress_address2, "field 'tcvDetailAddress2'", TitleRowEditView.class);
    target.tcvPeopleAddress2 = Utils.findRequiredViewAsType(source, R.id.tcv_people_address2, "field 'tcvPeopleAddress2'", TitleRowEditView.class);
    target.tcvPhoneNumAddress2 = Utils.findRequiredViewAsType(source, R.id.tcv_phonenum_address2, "field 'tcvPhoneNumAddress2'", TitleRowEditView.class);
    target.tcvDistance = Utils.findRequiredViewAsType(source, R.id.rv_distance, "field 'tcvDistance'", TitleRowEditView.class);
    target.tcvRouteDesc = Utils.findRequiredViewAsType(source, R.id.rv_route_desc, "field 'tcvRouteDesc'", TitleRowEditView.class);
    target.rvPlanName = Utils.findRequiredViewAsType(source, R.id.rv_plan_name, "field 'rvPlanName'", TitleRowEditView.class);
    target.tcvWeightPlan = Utils.findRequiredViewAsType(source, R.id.tcv_weight_plan, "field 'tcvWeightPlan'", TitleRowEditView.class);
    target.tcvContactsPlan = Utils.findRequiredViewAsType(source, R.id.tcv_contacts_plan, "field 'tcvContactsPlan'", TitleRowEditView.class);
    target.tcvContactsTelPlan = Utils.findRequiredViewAsType(source, R.id.tcv_contacts_tel_plan, "field 'tcvContactsTelPlan'", TitleRowEditView.class);
    target.tcvSendUnitprice = Utils.findRequiredViewAsType(source, R.id.tcv_send_unitprice, "field 'tcvSendUnitprice'", TitleRowEditView.class);
    target.tcvDiffPrice = Utils.findRequiredViewAsType(source, R.id.tcv_diff_price, "field 'tcvDiffPrice'", TitleRowEditView.class);
    target.tcvTaxPercent = Utils.findRequiredViewAsType(source, R.id.tcv_tax_percent, "field 'tcvTaxPercent'", TitleRowEditView.class);
    target.tcvTaxUnitprice = Utils.findRequiredViewAsType(source, R.id.tcv_tax_unitprice, "field 'tcvTaxUnitprice'", TitleRowEditView.class);
    target.tcvCosePrice = Utils.findRequiredViewAsType(source, R.id.tcv_cose_price, "field 'tcvCosePrice'", TitleRowEditView.class);
    target.tcvPayUnitprice = Utils.findRequiredViewAsType(source, R.id.tcv_pay_unitprice, "field 'tcvPayUnitprice'", TitleRowEditView.class);
    target.tcvMessageFee = Utils.findRequiredViewAsType(source, R.id.tcv_message_fee, "field 'tcvMessageFee'", TitleRowEditView.class);
    // From here the activity receives checkbox, layout, text and edit-text fields together. The
    // binding sets no listeners on them, so any link between a checkbox and its related rows is
    // handled by the activity.
    target.cbOilSwich = Utils.findRequiredViewAsType(source, R.id.cb_oil_swich, "field 'cbOilSwich'", CheckBox.class);
    target.tcvPaymentValue = Utils.findRequiredViewAsType(source, R.id.tcv_payment_value, "field 'tcvPaymentValue'", TitleRowEditView.class);
    target.tvOilratioPlan = Utils.findRequiredViewAsType(source, R.id.tv_oilratio_plan, "field 'tvOilratioPlan'", TextView.class);
    target.etOilratioPlan = Utils.findRequiredViewAsType(source, R.id.et_oilratio_plan, "field 'etOilratioPlan'", MyEditText.class);
    target.tvUnitoilratioPlan = Utils.findRequiredViewAsType(source, R.id.tv_unitoilratio_plan, "field 'tvUnitoilratioPlan'", TextView.class);
    target.rlOilSwich = Utils.findRequiredViewAsType(source, R.id.rl_oil_swich, "field 'rlOilSwich'", RelativeLayout.class);
    target.cbInsuranceRule = Utils.findRequiredViewAsType(source, R.id.cb_insurance_rule, "field 'cbInsuranceRule'", CheckBox.class);
    target.rlInsuranceValue = Utils.findRequiredViewAsType(source, R.id.rl_insurance_value, "field 'rlInsuranceValue'", RelativeLayout.class);
    target.etUnitpriceValue = Utils.findRequiredViewAsType(source, R.id.et_unitprice_value, "field 'etUnitpriceValue'", MyEditText.class);
    target.tvUnitinsuranceValue = Utils.findRequiredViewAsType(source, R.id.tv_unitinsurance_value, "field 'tvUnitinsuranceValue'", TextView.class);
    target.tvInsuranceValue = Utils.findRequiredViewAsType(source, R.id.tv_insurance_value, "field 'tvInsuranceValue'", TextView.class);
    target.rlInsuranceValue2 = Utils.findRequiredViewAsType(source, R.id.rl_insurance_value2, "field 'rlInsuranceValue2'", RelativeLayout.class);
    target.cbLoseRule = Utils.findRequiredViewAsType(source, R.id.cb_lose_rule, "field 'cbLoseRule'", CheckBox.class);
    target.rlLoseRule = Utils.findRequiredViewAsType(source, R.id.rl_lose_rule, "field 'rlLoseRule'", RelativeLayout.class);
    target.tvLosegoodspricePlan = Utils.findRequiredViewAsType(source, R.id.tv_losegoodsprice_plan, "field 'tvLosegoodspricePlan'", TextView.class);
    target.etLosegoodspricePlan = Utils.findRequiredViewAsType(source, R.id.et_losegoodsprice_plan, "field 'etLosegoodspricePlan'", MyEditText.class);
    target.tvLoseAmountTitleHint = Utils.findRequiredViewAsType(source, R.id.tv_lose_amount_title_hint, "field 'tvLoseAmountTitleHint'", TextView.class);
    target.etLosedifferamountPlan = Utils.findRequiredViewAsType(source, R.id.et_losedifferamount_plan, "field 'etLosedifferamountPlan'", MyEditText.class);
    target.rlLosedifferamountPlan = Utils.findRequiredViewAsType(source, R.id.rl_losedifferamount_plan, "field 'rlLosedifferamountPlan'", RelativeLayout.class);
    target.cbRiseRule = Utils.findRequiredViewAsType(source, R.id.cb_rise_rule, "field 'cbRiseRule'", CheckBox.class);
    target.rlRiseRule = Utils.findRequiredViewAsType(source, R.id.rl_rise_rule, "field 'rlRiseRule'", RelativeLayout.class);
    target.tvRisegoodspricePlan = Utils.findRequiredViewAsType(source, R.id.tv_risegoodsprice_plan, "field 'tvRisegoodspricePlan'", TextView.class);
    target.etRisegoodspricePlan = Utils.findRequiredViewAsType(source, R.id.et_risegoodsprice_plan, "field 'etRisegoodspricePlan'", MyEditText.class);
    target.tvRiseAmountTitleHint = Utils.findRequiredViewAsType(source, R.id.tv_rise_amount_title_hint, "field 'tvRiseAmountTitleHint'", TextView.class);
    target.etRisedifferamountPlan = Utils.findRequiredViewAsType(source, R.id.et_risedifferamount_plan, "field 'etRisedifferamountPlan'", MyEditText.class);
    target.rlRisedifferamountPlan = Utils.findRequiredViewAsType(source, R.id.rl_risedifferamount_plan, "field 'rlRisedifferamountPlan'", RelativeLayout.class);
    target.cbSmsSwich = Utils.findRequiredViewAsType(source, R.id.cb_sms_swich, "field 'cbSmsSwich'", CheckBox.class);
    target.cbLocationSwich = Utils.findRequiredViewAsType(source, R.id.cb_location_swich, "field 'cbLocationSwich'", CheckBox.class);
    target.cbEtcSwich = Utils.findRequiredViewAsType(source, R.id.cb_etc_swich, "field 'cbEtcSwich'", CheckBox.class);
    target.cbSigntrialSwich = Utils.findRequiredViewAsType(source, R.id.cb_signtrial_swich, "field 'cbSigntrialSwich'", CheckBox.class);
    target.cbLocationCheck = Utils.findRequiredViewAsType(source, R.id.cb_location_check, "field 'cbLocationCheck'", CheckBox.class);
    target.cbFreightHall = Utils.findRequiredViewAsType(source, R.id.cb_freight_hall, "field 'cbFreightHall'", CheckBox.class);
    // Fifth and last click-bound view. After this line every view that unbind will detach a
    // listener from has been stored.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // SelectionEditViewLocal and SelectionView rows are only looked up and assigned here. Choosing
    // among options is up to those view classes and the activity.
    target.tcvGroupName = Utils.findRequiredViewAsType(source, R.id.tcv_group_name, "field 'tcvGroupName'", SelectionEditViewLocal.class);
    target.tcvGoodsClassify = Utils.findRequiredViewAsType(source, R.id.tcv_goods_classify, "field 'tcvGoodsClassify'", SelectionEditViewLocal.class);
    target.tcvSendClass = Utils.findRequiredViewAsType(source, R.id.tcv_send_class, "field 'tcvSendClass'", SelectionView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TitleRowEditView.class);
    target.tcvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tcv_goods_unit, "field 'tcvGoodsUnit'", SelectionView.class);
    target.tcvSendType = Utils.findRequiredViewAsType(source, R.id.tcv_send_type, "field 'tcvSendType'", SelectionView.class);
    target.tcvPayType = Utils.findRequiredViewAsType(source, R.id.tcv_pay_type, "field 'tcvPayType'", SelectionView.class);
    target.tcvSignType = Utils.findRequiredViewAsType(source, R.id.tcv_sign_type, "field 'tcvSignType'", SelectionView.class);
    target.tvcDeductGist = Utils.findRequiredViewAsType(source, R.id.tvc_deduct_gist, "field 'tvcDeductGist'", SelectionView.class);
    target.tcvMsgmoneyPeople = Utils.findRequiredViewAsType(source, R.id.tcv_msgmoney_people, "field 'tcvMsgmoneyPeople'", SelectionEditViewLocal.class);
    target.tcvDifferPricePeople = Utils.findRequiredViewAsType(source, R.id.tcv_difference_people, "field 'tcvDifferPricePeople'", SelectionEditViewLocal.class);
    target.tcvWeightRule = Utils.findRequiredViewAsType(source, R.id.tcv_weight_rule, "field 'tcvWeightRule'", SelectionView.class);
    // The MyRadioGroup and the four RadioButtons below are bound as separate fields; which button
    // is checked is read through these fields, not tracked by this binding.
    target.radioNotCount = Utils.findRequiredViewAsType(source, R.id.radio_not_count, "field 'radioNotCount'", MyRadioGroup.class);
    // The four radio buttons are found under source by their own ids. The binding does not check
    // that they are children of radioNotCount.
    target.radioCountvalue1 = Utils.findRequiredViewAsType(source, R.id.radio_countvalue1, "field 'radioCountvalue1'", RadioButton.class);
    target.radioCountvalue2 = Utils.findRequiredViewAsType(source, R.id.radio_countvalue2, "field 'radioCountvalue2'", RadioButton.class);
    target.radioCountvalue3 = Utils.findRequiredViewAsType(source, R.id.radio_countvalue3, "field 'radioCountvalue3'", RadioButton.class);
    target.radioCountvalue4 = Utils.findRequiredViewAsType(source, R.id.radio_countvalue4, "field 'radioCountvalue4'", RadioButton.class);
    target.tcvMaxSendweight = Utils.findRequiredViewAsType(source, R.id.tcv_max_sendweight, "field 'tcvMaxSendweight'", TitleRowEditView.class);
    target.tcvMaxLoadcar = Utils.findRequiredViewAsType(source, R.id.tcv_max_loadcar, "field 'tcvMaxLoadcar'", TitleRowEditView.class);
    // Last lookup. If it succeeds, every field the activity expects from this layout is non-null
    // and the five listeners are attached.
    target.cbGoodsSqure = Utils.findRequiredViewAsType(source, R.id.cb_goods_squre, "field 'cbGoodsSqure'", CheckBox.class);
  }

  /**
   * Call once, while the views still exist. A second call throws instead of doing nothing, so
   * callers cannot rely on unbind being idempotent.
   */
  @Override
  public void unbind() {
    // A local copy lets the method clear this.target right away and still write to the activity's
    // fields below.
    CreatPlanActivity target = this.target;
    // For example, unbind then unbind again: the first call sets target to null, so the second
    // finds null here and throws IllegalStateException with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes so the binding is marked as used up as early as possible.
    this.target = null;

    // Nulls the activity fields listed below so it stops pointing at these views. Any field of the
    // activity missing from this list keeps its reference after unbind.
    target.myLinearLayout = null;
    target.myPathnameLayout = null;
    target.rvRouteName = null;
    target.tcvLoadAddressCompany = null;
    target.tcvCreditCode = null;
    target.tcvCreditCode2 = null;
    target.tvCityAddress = null;
    target.tcvDetailAddress = null;
    target.tcvPeopleAddress = null;
    target.tcvPhoneNumAddress = null;
    target.tcvUnLoadAddressCompany = null;
    target.tvCityAddress2 = null;
    target.tcvDetailAddress2 = null;
    target.tcvPeopleAddress2 = null;
    target.tcvPhoneNumAddress2 = null;
    target.tcvDistance = null;
    target.tcvRouteDesc = null;
    target.rvPlanName = null;
    target.tcvWeightPlan = null;
    target.tcvContactsPlan = null;
    target.tcvContactsTelPlan = null;
    target.tcvSendUnitprice = null;
    target.tcvDiffPrice = null;
    target.tcvTaxPercent = null;
    target.tcvTaxUnitprice = null;
    target.tcvCosePrice = null;
    target.tcvPayUnitprice = null;
    target.tcvMessageFee = null;
    target.cbOilSwich = null;
    target.tcvPaymentValue = null;
    target.etOilratioPlan = null;
    target.rlOilSwich = null;
    target.cbInsuranceRule = null;
    target.rlInsuranceValue = null;
    target.etUnitpriceValue = null;
    target.tvInsuranceValue = null;
    target.rlInsuranceValue2 = null;
    target.cbLoseRule = null;
    target.etLosegoodspricePlan = null;
    target.tvLoseAmountTitleHint = null;
    target.etLosedifferamountPlan = null;
    target.rlLosedifferamountPlan = null;
    target.cbRiseRule = null;
    target.etRisegoodspricePlan = null;
    target.tvRiseAmountTitleHint = null;
    target.etRisedifferamountPlan = null;
    target.rlRisedifferamountPlan = null;
    target.cbSmsSwich = null;
    target.cbLocationSwich = null;
    target.cbEtcSwich = null;
    target.cbSigntrialSwich = null;
    target.cbLocationCheck = null;
    target.cbFreightHall = null;
    target.tvSure = null;
    target.tcvGroupName = null;
    target.tcvGoodsClassify = null;
    target.tcvSendClass = null;
    target.tvGoodsName = null;
    target.tcvGoodsUnit = null;
    target.tcvSendType = null;
    target.tcvPayType = null;
    target.tcvSignType = null;
    target.tvcDeductGist = null;
    target.tcvMsgmoneyPeople = null;
    target.tcvDifferPricePeople = null;
    target.tcvWeightRule = null;
    target.radioNotCount = null;
    target.tcvMaxSendweight = null;
    target.tcvMaxLoadcar = null;
    target.cbGoodsSqure = null;

    // Each listener was created inside the constructor and keeps a reference to the activity, so a
    // retained view would keep the activity reachable until its listener is removed. The listener
    // is removed first and the binding's field is nulled after, because the reverse order would
    // lose the view.
    viewLoadAddressCompany.setOnClickListener(null);
    viewLoadAddressCompany = null;
    viewCityAddress.setOnClickListener(null);
    viewCityAddress = null;
    viewUnloadAddressCompany.setOnClickListener(null);
    viewUnloadAddressCompany = null;
    viewCityAddress2.setOnClickListener(null);
    viewCityAddress2 = null;
    // Last of the five pairs. A NullPointerException here would mean one of the retained views was
    // never set, which can happen only if the constructor failed.
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}

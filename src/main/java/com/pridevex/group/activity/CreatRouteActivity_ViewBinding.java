/*
 * Connects CreatRouteActivity to its layout. The constructor finds each view by id, casts it to
 * the field's type and stores it on the activity. For seven clickable views it also keeps the view
 * and installs a debouncing listener that forwards to onViewClicked. unbind must be called at most
 * once: it clears the target, nulls the activity's form fields and detaches those seven listeners.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.AlignedTextView;
import com.pridevex.group.common.view.CustomEditText;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class CreatRouteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  public CreatRouteActivity target;

  /**
   * Clickable views kept here only so unbind can remove their listeners.
   */
  public View etLoadCompanyView;
  public View etUnLoadCompanyView;
  public View tvCitiesAddressView;
  public View tvCitiesAddress2View;
  public View tvSureView;
  public View butListClickView;
  public View butListClick2View;

  /**
   * Each Utils lookup fails with IllegalStateException when the id is missing from the layout or
   * the view has the wrong type, and the description string goes into that message.
   */
  public CreatRouteActivity_ViewBinding(final CreatRouteActivity target, View source) {
    this.target = target;

    target.trvRouteName = Utils.findRequiredViewAsType(source, R.id.rv_route_name, "field 'trvRouteName'", TitleRowEditView.class);
    target.trvDistance = Utils.findRequiredViewAsType(source, R.id.rv_distance, "field 'trvDistance'", TitleRowEditView.class);
    target.tvLianxiren = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren, "field 'tvLianxiren'", AlignedTextView.class);
    // Views that are both fields and click targets are found once, cast for the field, and then
    // kept as the raw view for the listener.
    View view = Utils.findRequiredView(source, R.id.et_load_company, "field 'etLoadCompany' and method 'onViewClicked'");
    target.etLoadCompany = Utils.castView(view, R.id.et_load_company, "field 'etLoadCompany'", TextView.class);
    etLoadCompanyView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the clicked view,
    // whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tcvCreditCode = Utils.findRequiredViewAsType(source, R.id.tcv_creditcode_plan, "field 'tcvCreditCode'", TitleRowEditView.class);
    view = Utils.findRequiredView(source, R.id.et_unload_company, "field 'etUnLoadCompany' and method 'onViewClicked'");
    target.etUnLoadCompany = Utils.castView(view, R.id.et_unload_company, "field 'etUnLoadCompany'", TextView.class);
    etUnLoadCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tcvCreditCode2 = Utils.findRequiredViewAsType(source, R.id.tcv_creditcode2_plan, "field 'tcvCreditCode2'", TitleRowEditView.class);
    target.etPeopleAddress = Utils.findRequiredViewAsType(source, R.id.et_people_address, "field 'etPeopleAddress'", CustomEditText.class);
    target.rlPeopleAddress = Utils.findRequiredViewAsType(source, R.id.rl_people_address, "field 'rlPeopleAddress'", RelativeLayout.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", AlignedTextView.class);
    target.etPhonenumAddress = Utils.findRequiredViewAsType(source, R.id.et_phonenum_address, "field 'etPhonenumAddress'", EditTextPhone.class);
    target.rlPhonenumAddress = Utils.findRequiredViewAsType(source, R.id.rl_phonenum_address, "field 'rlPhonenumAddress'", RelativeLayout.class);
    target.tvSendHint = Utils.findRequiredViewAsType(source, R.id.tv_send_hint, "field 'tvSendHint'", TextView.class);
    target.tvVersionLine = Utils.findRequiredViewAsType(source, R.id.tv_version_line, "field 'tvVersionLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cities_address, "field 'tvCitiesAddress' and method 'onViewClicked'");
    target.tvCitiesAddress = Utils.castView(view, R.id.tv_cities_address, "field 'tvCitiesAddress'", TextView.class);
    tvCitiesAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressLine1 = Utils.findRequiredViewAsType(source, R.id.tv_address_line1, "field 'tvAddressLine1'", TextView.class);
    target.etDetailaddressAddress = Utils.findRequiredViewAsType(source, R.id.et_detailaddress_address, "field 'etDetailaddressAddress'", CustomEditText.class);
    target.rlCitiesAddress = Utils.findRequiredViewAsType(source, R.id.rl_cities_address, "field 'rlCitiesAddress'", RelativeLayout.class);
    target.tvLianxiren2 = Utils.findRequiredViewAsType(source, R.id.tv_lianxiren2, "field 'tvLianxiren2'", AlignedTextView.class);
    target.etPeopleAddress2 = Utils.findRequiredViewAsType(source, R.id.et_people_address2, "field 'etPeopleAddress2'", CustomEditText.class);
    target.rlPeopleAddress2 = Utils.findRequiredViewAsType(source, R.id.rl_people_address2, "field 'rlPeopleAddress2'", RelativeLayout.class);
    target.tvDianhua2 = Utils.findRequiredViewAsType(source, R.id.tv_dianhua2, "field 'tvDianhua2'", AlignedTextView.class);
    target.etPhonenumAddress2 = Utils.findRequiredViewAsType(source, R.id.et_phonenum_address2, "field 'etPhonenumAddress2'", EditTextPhone.class);
    target.rlPhonenumAddress2 = Utils.findRequiredViewAsType(source, R.id.rl_phonenum_address2, "field 'rlPhonenumAddress2'", RelativeLayout.class);
    target.tvSendHint2 = Utils.findRequiredViewAsType(source, R.id.tv_send_hint2, "field 'tvSendHint2'", TextView.class);
    target.tvVersionLine2 = Utils.findRequiredViewAsType(source, R.id.tv_version_line2, "field 'tvVersionLine2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cities_address2, "field 'tvCitiesAddress2' and method 'onViewClicked'");
    target.tvCitiesAddress2 = Utils.castView(view, R.id.tv_cities_address2, "field 'tvCitiesAddress2'", TextView.class);
    tvCitiesAddress2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressLine2 = Utils.findRequiredViewAsType(source, R.id.tv_address_line2, "field 'tvAddressLine2'", TextView.class);
    target.etDetailaddressAddress2 = Utils.findRequiredViewAsType(source, R.id.et_detailaddress_address2, "field 'etDetailaddressAddress2'", CustomEditText.class);
    target.rlCitiesAddress2 = Utils.findRequiredViewAsType(source, R.id.rl_cities_address2, "field 'rlCitiesAddress2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // but_list_click has no matching field; only its listener and the view reference for unbind
    // are kept.
    view = Utils.findRequiredView(source, R.id.but_list_click, "method 'onViewClicked'");
    butListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_list_click2, "method 'onViewClicked'");
    butListClick2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatRouteActivity target = this.target;
    // A second unbind throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that touches these activity fields gets null.
    target.trvRouteName = null;
    target.trvDistance = null;
    target.etLoadCompany = null;
    target.tcvCreditCode = null;
    target.etUnLoadCompany = null;
    target.tcvCreditCode2 = null;
    target.etPeopleAddress = null;
    target.etPhonenumAddress = null;
    target.tvCitiesAddress = null;
    target.etDetailaddressAddress = null;
    target.etPeopleAddress2 = null;
    target.etPhonenumAddress2 = null;
    target.tvCitiesAddress2 = null;
    target.etDetailaddressAddress2 = null;

    // Removing each listener stops the views from calling back into the released activity.
    etLoadCompanyView.setOnClickListener(null);
    etLoadCompanyView = null;
    etUnLoadCompanyView.setOnClickListener(null);
    etUnLoadCompanyView = null;
    tvCitiesAddressView.setOnClickListener(null);
    tvCitiesAddressView = null;
    tvCitiesAddress2View.setOnClickListener(null);
    tvCitiesAddress2View = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    butListClickView.setOnClickListener(null);
    butListClickView = null;
    butListClick2View.setOnClickListener(null);
    butListClick2View = null;
  }
}

/*
 * Connects CreatAddressActivity to its inflated layout: the constructor finds each view by id,
 * casts it to the declared type and stores it in the activity's public field. Two views, the
 * region text and the confirm button, also get click listeners that forward to onViewClicked.
 * Their references are kept so that unbind can detach the listeners. unbind may run only once; a
 * second call throws.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.LinearLayout;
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

public class CreatAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses null here as the sign that bindings are already cleared.
   */
  public CreatAddressActivity target;

  public View viewCitiesAddress;

  public View viewSure;

  public CreatAddressActivity_ViewBinding(final CreatAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and the field types must change together.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", CustomEditText.class);
    target.tcvCreditCode = Utils.findRequiredViewAsType(source, R.id.tcv_creditcode_plan, "field 'tcvCreditCode'", TitleRowEditView.class);
    target.etPeopleAddress = Utils.findRequiredViewAsType(source, R.id.et_people_address, "field 'etPeopleAddress'", CustomEditText.class);
    target.rlPeopleAddress = Utils.findRequiredViewAsType(source, R.id.rl_people_address, "field 'rlPeopleAddress'", RelativeLayout.class);
    target.tvDianhua = Utils.findRequiredViewAsType(source, R.id.tv_dianhua, "field 'tvDianhua'", AlignedTextView.class);
    target.etPhonenumAddress = Utils.findRequiredViewAsType(source, R.id.et_phonenum_address, "field 'etPhonenumAddress'", EditTextPhone.class);
    target.rlPhonenumAddress = Utils.findRequiredViewAsType(source, R.id.rl_phonenum_address, "field 'rlPhonenumAddress'", RelativeLayout.class);
    target.tvSendHint = Utils.findRequiredViewAsType(source, R.id.tv_send_hint, "field 'tvSendHint'", TextView.class);
    target.tvVersionLine = Utils.findRequiredViewAsType(source, R.id.tv_version_line, "field 'tvVersionLine'", TextView.class);
    // For clickable ids the view is found first and cast afterwards, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_cities_address, "field 'tvCitiesAddress' and method 'onViewClicked'");
    target.tvCitiesAddress = Utils.castView(view, R.id.tv_cities_address, "field 'tvCitiesAddress'", TextView.class);
    viewCitiesAddress = view;
    // DebouncingOnClickListener drops clicks that come right after a previous one, so a fast
    // double tap does not open the map twice or send two submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddressLine1 = Utils.findRequiredViewAsType(source, R.id.tv_address_line1, "field 'tvAddressLine1'", TextView.class);
    target.etDetailaddressAddress = Utils.findRequiredViewAsType(source, R.id.et_detailaddress_address, "field 'etDetailaddressAddress'", CustomEditText.class);
    target.rlCitiesAddress = Utils.findRequiredViewAsType(source, R.id.rl_cities_address, "field 'rlCitiesAddress'", RelativeLayout.class);
    target.llCreatAddress = Utils.findRequiredViewAsType(source, R.id.ll_creat_address, "field 'llCreatAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreatAddressActivity target = this.target;
    // Throws on a second unbind instead of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.tcvCreditCode = null;
    target.etPeopleAddress = null;
    target.etPhonenumAddress = null;
    target.tvCitiesAddress = null;
    target.etDetailaddressAddress = null;

    // Detaching the listeners stops later clicks from reaching an activity whose view fields have
    // been set to null.
    viewCitiesAddress.setOnClickListener(null);
    viewCitiesAddress = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}

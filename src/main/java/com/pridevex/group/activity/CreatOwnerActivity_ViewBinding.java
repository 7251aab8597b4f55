/*
 * Connects CreatOwnerActivity's layout to its fields for Butter Knife. The constructor finds each
 * required view by id in source and casts it to the field's type. For the city-address label and
 * the confirm button, it also keeps the view and installs a debouncing listener that calls
 * onViewClicked. unbind clears the target reference, nulls the fields it lists and detaches both
 * listeners; calling it twice throws.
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
import com.pridevex.group.common.view.CustomEditText;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class CreatOwnerActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null afterwards marks the binding as released.
     */
    public CreatOwnerActivity target;

    /**
     * Kept so unbind can remove the city label's click listener after the target field is nulled.
     */
    public View citiesAddressView;
    public View sureView;

    /**
     * source must already contain every listed id. A missing id, or a view of another type, fails
     * with a message built from the description string that names the field.
     */
    public CreatOwnerActivity_ViewBinding(final CreatOwnerActivity target, View source) {
        this.target = target;

        View view;
        target.rvNameOwner = Utils.findRequiredViewAsType(source, R.id.rv_name_owner, "field 'rvNameOwner'", TitleRowEditView.class);
        target.rvSimpleOwner = Utils.findRequiredViewAsType(source, R.id.rv_simple_owner, "field 'rvSimpleOwner'", TitleRowEditView.class);
        target.rvPeopleOwner = Utils.findRequiredViewAsType(source, R.id.rv_people_owner, "field 'rvPeopleOwner'", TitleRowEditView.class);
        target.rvTelOwner = Utils.findRequiredViewAsType(source, R.id.rv_tel_owner, "field 'rvTelOwner'", TitleRowEditView.class);
        target.rvDescOwner = Utils.findRequiredViewAsType(source, R.id.rv_desc_owner, "field 'rvDescOwner'", TitleRowEditView.class);
        target.tvSendHint = Utils.findRequiredViewAsType(source, R.id.tv_send_hint, "field 'tvSendHint'", TextView.class);
        target.tvVersionLine = Utils.findRequiredViewAsType(source, R.id.tv_version_line, "field 'tvVersionLine'", TextView.class);
        // Found as a plain View first, so the same instance serves both the field cast and
        // listener registration.
        view = Utils.findRequiredView(source, R.id.tv_cities_address, "field 'tvCitiesAddress' and method 'onViewClicked'");
        target.tvCitiesAddress = Utils.castView(view, R.id.tv_cities_address, "field 'tvCitiesAddress'", TextView.class);
        citiesAddressView = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddressLine1 = Utils.findRequiredViewAsType(source, R.id.tv_address_line1, "field 'tvAddressLine1'", TextView.class);
        target.etDetailaddressAddress = Utils.findRequiredViewAsType(source, R.id.et_detailaddress_address, "field 'etDetailaddressAddress'", CustomEditText.class);
        target.rlCitiesAddress = Utils.findRequiredViewAsType(source, R.id.rl_cities_address, "field 'rlCitiesAddress'", RelativeLayout.class);
        target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", LinearLayout.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        // Same routing as the city label. onViewClicked tells the two views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CreatOwnerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call hits the guard above.
        this.target = null;

        target.rvNameOwner = null;
        target.rvSimpleOwner = null;
        target.rvPeopleOwner = null;
        target.rvTelOwner = null;
        target.rvDescOwner = null;
        target.tvCitiesAddress = null;
        target.etDetailaddressAddress = null;
        target.tvSure = null;

        // Listeners are detached through the saved views, because the target's fields were nulled
        // just above.
        citiesAddressView.setOnClickListener(null);
        citiesAddressView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}

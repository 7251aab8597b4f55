/*
 * Wires the fragment's annotated fields to views found in the given root and routes confirm-button
 * taps to the fragment's onClick through a debouncing listener; unbind reverses this exactly once.
 */
package com.pridevex.group.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.PhotoAuthView2;

public class CollectBankFragment_ViewBinding implements Unbinder {
    public CollectBankFragment target;
    public View sureView;

    public CollectBankFragment_ViewBinding(final CollectBankFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when a view is missing or of another type, so the layout
        // must contain all five ids.
        target.pvBankcardFront = Utils.findRequiredViewAsType(source, R.id.pv_bankcard_front, "field 'pvBankcardFront'", PhotoAuthView2.class);
        target.tcvCardNum = Utils.findRequiredViewAsType(source, R.id.tcv_card_num, "field 'tcvCardNum'", TitleRowEditView.class);
        target.tcvBankPhone = Utils.findRequiredViewAsType(source, R.id.tcv_bank_phone, "field 'tcvBankPhone'", TitleRowEditView.class);
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        // The raw view is kept so unbind can remove its click listener.
        sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tcvBelongbankFrom = Utils.findRequiredViewAsType(source, R.id.tcv_belongbank_from, "field 'tcvBelongbankFrom'", SelectionView.class);
    }

    @Override
    public void unbind() {
        CollectBankFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pvBankcardFront = null;
        target.tcvCardNum = null;
        target.tcvBankPhone = null;
        target.tcvBelongbankFrom = null;

        // Removing the listener stops later taps from reaching onClick after the fragment's view
        // fields are cleared.
        sureView.setOnClickListener(null);
        sureView = null;
    }
}

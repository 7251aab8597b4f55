/*
 * Attaches an AccountAdapter order holder to its row view. The constructor finds seven required
 * views by id, among them the title and amount text views and the info layout, and stores them in
 * the holder. Unbind drops the holder and then nulls the title, info and money fields. A second
 * unbind throws because the holder reference is already gone.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;

public class AccountAdapter$OrderViewHolder_ViewBinding implements Unbinder {
    public AccountAdapter.OrderViewHolder target;

    public AccountAdapter$OrderViewHolder_ViewBinding(AccountAdapter.OrderViewHolder target, View source) {
        this.target = target;


        target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);

        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", BoldTextView.class);
        target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", TextView.class);
        target.info2 = Utils.findRequiredViewAsType(source, R.id.info2, "field 'info2'", TextView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.infoLayout, "field 'infoLayout'", ConstraintLayout.class);

        target.moneyCost = Utils.findRequiredViewAsType(source, R.id.moneyCost, "field 'moneyCost'", BoldTextView.class);
        target.moneyUnit = Utils.findRequiredViewAsType(source, R.id.moneyUnit, "field 'moneyUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountAdapter.OrderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first is what makes a repeated call reach the exception above.
        this.target = null;

        target.companyName = null;

        target.info1 = null;
        target.info2 = null;

        target.moneyCost = null;
        target.moneyUnit = null;
    }
}

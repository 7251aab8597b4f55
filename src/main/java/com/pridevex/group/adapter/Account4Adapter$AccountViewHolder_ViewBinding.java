/*
 * Attaches an Account4Adapter row holder to its row view. The constructor finds four required
 * child views by id and stores them in the holder. Unbind drops the holder and nulls those four
 * fields, and throws if called again after that.
 */
package com.pridevex.group.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.SelectImageView;

public class Account4Adapter$AccountViewHolder_ViewBinding implements Unbinder {
    public Account4Adapter.AccountViewHolder target;

    public Account4Adapter$AccountViewHolder_ViewBinding(Account4Adapter.AccountViewHolder target, View source) {
        this.target = target;

        // Each lookup names its field, so a missing or mistyped view in the row layout is reported
        // by field name.
        target.tvUnbindPlan = Utils.findRequiredViewAsType(source, R.id.tv_unbind_plan, "field 'tvUnbindPlan'", TextView.class);
        target.rvOtherAmount = Utils.findRequiredViewAsType(source, R.id.rv_other_amount, "field 'rvOtherAmount'", TitleRowEditView.class);
        target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_name, "field 'rvName'", TitleRowEditView.class);
        target.sivSelectImage = Utils.findRequiredViewAsType(source, R.id.siv_select_image, "field 'sivSelectImage'", SelectImageView.class);
    }

    @Override
    public void unbind() {
        Account4Adapter.AccountViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUnbindPlan = null;
        target.rvOtherAmount = null;
        target.rvName = null;
        target.sivSelectImage = null;
    }
}

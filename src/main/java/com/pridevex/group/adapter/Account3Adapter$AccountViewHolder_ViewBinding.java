/*
 * Attaches an Account3Adapter row holder to its inflated row view: the constructor finds six
 * required child views by id, casts each to its expected type and stores it in the matching holder
 * field. Unbind later drops the stored holder and nulls those same six fields. It is meant to run
 * once after construction; a second call finds no holder and throws.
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

public class Account3Adapter$AccountViewHolder_ViewBinding implements Unbinder {
    public Account3Adapter.AccountViewHolder target;

    public Account3Adapter$AccountViewHolder_ViewBinding(Account3Adapter.AccountViewHolder target, View source) {
        this.target = target;

        // The quoted field description is what the library reports if this id is absent from the
        // row layout or the view has another type, so the layout must contain each of these ids.
        target.tvUnbindPlan = Utils.findRequiredViewAsType(source, R.id.tv_unbind_plan, "field 'tvUnbindPlan'", TextView.class);
        target.tcvPayType = Utils.findRequiredViewAsType(source, R.id.tcv_pay_type, "field 'tcvPayType'", SelectionEditViewLocal.class);
        target.rvEtcAmount = Utils.findRequiredViewAsType(source, R.id.rv_etc_amount, "field 'rvEtcAmount'", TitleRowEditView.class);
        target.rvIn = Utils.findRequiredViewAsType(source, R.id.rv_in, "field 'rvIn'", TitleRowEditView.class);
        target.rvOut = Utils.findRequiredViewAsType(source, R.id.rv_out, "field 'rvOut'", TitleRowEditView.class);
        target.sivSelectImage = Utils.findRequiredViewAsType(source, R.id.siv_select_image, "field 'sivSelectImage'", SelectImageView.class);
    }

    @Override
    public void unbind() {
        Account3Adapter.AccountViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what makes a repeated unbind reach the
        // exception above.
        this.target = null;

        target.tvUnbindPlan = null;
        target.tcvPayType = null;
        target.rvEtcAmount = null;
        target.rvIn = null;
        target.rvOut = null;
        target.sivSelectImage = null;
    }
}

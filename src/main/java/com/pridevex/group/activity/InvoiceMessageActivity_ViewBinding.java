/*
 * Binds the eight TitleRowEditView rows and the container of InvoiceMessageActivity by id, using
 * ButterKnife's findRequiredViewAsType, which throws when an id is missing or has the wrong type.
 * unbind drops the binding's reference to the activity and sets rlInvoiceLayout to null on it. The
 * target field is the only state, and it is what decides whether unbind may run.
 */
package com.pridevex.group.activity;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.MyRelativeLayout;

public class InvoiceMessageActivity_ViewBinding implements Unbinder {
    public InvoiceMessageActivity target;

    public InvoiceMessageActivity_ViewBinding(InvoiceMessageActivity target, View source) {
        this.target = target;
        target.tcvInfo1 = Utils.findRequiredViewAsType(source, R.id.tcv_info1, "field 'tcvInfo1'", TitleRowEditView.class);
        target.tcvInfo2 = Utils.findRequiredViewAsType(source, R.id.tcv_info2, "field 'tcvInfo2'", TitleRowEditView.class);
        target.tcvInfo3 = Utils.findRequiredViewAsType(source, R.id.tcv_info3, "field 'tcvInfo3'", TitleRowEditView.class);
        target.tcvInfo4 = Utils.findRequiredViewAsType(source, R.id.tcv_info4, "field 'tcvInfo4'", TitleRowEditView.class);
        target.tcvInfo5 = Utils.findRequiredViewAsType(source, R.id.tcv_info5, "field 'tcvInfo5'", TitleRowEditView.class);
        target.tcvInfo6 = Utils.findRequiredViewAsType(source, R.id.tcv_info6, "field 'tcvInfo6'", TitleRowEditView.class);
        target.tcvInfo7 = Utils.findRequiredViewAsType(source, R.id.tcv_info7, "field 'tcvInfo7'", TitleRowEditView.class);
        target.tcvInfo8 = Utils.findRequiredViewAsType(source, R.id.tcv_info8, "field 'tcvInfo8'", TitleRowEditView.class);
        target.rlInvoiceLayout = Utils.findRequiredViewAsType(source, R.id.rl_invoice_layout, "field 'rlInvoiceLayout'", MyRelativeLayout.class);
    }

    @Override
    public void unbind() {
        InvoiceMessageActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlInvoiceLayout = null;
    }
}

/*
 * Binds CarOutAwayActivity's @BindView fields to the views under the given source view and sends
 * clicks on tv_sure to the activity's onClick. unbind clears the target, sets the view fields it
 * lists back to null, and removes that click listener from the view kept in tvSureView.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

public class CarOutAwayActivity_ViewBinding implements Unbinder {
    public CarOutAwayActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view after the activity's
     * tvSure field has been set to null.
     */
    public View tvSureView;

    /**
     * Each lookup is required, so a layout without any of these ids fails while binding rather
     * than later.
     */
    public CarOutAwayActivity_ViewBinding(CarOutAwayActivity target, View source) {
        this.target = target;

        target.rvAccountNumber = Utils.findRequiredViewAsType(source, R.id.rv_account_number, "field 'rvAccountNumber'", TitleRowEditView.class);
        target.rvOutcarBlance = Utils.findRequiredViewAsType(source, R.id.rv_outcar_blance, "field 'rvOutcarBlance'", TitleRowEditView.class);
        target.rvAllawayAmount = Utils.findRequiredViewAsType(source, R.id.rv_allaway_amount, "field 'rvAllawayAmount'", TitleRowEditView.class);
        target.rvAwayNum = Utils.findRequiredViewAsType(source, R.id.rv_away_num, "field 'rvAwayNum'", TitleRowEditView.class);
        target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'rvDriver'", TitleRowEditView.class);
        target.rvCarcood = Utils.findRequiredViewAsType(source, R.id.rv_carcood, "field 'rvCarcood'", TitleRowEditView.class);
        target.rvInvoiceNumber = Utils.findRequiredViewAsType(source, R.id.rv_invoice_number, "field 'rvInvoiceNumber'", TitleRowEditView.class);
        target.rvAmountDesc = Utils.findRequiredViewAsType(source, R.id.rv_amount_desc, "field 'rvAmountDesc'", TitleRowEditView.class);
        target.rvPartCostNumber = Utils.findRequiredViewAsType(source, R.id.rv_partscost_number, "field 'rvPartCostNumber'", TitleRowEditView.class);
        target.rvManhourFeeNumber = Utils.findRequiredViewAsType(source, R.id.rv_manhourfee_number, "field 'rvManhourFeeNumber'", TitleRowEditView.class);
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
        target.rvCostDesc = Utils.findRequiredViewAsType(source, R.id.rv_cost_desc, "field 'rvCostDesc'", TitleRowEditView.class);
        target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);
        target.ivImageInvoice = Utils.findRequiredViewAsType(source, R.id.iv_image_invoice, "field 'ivImageInvoice'", ImageView.class);
        target.rlFileLayout = Utils.findRequiredViewAsType(source, R.id.rl_file_layout, "field 'rlFileLayout'", RelativeLayout.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source, R.id.ll_top_layout, "field 'llTopLayout'", LinearLayout.class);
        View view;
        // tv_sure is found once as a plain View, then cast for the tvSure field; the same view
        // gets the click listener below.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        // The debouncing listener drops clicks that arrive too quickly one after another and
        // passes the clicked view to target.onClick, whose switch matches R.id.tv_sure.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the constructor's target parameter, not this.target; unbind removes this
                // listener, so no call arrives after unbinding.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarOutAwayActivity target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAccountNumber = null;
        target.rvOutcarBlance = null;
        target.rvAllawayAmount = null;
        target.rvAwayNum = null;
        target.rvDriver = null;
        target.rvCarcood = null;
        target.rvInvoiceNumber = null;
        target.rvAmountDesc = null;
        target.rvPartCostNumber = null;
        target.rvManhourFeeNumber = null;
        target.tvAllPrice = null;
        target.rvCostDesc = null;
        target.ivImageInvoice = null;
        target.tvSure = null;

        // Removing the listener lets go of the reference to the activity held inside it.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}

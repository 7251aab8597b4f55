/*
 * Binds SignInActivity's view fields to views found by id under one root view, and sends clicks on
 * four views (the sure and refuse buttons, the QR scan icon and the question icon) through a
 * debouncing listener into the activity's single onClick. The constructor does every lookup and
 * listener hookup in one pass. unbind then clears the listed field references, detaches the four
 * listeners and drops the target. The binder is single-use: a non-null target marks it live, and a
 * second unbind throws.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.common.view.tableview.TitleTimeView;

/**
 * Keeps the activity only until unbind. The four View fields exist so that unbind can still reach
 * the clickable views after the activity's own fields are cleared.
 */
public class SignInActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind; null means the bindings are already
     * cleared.
     */
    public SignInActivity target;

    /**
     * The sure and refuse views are also stored on the activity, but that field is cleared before
     * the listener is removed, so this copy is what unbind uses.
     */
    public View tvSureView;
    public View tvRefuseView;
    /**
     * The scan and question views have no field on the activity, so these two fields are the only
     * references that let unbind detach their listeners.
     */
    public View scanQrView;
    public View questionView;

    /**
     * source must contain every id looked up below. Each required lookup throws as soon as an id
     * is missing or the view has the wrong class, so a failure leaves the fields bound before it
     * set and the rest unset. The quoted text only names the field or method in that exception's
     * message.
     */
    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        this.target = target;

        // Each view is checked against the class argument, not the field's prefix: for example
        // tvCutAmount and rvPuckNumber must be TitleRowEditViews, and rvBoxNumLayout must be a
        // RelativeLayout.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.llCarcoodLayout = Utils.findRequiredViewAsType(source, R.id.ll_carcood_layout, "field 'llCarcoodLayout'", LinearLayout.class);
        target.circleBlue = Utils.findRequiredViewAsType(source, R.id.circle_blue, "field 'circleBlue'", TextView.class);
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", BoldTextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
        target.circleRed = Utils.findRequiredViewAsType(source, R.id.circle_red, "field 'circleRed'", TextView.class);
        target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", BoldTextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        target.rlAddressLayout = Utils.findRequiredViewAsType(source, R.id.rl_address_layout, "field 'rlAddressLayout'", RelativeLayout.class);
        target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
        target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", MarqueeText.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", MarqueeText.class);
        target.tvPriceHint1 = Utils.findRequiredViewAsType(source, R.id.tv_price_hint1, "field 'tvPriceHint1'", BoldTextView.class);
        target.tvPricePlan = Utils.findRequiredViewAsType(source, R.id.tv_price_plan, "field 'tvPricePlan'", BoldTextView.class);
        target.rlPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'rlPriceLayout'", RelativeLayout.class);
        target.rlGroupLayout = Utils.findRequiredViewAsType(source, R.id.rl_group_layout, "field 'rlGroupLayout'", RelativeLayout.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);

        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        // The field name does not match the id here: rvBoxNumLayout is bound from rl_boxnum_layout
        // as a RelativeLayout. rvPaymentWayLayout below follows the same pattern.
        target.rvBoxNumLayout = Utils.findRequiredViewAsType(source, R.id.rl_boxnum_layout, "field 'rvBoxNumLayout'", RelativeLayout.class);
        target.tvBoxNumTable = Utils.findRequiredViewAsType(source, R.id.tv_boxnum_table, "field 'tvBoxNumTable'", TextView.class);
        target.tvCutAmount = Utils.findRequiredViewAsType(source, R.id.trv_cut_amount, "field 'tvCutAmount'", TitleRowEditView.class);
        target.tvDescTable = Utils.findRequiredViewAsType(source, R.id.trv_desc_value, "field 'tvDescTable'", TitleRowEditView.class);
        target.rlBoxNumber = Utils.findRequiredViewAsType(source, R.id.rl_box_layout, "field 'rlBoxNumber'", RelativeLayout.class);
        target.trvBoxNumber = Utils.findRequiredViewAsType(source, R.id.trv_box_num, "field 'trvBoxNumber'", TitleRowEditView.class);

        target.rvPaymentWayLayout = Utils.findRequiredViewAsType(source, R.id.rl_paymentway_layout, "field 'rvPaymentWayLayout'", RelativeLayout.class);
        target.tvPaymentWayTable = Utils.findRequiredViewAsType(source, R.id.tv_paymentway_table, "field 'tvPaymentWayTable'", TextView.class);
        target.trvPickNum = Utils.findRequiredViewAsType(source, R.id.trv_pick_num, "field 'trvPickNum'", TitleRowEditView.class);
        target.trvMaoNum = Utils.findRequiredViewAsType(source, R.id.trv_mao_num, "field 'trvMaoNum'", TitleRowEditView.class);
        target.trvPiNum = Utils.findRequiredViewAsType(source, R.id.trv_pi_num, "field 'trvPiNum'", TitleRowEditView.class);

        // These five TitleTimeViews, and the second set ending in 2 further down, are bound
        // separately, so each pair of ids must exist in the layout.
        target.tvLoadData = Utils.findRequiredViewAsType(source, R.id.tv_load_data, "field 'tvLoadData'", TitleTimeView.class);
        target.tvInTime = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tvInTime'", TitleTimeView.class);
        target.tvPiTime = Utils.findRequiredViewAsType(source, R.id.tv_pi_time, "field 'tvPiTime'", TitleTimeView.class);
        target.tvZhongTime = Utils.findRequiredViewAsType(source, R.id.tv_zhong_time, "field 'tvZhongTime'", TitleTimeView.class);
        target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TitleTimeView.class);
        target.rvPuckNumber = Utils.findRequiredViewAsType(source, R.id.rv_puck_number, "field 'rvPuckNumber'", TitleRowEditView.class);
        target.tvContractHint = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint, "field 'tvContractHint'", BoldTextView.class);
        target.rlFileLayout = Utils.findRequiredViewAsType(source, R.id.rl_file_layout, "field 'rlFileLayout'", RelativeLayout.class);

        target.tvPickHint2 = Utils.findRequiredViewAsType(source, R.id.tv_pick_hint2, "field 'tvPickHint2'", TextView.class);
        target.trvPickNum2 = Utils.findRequiredViewAsType(source, R.id.trv_pick_num2, "field 'trvPickNum2'", TitleRowEditView.class);
        target.trvMaoNum2 = Utils.findRequiredViewAsType(source, R.id.trv_mao_num2, "field 'trvMaoNum2'", TitleRowEditView.class);
        target.trvPiNum2 = Utils.findRequiredViewAsType(source, R.id.trv_pi_num2, "field 'trvPiNum2'", TitleRowEditView.class);
        target.trvDiffNum2 = Utils.findRequiredViewAsType(source, R.id.trv_diff_num2, "field 'trvDiffNum2'", TitleRowEditView.class);
        target.trvKuizhangNum2 = Utils.findRequiredViewAsType(source, R.id.trv_kuizhang_num2, "field 'trvKuizhangNum2'", TitleRowEditView.class);
        target.tvLoadData2 = Utils.findRequiredViewAsType(source, R.id.tv_load_data2, "field 'tvLoadData2'", TitleTimeView.class);
        target.tvInTime2 = Utils.findRequiredViewAsType(source, R.id.tv_in_time2, "field 'tvInTime2'", TitleTimeView.class);
        target.tvPiTime2 = Utils.findRequiredViewAsType(source, R.id.tv_pi_time2, "field 'tvPiTime2'", TitleTimeView.class);
        target.tvZhongTime2 = Utils.findRequiredViewAsType(source, R.id.tv_zhong_time2, "field 'tvZhongTime2'", TitleTimeView.class);
        target.tvOutTime2 = Utils.findRequiredViewAsType(source, R.id.tv_out_time2, "field 'tvOutTime2'", TitleTimeView.class);
        target.rvPuckNumber2 = Utils.findRequiredViewAsType(source, R.id.rv_puck_number2, "field 'rvPuckNumber2'", TitleRowEditView.class);
        target.tvContractHint2 = Utils.findRequiredViewAsType(source, R.id.tv_contract_hint2, "field 'tvContractHint2'", BoldTextView.class);
        target.rlFileLayout2 = Utils.findRequiredViewAsType(source, R.id.rl_file_layout2, "field 'rlFileLayout2'", RelativeLayout.class);

        // The view is fetched once untyped and then cast, so the same instance becomes both the
        // activity field and the click source. The message names both, so a missing id points at
        // the field and at onClick.
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        // The debouncing wrapper filters rapid repeated clicks before doClick runs. The anonymous
        // class captures target, so the view holds a path back to the activity until unbind clears
        // the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views call the same onClick, which must tell them apart by
                // v's id.
                target.onClick(v);
            }
        });
        target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onClick'");
        target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
        tvRefuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlvImage2 = Utils.findRequiredViewAsType(source, R.id.rlv_image2, "field 'rlvImage2'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_msg, "field 'mRecyclerView'", RecyclerView.class);

        // These three are looked up without a class, so they are only checked for presence and
        // stay plain Views.
        target.inloadLayout = Utils.findRequiredView(source, R.id.in_load_layout, "field 'inloadLayout'");
        target.inUnLoadLayout = Utils.findRequiredView(source, R.id.in_unload_layout, "field 'inUnLoadLayout'");
        target.inCheckLayout = Utils.findRequiredView(source, R.id.in_check_layout, "field 'inCheckLayout'");
        target.trvSignPeople = Utils.findRequiredViewAsType(source, R.id.trv_sign_people, "field 'trvSignPeople'", TitleRowEditView.class);
        target.trvSignTime = Utils.findRequiredViewAsType(source, R.id.trv_sign_time, "field 'trvSignTime'", TitleRowEditView.class);
        target.trvSignDesc = Utils.findRequiredViewAsType(source, R.id.trv_sign_desc, "field 'trvSignDesc'", TitleRowEditView.class);
        target.tcvCheckDesc = Utils.findRequiredViewAsType(source, R.id.tcv_check_desc, "field 'tcvCheckDesc'", TitleRowEditView.class);

        // Bound for the click only. No activity field receives it, and the message therefore names
        // just the method.
        view = Utils.findRequiredView(source, R.id.iv_scan_qr, "method 'onClick'");
        scanQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as the scan icon: click only, and the view is kept here solely for unbind.
        view = Utils.findRequiredView(source, R.id.iv_question_view, "method 'onClick'");
        questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must be called at most once per binding. The guard below turns a repeated call into an
     * IllegalStateException instead of a silent no-op.
     */
    @Override
    public void unbind() {
        SignInActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else means a call that fails partway still counts as
        // unbound.
        this.target = null;

        // Drops the activity's references to the bound views, so the activity no longer points at
        // them after unbinding.
        target.tvOrderNum = null;
        target.tvPlanNum = null;
        target.tvFirstCarCode = null;
        target.tvCarCode = null;

        target.tvStartCity = null;
        target.tvStartAddress = null;

        target.tvEndCity = null;
        target.tvEndAddress = null;

        target.tvPathName = null;
        target.tvMaterialName = null;
        target.tvDriverName = null;

        target.rlPriceLayout = null;
        target.rlGroupLayout = null;
        target.tvGoodsName = null;
        target.tvOrderType = null;
        target.rvBoxNumLayout = null;
        target.tvCutAmount = null;
        target.tvDescTable = null;
        target.rlBoxNumber = null;
        target.trvBoxNumber = null;
        target.tvPaymentWayTable = null;
        target.trvPickNum = null;
        target.trvMaoNum = null;
        target.trvPiNum = null;

        target.tvLoadData = null;
        target.tvInTime = null;
        target.tvPiTime = null;
        target.tvZhongTime = null;
        target.tvOutTime = null;

        target.rvPuckNumber = null;
        target.trvPickNum2 = null;
        target.trvMaoNum2 = null;
        target.trvPiNum2 = null;

        target.tvLoadData2 = null;
        target.tvInTime2 = null;
        target.tvPiTime2 = null;
        target.tvZhongTime2 = null;
        target.tvOutTime2 = null;

        target.rvPuckNumber2 = null;
        target.tvContractHint2 = null;
        target.tvSure = null;
        target.rlvImage = null;
        target.tvRefuse = null;
        target.rlvImage2 = null;
        target.mRecyclerView = null;
        target.inloadLayout = null;
        target.inUnLoadLayout = null;
        target.inCheckLayout = null;
        target.trvSignPeople = null;
        target.trvSignTime = null;
        target.trvSignDesc = null;
        target.tcvCheckDesc = null;

        // Removing each listener breaks the view-to-listener-to-activity chain created in the
        // constructor. These fields are non-null here because the constructor either set all four
        // or threw before any binding object existed.
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        tvRefuseView.setOnClickListener(null);
        tvRefuseView = null;
        scanQrView.setOnClickListener(null);
        scanQrView = null;
        questionView.setOnClickListener(null);
        questionView = null;
    }
}

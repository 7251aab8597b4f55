/*
 * Binds the views of SendCarActivity2's layout to that activity's fields and sends clicks on four
 * of them to target.onClick. The constructor looks up each view by resource id inside source,
 * casts it to the field's declared type and stores it on the target. The four clickable views are
 * also kept in this binding's own fields, so that unbind can detach their listeners later. unbind
 * clears the target reference first, so it works once per binding and a second call throws.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridevex.group.R;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

/**
 * While target is non-null the bindings are live, and unbind is what ends that state.
 */
public class SendCarActivity2_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity's fields; null after unbind, which is how a repeated
     * unbind is detected.
     */
    public SendCarActivity2 target;

    /**
     * These four views carry listeners that capture target, so they are kept here for unbind to
     * strip those listeners.
     */
    public View viewQrRefresh;
    public View viewSure;
    public View viewLoadTime;
    public View viewImageUser;

    /**
     * source is the root searched for every id; the quoted text names the field (and click method)
     * for ButterKnife's error when a required view is absent or has the wrong type.
     */
    public SendCarActivity2_ViewBinding(final SendCarActivity2 target, View source) {
        this.target = target;

        target.tvPlanNumber = Utils.findRequiredViewAsType(source, R.id.tv_plan_number, "field 'tvPlanNumber'", TextView.class);
        target.tvPlanStyle = Utils.findRequiredViewAsType(source, R.id.tv_plan_style, "field 'tvPlanStyle'", TextView.class);
        target.rlBgtopLayout = Utils.findRequiredViewAsType(source, R.id.rl_bgtop_layout, "field 'rlBgtopLayout'", RelativeLayout.class);
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
        target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
        target.tvAllWeight = Utils.findRequiredViewAsType(source, R.id.tv_allweight, "field 'tvAllWeight'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", BoldTextView.class);
        target.tvPurchaseHint = Utils.findRequiredViewAsType(source, R.id.tv_purchase_hint, "field 'tvPurchaseHint'", BoldTextView.class);
        target.tvEndProvince = Utils.findRequiredViewAsType(source, R.id.tv_end_province, "field 'tvEndProvince'", BoldTextView.class);
        target.rlPlanLayout = Utils.findRequiredViewAsType(source, R.id.rl_plan_layout, "field 'rlPlanLayout'", RelativeLayout.class);
        target.ivQrcoodCood = Utils.findRequiredViewAsType(source, R.id.iv_qrcood_cood, "field 'ivQrcoodCood'", ImageView.class);
        // One lookup serves both roles, so the field and the click listener always refer to the
        // same view object.
        View view = Utils.findRequiredView(source, R.id.tv_qrcode_refresh, "field 'tvQrRefresh' and method 'onClick'");
        target.tvQrRefresh = Utils.castView(view, R.id.tv_qrcode_refresh, "field 'tvQrRefresh'", TextView.class);
        viewQrRefresh = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap reaches target.onClick once; the clicked view is passed on
        // so onClick can tell the four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlQrLayout = Utils.findRequiredViewAsType(source, R.id.rl_qr_layout, "field 'rlQrLayout'", RelativeLayout.class);
        target.trvSendPrice = Utils.findRequiredViewAsType(source, R.id.trv_send_price, "field 'trvSendPrice'", TitleRowEditView.class);
        target.rlOrderAuto = Utils.findRequiredViewAsType(source, R.id.rl_order_auto, "field 'rlOrderAuto'", RelativeLayout.class);
        target.cbOrderAuto = Utils.findRequiredViewAsType(source, R.id.cb_order_auto, "field 'cbOrderAuto'", CheckBox.class);
        target.rlBoxLayout = Utils.findRequiredViewAsType(source, R.id.rl_box_layout, "field 'rlBoxLayout'", RelativeLayout.class);
        target.trvBoxNums = Utils.findRequiredViewAsType(source, R.id.trv_box_num, "field 'trvBoxNums'", TitleRowEditView.class);
        target.trvPreLoadNums = Utils.findRequiredViewAsType(source, R.id.trv_preload_nums, "field 'trvPreLoadNums'", TitleRowEditView.class);
        target.trvSendDesc = Utils.findRequiredViewAsType(source, R.id.trv_send_desc, "field 'trvSendDesc'", TitleRowEditView.class);
        target.rlCarLayout = Utils.findRequiredViewAsType(source, R.id.rl_car_layout, "field 'rlCarLayout'", LinearLayout.class);
        // The local view variable is reused for each clickable view, so its value must be saved
        // into the matching field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvMaoNum = Utils.findRequiredViewAsType(source, R.id.rv_mao_num, "field 'rvMaoNum'", TitleRowEditView.class);
        target.rvPiNum = Utils.findRequiredViewAsType(source, R.id.rv_pi_num, "field 'rvPiNum'", TitleRowEditView.class);
        target.trvLoadWeight = Utils.findRequiredViewAsType(source, R.id.trv_load_weight, "field 'trvLoadWeight'", TitleRowEditView.class);
        target.rlLoadTimeLayout = Utils.findRequiredViewAsType(source, R.id.rl_loadtime_layout, "field 'rlLoadTimeLayout'", RelativeLayout.class);
        // tvLoadTimeHint is filled from R.id.tb_sendtime_from; the field and id names differ, so
        // renaming either side means checking the other.
        target.tvLoadTimeHint = Utils.findRequiredViewAsType(source, R.id.tb_sendtime_from, "field 'tvLoadTimeHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_loadtime_time, "field 'tvLoadTime' and method 'onClick'");
        target.tvLoadTime = Utils.castView(view, R.id.tv_loadtime_time, "field 'tvLoadTime'", TextView.class);
        viewLoadTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rvPuckNumber = Utils.findRequiredViewAsType(source, R.id.rv_puck_number, "field 'rvPuckNumber'", TitleRowEditView.class);
        view = Utils.findRequiredView(source, R.id.iv_image_user, "field 'ivImageUser' and method 'onClick'");
        target.ivImageUser = Utils.castView(view, R.id.iv_image_user, "field 'ivImageUser'", ImageView.class);
        viewImageUser = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llMateralLayout = Utils.findRequiredViewAsType(source, R.id.ll_materal_layout, "field 'llMateralLayout'", LinearLayout.class);
        // Both SelectionEditViewLocal fields come from the "2" ids of the layout, tcv_send_car2
        // and tcv_send_driver2.
        target.tcvAcceptCar = Utils.findRequiredViewAsType(source, R.id.tcv_send_car2, "field 'tcvAcceptCar'", SelectionEditViewLocal.class);
        target.tcvAcceptDriver = Utils.findRequiredViewAsType(source, R.id.tcv_send_driver2, "field 'tcvAcceptDriver'", SelectionEditViewLocal.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and then nulled before any clearing, so even a failure
        // below leaves the binding marked as cleared.
        SendCarActivity2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to views of the destroyed layout.
        target.tvPlanNumber = null;
        target.tvPlanStyle = null;
        target.tvPathName = null;
        target.tvAllWeight = null;
        target.tvGoodsName = null;
        target.tvPurchaseHint = null;
        target.tvEndProvince = null;
        target.ivQrcoodCood = null;
        target.rlQrLayout = null;
        target.trvSendPrice = null;
        target.cbOrderAuto = null;
        target.rlBoxLayout = null;
        target.trvBoxNums = null;
        target.trvPreLoadNums = null;
        target.rlCarLayout = null;
        target.tvSure = null;
        target.rvMaoNum = null;
        target.rvPiNum = null;
        target.trvLoadWeight = null;
        target.rlLoadTimeLayout = null;
        target.tvLoadTimeHint = null;
        target.tvLoadTime = null;
        target.rvPuckNumber = null;
        target.ivImageUser = null;
        target.llMateralLayout = null;
        target.tcvAcceptCar = null;
        target.tcvAcceptDriver = null;

        // Removing each listener breaks the view-to-activity link held by the anonymous classes;
        // the stored view is nulled afterward so the binding holds nothing either.
        viewQrRefresh.setOnClickListener(null);
        viewQrRefresh = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewLoadTime.setOnClickListener(null);
        viewLoadTime = null;
        viewImageUser.setOnClickListener(null);
        viewImageUser = null;
    }
}

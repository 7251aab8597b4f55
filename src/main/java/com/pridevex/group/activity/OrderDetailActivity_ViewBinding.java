/*
 * Wires the views of an order-detail screen into fields of OrderDetailActivity and later releases
 * them. The constructor finds each view by resource id under the given source view, casts it to
 * the declared type and assigns it to the matching activity field. A missing id or a wrong type
 * makes ButterKnife's Utils throw, naming the field. The tv_look_detail view also gets a debounced
 * click listener that forwards to target.onClick, and it is kept in viewLookDetail so unbind can
 * detach it. unbind is meant to run once after the constructor; a second call throws because
 * target is then null.
 */
package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.pridevex.group.R;
import com.pridevex.group.common.view.ScrollRecycleView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

/**
 * 订单详情 title: OrderDetailActivity_ViewBinding
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    public OrderDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener, whose anonymous class holds a reference
     * to the activity.
     */
    public View viewLookDetail;

    /**
     * All lookups search under source, and they run in order, so the first missing or mistyped
     * view stops binding with an exception and later fields stay unset.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // The quoted string is used only in the exception message that names the field when the id
        // is absent or the view has another type.
        target.tvPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvFirstCarCode = Utils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = Utils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.ivRightHint = Utils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
        target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
        target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvPathName = Utils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
        target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
        target.rlPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'rlPriceLayout'", RelativeLayout.class);
        target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.rlGroupLayout = Utils.findRequiredViewAsType(source, R.id.rl_group_layout, "field 'rlGroupLayout'", RelativeLayout.class);
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        // Despite the rv prefix, this field and rvPaymentWayLayout are bound as RelativeLayout,
        // from the rl_ ids.
        target.rvBoxNumLayout = Utils.findRequiredViewAsType(source, R.id.rl_boxnum_layout, "field 'rvBoxNumLayout'", RelativeLayout.class);
        target.tvBoxNumTable = Utils.findRequiredViewAsType(source, R.id.tv_boxnum_table, "field 'tvBoxNumTable'", TextView.class);
        target.rvPaymentWayLayout = Utils.findRequiredViewAsType(source, R.id.rl_paymentway_layout, "field 'rvPaymentWayLayout'", RelativeLayout.class);
        target.tvPaymentWayTable = Utils.findRequiredViewAsType(source, R.id.tv_paymentway_table, "field 'tvPaymentWayTable'", TextView.class);
        // These two fields carry a tv prefix but hold TitleRowEditView instances, so the layout
        // views at these ids must be of that type.
        target.tvCutAmount = Utils.findRequiredViewAsType(source, R.id.trv_cut_amount, "field 'tvCutAmount'", TitleRowEditView.class);
        target.tvDescTable = Utils.findRequiredViewAsType(source, R.id.trv_desc_value, "field 'tvDescTable'", TitleRowEditView.class);
        target.ivQuestionView = Utils.findRequiredViewAsType(source,R.id.iv_question_view, "field 'ivQuestionView'", ImageView.class);
        target.rlChargeLayout = Utils.findRequiredViewAsType(source,R.id.rl_chargeaccount_layout, "field 'rlChargeLayout'", RelativeLayout.class);

        target.tvValue1 = Utils.findRequiredViewAsType(source,R.id.tv_value1, "field 'tvValue1'", TextView.class);
        target.tvValue2 = Utils.findRequiredViewAsType(source,R.id.tv_value2, "field 'tvValue2'", TextView.class);
        target.tvValue3 = Utils.findRequiredViewAsType(source,R.id.tv_value3, "field 'tvValue3'", TextView.class);
        target.tvValue4 = Utils.findRequiredViewAsType(source,R.id.tv_value4, "field 'tvValue4'", TextView.class);

        // The view is fetched untyped so one instance serves both as the field value and as the
        // click source; the description names both uses for error messages.
        View view = Utils.findRequiredView(source, R.id.tv_look_detail, "field 'tvLookDetail' and method 'onClick'");
        target.tvLookDetail = Utils.castView(view, R.id.tv_look_detail, "field 'tvLookDetail'", TextView.class);
        viewLookDetail = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before the previous
        // one has been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Uses the final constructor parameter rather than this.target, so the call does
                // not depend on the binding field, which unbind sets to null.
                target.onClick(v);
            }
        });
        //货品货物
        target.mRvGoodsMsg = Utils.findRequiredViewAsType(source, R.id.rv_goods_msg, "field 'mRvGoodsMsg'", RecyclerView.class);
        //订单时间节点
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_timenode, "field 'mRecyclerView'", ScrollRecycleView.class);
        //图片
        target.rlvImage = Utils.findRequiredViewAsType(source,R.id.rlv_image,"field 'rlvImage'", RecyclerView.class);
        // Bound from rlv_charge, a different id from rlvImage's rlv_image.
        target.rlvImage2 = Utils.findRequiredViewAsType(source,R.id.rlv_charge,"field 'rlvImage2'", RecyclerView.class);
        // Like mRecyclerView, this is the ScrollRecycleView type, so the layout must declare that
        // view class at this id.
        target.recyclerViewChargenode = Utils.findRequiredViewAsType(source, R.id.recyclerView_chargenode, "field 'recyclerViewChargenode'", ScrollRecycleView.class);
    }

    @Override
    public void unbind() {
        // Reading into a local lets the field be cleared before the views are released; the null
        // check turns a second call into an IllegalStateException rather than a silent no-op.
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the references lets the views be garbage-collected even if the activity object
        // outlives its layout.
        target.tvPlanNum = null;
        target.tvOrderNum = null;
        target.tvFirstCarCode = null;
        target.tvCarCode = null;
        target.tvStartCity = null;
        target.tvStartAddress = null;
        target.tvEndCity = null;
        target.tvEndAddress = null;
        target.tvDriverName = null;
        target.tvPathName = null;
        target.tvMaterialName = null;
        target.rlPriceLayout = null;
        target.tvOrderType = null;
        target.rlGroupLayout = null;
        target.tvGoodsName = null;
        target.rvBoxNumLayout = null;
        target.tvBoxNumTable = null;
        target.tvPaymentWayTable = null;
        target.tvCutAmount = null;
        target.tvDescTable = null;
        target.ivQuestionView = null;
        target.tvValue1 = null;
        target.tvValue2 = null;
        target.tvValue3 = null;
        target.tvValue4 = null;

        target.mRvGoodsMsg = null;
        target.mRecyclerView = null;
        target.rlvImage =null;
        target.rlvImage2 =null;
        target.recyclerViewChargenode =null;
        // Removing the listener drops its hold on the activity; this needs viewLookDetail to be
        // non-null, which holds only if the constructor completed.
        viewLookDetail.setOnClickListener(null);
        viewLookDetail = null;
    }
}

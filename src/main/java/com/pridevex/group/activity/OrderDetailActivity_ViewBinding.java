package com.pridevex.group.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.internal.ButterKnifeUtils;
import binding.internal.DebouncingClickListener;

import com.pridevex.group.R;
import com.pridevex.group.common.view.ScrollRecycleView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

/**
 * 订单详情 title: OrderDetailActivity_ViewBinding
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. It stays set until unbind() clears it, so a null value means the
     * bindings have already been released.
     */
    public OrderDetailActivity target;

    /**
     * Kept only so unbind() can detach the click listener from the same view that received it.
     */
    public View viewLookDetail;

    /**
     * Each lookup is required. The quoted description names the field, and for the detail view
     * also the click method, so a layout without that id can be reported by the lookup helper.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        target.tvPlanNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_plan_num, "field 'tvPlanNum'", TextView.class);
        target.tvOrderNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvFirstCarCode = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_first_car_code, "field 'tvFirstCarCode'", TextView.class);
        target.tvCarCode = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_car_code, "field 'tvCarCode'", TextView.class);
        target.tvStartCity = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_start_city, "field 'tvStartCity'", TextView.class);
        target.tvStartAddress = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
        target.ivRightHint = ButterKnifeUtils.findRequiredViewAsType(source, R.id.iv_right_hint, "field 'ivRightHint'", ImageView.class);
        target.tvEndCity = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_end_city, "field 'tvEndCity'", TextView.class);
        target.tvEndAddress = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
        target.tvDriverName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvPathName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_path_name, "field 'tvPathName'", TextView.class);
        target.tvMaterialName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
        target.rlPriceLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rl_price_layout, "field 'rlPriceLayout'", RelativeLayout.class);
        target.tvOrderType = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
        target.rlGroupLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rl_group_layout, "field 'rlGroupLayout'", RelativeLayout.class);
        target.tvGroupName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        target.tvGoodsName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        // The field name starts with "rv", but it is bound to a RelativeLayout with the
        // rl_boxnum_layout id, not to a RecyclerView.
        target.rvBoxNumLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rl_boxnum_layout, "field 'rvBoxNumLayout'", RelativeLayout.class);
        target.tvBoxNumTable = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_boxnum_table, "field 'tvBoxNumTable'", TextView.class);
        target.rvPaymentWayLayout = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rl_paymentway_layout, "field 'rvPaymentWayLayout'", RelativeLayout.class);
        target.tvPaymentWayTable = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_paymentway_table, "field 'tvPaymentWayTable'", TextView.class);
        // Both of these fields hold TitleRowEditView rows despite the "tv" prefix, so code using
        // them must go through that type's API rather than TextView.
        target.tvCutAmount = ButterKnifeUtils.findRequiredViewAsType(source, R.id.trv_cut_amount, "field 'tvCutAmount'", TitleRowEditView.class);
        target.tvDescTable = ButterKnifeUtils.findRequiredViewAsType(source, R.id.trv_desc_value, "field 'tvDescTable'", TitleRowEditView.class);
        target.ivQuestionView = ButterKnifeUtils.findRequiredViewAsType(source,R.id.iv_question_view, "field 'ivQuestionView'", ImageView.class);
        target.rlChargeLayout = ButterKnifeUtils.findRequiredViewAsType(source,R.id.rl_chargeaccount_layout, "field 'rlChargeLayout'", RelativeLayout.class);

        target.tvValue1 = ButterKnifeUtils.findRequiredViewAsType(source,R.id.tv_value1, "field 'tvValue1'", TextView.class);
        target.tvValue2 = ButterKnifeUtils.findRequiredViewAsType(source,R.id.tv_value2, "field 'tvValue2'", TextView.class);
        target.tvValue3 = ButterKnifeUtils.findRequiredViewAsType(source,R.id.tv_value3, "field 'tvValue3'", TextView.class);
        target.tvValue4 = ButterKnifeUtils.findRequiredViewAsType(source,R.id.tv_value4, "field 'tvValue4'", TextView.class);

        // The view is looked up once and then cast, so the field and the click listener always
        // refer to the same instance.
        View view = ButterKnifeUtils.findRequiredView(source, R.id.tv_look_detail, "field 'tvLookDetail' and method 'onClick'");
        target.tvLookDetail = ButterKnifeUtils.castView(view, R.id.tv_look_detail, "field 'tvLookDetail'", TextView.class);
        viewLookDetail = view;
        // The anonymous listener captures target, so the view keeps the activity reachable until
        // unbind() removes this listener.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        //货品货物
        target.mRvGoodsMsg = ButterKnifeUtils.findRequiredViewAsType(source, R.id.rv_goods_msg, "field 'mRvGoodsMsg'", RecyclerView.class);
        //订单时间节点
        target.mRecyclerView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.recyclerView_timenode, "field 'mRecyclerView'", ScrollRecycleView.class);
        //图片
        target.rlvImage = ButterKnifeUtils.findRequiredViewAsType(source,R.id.rlv_image,"field 'rlvImage'", RecyclerView.class);
        // The field name suggests a second image list, but it is bound to the rlv_charge id.
        target.rlvImage2 = ButterKnifeUtils.findRequiredViewAsType(source,R.id.rlv_charge,"field 'rlvImage2'", RecyclerView.class);
        // The charge node list uses the ScrollRecycleView subtype, like the time node list, so
        // both fields must be declared with a compatible type on the activity.
        target.recyclerViewChargenode = ButterKnifeUtils.findRequiredViewAsType(source, R.id.recyclerView_chargenode, "field 'recyclerViewChargenode'", ScrollRecycleView.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second call throws instead of silently doing nothing, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so a repeated call fails at the
        // check above even if a later step throws.
        this.target = null;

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
        // The listener is removed before the reference is dropped. Without this the view would
        // still hold the captured activity through the click listener.
        viewLookDetail.setOnClickListener(null);
        viewLookDetail = null;
    }
}

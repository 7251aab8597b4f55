/*
 * Shows the details of one waybill. start passes a JSON string as the "orderdetailmap" extra.
 * initData parses it into orderDetailMap and attaches adapters to the shared lists. initView then
 * reads the TmsOrder, Waybill, Unit and Freight sub-maps to fill the labels, the summary grid, the
 * pound-slip image grids and the time nodes, and it computes settlement, deductions, freight
 * income and pay amount into placeholder grid nodes. initView notifies adapters that only initData
 * creates, so initData must run first; onResume posts a detail query on each resume, and
 * fillTruckCost writes a truck cost bill into the four value labels.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.MathUtil;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.view.ScrollRecycleView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.newbean.ShowNodeBean;
import com.pridevex.group.oldbean.TimeNodeBean;

import app.adapter.ImageGridAdapter;
import app.adapter.ShowNodeAdapter;
import app.adapter.TimeNodeAdapter;
import app.base.BaseActivity;
import app.callback.OrderDetailCallback;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are public and bound from the layout named by getLayoutId, so the static
 * fillTruckCost can write to them through an activity reference.
 */
public class OrderDetailActivity extends BaseActivity {
    /**
     * Parsed from the intent extra in initData; initView, onClick and onResume each check it for
     * null before reading it.
     */
    public SelfHashMap<String, Object> orderDetailMap;

    @BindView(R.id.mRecyclerView)
    public ScrollRecycleView mRecyclerView;

    @BindView(R.id.mRvGoodsMsg)
    public RecyclerView mRvGoodsMsg;

    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_material_name)
    public TextView tvMaterialName;

    @BindView(R.id.tv_value_1)
    public TextView tvValue1;
    @BindView(R.id.tv_value_2)
    public TextView tvValue2;
    @BindView(R.id.tv_value_3)
    public TextView tvValue3;
    @BindView(R.id.tv_value_4)
    public TextView tvValue4;

    @BindView(R.id.tv_path_name)
    public TextView tvPathName;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;

    @BindView(R.id.tv_plan_num)
    public TextView tvPlanNum;
    @BindView(R.id.tv_first_carCode)
    public TextView tvFirstCarCode;
    @BindView(R.id.tv_carCode)
    public TextView tvCarCode;
    @BindView(R.id.tv_start_city)
    public TextView tvStartCity;
    @BindView(R.id.tv_start_address)
    public TextView tvStartAddress;
    @BindView(R.id.tv_end_city)
    public TextView tvEndCity;
    @BindView(R.id.tv_end_address)
    public TextView tvEndAddress;
    @BindView(R.id.tv_orderType)
    public TextView tvOrderType;
    @BindView(R.id.rv_paymentWay_layout)
    public RelativeLayout rvPaymentWayLayout;
    @BindView(R.id.tv_paymentWay_table)
    public TextView tvPaymentWayTable;
    @BindView(R.id.rv_boxNum_layout)
    public RelativeLayout rvBoxNumLayout;
    @BindView(R.id.tv_boxNum_table)
    public TextView tvBoxNumTable;
    @BindView(R.id.tv_desc_table)
    public TitleRowEditView tvDescTable;
    @BindView(R.id.iv_question_view)
    public ImageView ivQuestionView;

    /**
     * Holds only the unload time node, kept apart from the accept and load times shown in
     * mRecyclerView.
     */
    @BindView(R.id.recycler_view_chargenode)
    public ScrollRecycleView recyclerViewChargenode;

    @BindView(R.id.mRv_image)
    public RecyclerView rlvImage;

    @BindView(R.id.mRv_image2)
    public RecyclerView rlvImage2;


@BindView(R.id.rl_group_layout)
public RelativeLayout rlGroupLayout;
@BindView(R.id.rl_price_layout)
public RelativeLayout rlPriceLayout;
@BindView(R.id.rl_charge_layout)
public RelativeLayout rlChargeLayout;
@BindView(R.id.ivRightHint)
public ImageView ivRightHint;
@BindView(R.id.tv_look_detail)
public TextView tvLookDetail;

@BindView(R.id.tv_cutAmount)
public TitleRowEditView tvCutAmount;


    //展示的节点项集合
    public ArrayList<ShowNodeBean> showNodes = new ArrayList<>();
    /**
     * Adapter over showNodes, shown as a four-column grid; updateShowNode edits the shared list in
     * place and relies on this adapter to redraw.
     */
    public ShowNodeAdapter goodsAdapter;

    //时间节点数据
    public TimeNodeAdapter timeNodeAdapter;
    public List<TimeNodeBean> timeNodes = new ArrayList<>();

    /**
     * Second TimeNodeAdapter over chargeNodes, filled only when billStatus is neither 10 nor 20.
     */
    public TimeNodeAdapter chargeNodeAdapter;
    public List<TimeNodeBean> chargeNodes = new ArrayList<>();

    /**
     * Pound-slip image entries, split from comma-separated Waybill strings in initView and shown
     * by the two ImageGridAdapters.
     */
    public List<String> loadPoundImages = new ArrayList<>();
    public List<String> unloadPoundImages = new ArrayList<>();
    public ImageGridAdapter loadImageAdapter;
    public ImageGridAdapter unloadImageAdapter;


    // 只更新指定标题的节点
    public final void updateShowNode(String title, String value, boolean isNotify) {
        // Sets the value of every node whose title matches, so placeholder nodes added with an
        // empty value get filled; a title with no node is a no-op, which happens when isHasLoss
        // skipped adding it.
        if (showNodes == null) return;
        for (ShowNodeBean showNode : showNodes) {
            if (showNode.getTitle().equals(title)) {
                showNode.setValue(value);
            }
        }
        // Callers pass false for a batch of updates and true only on the last one, so the grid
        // redraws once.
        if (isNotify) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * lossType 1 charges nothing, 2 treats lossNum/overflowNum as a tolerated quantity, and 3
     * treats them as a percentage of settleNum.
     */
    public int lossType = 0;
    /**
     * Inputs copied from Waybill and Freight in initView; the loss and overflow fields feed the
     * deduction step below.
     */
    public double loadNum, unloadNum, lossNum, overflowNum, lossPrice, overflowPrice;
    public double insuranceAmount, otherDeduct, oilAmount, advanceAmount, roundingAmount;
    /**
     * Kept as a double although read with getInteger, so the pay step compares it against 2.0d and
     * 4.0d.
     */
    public double advanceStatus;
    public double goodsPrice;
    /**
     * Derived results: settleNum from weightType, the two deductions from lossType, then
     * grossAmount → freightIncome → payAmount.
     */
    public double settleNum, lossDeduction, overflowDeduction, grossAmount, freightIncome, payAmount, infoFee;
    /**
     * 1 settles on the loaded quantity, 2 on the unloaded quantity, 3 on the smaller of the two;
     * any other value leaves settleNum unchanged.
     */
    public int weightType;
    /**
     * True when goodsUnit is 5; grossAmount is then goodsPrice itself instead of goodsPrice ×
     * settleNum.
     */
    public boolean isFixedUnit;


    @Override
    public void initView() {
        if (orderDetailMap == null) return;

        SelfHashMap<String, Object> tmsOrder = orderDetailMap.getMap("TmsOrder");
        SelfHashMap<String, Object> waybill = orderDetailMap.getMap("Waybill");
        orderDetailMap.getMap("Goods");
        SelfHashMap<String, Object> unit = orderDetailMap.getMap("Unit");
        SelfHashMap<String, Object> freight = orderDetailMap.getMap("Freight");


        // goodsUnit 5 marks a fixed-price unit, and isFixedUnit later chooses how grossAmount is
        // computed.
        if (waybill.getInteger("goodsUnit") != 5) {
            unit.getAllString("unitName");
            isFixedUnit = false;
        } else {
            isFixedUnit = true;
        }

            rlGroupLayout.setVisibility(View.GONE);
            tvGoodsName.setText(waybill.getAllString("goodName"));
            AppHelper.appendToTextView(waybill, "routeName", new StringBuilder("线路："), tvPathName);
            tvDriverName.setText(AppHelper.buildMapString(waybill, "driverName", new StringBuilder("驾驶员："), " ", "driverTel"));
            AppHelper.appendToTextView(waybill, "billCode", new StringBuilder("运单编号："), tvOrderNum);
            AppHelper.appendToTextView(tmsOrder, "orderCode", new StringBuilder("计划编号："), tvPlanNum);
            String truckCode = waybill.getAllString("truckCode");
            // Guards substring(0, 1), which would throw on an empty plate; the first character
            // goes to its own label and the rest, from index 1, to tvCarCode.
            if (!truckCode.isEmpty()) {
                tvFirstCarCode.setText(truckCode.substring(0, 1));
                AppHelper.setSubstringText(truckCode, 1, tvCarCode);
            }
            tvStartCity.setText(waybill.getAllString("loadAddress"));
            tvStartAddress.setVisibility(View.GONE);
            tvEndCity.setText(waybill.getAllString("unloadAddress"));
            tvEndAddress.setVisibility(View.GONE);
            // orderTansport 2 marks a container ("甩箱") order; the same check later shows the
            // container code row.
            if (tmsOrder.getInteger("orderTansport") == 2) {
                tvOrderType.setText("甩箱");
            } else {
                tvOrderType.setText("普货");
            }

            // paymentWay 1 shows the driver as payee, 2 shows the fleet-leader payee name, and any
            // other value shows an unknown label.
            if (waybill.getInteger("paymentWay") == 1) {
                tvPaymentWayTable.setText("驾驶员");
            } else if (waybill.getInteger("paymentWay") == 2) {
                AppHelper.appendToTextView(waybill, "goodsPayeeName", new StringBuilder("车队长:"), tvPaymentWayTable);
            } else {
                tvPaymentWayTable.setText("未知");
            }


        // 获取计重规则，计算结算数量
        weightType = waybill.getInteger("weightType");

        switch (weightType) {
            case 1: // 原发净重
                settleNum = waybill.getDouble("loadNums");
                break;
            case 2: // 收货净重
                settleNum = waybill.getDouble("unloadNums");
                break;
            case 3: // 收发最小值
                settleNum = Math.min(waybill.getDouble("loadNums"), waybill.getDouble("unloadNums"));
                break;
        }

        // 获取扣款数据
        roundingAmount = freight.getDouble("roundingAmount");
        infoFee = waybill.getDouble("shippingInfoAmt");
        goodsPrice = waybill.getDouble("goodsPrice");
        lossType = waybill.getInteger("lossType");
        advanceAmount = waybill.getDouble("shippingAdvanceAmt");
        loadNum = waybill.getDouble("loadNums");
        unloadNum = waybill.getDouble("unloadNums");
        lossNum = waybill.getDouble("lossNums");
        overflowNum = waybill.getDouble("overflowNums");
        lossPrice = waybill.getDouble("lossPrice");
        overflowPrice = waybill.getDouble("overflowPrice");
        insuranceAmount = waybill.getDouble("insuranceUnitAmount");
        otherDeduct = waybill.getDouble("shippingOtherDeduct");
        oilAmount = waybill.getDouble("lngAmount");
        advanceStatus = waybill.getInteger("shippingAdvanceStatus");
            // True only when both loaded and unloaded quantities are positive; it decides whether
            // the loss rows and the rounding, freight income and pay amount rows are added at all.
            boolean isHasLoss=Math.min(waybill.getDouble("loadNums"), waybill.getDouble("unloadNums"))>0;

        // 构建数据源节点
        showNodes.add(new ShowNodeBean("提货量", R.color.blue_4D86FD, waybill.getDoubleDecimalString("loadNums")));
        showNodes.add(new ShowNodeBean("卸货量", R.color.color_FB7E2B, waybill.getDoubleDecimalString("unloadNums")));
        showNodes.add(new ShowNodeBean("结算数量", TextUtil.getDouble(settleNum)));
        showNodes.add(new ShowNodeBean("结算单价", "¥" + waybill.getDoubleDecimalString("goodsPrice")));
        showNodes.add(new ShowNodeBean("保险费用", R.color.blue_4D86FD, waybill.getDoubleDecimalString("insuranceUnitAmount")));
            showNodes.add(new ShowNodeBean("预付金额", waybill.getDoubleDecimalString("shippingAdvanceAmt")));
            // These rows start with empty values and are filled by updateShowNode after the
            // calculation; their titles must match those calls exactly.
            if(isHasLoss) {
                AppHelper.addShowNode("亏涨数量","",showNodes);

                AppHelper.addShowNode("认亏值","",showNodes);

                AppHelper.addShowNode("亏涨单价","",showNodes);

                showNodes.add(new ShowNodeBean("亏涨扣款", R.color.color_FB7E2B, ""));
            }

            showNodes.add(new ShowNodeBean("油气费", R.color.blue_4D86FD, waybill.getDoubleDecimalString("lngAmount")));
        showNodes.add(new ShowNodeBean("信息费", R.color.color_FB7E2B, waybill.getDoubleDecimalString("shippingInfoAmt")));
        switch (waybill.getInteger("weightType")) {
            case 1:
                AppHelper.addShowNode("计重规则", "原发净重", showNodes);
                break;
            case 2:
                AppHelper.addShowNode("计重规则", "收货净重", showNodes);
                break;
            case 3:
                AppHelper.addShowNode("计重规则", "收发最小值", showNodes);
                break;
        }
        
        // Statuses 2 and 4 both count as paid, the same two codes that let the advance be
        // subtracted from payAmount.
        if(waybill.getInteger("shippingAdvanceStatus")==2){
            AppHelper.addShowNode("预付状态", "支付成功", showNodes);
        } else if(waybill.getInteger("shippingAdvanceStatus")==4){
            AppHelper.addShowNode("预付状态", "支付成功", showNodes);
        }else{
            AppHelper.addShowNode("预付状态", "未支付", showNodes);
        }

          if(isHasLoss) {
              showNodes.add(new ShowNodeBean("抹零金额", R.color.color_FB7E2B, ""));
              AppHelper.addShowNode("运费收入","",showNodes);

              showNodes.add(new ShowNodeBean("支付金额", ""));
              // The invoice row appears only for a positive invoice amount, and only inside the
              // isHasLoss block.
              if(waybill.getDouble("shippingInvoiceAmt")>0){
                  showNodes.add(new ShowNodeBean("开票金额", waybill.getDoubleDecimalString("shippingInvoiceAmt")));
              }
          }

        // 显示甩箱信息
        if (tmsOrder.getInteger("orderTansport") == 2) {
            rvBoxNumLayout.setVisibility(View.VISIBLE);
            tvBoxNumTable.setText(waybill.getAllString("containerCode"));
        } else {
            rvBoxNumLayout.setVisibility(View.GONE);
        }
        tvCutAmount.setIsInput(false);
        tvDescTable.setIsInput(false);
        tvCutAmount.setValue(waybill.getAllString("shippingOtherDeduct"));
        tvDescTable.setValue(waybill.getAllString("waybillDesc"));
        ivQuestionView.setVisibility(View.GONE);


        String loadPoundImg = waybill.getAllString("loadPoundImg");
        // Each comma-separated entry becomes one image item; an empty string adds none, so the
        // grid stays empty.
        if (loadPoundImg != null && !loadPoundImg.isEmpty()) {
            String[] loadPoundImgArr = loadPoundImg.split(",");
            for (int i = 0; i < loadPoundImgArr.length; i++) {
                loadPoundImages.add(loadPoundImgArr[i]);
            }
        }

        String unloadPoundImg = waybill.getAllString("unloadPoundImg");
        if (unloadPoundImg != null && !unloadPoundImg.isEmpty()) {
            String[] unLoadPoundImgArr = unloadPoundImg.split(",");
            for (int i = 0; i < unLoadPoundImgArr.length; i++) {
                unloadPoundImages.add(unLoadPoundImgArr[i]);
            }
        }
        // Both image adapters come from initData; these calls make the grids show the lists filled
        // just above.
        loadImageAdapter.notifyDataSetChanged();
        unloadImageAdapter.notifyDataSetChanged();

        int status = waybill.getInteger("billStatus");
        // Status 10 shows only the accept time and 20 adds the load time; any other status also
        // adds the unload time to chargeNodes.
        switch (status) {
            case 10:
                timeNodes.add(new TimeNodeBean("接单时间", waybill.getAllString("createTime")));
                break;
            case 20:
                timeNodes.add(new TimeNodeBean("接单时间", waybill.getAllString("createTime")));
                timeNodes.add(new TimeNodeBean("提货时间", waybill.getAllString("loadTime")));
                break;
            default:
                timeNodes.add(new TimeNodeBean("接单时间", waybill.getAllString("createTime")));
                timeNodes.add(new TimeNodeBean("提货时间", waybill.getAllString("loadTime")));
                chargeNodes.add(new TimeNodeBean("卸货时间", waybill.getAllString("unloadTime")));

                break;
        }
            // As with the image grids, the lists were filled after the adapters were attached, so
            // both are notified here.
            timeNodeAdapter.notifyDataSetChanged();
            chargeNodeAdapter.notifyDataSetChanged();

            // 结算数量
            switch (weightType) {
                case 1: // 按提货数量计算
                    settleNum = loadNum;
                    break;
                case 2: // 按卸货数量计算
                    settleNum = unloadNum;
                    break;
                case 3: // 提卸数最小值
                    settleNum = Math.min(loadNum, unloadNum);
                    break;
            }
            // 亏涨数量
            double lossOverflowNum = unloadNum - loadNum;
            // Both deductions are reset so that only the branch taken below can set a nonzero
            // amount.
            lossDeduction = 0;
            overflowDeduction = 0;

            if (lossOverflowNum <= 0) { // 亏数
                // A loss is charged only when lossPrice is positive.
                if (lossPrice > 0) {
                    double actualLossNum = 0;
                    switch (lossType) {
                        case 1:
                            actualLossNum = 0;
                            break;
                        case 2: // 免亏重+差模式
                            // Example: load 30, unload 29.5, lossNum 0.2 gives 0.3 chargeable; at
                            // lossPrice 100 the deduction is 30.
                            actualLossNum = loadNum - unloadNum - lossNum;
                            break;
                        case 3: // 免亏率+差模式
                            // Example: settleNum 29.5 and lossNum 0.5 (percent) allow 0.1475, so
                            // 0.5 - 0.1475 = 0.3525 is charged; at lossPrice 100 that is 35.25.
                            actualLossNum = loadNum - unloadNum - (settleNum * lossNum / 100.0);
                            break;
                    }
                    // A loss inside the allowance gives a negative count, which clamps the
                    // deduction to zero.
                    if (actualLossNum > 0) {
                        lossDeduction = lossPrice * actualLossNum;
                    } else {
                        lossDeduction = 0;
                    }
                }
            } else { // 涨数
                if (overflowPrice > 0) {
                    double actualOverflowNum = 0;
                    switch (lossType) {
                        case 1:
                            actualOverflowNum = 0;
                            break;
                        case 2: // 免涨重+差模式
                            // Example: load 30, unload 30.8, overflowNum 0.3 gives 0.5 chargeable;
                            // at overflowPrice 50 the deduction is 25.
                            actualOverflowNum = lossOverflowNum - overflowNum;
                            break;
                        case 3: // 免涨率+差模式
                            actualOverflowNum = lossOverflowNum - (settleNum * overflowNum / 100.0);
                            break;
                    }
                    if (actualOverflowNum > 0) {
                        overflowDeduction = overflowPrice * actualOverflowNum;
                    } else {
                        overflowDeduction = 0;
                    }
                }
            }


            // Example: goodsPrice 100 and settleNum 29.5 give grossAmount 2950, or just 100 when
            // the unit is fixed.
            if (isFixedUnit) {
                grossAmount = goodsPrice;
            } else {
                grossAmount = goodsPrice * settleNum;
            }
            // Continuing the example with deduction 30, info fee 50 and insurance 20,
            // freightIncome is 2850; otherDeduct 100 would lower it to 2750.
            freightIncome = grossAmount - lossDeduction - overflowDeduction - infoFee - insuranceAmount;
            if (otherDeduct > 0) {
                freightIncome -= otherDeduct;
            }

            payAmount = freightIncome;
            // The advance comes off only when it is paid (status 2 or 4); with advance 1000 and
            // oil 300, 2750 becomes 1450.
            if (advanceAmount != 0 && (advanceStatus == 2.0d || advanceStatus == 4.0d)) {
                payAmount -= advanceAmount;
            }
            if (oilAmount != 0) {
                payAmount -= oilAmount;
            }

            // 抹零：去掉不足抹零单位的余数
            double multiple = 0;
            // No rounding when roundingAmount is zero or negative, so multiple stays 0 and
            // payAmount is unchanged.
            if (roundingAmount > 0) {
                multiple = MathUtil.mod(payAmount, roundingAmount);
            }

            // If the remainder of 1234.56 over a rounding unit of 10 comes back as 4.56, payAmount
            // becomes 1230 and 4.56 is shown as the rounded-off amount.
            if (multiple > 0) payAmount -= multiple;


            // 更新数据源字段值
            updateShowNode("结算数量", TextUtil.getDouble(settleNum), false);
            // The shared loss and overflow rows show loss figures or overflow figures depending on
            // the sign; lossType 3 gets a "%" suffix because its allowance is a percentage.
            if (lossOverflowNum <= 0) {// 亏数
                updateShowNode("亏涨数量", TextUtil.getDouble(lossOverflowNum), false);
                updateShowNode("认亏值", TextUtil.getDouble(lossNum) + ((lossType == 3) ? "%" : ""), false);
                updateShowNode("亏涨单价", TextUtil.getDouble(lossPrice), false);
                updateShowNode("亏涨扣款", TextUtil.getDouble(lossDeduction), false);
            } else {// 涨数
                updateShowNode("亏涨数量", TextUtil.getDouble(lossOverflowNum), false);
                updateShowNode("认亏值", TextUtil.getDouble(overflowNum) + ((lossType == 3) ? "%" : ""), false);
                updateShowNode("亏涨单价", TextUtil.getDouble(overflowPrice), false);
                updateShowNode("亏涨扣款", TextUtil.getDouble(overflowDeduction), false);
            }
            updateShowNode("抹零金额", TextUtil.getDouble(multiple), false);
            updateShowNode("运费收入", TextUtil.getDouble(freightIncome), false);
            // Only this last update passes true, so the grid redraws once after all the values are
            // set.
            updateShowNode("支付金额", TextUtil.getDouble(payAmount), true);


    }


    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }




    @Override
    public int getLayoutId() {
        return R.layout.acitivty_order_detail;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initData() {
        // The toolbar gets its title, status bar spacing and white background before the map is
        // parsed.
        toolbar.setTitle("运单详情");
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        // The JSON comes from the extra that start puts under the same "orderdetailmap" key.
        orderDetailMap = Convert.fromJson(getIntent().getStringExtra("orderdetailmap"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());

        // Four-column grid for the summary nodes, backed by the showNodes list that initView
        // fills.
        GridLayoutManager goodsInfoLayout = new GridLayoutManager(this, 4);
        mRvGoodsMsg.setLayoutManager(goodsInfoLayout);
        goodsAdapter = new ShowNodeAdapter(this, showNodes);
        mRvGoodsMsg.setAdapter(goodsAdapter);

        // Vertical list for the accept and load time nodes.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        timeNodeAdapter = new TimeNodeAdapter(this, timeNodes);

        mRecyclerView.setAdapter(timeNodeAdapter);

        // Three-column grids for the load and unload pound-slip images, each backed by its own
        // list.
        GridLayoutManager loadImageLayout = new GridLayoutManager(this, 3);
        rlvImage.setLayoutManager(loadImageLayout);
        loadImageAdapter = new ImageGridAdapter(this, loadPoundImages, false, 5);
        rlvImage.setAdapter(loadImageAdapter);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, 1, false);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        recyclerViewChargenode.setLayoutManager(linearLayoutManager2);
        chargeNodeAdapter = new TimeNodeAdapter(this, chargeNodes);

        recyclerViewChargenode.setAdapter(chargeNodeAdapter);


        GridLayoutManager unloadDetailLayout = new GridLayoutManager(this, 3);
        rlvImage2.setLayoutManager(unloadDetailLayout);
        unloadImageAdapter = new ImageGridAdapter(this, unloadPoundImages, false, 5);
        rlvImage2.setAdapter(unloadImageAdapter);
        // The price block and material name are hidden for this screen regardless of the data.
        rlPriceLayout.setVisibility(android.view.View.GONE);
        tvMaterialName.setVisibility(android.view.View.GONE);

    }
    /**
     * Opens ChargeAccountActivity2 with the whole detail map serialized back to JSON; without a
     * parsed map it only shows an error toast.
     */
    @OnClick({R.id.tv_look_detail})
    public void onClick(android.view.View view) {
        int clickViewId = view.getId();
        if (clickViewId == R.id.tv_look_detail) {
            if(orderDetailMap!=null) {
                ChargeAccountActivity2.start(OrderDetailActivity.this, Convert.toJson(orderDetailMap),0, true);
            }else{
                showToast("数据加载错误，请退出重试");
            }
        }

    }
    /**
     * Posts the query again on every resume, keyed by the map's "license" value, and hands the
     * response to OrderDetailCallback along with this activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(orderDetailMap!=null) {
            String license = orderDetailMap.getAllString("license");
            com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
            params.put("formId", 1490231, new boolean[0]);
            params.put("dataLicense", license, new boolean[0]);
            ((com.lzy.okgo.request.PostRequest) AppHelper.putIntAndBuild(params, "isLcf", 1, new boolean[0], "https://api.service.example/v1/app/model/doSearchDetails").params(params)
            ).execute(new OrderDetailCallback(OrderDetailActivity.this,this, true));
        }
    }



/**
 * Writes the etc, lng, other and total amounts of the response's "truckCostBill" sub-map into
 * tvValue1 through tvValue4; a null map leaves the labels unchanged.
 */
public static void fillTruckCost(com.pridevex.group.activity.OrderDetailActivity orderDetailActivity, SelfHashMap map) {

    if(map!=null){
        SelfHashMap truckCostBill = map.getMap("truckCostBill");
        orderDetailActivity.tvValue1.setText(truckCostBill.getDoubleDecimalString("etcAmount"));
        orderDetailActivity.tvValue2.setText(truckCostBill.getDoubleDecimalString("lngAmount"));
        orderDetailActivity.tvValue3.setText(truckCostBill.getDoubleDecimalString("otherAmount"));
        orderDetailActivity.tvValue4.setText(truckCostBill.getDoubleDecimalString("totalAmount"));


    }


}
    @Override
    public boolean usesEventBus() {
        return false;
    }
    /**
     * Launches this activity with the given JSON string under the "orderdetailmap" extra that
     * initData reads.
     */
    public static void start(Activity activity, String orderDetailMap) {

        AppHelper.launchActivityWithExtra(activity, com.pridevex.group.activity.OrderDetailActivity.class,"orderdetailmap",orderDetailMap);
    }


}

/*
 * Shows the detail screen for one waybill, built from a JSON map that the launching screen passes
 * as the "orderdetailmap" extra. initData parses that extra into orderDetailMap and binds four
 * RecyclerViews to adapters over the screen's lists. initView reads that map, which means initData
 * must run first; otherwise the adapters it notifies are still null. initView fills the text views
 * and the list of fee rows, then computes the settlement chain: settle quantity, loss or overflow
 * deduction, freight income, pay amount and rounding. It writes those results back into the rows
 * by title. On every resume a POST search is sent with the map's license, and showTruckCost writes
 * four cost figures from a result map into tvValue1 to tvValue4.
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

import app.adapter.ImageGridAdapter;
import app.adapter.ShowNodeAdapter;
import app.adapter.TimeNodeAdapter;
import app.base.BaseActivity;
import app.callback.GytOrderDetailCallback;
import app.util.AppHelper;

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
import com.pridevex.group.view.MyLinearLayout;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GytOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tv_first_car_code)
    public TextView tvFirstCarCode;
    @BindView(R.id.recyclerViewChargenode)
    public ScrollRecycleView recyclerViewChargenode;
    @BindView(R.id.ll_order_detail)
    public MyLinearLayout mLlOrderDetail;
    @BindView(R.id.tv_path_name)
    public TextView tvPathName;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.tv_start_city)
    public TextView tvStartCity;
    @BindView(R.id.tv_start_address)
    public TextView tvStartAddress;
    @BindView(R.id.tv_end_city)
    public TextView tvEndCity;
    @BindView(R.id.tv_end_address)
    public TextView tvEndAddress;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_payment_way_table)
    public TextView tvPaymentWayTable;
    @BindView(R.id.rvPaymentWayLayout)
    public RelativeLayout rvPaymentWayLayout;
    @BindView(R.id.rvBoxNumLayout)
    public RelativeLayout rvBoxNumLayout;
    @BindView(R.id.tvBoxNumTable)
    public TextView tvBoxNumTable;
    @BindView(R.id.ivRightHint)
    public ImageView ivRightHint;
    @BindView(R.id.iv_question_view)
    public ImageView ivQuestionView;
    @BindView(R.id.tv_cut_amount)
    public TitleRowEditView tvCutAmount;
    @BindView(R.id.tv_desc_table)
    public TitleRowEditView tvDescTable;
    @BindView(R.id.mRvGoodsMsg)
    public RecyclerView mRvGoodsMsg;
    @BindView(R.id.mRecyclerView)
    public ScrollRecycleView mRecyclerView;
    @BindView(R.id.rlvImage)
    public RecyclerView rlvImage;
    @BindView(R.id.rlvImage2)
    public RecyclerView rlvImage2;
    @BindView(R.id.mTvGroupName)
    public TextView tvGroupName;
    @BindView(R.id.rl_group_layout)
    public RelativeLayout rlGroupLayout;
    @BindView(R.id.order_num)
    public TextView tvOrderNum;
    @BindView(R.id.plan_num)
    public TextView tvPlanNum;
    @BindView(R.id.tv_order_type)
    public TextView tvOrderType;
    @BindView(R.id.mTvMaterialName)
    public TextView tvMaterialName;
    @BindView(R.id.rl_chargeLayout)
    public RelativeLayout rlChargeLayout;
    @BindView(R.id.tv_look_detail)
    public TextView tvLookDetail;
    @BindView(R.id.tvValue1)
    public TextView tvValue1;
    @BindView(R.id.tvValue2)
    public TextView tvValue2;
    @BindView(R.id.tvValue3)
    public TextView tvValue3;
    @BindView(R.id.tvValue4)
    public TextView tvValue4;

    /**
     * Grid adapter (four columns, set in initData) over showNodeList; it is refreshed only by
     * updateNodeValue when isUpdate is true, or by any other caller that notifies it.
     */
    public ShowNodeAdapter goodsAdapter;

    /**
     * Adapter over timeNodeList, notified once after initView has added the time rows for the bill
     * status.
     */
    public TimeNodeAdapter timeNodeAdapter;

    /**
     * Parsed in initData from the intent extra. When it is null, initView and onResume do nothing
     * and the detail button shows an error toast instead of opening the charge screen.
     */
    public SelfHashMap<String, Object> orderDetailMap;

    /**
     * Ordered fee rows for the grid. Titles act as keys for updateNodeValue, so a title added
     * twice would get the same value in both rows. Rows added with an empty value are placeholders
     * that the end of initView fills in.
     */
    public ArrayList<ShowNodeBean> showNodeList = new ArrayList<>();
    //时间点list
    public List<TimeNodeBean> timeNodeList = new ArrayList<>();
    /**
     * Image paths split from the comma-separated loadPoundImg field; the list is handed to
     * loadPoundAdapter in initData.
     */
    public List<String> loadPoundImgs = new ArrayList<>();
    /**
     * Same as loadPoundImgs, but for unloadPoundImg, shown through unloadPoundAdapter.
     */
    public List<String> unloadPoundImgs = new ArrayList<>();
    public ImageGridAdapter loadPoundAdapter;
    public ImageGridAdapter unloadPoundAdapter;

    //计重规则
    public int weightType;
    //结算数量
    public double settleNums = 0;
    //保险费用
    public double insuranceUnitAmount = 0;
    //预支 现金额
    public double shippingAdvanceAmt = 0;
    //抹零方式
    public double roundingAmount = 0;

    /**
     * Raw pick-up and unload quantities cached from the waybill; the loss or overflow direction is
     * their difference, unload minus load.
     */
    public double loadNums = 0;
    public double unloadNums = 0;
    /**
     * Only read to append "%" to the allowance row when it equals 3; the deduction arithmetic does
     * not use it.
     */
    public int lossType = 0;
    /**
     * Loss allowance, subtracted from the shortfall before lossPrice is applied.
     */
    public double lossNums = 0;
    /**
     * Overflow allowance, subtracted from the surplus before overflowPrice is applied.
     */
    public double overflowNums = 0;
    public double lossPrice = 0;
    public double overflowPrice = 0;

    /**
     * Unit price; multiplied by settleNums to give grossAmount.
     */
    public double goodsPrice = 0;
    /**
     * Gross amount less the loss or overflow deduction, info fee, insurance and any positive other
     * fee.
     */
    public double freightIncome = 0;
    /**
     * Starts as freightIncome, then loses a paid advance, the fuel amount and the rounding
     * remainder.
     */
    public double payAmount = 0;
    /**
     * At most one of these two deductions is non-zero after initView, because the sign of unload
     * minus load picks a single branch.
     */
    public double overflowDeduction = 0;
    public double lossDeduction = 0;
    public double shippingInfoAmt = 0, shippingOtherAmt = 0, lngAmount = 0;//信息费 其他费 油气费
    /**
     * Example: goodsPrice 30 and settleNums 25.5 give grossAmount 765.
     */
    public double grossAmount;//货款   货款 = 结算数量 * 结算单价
    /**
     * Stored as a double but read with getInteger. Only the values 2 and 4 count as paid, both for
     * the status row and for subtracting the advance.
     */
    public double shippingAdvanceStatus;//预付状态

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_order_detail;
    }

    @Override
    public void initView() {
        // Without a parsed map every getMap call below would fail, so the whole screen setup is
        // skipped.
        if (orderDetailMap == null) {
            return;
        }
        //运单信息
        SelfHashMap<String, Object> waybill = orderDetailMap.getMap("Waybill");
        //合同信息
        SelfHashMap<String, Object> contractMaps = orderDetailMap.getMap("Contract");
        //物流信息
        SelfHashMap<String, Object> logistics = orderDetailMap.getMap("Logistics");
        //计划信息
        SelfHashMap<String, Object> orderPlan = orderDetailMap.getMap("OrderPlan");

        /**
         * 货款信息
         */
        SelfHashMap<String, Object> orderFreight = orderDetailMap.getMap("OrderFreight");

        waybill.getAllString("goodsUnit");

        //物流
        tvGroupName.setText(logistics.getAllString("logisticsName"));
        tvGoodsName.setText(waybill.getAllString("goodsName"));
        AppHelper.appendToTextView(waybill, "billCode", AppHelper.newBuilder("运单编号："), tvOrderNum);//运单编号
        AppHelper.appendToTextView(orderPlan, "orderCode", AppHelper.newBuilder("计划编号："), tvPlanNum);//计划编号
        AppHelper.appendToTextView(waybill, "routeName", AppHelper.newBuilder("线路："), tvPathName);//线路
        tvDriverName.setText(
                AppHelper.buildMapString(waybill, "driverName", AppHelper.newBuilder("驾驶员："), " ", "driverTel"));

        // getAllString is used here without a null check, so the code relies on it returning a
        // non-null string. The empty check avoids substring(0, 1) throwing on an empty code.
        String truckCode = waybill.getAllString("truckCode");
        if (!truckCode.isEmpty()) {
            // The first character goes to its own view; setSubstringText receives the rest of the
            // code from index 1.
            tvFirstCarCode.setText(truckCode.substring(0, 1));
            AppHelper.setSubstringText(truckCode, 1, tvCarCode);
        }
        tvStartCity.setText(contractMaps.getAllString("saleName"));
        tvStartAddress.setText(waybill.getAllString("loadingAddress"));
        tvEndCity.setText(contractMaps.getAllString("purchaseName"));
        tvEndAddress.setText(waybill.getAllString("unloadAddress"));
        // Only the value 1 counts as general cargo; every other value, including an absent one, is
        // shown as the container type. The same test later decides whether the container number
        // row is shown.
        if (orderPlan.getInteger("orderTansportId") == 1) {
            tvOrderType.setText("普货");
        }
        else {
            tvOrderType.setText("甩箱");
        }

        //付款人
        if (waybill.getInteger("paymentWay") == 1) {
            tvPaymentWayTable.setText("本人");
        }
        else if (waybill.getInteger("paymentWay") == 2) {
            AppHelper.appendToTextView(waybill, "goodsPayeeName", AppHelper.newBuilder("车队长:"), tvPaymentWayTable);
        }
        else {
            tvPaymentWayTable.setText("未知");
        }

        /**
         * 计重规则：1-原发净重 ；2-收货净重 ；3-收发最小值
         */
        weightType = waybill.getInteger("weightType");
        //计重规则
        switch (waybill.getInteger("weightType")) {
            // A weightType outside 1 to 3 leaves settleNums at its earlier value, 0 on first run.
            // The same selection is repeated from the cached fields further down.
            case 1:
                settleNums = waybill.getDouble("loadNums");
                break;
            case 2:
                settleNums = waybill.getDouble("unloadNums");
                break;
            case 3:
                settleNums = Math.min(waybill.getDouble("loadNums"), waybill.getDouble("unloadNums"));
        }

        //抹零方式
        roundingAmount = orderFreight.getDouble("roundingAmount");
        shippingInfoAmt = waybill.getDouble("shippingInfoAmt");//信息费
        goodsPrice = waybill.getDouble("goodsPrice");//结算单价
        //亏涨规则
        lossType = waybill.getInteger("lossType");
        //预支费用预计金额
        shippingAdvanceAmt = waybill.getDouble("shippingAdvanceAmt");
        //提发吨数
        loadNums = waybill.getDouble("loadNums");
        //收货吨数
        unloadNums = waybill.getDouble("unloadNums");
        lossNums = waybill.getDouble("lossNums");//认亏值
        overflowNums = waybill.getDouble("overflowNums");//认赚值
        lossPrice = waybill.getDouble("lossPrice");//亏吨价
        overflowPrice = waybill.getDouble("overflowPrice");//赚吨价
        insuranceUnitAmount = waybill.getDouble("insuranceUnitAmount");//保费等价单价
        shippingOtherAmt = waybill.getDouble("shippingOtherAmt");//其他费
        lngAmount = waybill.getDouble("lngAmount");//油气费
        shippingAdvanceStatus = waybill.getInteger("shippingAdvanceStatus");//预付状态
        // True only when both quantities are positive. It gates the loss rows and the rounding,
        // income and pay rows. When it is false those rows never exist, so the matching
        // updateNodeValue calls at the end change nothing.
        boolean isOpenRoundInto = false;
        //是否开启抹零
        if (Math.min(waybill.getDouble("loadNums"), waybill.getDouble("unloadNums")) > 0) {
            isOpenRoundInto = true;
        }
        // Row order here is the order the grid shows; the placeholder rows added under
        // isOpenRoundInto sit between the advance row and the fuel row.
        showNodeList.add(
                new ShowNodeBean("提货量", R.color.blue_4D86FD, waybill.getDoubleDecimalString("loadNums")));
        showNodeList.add(
                new ShowNodeBean("卸货量", R.color.color_FB7E2B, waybill.getDoubleDecimalString("unloadNums")));
        showNodeList.add(new ShowNodeBean("结算数量", TextUtil.getDouble(settleNums)));
        showNodeList.add(new ShowNodeBean(
                "结算单价", AppHelper.newBuilder("\u00a5").append(waybill.getDoubleDecimalString("goodsPrice")).toString()));
        showNodeList.add(
                new ShowNodeBean(
                        "保险费用", R.color.blue_4D86FD, waybill.getDoubleDecimalString("insuranceUnitAmount")));
        showNodeList.add(new ShowNodeBean("预付金额", waybill.getDoubleDecimalString("shippingAdvanceAmt")));
        if (isOpenRoundInto) {
            AppHelper.addShowNode("亏涨数量", "", showNodeList);
            AppHelper.addShowNode("认亏值", "", showNodeList);
            AppHelper.addShowNode("亏涨单价", "", showNodeList);
            showNodeList.add(new ShowNodeBean("亏涨扣款", R.color.color_FB7E2B, ""));
        }

        showNodeList.add(
                new ShowNodeBean("油气费", R.color.blue_4D86FD, waybill.getDoubleDecimalString("lngAmount")));
        showNodeList.add(
                new ShowNodeBean("信息费", R.color.color_FB7E2B, waybill.getDoubleDecimalString("shippingInfoAmt")));
        // A weightType outside 1 to 3 adds no weighing-rule row at all.
        switch (waybill.getInteger("weightType")) {
            case 1: {
                AppHelper.addShowNode("计重规则", "原发净重", showNodeList);
                break;
            }
            case 2: {
                AppHelper.addShowNode("计重规则", "收货净重", showNodeList);
                break;
            }
            case 3: {
                AppHelper.addShowNode("计重规则", "收发最小值", showNodeList);
                break;
            }
        }
        // Statuses 2 and 4 both show as paid; every other value, including 0, shows unpaid.
        if (waybill.getInteger("shippingAdvanceStatus") == 2) {
            AppHelper.addShowNode("预付状态", "支付成功", showNodeList);
        }
        else if (waybill.getInteger("shippingAdvanceStatus") == 4) {
            AppHelper.addShowNode("预付状态", "支付成功", showNodeList);
        }
        else {
            AppHelper.addShowNode("预付状态", "未支付", showNodeList);
        }

        if (isOpenRoundInto) {
            showNodeList.add(new ShowNodeBean("抹零金额", R.color.color_FB7E2B, ""));
            AppHelper.addShowNode("运费收入", "", showNodeList);
            showNodeList.add(new ShowNodeBean("支付金额", ""));

            // The invoice row is only added when the invoiced amount is positive, and only inside
            // the same gate as the other settlement rows.
            if (waybill.getDouble("shippingInvoiceAmt") > 0) {
                showNodeList.add(
                        new ShowNodeBean("开票金额", waybill.getDoubleDecimalString("shippingInvoiceAmt")));
            }
        }
        // A container number row is shown only for non-general cargo, matching the cargo type
        // label above.
        if (orderPlan.getInteger("orderTansportId") == 1) {
            rvBoxNumLayout.setVisibility(View.GONE);
        }
        else {
            rvBoxNumLayout.setVisibility(View.VISIBLE);
            tvBoxNumTable.setText(waybill.getAllString("containerCode"));
        }

        // Both rows are display-only here; the other-fee row shows the raw waybill string rather
        // than the computed figure.
        tvCutAmount.setIsInput(false);
        tvDescTable.setIsInput(false);
        //其他费
        tvCutAmount.setValue(waybill.getAllString("shippingOtherAmt"));
        //备注
        tvDescTable.setValue(waybill.getAllString("waybillDesc"));
        ivQuestionView.setVisibility(View.GONE);

        // String.split drops trailing empty pieces, so "a,b," yields two paths; an empty piece
        // between commas would still be added.
        String loadPoundImg = waybill.getAllString("loadPoundImg");
        if (loadPoundImg != null && !loadPoundImg.isEmpty()) {
            String[] imgStr = loadPoundImg.split(",");
            for (int i = 0; i < imgStr.length; i++) {
                loadPoundImgs.add(imgStr[i]);
            }
        }
        String unloadPoundImg = waybill.getAllString("unloadPoundImg");
        if (unloadPoundImg != null && !unloadPoundImg.isEmpty()) {
            String[] imgStr = unloadPoundImg.split(",");
            for (int i = 0; i < imgStr.length; i++) {
                unloadPoundImgs.add(imgStr[i]);
            }
        }

        // The adapters were created in initData with these lists, so they must be notified after
        // the paths are added.
        loadPoundAdapter.notifyDataSetChanged();
        unloadPoundAdapter.notifyDataSetChanged();

        // Each higher status adds one more milestone. Status 4 and any unknown value show the same
        // three times as status 3.
        switch (waybill.getInteger("billStatus")) {
            case 1:
                timeNodeList.add(new TimeNodeBean("接单时间", waybill.getAllString("createTime")));
                break;
            case 2:
                timeNodeList.add(new TimeNodeBean("接单时间", waybill.getAllString("createTime")));
                timeNodeList.add(new TimeNodeBean("提货时间", waybill.getAllString("loadTime")));
                break;
            case 3:
                timeNodeList.add(new TimeNodeBean("接单时间", waybill.getAllString("createTime")));
                timeNodeList.add(new TimeNodeBean("提货时间", waybill.getAllString("loadTime")));
                timeNodeList.add(new TimeNodeBean("卸货时间", waybill.getAllString("unloadTime")));
                break;
            case 4:
            default:
                timeNodeList.add(new TimeNodeBean("接单时间", waybill.getAllString("createTime")));
                timeNodeList.add(new TimeNodeBean("提货时间", waybill.getAllString("loadTime")));
                timeNodeList.add(new TimeNodeBean("卸货时间", waybill.getAllString("unloadTime")));
                break;
        }
        timeNodeAdapter.notifyDataSetChanged();


        //计重规则
        switch (weightType) {
            case 1:
                settleNums = loadNums;
                break;
            case 2:
                settleNums = unloadNums;
                break;
            case 3:
                settleNums = Math.min(loadNums, unloadNums);
        }

        // Negative or zero means a shortfall and goes to the loss branch. Example: load 30 and
        // unload 29.5 give -0.5.
        double overflowLoss = unloadNums - loadNums;
        //亏赚判断
        lossDeduction = 0;
        overflowDeduction = 0;
        if (overflowLoss <= 0) {//亏吨  认亏值 ， 亏吨价
            if (lossPrice > 0) {
             /*
            提货-收货=亏吨 实际亏吨=亏吨-认亏 扣款=实际亏吨*亏吨价
            */
                double changeNums = loadNums - unloadNums - lossNums;
                if (changeNums > 0) {
                    lossDeduction = changeNums * lossPrice;
                }
                else {
                    lossDeduction = 0;
                }
            }
            else {
                lossDeduction = 0;
            }
        }
        else {
            if (overflowPrice > 0) {
                /*
                 收货-提货=赚吨 实际赚吨=赚吨-认赚 扣款=实际赚吨*赚吨价
                 */
                double changeNums = overflowLoss - overflowNums;
                if (changeNums > 0) {
                    //赚 不需要算结算数目
                    overflowDeduction = changeNums * overflowPrice;
                }
                else {
                    overflowDeduction = 0;
                }
            }
            else {
                overflowDeduction = 0;
            }
        }

        //货款
        grossAmount = goodsPrice * settleNums;
        // Example: gross 765, lossDeduction 30, info fee 10 and insurance 5 give freightIncome
        // 720. The other fee is then taken off only when it is positive.
        freightIncome = grossAmount - lossDeduction - overflowDeduction - shippingInfoAmt - insuranceUnitAmount;
        if (shippingOtherAmt > 0) {
            freightIncome -= shippingOtherAmt;
        }
        payAmount = freightIncome;

        // The advance is subtracted only once it has been paid (status 2 or 4). Example: 720 with
        // a paid advance of 200 leaves 520.
        if (shippingAdvanceAmt != 0) {
            if (shippingAdvanceStatus == 2 || shippingAdvanceStatus == 4) {
                payAmount -= shippingAdvanceAmt;
            }
        }
        //油气费
        if (lngAmount != 0) {
            payAmount -= lngAmount;
        }
        //计算抹零金额
        double mod = 0;
        // With no positive rounding unit, mod stays 0 and payAmount is not rounded. A non-positive
        // remainder also leaves payAmount unchanged.
        if (roundingAmount > 0) {//赋零后金额
            mod = MathUtil.mod(payAmount, roundingAmount);
        }
        if (mod > 0) {
            // Drops the rounding remainder. Example: with unit 10 and a remainder of 7 on 487,
            // payAmount becomes 480.
            payAmount = payAmount - mod;
        }

        // Every update but the last passes false, so the grid is redrawn once, by the pay-amount
        // call below.
        updateNodeValue("结算数量", TextUtil.getDouble(settleNums), false);
        if (overflowLoss <= 0) {
            updateNodeValue("亏涨数量", TextUtil.getDouble(overflowLoss), false);
            updateNodeValue(
                    "认亏值", TextUtil.getDouble(lossNums) + (lossType == 3 ? "%" : ""), false);
            updateNodeValue("亏涨单价", TextUtil.getDouble(lossPrice), false);
            updateNodeValue("亏涨扣款", TextUtil.getDouble(lossDeduction), false);
        }
        else {
            // The overflow case reuses the same row titles as the loss case, so the allowance row
            // shows overflowNums here.
            updateNodeValue("亏涨数量", TextUtil.getDouble(overflowLoss), false);
            updateNodeValue(
                    "认亏值", TextUtil.getDouble(overflowNums) + (lossType == 3 ? "%" : ""), false);
            updateNodeValue("亏涨单价", TextUtil.getDouble(overflowPrice), false);
            updateNodeValue("亏涨扣款", TextUtil.getDouble(overflowDeduction), false);
        }

        updateNodeValue("抹零金额", TextUtil.getDouble(mod), false);
        updateNodeValue("运费收入", TextUtil.getDouble(freightIncome), false);
        // The single refresh of goodsAdapter after all rows hold their final values.
        updateNodeValue("支付金额", TextUtil.getDouble(payAmount), true);

    }

    /**
     * Sets the value of every node whose title equals the given one; a title with no matching node
     * is silently ignored. The refresh goes through goodsAdapter, which shows these nodes.
     */
    public final void updateNodeValue(String title, String value, boolean isUpdate) {
        if (showNodeList == null) {
            return;
        }
        for (ShowNodeBean node : showNodeList) {
            // Compares the node's title against the argument, so a node whose title is null would
            // throw here.
            if (node.getTitle().equals(title)) {
                node.setValue(value);
            }
        }
        if (isUpdate) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {

        // toolbar comes from BaseActivity, which hasToolbar returning true relies on.
        toolbar.setTitle("运单详情");
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        //获取上一个activity传过来的数据
        String json = getIntent().getStringExtra("orderdetailmap");
        Type type = new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();
        // Parses into the same map type that getMap and getAllString are later called on; if this
        // yields null, the screen stays empty.
        orderDetailMap = Convert.fromJson(json, type);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRvGoodsMsg.setLayoutManager(gridLayoutManager); //创建布局管理器
        // Takes showNodeList, which initView fills and updateNodeValue rewrites.
        goodsAdapter = new ShowNodeAdapter(this, showNodeList);
        mRvGoodsMsg.setAdapter(goodsAdapter); //设置Adapter)

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置纵向滚动
        mRecyclerView.setLayoutManager(layoutManager); //创建布局管理器
        timeNodeAdapter = new TimeNodeAdapter(this, timeNodeList);
        mRecyclerView.setAdapter(timeNodeAdapter); //设置Adapter)

        GridLayoutManager pound = new GridLayoutManager(this, 3);
        rlvImage.setLayoutManager(pound); //创建布局管理器
        // Binds loadPoundImgs, which initView later fills from the comma-separated field before
        // notifying this adapter.
        loadPoundAdapter = new ImageGridAdapter(this, loadPoundImgs, false, 5);
        rlvImage.setAdapter(loadPoundAdapter); //设置Adapter)

        GridLayoutManager pound2 = new GridLayoutManager(this, 3);
        rlvImage2.setLayoutManager(pound2); //创建布局管理器
        unloadPoundAdapter = new ImageGridAdapter(this, unloadPoundImgs, false, 5);
        rlvImage2.setAdapter(unloadPoundAdapter); //设置Adapter)

        // These three sections are always hidden on this screen.
        recyclerViewChargenode.setVisibility(View.GONE);
        tvMaterialName.setVisibility(View.GONE);
        rlGroupLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Stores the JSON under the same "orderdetailmap" key that initData reads.
     */
    public static void launch(Activity activity, String orderdetailmap) {
        AppHelper.launchActivityWithExtra(
                activity, GytOrderDetailActivity.class, "orderdetailmap", orderdetailmap);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @OnClick({R.id.tv_look_detail})
    public void onClick(View view) {
        int id = view.getId();
        // Sends the current map back out as JSON, so any values changed on this screen would be
        // included.
        if (id == R.id.tv_look_detail) {//查看账单费用
            if (orderDetailMap != null) {
                ChargeAccountActivity2.start(this, Convert.toJson(orderDetailMap), 1, true);
            }
            else {
                showToast("数据加载错误，请退出重试");
            }
        }
    }


    /**
     * Runs on every resume, so the request is sent again each time the screen returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (orderDetailMap == null) return;
        // The license from the detail map identifies the record for the search.
        String license = orderDetailMap.getAllString("license");
        HttpParams mParams = new HttpParams();
        mParams.put("formId", 1490231, new boolean[0]);
        mParams.put("dataLicense", license, new boolean[0]);
        String url = "https://api.host.example/v1/app/model/doSearchDetails";
        // putIntAndBuild adds isLcf as 1 and builds the POST request for url.
        PostRequest request =
                AppHelper.putIntAndBuild(mParams, "isLcf", 1, new boolean[0], url);
        // The activity is passed twice to the callback, which handles the response.
        request.params(mParams).execute(new GytOrderDetailCallback(this,this,true));
    }

    /**
     * Static, and takes the activity explicitly. A null result map is ignored; otherwise the four
     * values come from its truckCostBill entry.
     */
    public static void showTruckCost(GytOrderDetailActivity activity, SelfHashMap
            resultMap) {
        if (resultMap == null) {
            return;
        }
        SelfHashMap truckCostBill = resultMap.getMap("truckCostBill");
        // Each figure is set through getDoubleDecimalString; the four views map to etc, fuel,
        // other and total amounts in that order.
        activity.tvValue1.setText(truckCostBill.getDoubleDecimalString("etcAmount"));
        activity.tvValue2.setText(truckCostBill.getDoubleDecimalString("lngAmount"));
        activity.tvValue3.setText(truckCostBill.getDoubleDecimalString("otherAmount"));
        activity.tvValue4.setText(truckCostBill.getDoubleDecimalString("totalAmount"));

    }

}

/*
 * Drives a waybill screen in four modes taken from the launch extra inputType: 1 records loading,
 * 2 unloading, 3 signing, and 4 reviews a signed waybill. initData parses the order JSON and
 * builds the image grids, the settlement row grid and the dialogs. initView and initOther read
 * what initData created, so initData must run first. initView fills the layout from the order,
 * starts an asynchronous detail request and seeds the settlement fields, and initOther wires edit
 * listeners that feed edited quantities into calculateSettlement, which writes its results into
 * the row list by title. The confirm and refuse dialogs end in submitOrder, which edits and posts
 * the fetched waybill map, or in review mode in submitCheck, which posts signData with a review
 * status.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.adapter.ImageGridAdapter;
import app.adapter.ShowNodeAdapter;
import app.callback.PickUpCallback;
import app.callback.SignInBeanCallback;
import app.callback.SignInCallback;
import app.callback.SignInEventCallback;
import app.base.BaseActivity;
import dialog.CommentDialog;
import dialog.CommentImageDialog;
import dialog.InputMessageDialog;
import com.pridevex.group.utils.FileUtils;
import app.util.AppHelper;

import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.MathUtil;
import com.pridevex.group.common.util.PermissionsUtils;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.common.view.tableview.TitleTimeView;
import com.pridevex.group.newbean.ShowNodeBean;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类描述：签收
 */
public class SignInActivity extends BaseActivity {

    /**
     * Passes the order map as a JSON string and the mode; initData reads both back under the same
     * keys. A missing mode arrives as 0, which matches no case in initView's mode switch or the
     * confirm dialog.
     */
    public static void launch(Activity activity, String orderJson, int inType) {
        Intent i = new Intent(activity, SignInActivity.class);
        i.putExtra("orderbeanmap", orderJson);
        i.putExtra("inputType", inType);
        activity.startActivity(i);
    }

    /**
     * Each adapter is built over the matching image list below, so code changes the list and then
     * notifies the adapter.
     */
    public ImageGridAdapter loadImageAdapter;
    public ImageGridAdapter unloadImageAdapter;
    /**
     * Order parsed from the launch extra; initView reads it to fill the header and to seed every
     * settlement field.
     */
    public SelfHashMap<String, Object> orderData;
    /**
     * Map found under the response key "bean". submitOrder will not run while this is null, edits
     * its "waybill" sub-map in place and posts the whole map as JSON.
     */
    public SelfHashMap<String, Object> waybillData;
    /**
     * Map found under the response key "data", assigned in the same callback as waybillData;
     * submitOrder copies its billStatus into the outgoing waybill.
     */
    public SelfHashMap<String, Object> orderDetail;
    /**
     * Review payload read only by submitCheck, which dereferences it directly, so it must be
     * filled before the reviewer confirms or rejects.
     */
    public SelfHashMap<String, Object> signData;

    /**
     * Pound slip image URLs shown by the two grids. initView seeds them from comma-separated
     * waybill strings, uploads append to them, and submitOrder joins them back into one string.
     */
    public List<String> loadImages = new ArrayList<>();
    public List<String> unloadImages = new ArrayList<>();
    /**
     * Settlement rows in display order. calculateSettlement finds rows by exact title, so a title
     * renamed in only one place leaves that row unchanged.
     */
    public List<ShowNodeBean> nodes = new ArrayList<>();

    /**
     * Set in initView when the waybill's goodsUnit is 5. When true, calculateSettlement takes
     * goodsPrice alone as the settlement amount instead of multiplying it by settleNums.
     */
    public boolean isTonUnit;//是否是吨价
    /**
     * Copied from the waybill in initView. It selects how calculateSettlement derives settleNums:
     * 1 takes loadNums, 2 takes unloadNums and 3 takes the smaller of the two. Any other value
     * leaves settleNums as it was.
     */
    public int weightType;
    //--------------------------
    public double settleNums;// 结算数量,
    public double roundingAmount;// 零头处理，
    public double infoFee;// 信息费,
    public double goodsPrice;// 结算单价,
    /**
     * Stays 0 until initView reads it. With 0 or 1 no loss or overflow deduction is ever computed.
     * With 2 the thresholds lossNums and overflowNums are absolute quantities, and with 3 they are
     * percentages of settleNums.
     */
    public int lossType = 0;// 亏涨规则类型
    public double lossNums;// 亏损阈值
    public double lossPrice;// 阈值 亏涨单价,
    public double overflowNums;// 阈值 盈涨数量,
    public double overflowPrice;// 阈值 盈涨单价,
    public double shippingAdvanceAmt;// 预付款,
    /**
     * The quantity listeners in initOther keep this and unloadNums in step with the rows. Text
     * that cannot be parsed becomes 0.
     */
    public double loadNums;// 提货数量,
    public double unloadNums;// 卸货数量,
    public double insuranceUnitAmount;// 保险费,
    /**
     * Edited through tvCutAmount; calculateSettlement subtracts it only when it is positive.
     */
    public double shippingOtherDeduct;// 其他扣款,
    public double lngAmount;// 油气费
    public double freightIncome;// 运费收入,
    public double payAmount;// 支付金额=运费收入-预付款-油气费-抹零金额,

    public double settleAmount;// 结算金额,
    public double lossDeduction;// 亏涨扣款=IF(亏涨数量>0,亏涨数量*亏涨单价,0),
    /**
     * Overflow counterpart of lossDeduction, computed only when unloadNums exceeds loadNums.
     * calculateSettlement resets both to 0 and sets at most one of them.
     */
    public double overflowDeduction;// 亏涨扣款=IF(亏涨数量>0,亏涨数量*亏涨单价,0),

    /**
     * Its text becomes the reject label in review mode; onClick chooses the dialog by mode.
     */
    @BindView(R.id.tv_refuse)
    public TextView tvRefuse;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Posts the form id and the order's data license to the detail search. The reply arrives after
     * initView has returned. If the request errors or fails, only the base callback's handling
     * runs and waybillData stays null, so submitOrder asks the user to reload.
     */
    public void fetchOrderDetail(int formid, String license) {
        HttpParams params = new HttpParams();
        params.put("formId", formid);
        params.put("dataLicense", license);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> put = (PostRequest<QueryMsg<SelfHashMap<String, Object>>>)
                new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://api.freight.example/v1/app/model/doSearchDetails")
                        .params(params);
        put.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> reseponse, String error_msg) {
                SelfHashMap<String, Object> data = reseponse.body().getData();
                // Both maps are replaced in this one callback, so once waybillData is set,
                // orderDetail has been assigned as well.
                waybillData = data.getMap("bean");
                orderDetail = data.getMap("data");
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    /**
     * One layout holds both the load and the unload panels; the mode switch in initView decides
     * which are visible.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_signin;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    @BindView(R.id.ll_carcood_layout)
    public LinearLayout llCarcoodLayout;
    @BindView(R.id.tv_order_type)
    public TextView tvOrderType;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_plan_num)
    public TextView tvPlanNum;
    @BindView(R.id.tv_first_car_code)
    public TextView tvFirstCarCode;
    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.iv_right_hint)
    public ImageView ivRightHint;
    @BindView(R.id.tv_start_city)
    public BoldTextView tvStartCity;
    @BindView(R.id.tv_start_address)
    public TextView tvStartAddress;
    @BindView(R.id.circle_blue)
    public TextView circleBlue;
    @BindView(R.id.circle_red)
    public TextView circleRed;
    @BindView(R.id.tv_end_city)
    public BoldTextView tvEndCity;
    @BindView(R.id.tv_end_address)
    public TextView tvEndAddress;
    @BindView(R.id.tv_path_name)
    public TextView tvPathName;
    @BindView(R.id.tv_material_name)
    public MarqueeText tvMaterialName;
    @BindView(R.id.tv_contract_hint)
    public BoldTextView tvContractHint;
    @BindView(R.id.tv_driver_name)
    public MarqueeText tvDriverName;
    @BindView(R.id.rlPriceLayout)
    public RelativeLayout rlPriceLayout;
    @BindView(R.id.rlGroupLayout)
    public RelativeLayout rlGroupLayout;
    @BindView(R.id.tv_group_name)
    public TextView tvGroupName;
    @BindView(R.id.tv_price_hint1)
    public BoldTextView tvPriceHint1;
    @BindView(R.id.tv_price_plan)
    public BoldTextView tvPricePlan;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_cutAmount)
    public TitleRowEditView tvCutAmount;
    @BindView(R.id.tv_desctable)
    public TitleRowEditView tvDescTable;
    @BindView(R.id.rvBoxNumLayout)
    public RelativeLayout rvBoxNumLayout;
    @BindView(R.id.tv_boxnum_table)
    public TextView tvBoxNumTable;
    @BindView(R.id.rvPaymentWay_layout)
    public RelativeLayout rvPaymentWayLayout;
    @BindView(R.id.tv_payment_way_table)
    public TextView tvPaymentWayTable;
    /**
     * Unload panel. Its visibility, set by the mode switch, decides whether initView fills the
     * unload values.
     */
    @BindView(R.id.in_inspection_layout)
    public View inUnLoadLayout;
    @BindView(R.id.trv_sign_people)
    public TitleRowEditView trvSignPeople;
    @BindView(R.id.trv_sign_time)
    public TitleRowEditView trvSignTime;
    @BindView(R.id.trv_sign_desc)
    public TitleRowEditView trvSignDesc;
    @BindView(R.id.inload_layout)
    public View inloadLayout;
    @BindView(R.id.trv_pick_num)
    public TitleRowEditView trvPickNum;
    @BindView(R.id.trv_mao_num)
    public TitleRowEditView trvMaoNum;
    @BindView(R.id.trv_pi_num)
    public TitleRowEditView trvPiNum;
    @BindView(R.id.rvPuckNumber)
    public TitleRowEditView rvPuckNumber;
    /**
     * Its visibility also serves as the container-mode test in submitOrder, which requires the box
     * number and relaxes the unload checks while the row is shown.
     */
    @BindView(R.id.rvBoxNumber)
    public RelativeLayout rlBoxNumber;
    @BindView(R.id.trvBoxNumber)
    public TitleRowEditView trvBoxNumber;
    /**
     * Review-only panel holding the note that submitCheck sends as platformSignDesc.
     */
    @BindView(R.id.in_check_layout)
    public View inCheckLayout;
    @BindView(R.id.tc_check_desc)
    public TitleRowEditView tcvCheckDesc;
    @BindView(R.id.rl_address_layout)
    public RelativeLayout rlAddressLayout;
    @BindView(R.id.trv_pick_num2)
    public TitleRowEditView trvPickNum2;
    @BindView(R.id.trv_mao_num2)
    public TitleRowEditView trvMaoNum2;
    @BindView(R.id.trv_pi_num2)
    public TitleRowEditView trvPiNum2;
    @BindView(R.id.trv_diff_num2)
    public TitleRowEditView trvDiffNum2;
    @BindView(R.id.rvPuckNumber2)
    public TitleRowEditView rvPuckNumber2;
    @BindView(R.id.trv_kuizhang_num2)
    public TitleRowEditView trvKuizhangNum2;
    @BindView(R.id.tv_pickHint2)
    public TextView tvPickHint2;
    @BindView(R.id.tv_contract_hint2)
    public BoldTextView tvContractHint2;

    @BindView(R.id.rlvImage)
    public RecyclerView rlvImage;
    @BindView(R.id.rlFileLayout)
    public RelativeLayout rlFileLayout;
    @BindView(R.id.rlvImage2)
    public RecyclerView rlvImage2;
    @BindView(R.id.rlFileLayout2)
    public RelativeLayout rlFileLayout2;
    @BindView(R.id.tv_in_time)
    public TitleTimeView tvInTime;
    @BindView(R.id.tv_pi_time)
    public TitleTimeView tvPiTime;
    @BindView(R.id.tv_out_time)
    public TitleTimeView tvOutTime;
    @BindView(R.id.tv_in_time2)
    public TitleTimeView tvInTime2;
    @BindView(R.id.tv_pi_time2)
    public TitleTimeView tvPiTime2;
    @BindView(R.id.tv_out_time2)
    public TitleTimeView tvOutTime2;
    @BindView(R.id.tv_loadData)
    public TitleTimeView tvLoadData;
    @BindView(R.id.tv_loadData2)
    public TitleTimeView tvLoadData2;
    @BindView(R.id.tv_zhong_time)
    public TitleTimeView tvZhongTime;
    @BindView(R.id.tv_zhong_time2)
    public TitleTimeView tvZhongTime2;


    @Override
    public void initView() {

        // For modes 1 to 3, details are loaded with a form id that matches the one submitOrder
        // later posts for the same mode. The load panel is shown in every mode, and the unload
        // panel from mode 2 on.
        switch (inputType) {
            case 1:
                toolbar.setTitle("装货");
                fetchOrderDetail(1020851, orderData.getAllString("license"));
                inloadLayout.setVisibility(View.VISIBLE);
                inUnLoadLayout.setVisibility(View.GONE);
                inCheckLayout.setVisibility(View.GONE);
                tvSure.setText("装货");
                break;

            case 2:
                toolbar.setTitle("卸货");
                fetchOrderDetail(1020951, orderData.getAllString("license"));
                inloadLayout.setVisibility(View.VISIBLE);
                inUnLoadLayout.setVisibility(View.VISIBLE);
                inCheckLayout.setVisibility(View.GONE);
                tvSure.setText("卸货");
                break;
            case 3:
                toolbar.setTitle("签收");
                fetchOrderDetail(1020751, orderData.getAllString("license"));
                inloadLayout.setVisibility(View.VISIBLE);
                inUnLoadLayout.setVisibility(View.VISIBLE);
                inCheckLayout.setVisibility(View.GONE);
                tvSure.setText("签收");
                break;
            case 4:
                toolbar.setTitle("审核");

                String license = orderData.getAllString("license");
                HttpParams params = new HttpParams();
                params.put("formId", 1021931);
                // Review mode fetches through SignInBeanCallback instead of fetchOrderDetail,
                // using the same form id that submitCheck later posts back.
                PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = (PostRequest<QueryMsg<SelfHashMap<String, Object>>>)
                        AppHelper.putStringAndBuild(params, "dataLicense", license, new boolean[0],
                                "https://api.freight.example/v1/app/model/doSearchDetails")
                                .params(params);
                request.execute(new SignInBeanCallback(this, this, true));

                inloadLayout.setVisibility(View.VISIBLE);
                inUnLoadLayout.setVisibility(View.VISIBLE);
                inCheckLayout.setVisibility(View.VISIBLE);
                tvSure.setText("确认");
                tvRefuse.setText("驳回");


                // Review is read-only: every weight and slip-number row is locked, and both grids
                // hide their add button.
                trvPickNum.setIsInput(false);
                trvMaoNum.setIsInput(false);
                trvPiNum.setIsInput(false);
                rvPuckNumber.setIsInput(false);
                trvPickNum2.setIsInput(false);
                trvMaoNum2.setIsInput(false);
                trvPiNum2.setIsInput(false);
                rvPuckNumber2.setIsInput(false);

                loadImageAdapter.showAddButton = false;
                unloadImageAdapter.showAddButton = false;

                break;
        }


        SelfHashMap<String, Object> bean = orderData;
        if (null == bean) {
            return;
        }

        SelfHashMap<String, Object> contract = bean.getMap("Contract");
        SelfHashMap<String, Object> orderType = bean.getMap("OrderType");
        SelfHashMap<String, Object> tmsOrder = bean.getMap("TmsOrder");
        SelfHashMap<String, Object> waybill = bean.getMap("Waybill");
        SelfHashMap<String, Object> waybillWay = bean.getMap("WaybillWay");
        SelfHashMap<String, Object> goods = bean.getMap("Goods");
        SelfHashMap<String, Object> unit = bean.getMap("Unit");
        SelfHashMap<String, Object> freight = bean.getMap("Freight");
        // goodsUnit 5 sets isTonUnit for calculateSettlement; any other unit leaves the price
        // multiplied by quantity.
        if (waybill.getInteger("goodsUnit") != 5) { //计价单位
            String unitName = unit.getAllString("unitName");
            isTonUnit = false;
        } else {
            isTonUnit = true;
        }

        int billStatus = waybill.getInteger("billStatus");
        AppHelper.appendToTextView(waybill, "billCode", AppHelper.newBuilder("运单编号："), tvOrderNum);
        AppHelper.appendToTextView(tmsOrder, "orderCode", AppHelper.newBuilder("计划编号："), tvPlanNum);

        // The plate's first character goes to its own view and the rest to tvCarCode. An empty
        // code leaves both views untouched, which also keeps substring off an empty string.
        String truckCode = waybill.getAllString("truckCode");
        if (!truckCode.isEmpty()) {
            tvFirstCarCode.setText(truckCode.substring(0, 1));
            AppHelper.setSubstringText(truckCode, 1, tvCarCode);
        }
        tvStartCity.setText(waybill.getAllString("loadAddress"));
        tvStartAddress.setVisibility(View.GONE);
        tvEndCity.setText(waybill.getAllString("unloadAddress"));
        tvEndAddress.setVisibility(View.GONE);
        AppHelper.appendToTextView(waybill, "routeName", AppHelper.newBuilder("线路："), tvPathName);
        tvMaterialName.setVisibility(View.GONE);
        tvDriverName.setText(AppHelper.buildMapString(waybill, "driverName", AppHelper.newBuilder("驾驶员： | "), "  ", "driverTel"));

        rlPriceLayout.setVisibility(View.GONE);
        rlGroupLayout.setVisibility(View.GONE);

        tvGoodsName.setText(waybill.getAllString("goodName"));

        tvCutAmount.setValue(waybill.getAllString("shippingOtherDeduct"));//其他扣款
        tvDescTable.setValue(waybill.getAllString("waybillDesc")); //运单描述

        // orderTansport 2 labels the order as container-swap and any other value as bulk. The same
        // test below decides whether the box number row is shown.
        if (tmsOrder.getInteger("orderTansport") == 2) { //运输模式
            tvOrderType.setText("甩箱");
        } else {
            tvOrderType.setText("大宗");
        }

        rvBoxNumLayout.setVisibility(View.GONE);//箱货号

        // paymentWay 1 shows the driver as payee, 2 shows the fleet leader's name, and any other
        // value shows an unknown label.
        if (waybill.getInteger("paymentWay") == 1) { //支付方式
            tvPaymentWayTable.setText("驾驶员");
        } else if (waybill.getInteger("paymentWay") == 2) {
            AppHelper.appendToTextView(waybill, "goodsPayeeName", AppHelper.newBuilder("车队长:"), tvPaymentWayTable);
        } else {
            tvPaymentWayTable.setText("未知");
        }


        // The sign contact, time and note are read from the waybill only in review mode.
        if (inputType == 4) {
            trvSignPeople.setValue(waybill.getAllString("signUser")); //签收联系人
            trvSignTime.setValue(waybill.getAllString("signTime")); //签收时间
            trvSignDesc.setValue(waybill.getAllString("signDesc")); //签收描述
        }

        // Container orders show and pre-fill the box number. In modes 2 and 3 this also drops the
        // required star from the unload quantity and the hint icon, which matches submitOrder
        // skipping the unload quantity and image checks while this row is visible.
        if (tmsOrder.getInteger("orderTansport") == 2) { //甩箱
            rlBoxNumber.setVisibility(View.VISIBLE);//箱货号
            trvBoxNumber.setValue(waybill.getAllString("containerCode"));//箱货号
            switch (inputType) {
                case 1:
                    break;
                case 2:
                    trvPickNum2.setisShowStar(false);
                    tvContractHint2.setCompoundDrawables(null, null, null, null);
                    break;
                case 3:
                    trvPickNum2.setisShowStar(false);
                    tvContractHint2.setCompoundDrawables(null, null, null, null);
                    break;
            }

        } else {

            rlBoxNumber.setVisibility(View.GONE);//箱货号

        }

        // Both visibility tests read what the mode switch above just set: the load panel is
        // visible in all modes and the unload panel in modes 2 to 4.
        if (inloadLayout.getVisibility() == View.VISIBLE) {
            trvPickNum.setValue(waybill.getAllString("loadNums"));//装货数量
            trvMaoNum.setValue(waybill.getAllString("loadGross"));//装货毛重
            trvPiNum.setValue(waybill.getAllString("loadTare"));//装货皮重
            tvLoadData.setValue(waybill.getAllString("loadDateId"));//装货日期id
            tvInTime.setValue(waybill.getAllString("loadEnterTime"));//进场时间
            tvPiTime.setValue(waybill.getAllString("loadPound1Time"));//第一磅时间
            tvZhongTime.setValue(waybill.getAllString("loadTime"));//皮重/毛重时间
            tvOutTime.setValue(waybill.getAllString("loadExitTime"));//出场时间
            rvPuckNumber.setValue(waybill.getAllString("loadPound"));//装货磅单

            // Images are stored as one comma-separated string and empty pieces are skipped. For
            // example, "a.jpg,,b.jpg" adds two entries, and an empty field adds none.
            String loadPoundImg = waybill.getAllString("loadPoundImg");//装货磅单图片
            String[] str = loadPoundImg.split(",");
            for (int i = 0; i < str.length; i++) {
                if (!str[i].isEmpty()) {
                    loadImages.add(str[i]);
                }
            }
            loadImageAdapter.notifyDataSetChanged();
        }

        if (inUnLoadLayout.getVisibility() == View.VISIBLE) {
            trvPickNum2.setValue(waybill.getAllString("unloadNums"));//卸货数量
            trvMaoNum2.setValue(waybill.getAllString("unloadGross"));//卸货毛重
            trvPiNum2.setValue(waybill.getAllString("unloadTare"));//卸货皮重
            tvLoadData2.setValue(waybill.getAllString("unloadDateId"));//卸货日期id
            tvInTime2.setValue(waybill.getAllString("unloadEnterTime"));//进场时间
            tvPiTime2.setValue(waybill.getAllString("unloadPound1Time"));//第一磅时间
            tvZhongTime2.setValue(waybill.getAllString("unloadTime"));//皮重/毛重时间
            tvOutTime2.setValue(waybill.getAllString("unloadExitTime"));//出场时间
            rvPuckNumber2.setValue(waybill.getAllString("unloadPound"));//卸货磅单

            String unloadPoundImg = waybill.getAllString("unloadPoundImg");//卸货磅单图片
            String[] str = unloadPoundImg.split(",");
            for (int i = 0; i < str.length; i++) {
                if (!str[i].isEmpty()) {
                    unloadImages.add(str[i]);
                }
            }
            unloadImageAdapter.notifyDataSetChanged();
        }


        // freightPayType 2 hides the gross and tare rows. submitOrder only sends those values for
        // visible rows, so the loaded values are then kept.
        freightPayType = waybill.getInteger("freightPayType");//运费计算方式
        if (freightPayType == 2) { //不显示毛重和皮重
            trvMaoNum.setVisibility(View.GONE);//装货毛重
            trvPiNum.setVisibility(View.GONE);//装货皮重
            trvMaoNum2.setVisibility(View.GONE);//卸货毛重
            trvPiNum2.setVisibility(View.GONE);//卸货皮重
        }

        // The time rows are always hidden here. submitOrder falls back to the current time, or to
        // the current date id, for any of them that holds no text.
        tvLoadData.setVisibility(View.GONE);
        tvInTime.setVisibility(View.GONE);
        tvPiTime.setVisibility(View.GONE);
        tvOutTime.setVisibility(View.GONE);
        tvLoadData2.setVisibility(View.GONE);
        tvInTime2.setVisibility(View.GONE);
        tvPiTime2.setVisibility(View.GONE);
        tvOutTime2.setVisibility(View.GONE);
        // Unloading mode locks the load-side rows, so only the unload values can be edited.
        if (inputType == 2) {
            trvPickNum.setIsInput(false);
            trvMaoNum.setIsInput(false);
            trvPiNum.setIsInput(false);
            rvPuckNumber.setIsInput(false);
        }


        //计重类型：1=原发量, 2=收货量, 3=收发量最小
        weightType = waybill.getInteger("weightType");
        //计重类型：1=原发量, 2=收货量, 3=收发量最小
        switch (waybill.getInteger("weightType")) {
            // This first settleNums is replaced when calculateSettlement runs at the end of this
            // method, which applies the same rule to the loadNums and unloadNums fields read just
            // below.
            case 1:
                settleNums = waybill.getDouble("loadNums");
                break;
            case 2:
                settleNums = waybill.getDouble("unloadNums");
                break;
            case 3:
                settleNums = Math.min(waybill.getDouble("loadNums"), waybill.getDouble("unloadNums"));
                break;
        }
        // The rounding unit comes from the Freight sub-map; every other settlement input comes
        // from the waybill.
        roundingAmount = freight.getDouble("roundingAmount");//零头处理
        infoFee = waybill.getDouble("shippingInfoAmt");//运费信息费
        goodsPrice = waybill.getDouble("goodsPrice");//结算单价


        lossType = waybill.getInteger("lossType"); //亏涨规则类型
        shippingAdvanceAmt = waybill.getDouble("shippingAdvanceAmt");//运费预付款
        loadNums = waybill.getDouble("loadNums");//装货数量
        unloadNums = waybill.getDouble("unloadNums");//卸货数量


        lossNums = waybill.getDouble("lossNums");//亏损阈值
        overflowNums = waybill.getDouble("overflowNums");//盈涨阈值
        lossPrice = waybill.getDouble("lossPrice");//亏耗价
        overflowPrice = waybill.getDouble("overflowPrice");//盈额价
        insuranceUnitAmount = waybill.getDouble("insuranceUnitAmount");//保险费
        shippingOtherDeduct = waybill.getDouble("shippingOtherDeduct");//运费其他扣款
        lngAmount = waybill.getDouble("lngAmount");


        // Rows created with an empty value are filled in by calculateSettlement. The unit price,
        // advance, info fee, fuel, insurance and weighing rule rows keep the text set here and are
        // not recomputed.
        nodes.add(new ShowNodeBean("结算单价", TextUtil.getDouble(goodsPrice)));     //结算单价
        nodes.add(new ShowNodeBean("结算数量", TextUtil.getDouble(settleNums)));     //结算数量

        nodes.add(new ShowNodeBean("预付款", waybill.getAllString("shippingAdvanceAmt")));     //预付款
        nodes.add(new ShowNodeBean("信息费", R.color.color_FB7E2B, "" + infoFee));    //信息费

        AppHelper.addShowNodeList("亏涨数量", "", nodes);       //亏涨数量
        AppHelper.addShowNodeList("认亏值", "", nodes);       //认亏值
        AppHelper.addShowNodeList("亏涨单价", "", nodes);       //亏涨单价

        nodes.add(new ShowNodeBean("亏涨扣款", R.color.color_FB7E2B, ""));     //亏涨扣款
        nodes.add(new ShowNodeBean("油气费", R.color.blue_4D86FD, waybill.getDoubleDecimalString("lngAmount")));  //油气费
        nodes.add(new ShowNodeBean("保险费用", R.color.blue_4D86FD, waybill.getDoubleDecimalString("insuranceUnitAmount")));     //保险费用


        //计重类型：1=原发量, 2=收货量, 3=收发量最小
        switch (waybill.getInteger("weightType")) {
            case 1:
                AppHelper.addShowNodeList("计重规则", "原发净重", nodes);       //计重规则
                break;
            case 2:
                AppHelper.addShowNodeList("计重规则", "收货净重", nodes);       //计重规则
                break;
            case 3:
                AppHelper.addShowNodeList("计重规则", "收发最小值", nodes);       //计重规则
                break;
        }

        nodes.add(new ShowNodeBean("抹零金额", R.color.color_FB7E2B, ""));     //抹零金额

        AppHelper.addShowNodeList("运费收入", "", nodes);       //运费收入
        AppHelper.addShowNodeList("支付金额", "", nodes);       //支付金额

        // calculateSettlement refreshes the adapter again after it has written its values into the
        // rows.
        nodeAdapter.notifyDataSetChanged();
        calculateSettlement();

    }

    /**
     * Adapter over nodes, created in initData; updateNodeValue notifies it only on the final
     * update of a calculation.
     */
    public ShowNodeAdapter nodeAdapter;


    /**
     * All four dialogs are created in initData, and onClick picks which one to show based on the
     * mode.
     */
    public CommentImageDialog formulaDialog;
    public CommentDialog rejectDialog;
    public CommentDialog confirmDialog;
    public InputMessageDialog refuseDialog;


    /**
     * Reads the launch extras and builds the adapters and dialogs that initView, initOther and
     * onClick depend on.
     */
    @Override
    public void initData() {


        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        orderData = Convert.fromJson(getIntent().getStringExtra("orderbeanmap"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        // inputType must be set before the dialogs below are built, because confirmDialog's text
        // is chosen from it at that point.
        inputType = getIntent().getIntExtra("inputType", 0);


        imagePicker = new FileUtils(this);

        // Both image grids use three columns and are bound to the shared lists, so later list
        // edits appear after a notify call.
        GridLayoutManager layoutManager = new GridLayoutManager(SignInActivity.this, 3);
        rlvImage.setLayoutManager(layoutManager);
        loadImageAdapter = new ImageGridAdapter(this, loadImages, true,5);
        rlvImage.setAdapter(loadImageAdapter);

        GridLayoutManager layoutManager2 = new GridLayoutManager(SignInActivity.this, 3);
        rlvImage2.setLayoutManager(layoutManager2);
        unloadImageAdapter = new ImageGridAdapter(this, unloadImages, true,5);
        rlvImage2.setAdapter(unloadImageAdapter);


        // A four-column grid, held through its LinearLayoutManager supertype, lays out the
        // settlement rows.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        nodeAdapter = new ShowNodeAdapter(SignInActivity.this, nodes);
        mRecyclerView.setAdapter(nodeAdapter);

        // Refusing passes status -5 and the typed reason to submitOrder, which applies them only
        // in mode 3. There an empty reason stops the submission.
        refuseDialog = new InputMessageDialog(this);
        refuseDialog.message = "请输入拒签原因";
        refuseDialog.title = "拒签";
        refuseDialog.sureText = "确定";
        refuseDialog.listener = new InputMessageDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, String inputStr, boolean confirm) {
                if (confirm) {    //status: -5=拒 40=签
                    submitOrder(SignInActivity.this, -5, inputStr);
                }
            }
        };

        confirmDialog = new CommentDialog(this);
        // Any mode other than 3 gets the review wording; every mode submits on confirm.
        confirmDialog.message = inputType == 3 ? "您确认要签收运单吗？" : "您确认要审核运单吗？";
        confirmDialog.title = inputType == 3 ? "签收" : "审核";
        // Confirm submits status 40 in modes 1 to 3 and approves through submitCheck in mode 4;
        // any other mode does nothing.
        confirmDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                if (confirm) {
                    switch (inputType) {
                        case 1:
                        case 2:
                        case 3:
                            //status: -5=拒 40=签
                            submitOrder(SignInActivity.this, 40, null);
                            break;
                        case 4:
                            submitCheck(SignInActivity.this, true);
                            break;
                    }

                }
            }
        };


        // Rejecting in review mode posts the review data with billStatus 30 through submitCheck.
        rejectDialog = new CommentDialog(this);
        rejectDialog.message = "您确认要驳回运单吗？";
        rejectDialog.title = "驳回";
        rejectDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                if (confirm) {
                    submitCheck(SignInActivity.this, false);
                }
            }
        };

        // The dialog only displays the formula text; the actual figures come from
        // calculateSettlement.
        formulaDialog = new CommentImageDialog(this);
        formulaDialog.title = "支付金额计算公式";  //(结算单价*结算数量)-预付款-信息费-亏涨扣款-油气费-保险费-抹零金额-其他扣款
        formulaDialog.message = "(结算单价*结算数量)-预付款-信息费-亏涨扣款-油气费-保险费-抹零金额-其他扣款";


    }

    /**
     * Confirm always opens confirmDialog. Refuse opens the reject dialog in review mode and the
     * refusal-reason dialog in every other mode.
     */
    @OnClick({R.id.tv_sure, R.id.tv_refuse, R.id.iv_question_view, R.id.iv_scan_qr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure: //确认
                confirmDialog.show();
                break;
            case R.id.tv_refuse: //拒签或驳回
                if (inputType == 4) {
                    rejectDialog.show();
                } else {
                    refuseDialog.show();
                }
                break;
            case R.id.iv_question_view://计算公式
                formulaDialog.show();
                break;
            case R.id.iv_scan_qr://扫码
                // From Android 6.0 the storage, camera and location permissions are requested at
                // run time. The QR-only scan starts only if requestPermission reports success;
                // otherwise the user is pointed to the settings. Older versions start the scanner
                // directly. The result returns to onActivityResult under Constant.SCAN_QR.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ArrayList<String> permissionsList = new ArrayList<>();
                    permissionsList.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
                    permissionsList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
                    permissionsList.add(PermissionsUtils.CAMERA);
                    permissionsList.add(PermissionsUtils.ACCESS_FINE_LOCATION);
                    boolean b = PermissionsUtils.requestPermission(this, permissionsList);
                    if (b) {
                        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
                        ScanUtil.startScan(this, Constant.SCAN_QR, options);
                    } else {
                        showToast("请到设置，权限管理，进行相机，定位的授权");
                    }
                } else {
                    HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create();
                    ScanUtil.startScan(this, Constant.SCAN_QR, options);
                }
                break;

        }

    }

    /**
     * Wires the edit listeners that keep the settlement fields in step with the rows, and the grid
     * callbacks that start a photo pick or remove an image.
     */
    @Override
    public void initOther() {

        trvPickNum.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable editable, boolean isEnd, boolean isFocused) {
                // Text that cannot be parsed, such as an empty row or "12a", counts as 0. The
                // settlement is recomputed only when isEnd reports that typing has finished.
                try {
                    loadNums = Double.valueOf(editable.toString());
                } catch (Exception e) {
                    loadNums = 0D;
                }
                if (isEnd) {   //结束输入时 才进行重新计算
                    refreshSettlement(SignInActivity.this);
                }
            }
        });

        trvPickNum2.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable editable, boolean isEnd, boolean isFocused) {
                try {
                    unloadNums = Double.valueOf(editable.toString());
                } catch (Exception e) {
                    unloadNums = 0D;
                }
                if (isEnd) {   //结束输入时 才进行重新计算
                    refreshSettlement(SignInActivity.this);
                }
            }
        });

        trvMaoNum.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable editable, boolean isEnd, boolean isFocused) {
                // Gross and tare are taken only after the row loses focus, and the pair is then
                // passed with the load quantity row to AppHelper.setDiffValue. loadGross and
                // loadTare hold only what these listeners have parsed, so the other value of the
                // pair is the last one parsed, or 0 if none has been.
                if (isFocused)  //焦点在当前控件上 不进行处理
                    return;
                try {
                    loadGross = Double.valueOf(editable.toString());
                } catch (Exception e) {
                    loadGross = 0D;
                }
                AppHelper.setDiffValue(loadGross, loadTare, trvPickNum);
            }
        });
        trvPiNum.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable editable, boolean isEnd, boolean isFocused) {
                if (isFocused)  //焦点在当前控件上 不进行处理
                    return;
                try {
                    loadTare = Double.valueOf(editable.toString());
                } catch (Exception e) {
                    loadTare = 0D;
                }
                AppHelper.setDiffValue(loadGross, loadTare, trvPickNum);
            }
        });


        trvMaoNum2.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable editable, boolean isEnd, boolean isFocused) {
                // Works like the load pair, but targets the unload quantity row and the unload
                // gross and tare fields.
                if (isFocused)  //焦点在当前控件上 不进行处理
                    return;
                try {
                    unloadGross = Double.valueOf(editable.toString());
                } catch (Exception e) {
                    unloadGross = 0D;
                }
                AppHelper.setDiffValue(unloadGross, unloadTare, trvPickNum2);
            }
        });
        trvPiNum2.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable editable, boolean isEnd, boolean isFocused) {
                if (isFocused)  //焦点在当前控件上 不进行处理
                    return;
                try {
                    unloadTare = Double.valueOf(editable.toString());
                } catch (Exception e) {
                    unloadTare = 0D;
                }
                AppHelper.setDiffValue(unloadGross, unloadTare, trvPickNum2);
            }
        });
        tvCutAmount.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable editable, boolean isEnd, boolean isFocused) {
                // The other deduction feeds calculateSettlement. In mode 3, submitOrder reads it
                // again from the row itself.
                try {   //其他扣款
                    shippingOtherDeduct = Double.valueOf(editable.toString());
                } catch (Exception e) {
                    shippingOtherDeduct = 0D;
                }
                if (isEnd) {   //结束输入时 才进行重新计算
                    refreshSettlement(SignInActivity.this);
                }
            }
        });


        loadImageAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                // The flag records which grid asked for the photo, and uploadImage reads it only
                // when the reply arrives. If a second pick starts before an upload returns, that
                // upload's URL goes to the grid of the newer pick.
                isPickingLoad = true;
                imagePicker.showPicker(null);
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes the image by its adapter position from the shared list, then tells the
                // grid that exactly one item went away.
                loadImages.remove(position);
                loadImageAdapter.notifyItemRemoved(position);
            }
        });
        unloadImageAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                isPickingLoad = false;
                imagePicker.showPicker(null);
            }

            @Override
            public void onDeleteClick(int position) {
                unloadImages.remove(position);
                unloadImageAdapter.notifyItemRemoved(position);
            }
        });
    }

    /**
     * Created in initData; the add callbacks open its picker, and onActivityResult reads its
     * camera path and URI helper.
     */
    public FileUtils imagePicker;
    /**
     * Mode from the launch extra: 1 load, 2 unload, 3 sign, 4 review; any other value gets no
     * mode-specific setup.
     */
    public int inputType;
    /**
     * Replaced from the waybill in initView; the value 2 hides the gross and tare rows.
     */
    public int freightPayType = 1;//运费计算方式


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constant.PHOTO_CAMERA:  //拍照
                    File file = new File(FileUtils.cameraImagePath);
                    uploadImage(Uri.fromFile(file).getPath());
                    break;
                case Constant.PHOTO_ALBUM:   //相册
                    String path = FileUtils.getPathFromUri(this, data.getData());
                    uploadImage(path);
                    break;
            }
        }

        // 扫码结果写入箱货号
        String str = app.util.ActivityResultHelper.getScanResult(this, requestCode, resultCode, data);
        // This check runs for every result, not only RESULT_OK ones; a non-empty scan result
        // replaces the box number.
        if (!str.isEmpty()) {
            trvBoxNumber.setValue(str);
        }
    }


    /**
     * True when the load grid's add button started the current pick, false when the unload grid's
     * did.
     */
    public boolean isPickingLoad;

    /**
     * Compresses the image at path, posts it as a file upload, and appends the returned url to the
     * grid chosen by isPickingLoad. A null data map or a code other than 1 shows a retry toast and
     * adds nothing.
     */
    public void uploadImage(String path) {
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(path,200));
        params.put("type", 100);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = (PostRequest<QueryMsg<SelfHashMap<String, Object>>>)
                new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://api.freight.example/v1/file/upload")
                        .params(params);
        request.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> reseponse, String error_msg) {
                SelfHashMap<String, Object> data = reseponse.body().getData();
                if (data == null || reseponse.body().getCode() != 1) {
                    ToastUtils.showToast(SignInActivity.this, "图片上传失败，请重试");
                    return;
                }
                if (isPickingLoad) {
                    loadImages.add(data.getAllString("url"));
                    loadImageAdapter.notifyDataSetChanged();
                } else {
                    unloadImages.add(data.getAllString("url"));
                    unloadImageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    //装货毛重
    public double loadGross;
    //装货皮重
    public double loadTare;
    //卸货毛重
    public double unloadGross;
    //卸货皮重
    public double unloadTare;

    /**
     * Static entry used by the edit listeners; it runs calculateSettlement on the given activity.
     */
    public static void refreshSettlement(SignInActivity activity) {
        activity.calculateSettlement();
    }

    /**
     * Recomputes the settlement from the public fields only, so a field must be updated before
     * this runs for an edit to appear. Order: settleNums from weightType, then a loss or overflow
     * deduction from the load/unload difference, then settlement amount, freight income, pay
     * amount and rounding. Finally it writes the results into the rows by title and refreshes the
     * grid once.
     */
    public final void calculateSettlement() {


        switch (weightType) {
            case 1:
                settleNums = loadNums;
                break;
            case 2:
                settleNums = unloadNums;
                break;
            case 3:
                settleNums = Math.min(loadNums, unloadNums);
                break;
        }

        // A zero or negative difference counts as a loss and uses the loss settings; a positive
        // one counts as overflow. With equal quantities the excess is just minus the threshold, so
        // no deduction results unless the threshold is negative.
        double diffNums = unloadNums - loadNums;

        lossDeduction = 0;  //亏涨扣款
        overflowDeduction = 0;  //亏涨扣款

        if (diffNums <= 0) {
            if (lossPrice > 0) {

                double lossadd = 0D;
                switch (lossType) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        // Example with lossType 2: load 30, unload 29.5 and threshold 0.2 give an
                        // excess of 30 - 29.5 - 0.2 = 0.3, so at lossPrice 100 the deduction is
                        // 30.
                        lossadd = loadNums - unloadNums - lossNums;
                        break;
                    case 3:   // 阈值按结算数量的百分比
                        // Example with lossType 3: lossNums 1 and settleNums 29.5 allow 29.5 * 1 /
                        // 100 = 0.295, leaving an excess of 0.5 - 0.295 = 0.205, which is a
                        // deduction of 20.5 at lossPrice 100.
                        lossadd = loadNums - unloadNums - settleNums * lossNums / 100D;
                        break;
                }
                if (lossadd > 0) {
                    lossDeduction = lossadd * lossPrice; //亏涨扣款=IF(亏涨数量>0,亏涨数量*亏涨单价,0)
                } else {
                    lossDeduction = 0D;//亏涨扣款
                }

            } else {
                lossDeduction = 0D;  //亏涨扣款
            }
        } else {
            // Overflow mirrors the loss rules using overflowNums and overflowPrice. A zero or
            // negative overflow price means no deduction.
            if (overflowPrice > 0) {
                double add = 0;
                switch (lossType) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        add = unloadNums - loadNums - overflowNums;
                        break;
                    case 3:   // 阈值按结算数量的百分比
                        add = unloadNums - loadNums - settleNums * overflowNums / 100D;
                        break;
                }

                if (add > 0) {
                    overflowDeduction = add * overflowPrice; //亏涨扣款=IF(亏涨数量>0,亏涨数量*亏涨单价,0)
                } else {
                    overflowDeduction = 0D;  //亏涨扣款
                }

            } else {
                overflowDeduction = 0D;  //亏涨扣款
            }
        }
        // Example: goodsPrice 50 and settleNums 29.5 give 1475, unless isTonUnit is set, in which
        // case the amount is just 50.
        if (isTonUnit) {
            settleAmount = goodsPrice;
        } else {
            settleAmount = goodsPrice * settleNums;
        }
        // 运费收入=结算金额-亏涨扣款-信息费-保险费用-其他扣款

        freightIncome = settleAmount - lossDeduction - overflowDeduction - infoFee - insuranceUnitAmount;
        // Continuing the example with a deduction of 30, info fee 20 and insurance 5, income is
        // 1475 - 30 - 20 - 5 = 1420, and an other deduction of 10 brings it to 1410. A negative
        // other deduction is skipped.
        if (shippingOtherDeduct > 0) {
            freightIncome = freightIncome - shippingOtherDeduct;//其他扣款
        }
        // Pay starts from income. With an advance of 500 and fuel of 200, the example reaches 1410
        // - 500 - 200 = 710 before rounding.
        payAmount = freightIncome;


        //支付金额=运费收入-预付款-油气费-抹零金额
        if (shippingAdvanceAmt != 0d) {  //预付款
            payAmount = payAmount - shippingAdvanceAmt;
        }

        if (lngAmount != 0) {  //油气费
            payAmount = payAmount - lngAmount;
        }


        // The rounding remainder is computed only for a positive rounding unit. A positive result
        // is cut from the pay amount and shown in its own row; otherwise that row shows 0.
        double add = 0;
        if (roundingAmount > 0) {   //抹零
            add = MathUtil.mod(payAmount, roundingAmount);
        }
        if (add > 0) {  // 抹零
            payAmount = payAmount - add;
        }


        // Titles must match those added in initView exactly. Only the last update passes true, so
        // the grid is refreshed once.
        updateNodeValue("结算数量", TextUtil.getDouble(settleNums), false);

        if (diffNums <= 0) {
            updateNodeValue("亏涨数量", TextUtil.getDouble(diffNums), false);
            // The difference is shown with its sign, so a loss appears negative. The threshold
            // gets a % suffix when lossType 3 makes it a percentage.
            updateNodeValue("认亏值", TextUtil.getDouble(lossNums) + (lossType == 3 ? "%" : ""), false);
            updateNodeValue("亏涨单价", TextUtil.getDouble(lossPrice), false);
            updateNodeValue("亏涨扣款", TextUtil.getDouble(lossDeduction), false);
        } else {
            updateNodeValue("亏涨数量", TextUtil.getDouble(diffNums), false);
            updateNodeValue("认亏值", TextUtil.getDouble(overflowNums) + (lossType == 3 ? "%" : ""), false);
            updateNodeValue("亏涨单价", TextUtil.getDouble(overflowPrice), false);
            updateNodeValue("亏涨扣款", TextUtil.getDouble(overflowDeduction), false);
        }

        updateNodeValue("抹零金额", TextUtil.getDouble(add), false);
        updateNodeValue("运费收入", TextUtil.getDouble(freightIncome), false);
        updateNodeValue("支付金额", TextUtil.getDouble(payAmount), true);

    }

    /**
     * Sets the value on every row whose title equals the given one, so duplicate titles all change
     * and an unknown title changes nothing. The adapter is notified only when isModifyEnd is true.
     */
    public final void updateNodeValue(String title, String value, boolean isModifyEnd) {
        if (nodes == null)
            return;
        for (ShowNodeBean nodeBean : nodes) {
            if (nodeBean.getTitle().equals(title)) {
                nodeBean.setValue(value);
            }
        }
        if (isModifyEnd) {
            nodeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Checks the current mode's inputs, writes them into the "waybill" sub-map of waybillData, and
     * posts the whole map to the upsert endpoint. Each failed check returns without a request:
     * some show a toast, and the ViewUtil.isNull checks leave any message to that helper. Only
     * modes 1 to 3 get a form id here; review mode goes through submitCheck.
     */
    public static void submitOrder(SignInActivity activity, int status, String remark) {
        if (activity.waybillData == null) {
            activity.showToast("请重新加载页面");
            return;
        }
        // A visible box number row must hold text before anything is written.
        if (activity.rlBoxNumber.getVisibility() == View.VISIBLE
                && ViewUtil.isNull(activity.trvBoxNumber)) {
            return;
        }
        // Values are written into this map in place, so they become part of waybillData and of the
        // JSON built below. If a later check returns early, the values already written stay in
        // memory, and a retry overwrites the same keys.
        SelfHashMap<String, Object> waybill = activity.waybillData.getMap("waybill");
        HttpParams params = new HttpParams();
        if (activity.inputType == 1) {
            params.put("formId", 1020851);
        }
        if (activity.inputType == 2) {
            params.put("formId", 1020951);
        }
        if (activity.inputType == 3) {
            params.put("formId", 1020751);
        }

        if (activity.rlBoxNumber.getVisibility() == View.VISIBLE) {
            waybill.put("containerCode", ViewUtil.getViewString(activity.trvBoxNumber));//箱货号
        }

        // Modes 1 and 3 require a load quantity and at least one load image.
        if (activity.inputType == 1 || activity.inputType == 3) {
            if (ViewUtil.isNull(activity.trvPickNum)) {
                return;
            }
            if (activity.loadImages.size() == 0) {
                activity.showToast("请添加提货单");
                return;
            }


            waybill.put("loadNums", ViewUtil.getViewString(activity.trvPickNum));//装货数量
            // Gross and tare are sent only from visible rows, so with freightPayType 2 the loaded
            // values stay in the map.
            if (activity.trvMaoNum.getVisibility() == View.VISIBLE)
                waybill.put("loadGross", ViewUtil.getViewString(activity.trvMaoNum));//装货毛重
            if (activity.trvPiNum.getVisibility() == View.VISIBLE)
                waybill.put("loadTare", ViewUtil.getViewString(activity.trvPiNum));//装货皮重
            // Hidden time rows that hold no text fall back to the current date id or the current
            // time.
            waybill.put("loadDateId", ViewUtil.getViewString(activity.tvLoadData).isEmpty() ? TimeUtil.getDateID() : ViewUtil.getViewString(activity.tvLoadData));//装货日期id
            waybill.put("loadEnterTime", ViewUtil.getViewString(activity.tvInTime).isEmpty() ? TimeUtil.getNowStr() : ViewUtil.getViewString(activity.tvInTime));//进场时间
            waybill.put("loadPound1Time", ViewUtil.getViewString(activity.tvPiTime).isEmpty() ? TimeUtil.getNowStr() : ViewUtil.getViewString(activity.tvPiTime));//第一磅时间
            waybill.put("loadTime", ViewUtil.getViewString(activity.tvZhongTime).isEmpty() ? TimeUtil.getNowStr() : ViewUtil.getViewString(activity.tvZhongTime));//皮重/毛重时间
            waybill.put("loadExitTime", ViewUtil.getViewString(activity.tvOutTime).isEmpty() ? TimeUtil.getNowStr() : ViewUtil.getViewString(activity.tvOutTime));//出场时间
            waybill.put("loadPound", ViewUtil.getViewString(activity.rvPuckNumber));
            String imgStr = "";
            // The URLs are joined, and the final character of the joined string is cut off before
            // it is stored.
            for (String img : activity.loadImages) {
                imgStr = AppHelper.joinThreeStrings(imgStr, img, ",");
            }
            if (imgStr != null && !imgStr.isEmpty()) {
                String substring = imgStr.substring(0, imgStr.length() - 1);
                waybill.put("loadPoundImg", substring);
            }

            // orderDetail is assigned by the same callback as waybillData, whose null check opened
            // this method.
            waybill.put("billStatus", activity.orderDetail.getInteger("billStatus"));
            AppHelper.putUserId(Constant.mPreManager, waybill, "loadUserId");
            waybill.put("loadUser", Constant.mPreManager.getAliasName());
        }

        if (activity.inputType == 2 || activity.inputType == 3) {

            // The unload quantity and images are required only when the box number row is hidden,
            // which means for non-container orders.
            if (activity.rlBoxNumber.getVisibility() == View.GONE) { //箱货号
                if (ViewUtil.isNull(activity.trvPickNum2)) {
                    return;
                }
                if (activity.unloadImages.size() == 0) {
                    activity.showToast("请添加卸货单");
                    return;
                }
            }


            waybill.put("unloadNums", ViewUtil.getViewString(activity.trvPickNum2));//卸货数量
            if (activity.trvMaoNum2.getVisibility() == View.VISIBLE)
                waybill.put("unloadGross", ViewUtil.getViewString(activity.trvMaoNum2));//卸货毛重
            if (activity.trvPiNum2.getVisibility() == View.VISIBLE)
                waybill.put("unloadTare", ViewUtil.getViewString(activity.trvPiNum2));//卸货皮重
            waybill.put("unloadDateId", ViewUtil.getViewString(activity.tvLoadData2).isEmpty() ? TimeUtil.getDateID() : ViewUtil.getViewString(activity.tvLoadData2));//卸货日期id
            waybill.put("unloadEnterTime", ViewUtil.getViewString(activity.tvInTime2).isEmpty() ? TimeUtil.getNowStr() : ViewUtil.getViewString(activity.tvInTime2));//进场时间
            waybill.put("unloadPound1Time", ViewUtil.getViewString(activity.tvPiTime2).isEmpty() ? TimeUtil.getNowStr() : ViewUtil.getViewString(activity.tvPiTime2));//第一磅时间
            waybill.put("unloadTime", ViewUtil.getViewString(activity.tvZhongTime2).isEmpty() ? TimeUtil.getNowStr() : ViewUtil.getViewString(activity.tvZhongTime2));//皮重/毛重时间
            waybill.put("unloadExitTime", ViewUtil.getViewString(activity.tvOutTime2).isEmpty() ? TimeUtil.getNowStr() : ViewUtil.getViewString(activity.tvOutTime2));//出场时间
            waybill.put("unloadPound", ViewUtil.getViewString(activity.rvPuckNumber2));
            String imgStr = "";
            for (String img : activity.unloadImages) {
                imgStr = AppHelper.joinThreeStrings(imgStr, img, ",");
            }
            if (imgStr != null && !imgStr.isEmpty()) {
                String substring = imgStr.substring(0, imgStr.length() - 1);
                waybill.put("unloadPoundImg", substring);
            }
            waybill.put("billStatus", activity.orderDetail.getInteger("billStatus"));
            AppHelper.putUserId(Constant.mPreManager, waybill, "unloadUserId");
            waybill.put("unloadUser", Constant.mPreManager.getAliasName());
        }


        // Only signing sets the sign fields and uses the status argument, which overrides the
        // billStatus copied above. Status -5 must carry a non-empty reason.
        if (activity.inputType == 3) {
            AppHelper.putEditDouble(activity.tvCutAmount, waybill, "shippingOtherDeduct");//其他扣款
            waybill.put("waybillDesc", ViewUtil.getViewString(activity.tvDescTable));//运单描述
            waybill.put("signTime", TimeUtil.getNowStr());
            AppHelper.putUserId(Constant.mPreManager, waybill, "signUserId");
            waybill.put("signUser", Constant.mPreManager.getAliasName());

            waybill.put("billStatus", status);
            if (status == -5) {
                if (remark == null || remark.isEmpty()) {
                    activity.showToast("请输入拒签原因");
                    return;
                }
                waybill.put("signDesc", remark);
            }
        }


        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = (PostRequest<QueryMsg<SelfHashMap<String, Object>>>)
                AppHelper.putStringAndBuild(params, "json", Convert.toJson(activity.waybillData), new boolean[0],
                        "https://api.freight.example/v1/app/model/doUpsert")
                        .params(params);
        // Modes 1 and 2 get PickUpCallback, and mode 3 gets SignInEventCallback.
        request.execute(activity.inputType < 3 ? new PickUpCallback(activity, activity, true) : new SignInEventCallback(activity, activity, true));

    }

    /**
     * Sets billStatus to 40 on approval or 30 on rejection in the waybill sub-map of signData,
     * adds the review note and the current time, and posts signData with the same form id that
     * loaded it in review mode.
     */
    public static void submitCheck(SignInActivity activity, boolean isSure) {
        HashMap<String, Object> waybill = activity.signData.getMap("waybill");
        if (isSure) {
            waybill.put("billStatus", 40);
        } else {
            waybill.put("billStatus", 30);
        }
        waybill.put("platformSignDesc", ViewUtil.getViewString(activity.tcvCheckDesc));
        waybill.put("preSignTime", TimeUtil.getNowStr());
        HttpParams params = new HttpParams();
        params.put("formId", 1021931);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = (PostRequest<QueryMsg<SelfHashMap<String, Object>>>)
                AppHelper.putStringAndBuild(params, "json", Convert.toJson(activity.signData), new boolean[0],
                        "https://api.freight.example/v1/app/model/doUpsert")
                        .params(params);
        request.execute(new SignInCallback(activity, activity, true));
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }


}

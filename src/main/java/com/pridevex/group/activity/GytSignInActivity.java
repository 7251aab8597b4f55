/*
 * Displays one waybill, lets the user sign or refuse it, and sends the change to the server.
 * start() passes the waybill map as JSON together with a mode number. initData parses the map and
 * builds the image grids, the settlement table and both dialogs. initView then fills the read-only
 * load and unload sections, loads the money fields from the waybill, builds the table rows, runs
 * calculate, and sends the detail and group-status requests. Edits and image picks update shared
 * fields that calculate and submitBill read. submitBill also needs waybillMap and detailMap to be
 * filled before it runs, and posts the result to the upsert endpoint.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import app.adapter.ImageGridAdapter;
import app.adapter.ShowNodeAdapter;
import app.callback.GytSignInInfoCallback;
import app.callback.GytSignInLoadGroupCallback;
import app.base.BaseActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PermissionsUtils;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.common.view.tableview.TitleTimeView;
import dialog.CommentImageDialog;
import dialog.InputMessageDialog;
import com.pridevex.group.newbean.ShowNodeBean;
import com.pridevex.group.utils.FileUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

import app.util.ActivityResultHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.pridevex.group.common.util.ViewUtil.getViewString;
import static com.pridevex.group.common.util.ViewUtil.isNull;

/**
 * <pre>
 * 签收单据
 * </pre>
 */

public class GytSignInActivity extends BaseActivity {

    /**
     * The map arrives as a JSON string that is already serialised, and the mode travels as an int.
     * initData reads both extras back under the keys "orderbeanmap" and "inputType", so these keys
     * must match in both places.
     */
    public static void start(Activity activity, String orderbeanmap, int inputType) {
        Intent starter = new Intent(activity, GytSignInActivity.class);
        starter.putExtra("orderbeanmap", orderbeanmap);
        starter.putExtra("inputType", inputType);
        activity.startActivity(starter);
    }

    /**
     * Built in initData and opened by the refuse button. When confirmed, it calls submitBill with
     * status -5 and the typed reason.
     */
    public InputMessageDialog refuseDialog;
    /**
     * Shows the payment formula text set in initData. The question icon opens it.
     */
    public CommentImageDialog formulaDialog;

    /**
     * Grid of load-side images backed by loadImages. rlvImage2 does the same for the unload side
     * with unloadImages.
     */
    @BindView(R.id.rv_image)
    public RecyclerView rlvImage;
    @BindView(R.id.rv_image2)
    public RecyclerView rlvImage2;
    /**
     * initView sets the visibility of these three sections from the mode. It then tests that
     * visibility to decide whether to fill the load and unload fields.
     */
    @BindView(R.id.in_load_layout)
    public View inloadLayout;
    @BindView(R.id.in_unload_layout)
    public View inUnLoadLayout;
    @BindView(R.id.in_check_layout)
    public View inCheckLayout;
    @BindView(R.id.tvOrderType)
    public TextView tvOrderType;
    /**
     * The visibility of this container-number row is also read by submitBill. When the row is
     * visible, the container code is required and sent, and the unload quantity and image checks
     * are skipped.
     */
    @BindView(R.id.rv_number)
    public RelativeLayout rlBoxNumber;
    @BindView(R.id.rv_number_layout)
    public RelativeLayout rvBoxNumLayout;
    @BindView(R.id.tvMaterialName)
    public MarqueeText tvMaterialName;
    @BindView(R.id.tvReplacePlanNum)
    public TextView tvPlanNum;
    @BindView(R.id.tvPathName)
    public TextView tvPathName;

    @BindView(R.id.tvOrderNum)
    public TextView tvOrderNum;
    @BindView(R.id.tvCarCode)
    public TextView tvCarCode;
    @BindView(R.id.tvFirstCarCode)
    public TextView tvFirstCarCode;
    @BindView(R.id.tvStartCity)
    public BoldTextView tvStartCity;
    @BindView(R.id.tvStartAddress)
    public TextView tvStartAddress;
    @BindView(R.id.tvEndCity)
    public BoldTextView tvEndCity;
    @BindView(R.id.tvEndAddress)
    public TextView tvEndAddress;
    @BindView(R.id.tvDriverName)
    public MarqueeText tvDriverName;
    @BindView(R.id.tvGroupName)
    public TextView tvGroupName;
    @BindView(R.id.tvGoodsName)
    public TextView tvGoodsName;
    @BindView(R.id.tv_refuse)
    public TextView tvRefuse;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    //装货
    @BindView(R.id.trvInPickNum)
    public TitleRowEditView trvPickNum;
    @BindView(R.id.trvInMaoNum)
    public TitleRowEditView trvMaoNum;
    @BindView(R.id.trvInPiNum)
    public TitleRowEditView trvPiNum;
    @BindView(R.id.rvPuckNumber)
    public TitleRowEditView rvPuckNumber;
    /**
     * initView hides this date field and the other time fields. submitBill still reads them and
     * substitutes the current date or time when one is empty.
     */
    @BindView(R.id.tcvPickImg)
    public TitleTimeView tvLoadData;
    @BindView(R.id.tcvInTime)
    public TitleTimeView tvInTime;
    @BindView(R.id.tcvPiTime)
    public TitleTimeView tvPiTime;
    @BindView(R.id.tcvZhongTime)
    public TitleTimeView tvZhongTime;
    @BindView(R.id.tcvOutTime)
    public TitleTimeView tvOutTime;
    //卸货
    @BindView(R.id.trvOutPickNum)
    public TitleRowEditView trvPickNum2;
    @BindView(R.id.trvOutMaoNum)
    public TitleRowEditView trvMaoNum2;
    @BindView(R.id.trvOutPiNum)
    public TitleRowEditView trvPiNum2;
    @BindView(R.id.rvPuckNumber2)
    public TitleRowEditView rvPuckNumber2;
    @BindView(R.id.tcvPickImg2)
    public TitleTimeView tvLoadData2;
    @BindView(R.id.tcvInTime2)
    public TitleTimeView tvInTime2;
    @BindView(R.id.tcvPiTime2)
    public TitleTimeView tvPiTime2;
    @BindView(R.id.tcvZhongTime2)
    public TitleTimeView tvZhongTime2;
    @BindView(R.id.tcvOutTime2)
    public TitleTimeView tvOutTime2;

    //计算栏
    @BindView(R.id.rv_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.trvKuizhangNum2)
    public TitleRowEditView trvKuizhangNum2;
    @BindView(R.id.ll_carcood_layout)
    public LinearLayout llCarcoodLayout;
    @BindView(R.id.tc_cut_amount)
    public TitleRowEditView tvCutAmount;
    @BindView(R.id.trvDiffNum)
    public TitleRowEditView trvDiffNum2;
    @BindView(R.id.tv_price_plan)
    public BoldTextView tvPricePlan;
    @BindView(R.id.tvInCheckDesc)
    public TitleRowEditView tvDescTable;
    @BindView(R.id.tvPaymentWay)
    public TextView tvPaymentWayTable;
    @BindView(R.id.circle_blue)
    public TextView circleBlue;
    @BindView(R.id.circle_red)
    public TextView circleRed;
    @BindView(R.id.tvBoxNumber)
    public TextView tvBoxNumTable;
    @BindView(R.id.tvCheckDesc)
    public TitleRowEditView tcvCheckDesc;

    //审核
    @BindView(R.id.trvSignPeople)
    public TitleRowEditView trvSignPeople;
    @BindView(R.id.trvSignTime)
    public TitleRowEditView trvSignTime;
    @BindView(R.id.trvSignDesc)
    public TitleRowEditView trvSignDesc;
    //收货箱号
    @BindView(R.id.trvBoxNumber)
    public TitleRowEditView trvBoxNumber;
    @BindView(R.id.rl_address_layout)
    public RelativeLayout rlAddressLayout;
    @BindView(R.id.tv_pick_hint2)
    public TextView tvPickHint2;
    @BindView(R.id.rl_price_layout)
    public RelativeLayout rlPriceLayout;
    @BindView(R.id.rl_group_layout)
    public RelativeLayout rlGroupLayout;
    @BindView(R.id.rv_payment_way_layout)
    public RelativeLayout rvPaymentWayLayout;
    @BindView(R.id.tv_price_hint1)
    public BoldTextView tvPriceHint1;
    @BindView(R.id.tv_contract_hint)
    public BoldTextView tvContractHint;
    @BindView(R.id.tv_order_hint1)
    public BoldTextView tvContractHint2;
    @BindView(R.id.iv_right_hint)
    public ImageView ivRightHint;
    @BindView(R.id.rl_fileLayout)
    public RelativeLayout rlFileLayout;
    @BindView(R.id.rl_fileLayout2)
    public RelativeLayout rlFileLayout2;


    /**
     * Parsed from the intent JSON. It holds the nested maps Waybill, Contract, Logistics,
     * OrderPlan and OrderFreight, which initView reads.
     */
    public SelfHashMap<String, Object> orderBeanMap;
    /**
     * Opens the camera or the album. The chosen picture comes back through onActivityResult and is
     * sent to uploadImage.
     */
    public FileUtils imagePicker; /*图片选择器*/
    /**
     * Set by whichever grid's add button was tapped, before the picker opens. uploadImage's
     * success handler reads it to pick the list that receives the new URL.
     */
    public boolean isLoadImage;//true 装货，false 卸货
    /**
     * submitBill reads the "waybill" sub-map of waybillMap and the billStatus of detailMap. It
     * refuses to submit while waybillMap is null.
     */
    public SelfHashMap<String, Object> waybillMap, detailMap;
    public ImageGridAdapter loadImageAdapter, unloadImageAdapter;
    /**
     * Holds image URLs, filled from the comma-separated loadPoundImg value or from uploads.
     * submitBill joins them back with commas.
     */
    public List<String> loadImages = new ArrayList<>();
    public List<String> unloadImages = new ArrayList<>();
    /**
     * Label/value rows for the settlement table. setNodeValue finds rows by exact title, so the
     * titles built in initView must match the strings used in calculate.
     */
    public List<ShowNodeBean> nodes = new ArrayList<>();
    public ShowNodeAdapter nodeAdapter;
    public double goodsPrice; //结算单价
    public double loadNums;//装货数量
    public double unloadNums; //卸货数量
    /**
     * Allowed shortfall. Only the part of loadNums - unloadNums above this value is charged at
     * lossPrice.
     */
    public double lossNums; //认亏值
    /**
     * Allowed surplus. Only the part of unloadNums - loadNums above this value is charged at
     * overflowPrice.
     */
    public double overflowNums; //盈溢值
    public double lossPrice; //亏涨单价
    public double overflowPrice; //溢涨单价
    public double shippingAdvanceAmt; // 预付款
    /**
     * Read from OrderFreight. When positive, payAmount is cut down by its remainder modulo this
     * value.
     */
    public double roundingAmount; //抹零金额
    public double settleNums; //结算数量
    public double shippingInfoAmt; //信息费
    public double insuranceUnitAmount; //保险费用
    public double shippingOtherAmt; //其他扣款金额
    public double lngAmount; //油气费
    /**
     * 1 settles on the load quantity, 2 on the unload quantity and 3 on the smaller of the two.
     * Any other value leaves settleNums unchanged.
     */
    public int weightType; //计重规则

    //装货信息
    public double loadGross, loadTare;
    //卸货信息
    public double unloadGross, unloadTare;
    //结算金额
    public double settleAmount;
    //最终支付金额
    public double payAmount;
    //亏涨相关扣款
    public double lossDeduct, overflowDeduct;
    //运费收入
    public double freightIncome;
    /**
     * Defaults to 0 when the extra is missing. In that case none of the mode-specific branches in
     * initView or onClick run.
     */
    public int inputType;//1装货，2卸货，3签收，4审核

    /**
     * Returns false. submitBill still posts through EventBus.getDefault(), and posting does not
     * require this activity to be registered.
     */
    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_signin;
    }

    /**
     * initView relies on orderBeanMap, inputType and the adapters created here, so this setup has
     * to come first.
     */
    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        String holderJson = getIntent().getStringExtra("orderbeanmap");
        // A TypeToken keeps the generic SelfHashMap type so that Gson can build nested maps rather
        // than plain objects.
        orderBeanMap = Convert.fromJson(holderJson, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        inputType = getIntent().getIntExtra("inputType", 0);

        imagePicker = new FileUtils(this);
        // The load and unload grids each get their own three-column manager, because a layout
        // manager cannot be shared between two RecyclerViews.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rlvImage.setLayoutManager(manager);
        loadImageAdapter = new ImageGridAdapter(this, loadImages, true, 5);
        rlvImage.setAdapter(loadImageAdapter);
        unloadImageAdapter = new ImageGridAdapter(this, unloadImages, true, 5);
        GridLayoutManager manager1 = new GridLayoutManager(this, 3);
        rlvImage2.setLayoutManager(manager1);
        rlvImage2.setAdapter(unloadImageAdapter);

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        nodeAdapter = new ShowNodeAdapter(this, nodes);
        mRecyclerView.setAdapter(nodeAdapter);

        InputMessageDialog inputMessageDialog = new InputMessageDialog(this);
        inputMessageDialog.message = "请输入拒签原因";
        inputMessageDialog.title = "拒签";
        inputMessageDialog.sureText = "确定";
        // Only a confirmed dialog submits; cancelling does nothing. An empty reason is rejected
        // later in submitBill.
        inputMessageDialog.listener = new InputMessageDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, String message, boolean confirm) {
                if (confirm) {
                    submitBill(-5, message);
                }
            }
        };
        refuseDialog = inputMessageDialog;
        CommentImageDialog commentImageDialog = new CommentImageDialog(this);
        commentImageDialog.title = "支付金额计算公式";
        commentImageDialog.message = "(结算单价*结算数量)-预付款-信息费-亏涨扣款-油气费-保险费-抹零金额-其他扣款";
        formulaDialog = commentImageDialog;
    }

    @Override
    public void initView() {
        // Mode 3 requests the waybill details with the license value and shows both sections. Mode
        // 4 also shows the review section but sends no detail request here.
        if (inputType == 3) {
            toolbar.setTitle("签收");
            String datalicense = orderBeanMap.getAllString("license");
            HttpParams params = new HttpParams();
            params.put("formId", 3051352);
            params.put("dataLicense", datalicense);
            PostRequest<QueryMsg<SelfHashMap<String, Object>>> postRequest =
                    new PostRequest<>("https://api.freight.example/v1/app/model/doSearchDetails");
            postRequest.params(params).execute(new GytSignInInfoCallback(this, this, true));
            inloadLayout.setVisibility(View.VISIBLE);
            inUnLoadLayout.setVisibility(View.VISIBLE);
            inCheckLayout.setVisibility(View.GONE);
            tvSure.setText("签收");
        } else if (inputType == 4) {
            toolbar.setTitle("审核");
            String datalicense = orderBeanMap.getAllString("license");

            inloadLayout.setVisibility(View.VISIBLE);
            inUnLoadLayout.setVisibility(View.VISIBLE);
            inCheckLayout.setVisibility(View.VISIBLE);
            tvSure.setText("确认");

        }
        // All eight weight fields are locked for every mode, so the values shown come from the
        // waybill.
        trvPickNum.setIsInput(false);
        trvMaoNum.setIsInput(false);
        trvPiNum.setIsInput(false);
        rvPuckNumber.setIsInput(false);
        trvPickNum2.setIsInput(false);
        trvMaoNum2.setIsInput(false);
        trvPiNum2.setIsInput(false);
        rvPuckNumber2.setIsInput(false);

        // Add buttons start hidden. Below, each side turns its button back on only when it has no
        // images.
        loadImageAdapter.showAddButton = false;
        loadImageAdapter.notifyDataSetChanged();
        unloadImageAdapter.showAddButton = false;
        unloadImageAdapter.notifyDataSetChanged();

        SelfHashMap<String, Object> selfHashMap = orderBeanMap;
        if (selfHashMap != null) {
            //运单主体
            SelfHashMap<String, Object> waybillDetail = selfHashMap.getMap("Waybill");
            //合同详情
            SelfHashMap<String, Object> contract = selfHashMap.getMap("Contract");
            //线路详情
            SelfHashMap<String, Object> logisticsDetail = selfHashMap.getMap("Logistics");
            //计划单详情
            SelfHashMap<String, Object> orderPlan = selfHashMap.getMap("OrderPlan");
            //配置参数详情
            SelfHashMap<String, Object> orderFreight = selfHashMap.getMap("OrderFreight");

            String tonnageStr = waybillDetail.getAllString("goodsUnit");
            int orderStatus = waybillDetail.getInteger("billStatus");
            tvOrderNum.setText("运单编号：" + waybillDetail.getAllString("billCode"));
            tvPlanNum.setText("计划编号：" + orderPlan.getAllString("orderCode"));
            // The first character is shown in its own view and the rest beside it. For example,
            // "A12345" becomes "A" and "12345". An empty code is skipped so that substring cannot
            // throw.
            String truckCode = waybillDetail.getAllString("truckCode");
            if (!truckCode.isEmpty()) {
                this.tvFirstCarCode.setText(truckCode.substring(0, 1));
                tvCarCode.setText(truckCode.substring(1));
            }
            tvStartCity.setText(contract.getAllString("saleName"));
            tvStartAddress.setText(waybillDetail.getAllString("loadingAddress"));
            tvEndCity.setText(contract.getAllString("purchaseName"));
            tvEndAddress.setText(waybillDetail.getAllString("unloadAddress"));

            tvPathName.setText("线路：" + waybillDetail.getAllString("routeName"));
            tvMaterialName.setVisibility(View.GONE);
            tvDriverName.setText("驾驶员： | " + waybillDetail.getAllString("driverName") + "  "
                    + waybillDetail.getAllString("driverTel"));
            rlPriceLayout.setVisibility(View.GONE);
            rlGroupLayout.setVisibility(View.GONE);
            tvGoodsName.setText(waybillDetail.getAllString("goodsName"));

            tvCutAmount.setValue(waybillDetail.getAllString("shippingOtherAmt"));
            tvDescTable.setValue(waybillDetail.getAllString("waybillDesc"));
            rvBoxNumLayout.setVisibility(View.GONE);
            // paymentWay 1 shows the driver label, 2 shows the team-lead label with the payee
            // name, and any other value shows the unknown label.
            if (waybillDetail.getInteger("paymentWay") == 1) {
                tvPaymentWayTable.setText("驾驶员");
            } else if (waybillDetail.getInteger("paymentWay") == 2) {
                tvPaymentWayTable.setText("车队长:" + waybillDetail.getAllString("goodsPayeeName"));
            } else {
                tvPaymentWayTable.setText("未知");
            }

            // Only review mode shows who signed, when, and the signing note.
            if (inputType == 4) {
                trvSignPeople.setValue(waybillDetail.getAllString("signUser"));
                trvSignTime.setValue(waybillDetail.getAllString("signTime"));
                trvSignDesc.setValue(waybillDetail.getAllString("signDesc"));
            }

            // When orderTansportId is 2, the container row is shown. In modes 2 and 3 the required
            // star and hint icon are removed from the unload quantity, matching submitBill, which
            // skips the unload checks while this row is visible.
            if (orderPlan.getInteger("orderTansportId") == 2) {
                rlBoxNumber.setVisibility(View.VISIBLE);
                trvBoxNumber.setValue(waybillDetail.getAllString("containerCode"));
                if (inputType == 2) {
                    trvPickNum2.setisShowStar(false);
                    tvContractHint2.setCompoundDrawables(null, null, null, null);
                } else if (inputType == 3) {
                    trvPickNum2.setisShowStar(false);
                    tvContractHint2.setCompoundDrawables(null, null, null, null);
                }
            } else {
                rlBoxNumber.setVisibility(View.GONE);
            }
            // Runs only when the load section is visible, which modes 3 and 4 ensure above.
            if (inloadLayout.getVisibility() == View.VISIBLE) {
                trvPickNum.setValue(waybillDetail.getAllString("loadNums"));
                trvMaoNum.setValue(waybillDetail.getAllString("loadGross"));
                trvPiNum.setValue(waybillDetail.getAllString("loadTare"));
                tvLoadData.setValue(waybillDetail.getAllString("loadDateId"));
                tvInTime.setValue(waybillDetail.getAllString("loadEnterTime"));
                tvPiTime.setValue(waybillDetail.getAllString("loadPound1Time"));
                tvZhongTime.setValue(waybillDetail.getAllString("loadTime"));

                tvOutTime.setValue(waybillDetail.getAllString("loadExitTime"));
                rvPuckNumber.setValue(waybillDetail.getAllString("loadPound"));
                // Splits the comma list and drops empty pieces. An empty string yields no images,
                // and "a,,b" yields two.
                String input = waybillDetail.getAllString("loadPoundImg");
                String[] inputArray = input.split(",");

                for (int i = 0; i < inputArray.length; i++) {
                    if (!inputArray[i].isEmpty())
                        loadImages.add(inputArray[i]);
                }
                // With no stored image, the add button is shown again so that a pound slip can be
                // attached.
                if (loadImages.size() == 0) {
                    loadImageAdapter.showAddButton = true;
                }
                loadImageAdapter.notifyDataSetChanged();
            }
            if (inUnLoadLayout.getVisibility() == View.VISIBLE) {
                trvPickNum2.setValue(waybillDetail.getAllString("unloadNums"));
                trvMaoNum2.setValue(waybillDetail.getAllString("unloadGross"));
                trvPiNum2.setValue(waybillDetail.getAllString("unloadTare"));
                this.tvLoadData2.setValue(waybillDetail.getAllString("unloadDateId"));
                this.tvInTime2.setValue(waybillDetail.getAllString("unloadEnterTime"));
                this.tvPiTime2.setValue(waybillDetail.getAllString("unloadPound1Time"));
                this.tvZhongTime2.setValue(waybillDetail.getAllString("unloadTime"));
                this.tvOutTime2.setValue(waybillDetail.getAllString("unloadExitTime"));
                this.rvPuckNumber2.setValue(waybillDetail.getAllString("unloadPound"));
                String input = waybillDetail.getAllString("unloadPoundImg");
                String[] inputArray = input.split(",");
                for (int i = 0; i < inputArray.length; i++) {
                    if (!inputArray[i].isEmpty())
                        unloadImages.add(inputArray[i]);
                }
                if (unloadImages.size() == 0) {
                    unloadImageAdapter.showAddButton = true;
                }
                unloadImageAdapter.notifyDataSetChanged();
            }
            // The time fields are hidden but keep their values. submitBill sends them unchanged,
            // or fills empty ones with the current time.
            tvLoadData.setVisibility(View.GONE);
            tvInTime.setVisibility(View.GONE);
            tvPiTime.setVisibility(View.GONE);
            tvOutTime.setVisibility(View.GONE);

            tvLoadData2.setVisibility(View.GONE);
            tvInTime2.setVisibility(View.GONE);
            tvPiTime2.setVisibility(View.GONE);
            tvOutTime2.setVisibility(View.GONE);


            if (inputType == 2) {
                trvPickNum.setIsInput(false);
                trvMaoNum.setIsInput(false);
                trvPiNum.setIsInput(false);
                rvPuckNumber.setIsInput(false);
            }

            // Seeds settleNums with the same rule calculate uses. For example, with type 3, load
            // 30.5 and unload 30.2, the result is 30.2. Other types leave the field at 0.
            weightType = waybillDetail.getInteger("weightType");
            switch (waybillDetail.getInteger("weightType")) {
                case 1:
                    settleNums = waybillDetail.getDouble("loadNums");
                    break;
                case 2:
                    settleNums = waybillDetail.getDouble("unloadNums");
                    break;
                case 3:
                    settleNums = Math.min(waybillDetail.getDouble("loadNums"), waybillDetail.getDouble("unloadNums"));
                    break;
            }
            roundingAmount = orderFreight.getDouble("roundingAmount");
            shippingInfoAmt = waybillDetail.getDouble("shippingInfoAmt");
            goodsPrice = waybillDetail.getDouble("goodsPrice");
            int lossType = waybillDetail.getInteger("lossType");

            shippingAdvanceAmt = waybillDetail.getDouble("shippingAdvanceAmt");

            loadNums = waybillDetail.getDouble("loadNums");
            unloadNums = waybillDetail.getDouble("unloadNums");
            lossNums = waybillDetail.getDouble("lossNums");
            overflowNums = waybillDetail.getDouble("overflowNums");
            lossPrice = waybillDetail.getDouble("lossPrice");
            overflowPrice = waybillDetail.getDouble("overflowPrice");
            insuranceUnitAmount = waybillDetail.getDouble("insuranceUnitAmount");
            shippingOtherAmt = waybillDetail.getDouble("shippingOtherAmt");
            lngAmount = waybillDetail.getDouble("lngAmount");


            // Row order sets the table layout. Rows created with an empty value are filled by the
            // calculate call at the end of this block.
            nodes.add(new ShowNodeBean("结算单价", TextUtil.getDouble(goodsPrice)));
            nodes.add(new ShowNodeBean("结算数量", TextUtil.getDouble(settleNums)));
            nodes.add(new ShowNodeBean("预付款", waybillDetail.getAllString("shippingAdvanceAmt")));

            nodes.add(new ShowNodeBean("信息费", R.color.color_FB7E2B, shippingInfoAmt + ""));
            nodes.add(new ShowNodeBean("亏涨数量", ""));
            nodes.add(new ShowNodeBean("认亏值", ""));
            nodes.add(new ShowNodeBean("亏涨单价", ""));

            nodes.add(new ShowNodeBean("亏涨扣款", R.color.color_FB7E2B, ""));
            nodes.add(new ShowNodeBean("油气费", R.color.blue_4D86FD, waybillDetail.getDoubleDecimalString("lngAmount")));
            nodes.add(new ShowNodeBean("保险费用", R.color.blue_4D86FD, waybillDetail.getDoubleDecimalString("insuranceUnitAmount")));

            int ruleKind = waybillDetail.getInteger("weightType");

            // The rule-name row is added only for types 1 to 3. For any other type the table has
            // one fewer row.
            switch (ruleKind) {
                case 1://原发净重
                    nodes.add(new ShowNodeBean("计重规则", "原发净重"));
                    break;
                case 2://收货净重
                    nodes.add(new ShowNodeBean("计重规则", "收货净重"));
                    break;
                case 3: // 收发数量最小值
                    nodes.add(new ShowNodeBean("计重规则", "收发最小值"));
                    break;
                default:
            }
            nodes.add(new ShowNodeBean("抹零金额", R.color.color_FB7E2B, ""));
            nodes.add(new ShowNodeBean("运费收入", ""));
            nodes.add(new ShowNodeBean("支付金额", ""));
            nodeAdapter.notifyDataSetChanged();
            calculate();
        }
        //查询集团状态
        String contractId = orderBeanMap.getMap("Waybill").getAllString("contractId");
        HttpParams getStatusParams = new HttpParams();
        getStatusParams.put("contractId", contractId);
        PostRequest<QueryMsg<Boolean>> getStatusPostRequest =
                new PostRequest<>("https://api.freight.example/v1/app/gyt/bill/getSysGroupStatus");
        getStatusPostRequest.params(getStatusParams).execute(new GytSignInLoadGroupCallback(this, this, true));
    }

    /**
     * Each listener parses its field into the matching numeric field. Text that cannot be parsed,
     * including an empty field, becomes 0.
     */
    @Override
    public void initOther() {
        trvPickNum.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View v, Editable s, boolean isAfterTextChanged, boolean isStatue) {
                try {
                    loadNums = Double.valueOf(s.toString());
                } catch (Exception e) {
                    loadNums = 0;
                }
                // Recalculates only on the after-change event, so each edit runs calculate once
                // and not on every callback stage.
                if (isAfterTextChanged)
                    calculate();
            }
        });
        trvPickNum2.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View v, Editable s, boolean isAfterTextChanged, boolean isStatue) {
                try {
                    unloadNums = Double.valueOf(s.toString());
                } catch (Exception e) {
                    unloadNums = 0;
                }
                if (isAfterTextChanged)
                    calculate();
            }
        });
        // Events flagged isStatue are ignored. Otherwise net = gross - tare is written into the
        // load quantity field, for example 49.6 - 17.1 gives 32.5. This listener does not call
        // calculate itself.
        trvMaoNum.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View v, Editable s, boolean isAfterTextChanged, boolean isStatue) {
                if (isStatue) return;
                try {
                    loadGross = Double.valueOf(s.toString());
                } catch (Exception e) {
                    loadGross = 0;
                }
                trvPickNum.setValue(TextUtil.getDouble(loadGross - loadTare));
            }
        });
        trvPiNum.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View v, Editable s, boolean isAfterTextChanged, boolean isStatue) {
                if (isStatue) return;
                try {
                    loadTare = Double.valueOf(s.toString());
                } catch (Exception e) {
                    loadTare = 0;
                }
                trvPickNum.setValue(TextUtil.getDouble(loadGross - loadTare));
            }
        });
        // Mirrors the load-side gross and tare pair, writing the unload net into trvPickNum2.
        trvMaoNum2.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View v, Editable s, boolean isAfterTextChanged, boolean isStatue) {
                if (isStatue) return;
                try {
                    unloadGross = Double.valueOf(s.toString());
                } catch (Exception e) {
                    unloadGross = 0;
                }
                trvPickNum2.setValue(TextUtil.getDouble(unloadGross - unloadTare));
            }
        });
        trvPiNum2.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View v, Editable s, boolean isAfterTextChanged, boolean isStatue) {
                if (isStatue) return;
                try {
                    unloadTare = Double.valueOf(s.toString());
                } catch (Exception e) {
                    unloadTare = 0;
                }
                trvPickNum2.setValue(TextUtil.getDouble(unloadGross - unloadTare));
            }
        });
        // Keeps shippingOtherAmt in step with the edited deduction field. calculate only subtracts
        // this amount when it is positive.
        tvCutAmount.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View v, Editable s, boolean isAfterTextChanged, boolean isStatue) {
                try {
                    shippingOtherAmt = Double.valueOf(s.toString());
                } catch (Exception e) {
                    shippingOtherAmt = 0;
                }
                if (isAfterTextChanged)
                    calculate();
            }
        });
        loadImageAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                // The flag is set before the picker opens, so the upload result is added to the
                // load list rather than the unload list.
                isLoadImage = true;
                imagePicker.showPicker(null);
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes by adapter position and notifies only that item, so positions in the
                // list and the grid must stay aligned.
                loadImages.remove(position);
                loadImageAdapter.notifyItemRemoved(position);
            }
        });
        unloadImageAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onAddClick() {
                isLoadImage = false;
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
     * Derives the settlement quantity, the shortage or surplus deduction, freight income and the
     * payment, then writes them into the table. For example, with type 3, load 32, unload 31,
     * lossNums 0.5, lossPrice 100, price 50, info fee 20, insurance 10, advance 500 and rounding
     * 100: settle is 31 and the deduction is 0.5*100 = 50. Income is 1550 - 50 - 20 - 10 = 1470
     * and the payment is 970, trimmed to 900 with 70 shown as rounding.
     */
    private void calculate() { //重新计算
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

        // A negative or zero value takes the shortage branch and a positive value takes the
        // surplus branch.
        double ExternalAmount = unloadNums - loadNums;
        // Both deductions are reset first, and each branch sets only one of them, so at most one
        // is non-zero after a run.
        lossDeduct = 0;
        overflowDeduct = 0;
        //扣款相关
        if (ExternalAmount <= 0) {
            if (lossPrice > 0) {
                double shippingLossCurrentDeduction = loadNums - unloadNums - lossNums;
                if (shippingLossCurrentDeduction > 0) {
                    lossDeduct = shippingLossCurrentDeduction * lossPrice;
                } else {
                    lossDeduct = 0;
                }
            } else {
                lossDeduct = 0;
            }
        } else {
            // For example, load 30, unload 31.2, overflowNums 0.5 and overflowPrice 80 give (1.2 -
            // 0.5) * 80 = 56.
            if (overflowPrice > 0) {
                double shippingOverflowCurrentDeduction = unloadNums - loadNums - overflowNums;
                if (shippingOverflowCurrentDeduction > 0) {
                    overflowDeduct = shippingOverflowCurrentDeduction * overflowPrice;
                } else {
                    overflowDeduct = 0;
                }
            } else {
                overflowDeduct = 0;
            }
        }

        settleAmount = goodsPrice * settleNums;
        freightIncome = settleAmount - lossDeduct - overflowDeduct - shippingInfoAmt - insuranceUnitAmount;
        // A zero or negative other deduction is ignored rather than added back.
        if (shippingOtherAmt > 0) {
            freightIncome = freightIncome - shippingOtherAmt;
        }
        payAmount = freightIncome;
        if (shippingAdvanceAmt != 0) {
            payAmount = payAmount - shippingAdvanceAmt;
        }
        if (lngAmount != 0) {
            payAmount = payAmount - lngAmount;
        }
        // The remainder of a Java double keeps the sign of payAmount. A negative payment therefore
        // gives a remainder of zero or less and is not trimmed, and the shown rounding stays 0
        // when roundingAmount is not positive.
        double advanceRoundingOff = 0;
        if (roundingAmount > 0) {
            advanceRoundingOff = payAmount % roundingAmount;
        }
        if (advanceRoundingOff > 0) {
            payAmount = payAmount - advanceRoundingOff;
        }
        // Only the last update refreshes the adapter, so the table redraws once per calculation.
        setNodeValue("结算数量", TextUtil.getDouble(settleNums), false);
        // The shortage and surplus cases share the same four rows and show the values of whichever
        // branch ran.
        if (ExternalAmount <= 0) {
            setNodeValue("亏涨数量", TextUtil.getDouble(ExternalAmount), false);
            setNodeValue("认亏值", TextUtil.getDouble(lossNums), false);
            setNodeValue("亏涨单价", TextUtil.getDouble(lossPrice), false);
            setNodeValue("亏涨扣款", TextUtil.getDouble(lossDeduct), false);
        } else {
            setNodeValue("亏涨数量", TextUtil.getDouble(ExternalAmount), false);
            setNodeValue("认亏值", TextUtil.getDouble(overflowNums), false);
            setNodeValue("亏涨单价", TextUtil.getDouble(overflowPrice), false);
            setNodeValue("亏涨扣款", TextUtil.getDouble(overflowDeduct), false);
        }
        setNodeValue("抹零金额", TextUtil.getDouble(advanceRoundingOff), false);

        setNodeValue("运费收入", TextUtil.getDouble(freightIncome), false);
        setNodeValue("支付金额", TextUtil.getDouble(payAmount), true);
    }


    /**
     * Updates every node whose title matches, so duplicate titles would all change. A title with
     * no match changes nothing.
     */
    private void setNodeValue(String title, String value, boolean isRefresh) {
        if (nodes == null) {
            return;
        }
        for (ShowNodeBean node : nodes) {
            if (node.getTitle().equals(title)) {
                node.setValue(value);
            }
        }
        if (isRefresh) {
            nodeAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_refuse, R.id.tv_sure, R.id.iv_scan_qr, R.id.iv_question_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_refuse:
                refuseDialog.show();
                break;
            case R.id.tv_sure:
                // Only mode 3 acts on the confirm button, submitting status 4.
                switch (inputType) {
                    case 3://签收
                        submitBill(4, null);
                        break;
                }
                break;
            case R.id.iv_question_view:
                formulaDialog.show();
                break;
            case R.id.iv_scan_qr:
                // On API 23 and above, the four permissions are requested first and the scan
                // starts only if the request reports success. Older versions start the scan
                // directly. The QR-only result returns under Constant.SCAN_QR in onActivityResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ArrayList<String> permissionsList = new ArrayList<>();
                    boolean result;
                    permissionsList.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
                    permissionsList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
                    permissionsList.add(PermissionsUtils.CAMERA);
                    permissionsList.add(PermissionsUtils.ACCESS_FINE_LOCATION);
                    result = PermissionsUtils.requestPermission(this, permissionsList);
                    if (result) {
                        ScanUtil.startScan(this, Constant.SCAN_QR, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                                HmsScanBase.QRCODE_SCAN_TYPE).create());
                    } else {
                        showToast("请到设置，权限管理，进行相机，定位的授权");
                    }
                } else {
                    ScanUtil.startScan(this, Constant.SCAN_QR, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(
                            HmsScanBase.QRCODE_SCAN_TYPE).create());
                }
                break;
        }
    }

    /**
     * Builds the upsert from the editable views and sends waybillMap as JSON. Validation steps
     * return early without sending anything.
     */
    private void submitBill(int status, String message) {
        if (waybillMap == null) {
            showToast("请重新加载页面");
            return;
        }
        // When the container row is shown, an empty container field stops submission.
        if ((rlBoxNumber.getVisibility() == View.VISIBLE) && isNull(trvBoxNumber))
            return;
        /*信息数据升级*/
        SelfHashMap<String, Object> waybill2Upsert = waybillMap.getMap("waybill");
        HttpParams httpParams = new HttpParams();
        // formId is sent only in sign mode.
        if (inputType == 3) {
            httpParams.put("formId", 3051352);
        }
        if (rlBoxNumber.getVisibility() == View.VISIBLE) {
            waybill2Upsert.put("containerCode", getViewString(trvBoxNumber));
        }
        // The load section is required in modes 1 and 3. These modes need a quantity and at least
        // one slip image, and an empty date or time is filled with today's date ID or the current
        // time.
        if (inputType == 1 || inputType == 3) {
            if (isNull(trvPickNum))
                return;
            if (loadImages.size() == 0) {
                showToast("请添加提货单");
                return;
            }
            waybill2Upsert.put("loadNums", getViewString(trvPickNum));
            if (trvMaoNum.getVisibility() == View.VISIBLE) {
                waybill2Upsert.put("loadGross", getViewString(trvMaoNum));
            }
            if (trvPiNum.getVisibility() == View.VISIBLE) {
                waybill2Upsert.put("loadTare", getViewString(trvPiNum));

            }
            waybill2Upsert.put("loadDateId", getViewString(tvLoadData).isEmpty() ?
                    TimeUtil.getDateID() : getViewString(tvLoadData));
            waybill2Upsert.put("loadEnterTime", getViewString(tvInTime).isEmpty() ?
                    TimeUtil.getNowStr() : getViewString(tvInTime));
            waybill2Upsert.put("loadPound1Time", getViewString(tvPiTime).isEmpty() ?
                    TimeUtil.getNowStr() : getViewString(tvPiTime));
            waybill2Upsert.put("loadTime", getViewString(tvZhongTime).isEmpty() ?
                    TimeUtil.getNowStr() : getViewString(tvZhongTime));
            waybill2Upsert.put("loadExitTime", getViewString(tvOutTime).isEmpty() ?
                    TimeUtil.getNowStr() : getViewString(tvOutTime));
            waybill2Upsert.put("loadPound", getViewString(rvPuckNumber));
            String loadImgs = "";
            for (String inputImg : loadImages) {
                loadImgs += inputImg + ",";
            }
            // Strips the trailing comma of the joined list. For example, ["a","b"] gives "a,b,"
            // and then "a,b".
            if (loadImgs != null && !loadImgs.isEmpty()) {
                //去除最后一个符号
                waybill2Upsert.put("loadPoundImg", loadImgs.substring(0, loadImgs.length() - 1));
            }
            // Copies the current status from detailMap. In mode 3 it is overwritten with status at
            // the end, so that write must stay last.
            waybill2Upsert.put("billStatus", detailMap.getInteger("billStatus"));
            waybill2Upsert.put("loadUserId", Constant.mPreManager.getUserId());
            waybill2Upsert.put("loadUser", Constant.mPreManager.getAliasName());
        }
        // The unload quantity and image are required only when the container row is hidden. The
        // values are sent either way.
        if (inputType == 2 || inputType == 3) {
            if (rlBoxNumber.getVisibility() == View.GONE) {
                if (isNull(trvPickNum2))
                    return;
                if (unloadImages.size() == 0) {
                    showToast("请添加卸货单");
                    return;
                }
            }
            waybill2Upsert.put("unloadNums", getViewString(trvPickNum2));
            if (trvMaoNum2.getVisibility() == View.VISIBLE) {
                waybill2Upsert.put("unloadGross", getViewString(trvMaoNum2));
            }
            if (trvPiNum2.getVisibility() == View.VISIBLE) {
                waybill2Upsert.put("unloadTare", getViewString(trvPiNum2));
            }
            waybill2Upsert.put("unloadDateId", getViewString(tvLoadData2).isEmpty() ?
                    TimeUtil.getDateID() : getViewString(tvLoadData2));
            waybill2Upsert.put("unloadEnterTime", getViewString(tvInTime2).isEmpty() ?
                    TimeUtil.getNowStr() : getViewString(tvInTime2));
            waybill2Upsert.put("unloadPound1Time", getViewString(tvPiTime2).isEmpty() ?
                    TimeUtil.getNowStr() : getViewString(tvPiTime2));
            waybill2Upsert.put("unloadTime", getViewString(tvZhongTime2).isEmpty() ?
                    TimeUtil.getNowStr() : getViewString(tvZhongTime2));
            waybill2Upsert.put("unloadExitTime", getViewString(tvOutTime2).isEmpty() ?
                    TimeUtil.getNowStr() : getViewString(tvOutTime2));
            waybill2Upsert.put("unloadPound", getViewString(rvPuckNumber2));
            String unloadImgs = "";
            for (String inputImg : unloadImages) {
                unloadImgs += inputImg + ",";
            }
            if (unloadImgs != null && !unloadImgs.isEmpty()) {
                //去除最后一个符号
                waybill2Upsert.put("unloadPoundImg", unloadImgs.substring(0, unloadImgs.length() - 1));
            }
            waybill2Upsert.put("billStatus", detailMap.getInteger("billStatus"));
            waybill2Upsert.put("unloadUserId", Constant.mPreManager.getUserId());
            waybill2Upsert.put("unloadUser", Constant.mPreManager.getAliasName());
        }
        // Sign mode adds the deduction, the note and the signer. A refusal (-5) needs a non-empty
        // reason, or nothing is sent.
        if (inputType == 3) {
            waybill2Upsert.put("shippingOtherAmt", getViewString(tvCutAmount));
            waybill2Upsert.put("waybillDesc", getViewString(tvDescTable));
            waybill2Upsert.put("signTime", TimeUtil.getNowStr());
            waybill2Upsert.put("signUserId", Constant.mPreManager.getUserId());
            waybill2Upsert.put("signUser", Constant.mPreManager.getAliasName());
            waybill2Upsert.put("billStatus", status);
            if (status == -5) {
                if (message == null || message.isEmpty()) {
                    showToast("请输入拒签原因");
                    return;
                } else {
                    waybill2Upsert.put("signDesc", message);
                }
            }

        }

        // The whole waybillMap is serialised, including the "waybill" sub-map filled above.
        String json = Convert.toJson(waybillMap);
        httpParams.put("json", json);
        PostRequest<QueryMsg<Object>> postRequest =
                new PostRequest<>("https://api.freight.example/v1/app/model/doUpsert");
        postRequest.params(httpParams).execute(new PortLoadCallback<QueryMsg<Object>>(this, true) {
            @Override
            public void onError(String str) {
                super.onError(str);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }

            @Override
            public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
                // On success, posts an EventMsg tagged TOKEN_REMOVE_GytORDERITEM carrying
                // orderBeanMap, then closes the screen. Errors and failures fall through to the
                // base callback.
                EventMsg eventMsg = new EventMsg(Constant.TOKEN_REMOVE_GytORDERITEM, orderBeanMap);
                EventBus.getDefault().post(eventMsg);
                finish();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The camera writes to the static FileUtils.cameraImagePath, so that path has to
                // be set before this result arrives.
                case Constant.PHOTO_CAMERA: // 拍照
                    uploadImage(Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath());
                    break;
                case Constant.PHOTO_ALBUM: // 相册
                    uploadImage(FileUtils.getPathFromUri(this, data.getData()));
                    break;
            }
        }
        // Checked on every result, whatever the request code. A non-empty scan string fills the
        // container-number field.
        String contractNumber = ActivityResultHelper.getScanResult(this, requestCode, resultCode, data);
        if (!contractNumber.isEmpty()) {
            trvBoxNumber.setValue(contractNumber.toString());

        }
    }


    /***
     * 图片上传
     */
    public void uploadImage(String imagePath) {
        // Uploads a compressed copy of the file. A response with code 1 and non-null data appends
        // its "url" to the list chosen by isLoadImage. Any other response shows a retry toast.
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(imagePath, 200));
        params.put("type", 100);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> postRequest =
                new PostRequest<>("https://api.freight.example/v1/file/upload");
        postRequest.params(params).
                execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String str) {
                        super.onError(str);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                        SelfHashMap<String, Object> query = response.body().getData();
                        if (query != null && response.body().getCode() == 1) {
                            // isLoadImage is read when the response arrives, so a second pick made
                            // before this upload finishes can send the image to the other list.
                            if (isLoadImage) {
                                loadImages.add(query.getAllString("url"));
                                loadImageAdapter.notifyDataSetChanged();
                            } else {
                                unloadImages.add(query.getAllString("url"));
                                unloadImageAdapter.notifyDataSetChanged();
                            }

                        } else {
                            ToastUtils.showToast(GytSignInActivity.this, "图片上传失败，请重试");
                        }
                    }
                });

    }

}

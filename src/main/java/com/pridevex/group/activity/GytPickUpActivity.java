/*
 * Shows one waybill for loading, unloading or signing, and submits the entered weights, pound-slip
 * photos and container code. The caller passes the order as a JSON string and an input type
 * through start. initData parses them and builds the two photo grids. initView fills the load and
 * unload sections from the order's Waybill map and fires the detail and group-status requests, and
 * initOther wires net-weight recalculation and photo add and delete. The detail response supplies
 * detailBean, whose waybill map the submit handler edits in place and posts back as JSON, while
 * the shared isLoadSide flag decides which photo list receives each uploaded URL.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageGridAdapter;
import app.base.BaseActivity;
import app.callback.PickUpSubmitCallback;
import com.pridevex.group.utils.FileUtils;

import app.util.ActivityResultHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PermissionsUtils;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.common.view.tableview.TitleTimeView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 装车卸车和签收
 */
public class GytPickUpActivity extends BaseActivity {
    @BindView(R.id.tvOrderNum)
    public TextView tvOrderNum;
    @BindView(R.id.tvPlanNum)
    public TextView tvPlanNum;
    @BindView(R.id.tv_first_car_code)
    public TextView tvFirstCarCode;
    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.tv_start_city)
    public BoldTextView tvStartCity;
    @BindView(R.id.tv_start_address)
    public TextView tvStartAddress;
    @BindView(R.id.tv_end_city)
    public BoldTextView tvEndCity;
    @BindView(R.id.tv_end_address)
    public TextView tvEndAddress;
    @BindView(R.id.tv_path_name)
    public TextView tvPathName;
    @BindView(R.id.tv_material_name)
    public MarqueeText tvMaterialName;

    @BindView(R.id.tv_driver_name)
    public MarqueeText tvDriverName;
    @BindView(R.id.tv_pricePlan)
    public BoldTextView tvPricePlan;
    /**
     * Load-side rows for net quantity, gross, tare and pound number; initView fills them from the
     * Waybill map and submit reads them back when inputType is 1.
     */
    @BindView(R.id.trvPickNum)
    public TitleRowEditView trvPickNum;
    @BindView(R.id.trvMaoNum)
    public TitleRowEditView trvMaoNum;
    @BindView(R.id.trvPiNum1)
    public TitleRowEditView trvPiNum;
    @BindView(R.id.rvPuckNumber)
    public TitleRowEditView rvPuckNumber;
    @BindView(R.id.tvLoadData1)
    public TitleTimeView tvLoadData;
    @BindView(R.id.tvInTime1)
    public TitleTimeView tvInTime;
    @BindView(R.id.tvPiTime1)
    public TitleTimeView tvPiTime;
    @BindView(R.id.tvZhongTime1)
    public TitleTimeView tvZhongTime;
    @BindView(R.id.tvOutTime1)
    public TitleTimeView tvOutTime;
    @BindView(R.id.rlvImage1)
    public RecyclerView rlvImage;
    @BindView(R.id.llCarcoodLayout)
    public LinearLayout llCarcoodLayout;
    @BindView(R.id.inloadLayout)
    public View inloadLayout;
    @BindView(R.id.inUnLoadLayout)
    public View inUnLoadLayout;

    /**
     * Unload-side counterparts of the load rows; submit reads them for every inputType other than
     * 1.
     */
    @BindView(R.id.trvPickNum2)
    public TitleRowEditView trvPickNum2;
    @BindView(R.id.trvMaoNum2)
    public TitleRowEditView trvMaoNum2;
    @BindView(R.id.trvPiNum2)
    public TitleRowEditView trvPiNum2;
    @BindView(R.id.rvPuckNumber2)
    public TitleRowEditView rvPuckNumber2;
    @BindView(R.id.tvLoadData2)
    public TitleTimeView tvLoadData2;
    @BindView(R.id.tvInTime2)
    public TitleTimeView tvInTime2;
    @BindView(R.id.tvPiTime2)
    public TitleTimeView tvPiTime2;
    @BindView(R.id.tvZhongTime2)
    public TitleTimeView tvZhongTime2;
    @BindView(R.id.tvOutTime2)
    public TitleTimeView tvOutTime2;
    @BindView(R.id.rlvImage1_1)
    public RecyclerView rlvImage2;

    @BindView(R.id.tvContractHint1)
    public BoldTextView tvContractHint;
    @BindView(R.id.tvContractHint2)
    public BoldTextView tvContractHint2;
    @BindView(R.id.rl_address_layout)
    public RelativeLayout rlAddressLayout;
    @BindView(R.id.trvDiffNum2)
    public TitleRowEditView trvDiffNum2;
    @BindView(R.id.tvPriceHint1)
    public BoldTextView tvPriceHint1;
    @BindView(R.id.tvPriceHint2)
    public BoldTextView tvPriceHint2;

    @BindView(R.id.circle_blue)
    public TextView circleBlue;
    @BindView(R.id.circle_red)
    public TextView circleRed;
    @BindView(R.id.iv_right_hint)
    public ImageView ivRightHint;
    /**
     * Container-number row, shown only when the order's orderTansport is 2; while it is visible,
     * submit requires trvBoxNumber and sends it as containerCode.
     */
    @BindView(R.id.rl_box_number)
    public RelativeLayout rlBoxNumber;
    @BindView(R.id.rl_file_layout)
    public RelativeLayout rlFileLayout;
    @BindView(R.id.rl_file_layout2)
    public RelativeLayout rlFileLayout2;
    @BindView(R.id.trvBoxNumber)
    public TitleRowEditView trvBoxNumber;
    @BindView(R.id.trvKuizhangNum2)
    public TitleRowEditView trvKuizhangNum2;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Order maps parsed from the launching intent's JSON; initView reads its sub-maps, such as
     * Waybill, Contract and OrderPlan, for every value it shows.
     */
    public SelfHashMap<String, Object> orderBean;

    /**
     * Each adapter wraps the matching URL list below, so the grid changes by editing that list and
     * then notifying the adapter.
     */
    public ImageGridAdapter loadImageAdapter, unloadImageAdapter;
    public List<String> loadImageUrls = new ArrayList<>(); //装货的图片
    public List<String> unloadImageUrls = new ArrayList<>();//卸货的图片
    public FileUtils photoPicker;//拍照工具

    /**
     * The flag is read when the upload response arrives, so it reflects the side tapped last, not
     * necessarily the side whose picture was chosen.
     */
    public boolean isLoadSide;//点击添加图片按钮的时候判断是装车端的添加图片，还是卸货端的按钮

    /**
     * 1.装货，2.卸货，3.签收
     */
    public int inputType;
    public int freightPayType = 1;//运费支付方式

    /**
     * 获取详情
     */
    public void loadDetails(int formId, String dataLicense) {
        // Posts formId and dataLicense; on success the response's "bean" and "data" maps are kept,
        // and submit refuses to run until detailBean has arrived.
        HttpParams params = new HttpParams();
        params.put("formId", formId);
        params.put("dataLicense", dataLicense);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>>  postRequest =
                new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://server.example/v1/app/model/doSearchDetails").params(params);

        postRequest.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> querymsg = response.body().getData();
                detailBean = querymsg.getMap("bean");
                detailData = querymsg.getMap("data");
            }

            // Errors and failures only delegate to the base callback, so a failed request leaves
            // detailBean null.
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                super.onFail(errCode, errMsg);
            }
        });
    }

    /**
     * 获取班组状态
     */
    public void loadGroupStatus(String contractId) {
        // Asks which group may edit this contract; the answer can unlock one side after initView
        // has already locked every row.
        HttpParams params = new HttpParams();
        params.put("contractId", contractId);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>>  postRequest =
                new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://server.example/v1/app/gyt/bill/getSysGroupStatus").params(params);

        postRequest.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> querymsg = response.body().getData();
                // Submit is hidden first and shown again only when the unlocked side matches
                // inputType, e.g. loadGroup true with inputType 2 unlocks the load rows but keeps
                // submit hidden.
                tvSure.setVisibility(View.GONE);

                // loadGroup takes priority: when it is true, unloadGroup is not checked, so at
                // most one side is unlocked.
                if (querymsg.getBoolean("loadGroup")) {
                    //显示提交按钮
                    if (inputType == 1) {
                        tvSure.setVisibility(View.VISIBLE);
                    }

                    trvPickNum.setIsInput(true);
                    trvMaoNum.setIsInput(true);
                    trvPiNum.setIsInput(true);
                    rvPuckNumber.setIsInput(true);
                    loadImageAdapter.showAddButton = true;
                    // showAddButton is a plain field, so the grid must be notified for the add
                    // tile to appear.
                    loadImageAdapter.notifyDataSetChanged();
                } else if (querymsg.getBoolean("unloadGroup")) {
                    //显示提交按钮
                    if (inputType == 2) {
                        tvSure.setVisibility(View.VISIBLE);
                    }

                    trvPickNum2.setIsInput(true);
                    trvMaoNum2.setIsInput(true);
                    trvPiNum2.setIsInput(true);
                    rvPuckNumber2.setIsInput(true);
                    unloadImageAdapter.showAddButton = true;
                    unloadImageAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                super.onFail(errCode, errMsg);
            }
        });
    }

    public SelfHashMap<String, Object> detailBean;
    public SelfHashMap<String, Object> detailData;
    /**
     * Last parsed gross and tare per side, kept so the listeners in initOther can recompute net
     * from whichever field changed; all start at 0.
     */
    public double loadGross, loadTare, unloadGross, unloadTare;

    public void uploadImage(String filePath) {
        HttpParams params = new HttpParams();
        // The picture is compressed with the argument 200 and sent with type 100 before the
        // response decides which list gets the URL.
        params.put("file", PickImage.compressImage(filePath, 200));
        params.put("type", 100);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>>  postRequest =
                new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://server.example/v1/file/upload").params(params);

        postRequest.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> querymsg = response.body().getData();
                // The URL is added only when the data map is non-null and the code is 1; any other
                // outcome shows the retry toast and adds nothing.
                if (querymsg != null && response.body().getCode() == 1) {
                    if (isLoadSide) {
                        loadImageUrls.add(querymsg.getAllString("url"));
                        loadImageAdapter.notifyDataSetChanged();
                    } else {
                        unloadImageUrls.add(querymsg.getAllString("url"));
                        unloadImageAdapter.notifyDataSetChanged();
                    }
                } else ToastUtils.showToast(GytPickUpActivity.this, "图片上传失败，请重试");
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                super.onFail(errCode, errMsg);
            }
        });
    }

    /**
     *  初始化
     */
    @Override
    public void initView() {
        // Each case picks the title, the form id passed to loadDetails and which sections show;
        // case 3 makes no group-status request, so signing never unlocks the input rows. An
        // inputType with no case, such as the default 0, runs none of this.
        switch (inputType) {
            case 1:
                toolbar.setTitle("装货");
                loadDetails(3050953, orderBean.getAllString("license"));

                //装货
                inloadLayout.setVisibility(View.VISIBLE);
                inUnLoadLayout.setVisibility(View.GONE);
                tvSure.setText("装货");
                loadGroupStatus(orderBean.getMap("Waybill").getAllString("contractId"));
                break;
            case 2:
                toolbar.setTitle("卸货");
                loadDetails(3050931, orderBean.getAllString("license"));

                //卸货
                inloadLayout.setVisibility(View.VISIBLE);
                inUnLoadLayout.setVisibility(View.VISIBLE);
                tvSure.setText("卸货");
                loadGroupStatus(orderBean.getMap("Waybill").getAllString("contractId"));

                break;
            case 3:
                toolbar.setTitle("签收");
                loadDetails(1020751, orderBean.getAllString("license"));

                //签收
                inloadLayout.setVisibility(View.VISIBLE);
                inUnLoadLayout.setVisibility(View.VISIBLE);
                tvSure.setText("签收");
                break;
        }

        // The on-screen values all come from the order passed in, not from the detail response.
        if (orderBean != null) {
            SelfHashMap<String, Object> Contract = orderBean.getMap("Contract");
            SelfHashMap<String, Object> OrderPlan = orderBean.getMap("OrderPlan");
            SelfHashMap<String, Object> OrderType = orderBean.getMap("OrderType");
            SelfHashMap<String, Object> TmsOrder = orderBean.getMap("TmsOrder");
            SelfHashMap<String, Object> Waybill = orderBean.getMap("Waybill");
            SelfHashMap<String, Object> WaybillWay = orderBean.getMap("WaybillWay");
            SelfHashMap<String, Object> Unit = orderBean.getMap("Unit");

            String goodsUnit = "";
            // A goodsUnit of 5 makes the price hint read per vehicle and leaves the six weight
            // rows with an empty unit; any other value uses Unit's unitName for both.
            if (Waybill.getInteger("goodsUnit") != 5) {
                goodsUnit = Unit.getAllString("unitName");
                tvPriceHint2.setText("元 / " + goodsUnit);
            } else {
                tvPriceHint2.setText("元 / 车");
            }
            trvPickNum.setUnit(goodsUnit);
            trvMaoNum.setUnit(goodsUnit);
            trvPiNum.setUnit(goodsUnit);

            trvPickNum2.setUnit(goodsUnit);
            trvMaoNum2.setUnit(goodsUnit);
            trvPiNum2.setUnit(goodsUnit);

            int mStatus = Waybill.getInteger("billStatus");

            String truckCode = Waybill.getAllString("truckCode");
            // The first character goes to one view and the rest to another, e.g. "A12345" shows
            // "A" and "12345"; an empty code leaves both views untouched.
            if (!truckCode.isEmpty()) {
                tvFirstCarCode.setText(truckCode.substring(0, 1));
                tvCarCode.setText(truckCode.substring(1));
            }

            tvOrderNum.setText("运单编号：" + Waybill.getAllString("billCode"));
            tvPlanNum.setText("计划编号：" + OrderPlan.getAllString("orderCode"));
            tvStartCity.setText(Contract.getAllString("saleName"));
            tvStartAddress.setText(Waybill.getAllString("loadingAddress"));
            tvEndCity.setText(Contract.getAllString("purchaseName"));
            tvEndAddress.setText(Waybill.getAllString("unloadAddress"));
            tvPathName.setText("线路：" + Waybill.getAllString("routeName"));
            tvMaterialName.setText("货物：" + Waybill.getAllString("goodsName"));
            tvDriverName.setText("驾驶员： | " + Waybill.getAllString("driverName") + "  " + Waybill.getAllString("driverTel"));

            tvPricePlan.setText(Waybill.getAllString("goodsPrice"));

            // An orderTansport of 2 shows the container row and, for unloading or signing, drops
            // the required star and hint icon on the unload quantity; submit likewise skips the
            // unload quantity and photo checks while this row is visible.
            int orderTansport = TmsOrder.getInteger("orderTansport");
            if (orderTansport == 2) {
                rlBoxNumber.setVisibility(View.VISIBLE);
                trvBoxNumber.setValue(Waybill.getAllString("containerCode"));
                //柜子订单不要求输入重量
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

            //装货
            if (inloadLayout.getVisibility() == View.VISIBLE) {
                trvPickNum.setValue(Waybill.getAllString("loadNums"));
                trvMaoNum.setValue(Waybill.getAllString("loadGross"));
                trvPiNum.setValue(Waybill.getAllString("loadTare"));
                tvLoadData.setValue(Waybill.getAllString("loadDateId"));
                tvInTime.setValue(Waybill.getAllString("loadEnterTime"));
                tvPiTime.setValue(Waybill.getAllString("loadPound1Time"));
                tvZhongTime.setValue(Waybill.getAllString("loadTime"));
                tvOutTime.setValue(Waybill.getAllString("loadExitTime"));
                rvPuckNumber.setValue(Waybill.getAllString("loadPound"));

                // split drops trailing empty strings and the loop skips the rest, so "a,,b,"
                // yields a and b, and an empty field yields no URLs.
                String loadimages[] = Waybill.getAllString("loadPoundImg").split(",");
                for (int i = 0; i < loadimages.length; i++) {
                    if (!loadimages[i].isEmpty())
                        loadImageUrls.add(loadimages[i]);
                }
                // One notify after the loop redraws the grid with every restored URL.
                loadImageAdapter.notifyDataSetChanged();
            }

            //卸货
            if (inUnLoadLayout.getVisibility() == View.VISIBLE) {
                trvPickNum2.setValue(Waybill.getAllString("unloadNums"));
                trvMaoNum2.setValue(Waybill.getAllString("unloadGross"));
                trvPiNum2.setValue(Waybill.getAllString("unloadTare"));
                tvLoadData2.setValue(Waybill.getAllString("unloadDateId"));
                tvInTime2.setValue(Waybill.getAllString("unloadEnterTime"));
                tvPiTime2.setValue(Waybill.getAllString("unloadPound1Time"));
                tvZhongTime2.setValue(Waybill.getAllString("unloadTime"));
                tvOutTime2.setValue(Waybill.getAllString("unloadExitTime"));
                rvPuckNumber2.setValue(Waybill.getAllString("unloadPound"));
                String unloadimages[] = Waybill.getAllString("unloadPoundImg").split(",");
                for (int i = 0; i < unloadimages.length; i++) {
                    if (!unloadimages[i].isEmpty())
                        unloadImageUrls.add(unloadimages[i]);
                }
                unloadImageAdapter.notifyDataSetChanged();
            }

            // A freightPayType of 2 hides gross and tare on both sides; submit then sends only the
            // net quantity, because it writes gross and tare only for visible rows.
            freightPayType = Waybill.getInteger("freightPayType");
            if (freightPayType == 2) {
                trvMaoNum.setVisibility(View.GONE);
                trvPiNum.setVisibility(View.GONE);

                trvMaoNum2.setVisibility(View.GONE);
                trvPiNum2.setVisibility(View.GONE);
            }

            // Of the time rows, only the load or unload time row (tvZhongTime) stays visible on
            // each side.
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

                // This block runs for every inputType: it hides submit and locks every row and
                // both add buttons. The loadGroupStatus response may later unlock one side for
                // types 1 and 2, and type 3 gets submit back just below.
                tvSure.setVisibility(View.GONE);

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

                if (inputType == 3) {
                    tvSure.setVisibility(View.VISIBLE);
                }

        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pickup;
    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        // initView reads orderBean and inputType, so they are set here; a missing inputType extra
        // gives 0.
        orderBean = Convert.fromJson(getIntent().getStringExtra("orderbeanmap"),
                new TypeToken<SelfHashMap<String, Object>>() {
                }.getType());
        inputType = getIntent().getIntExtra("inputType", 0);
        photoPicker = new FileUtils(this);

        // Three-column grids; each adapter wraps the list instance held in its field, so those
        // fields must keep the same list objects.
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        rlvImage.setLayoutManager(layoutManager1);
        loadImageAdapter = new ImageGridAdapter(this, loadImageUrls, true, 5);
        rlvImage.setAdapter(loadImageAdapter);

        GridLayoutManager layoutManager2 = new GridLayoutManager(this, 3);
        rlvImage2.setLayoutManager(layoutManager2);
        unloadImageAdapter = new ImageGridAdapter(this, unloadImageUrls, true, 5);
        rlvImage2.setAdapter(unloadImageAdapter);


    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler against the decor view after
        // super.onCreate returns; the views are null before this.
        ButterKnife.bind(this, getWindow().getDecorView());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Photo results are handled only on RESULT_OK; an album result takes its path from the
        // returned Uri through FileUtils.getPathFromUri.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constant.PHOTO_CAMERA:
                    // Request code 1000 is the camera path: the captured file is read from the
                    // static FileUtils.cameraImagePath, so it must still point at the photo taken by the
                    // picker opened from this screen.
                    String imagePath = Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath();
                    uploadImage(imagePath);
                    break;
                case Constant.PHOTO_ALBUM:
                    //处理相册返回
                    Uri imageUri = data.getData();
                    String imageAbsolutePath = FileUtils.getPathFromUri(this, imageUri);
                    uploadImage(imageAbsolutePath);
                    break;
            }
        }

        // This runs for every result, not only OK ones, and the helper gets requestCode and
        // resultCode to pick out the scan; a non-empty value fills the container-number row.
        String boxnumber = ActivityResultHelper.getScanResult(this, requestCode, resultCode, data);
        if (!boxnumber.isEmpty())
            trvBoxNumber.setValue(boxnumber);
    }

    @OnClick({R.id.iv_scan_qr, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // detailBean arrives asynchronously from loadDetails; until then there is no
                // waybill map to edit, so submit stops with a reload toast.
                if (detailBean == null) {
                    showToast("请重新加载页面");
                    return;
                }

                if (rlBoxNumber.getVisibility() == View.VISIBLE && ViewUtil.isNull(trvBoxNumber)) return;
                HttpParams params = new HttpParams();
                // Submit edits detailBean's waybill map in place and sends the whole detailBean as
                // JSON, so fields not on screen go back as loadDetails received them.
                SelfHashMap<String, Object> waybill = detailBean.getMap("waybill");
                String imageUrls = "";
                if (inputType == 1) {
                    // A load submit needs a positive quantity and at least one photo; 0 or -1
                    // stops with a toast.
                    if (ViewUtil.isNull(trvPickNum)) return;
                    if (ViewUtil.getViewDouble(trvPickNum) <= 0) {
                        showToast("装货数量不能小于等于0！");
                        return;
                    }

                    if (loadImageUrls.size() == 0) {
                        showToast("请添加提货单");
                        return;
                    }


                    //装货
                    params.put("formId", 3050953);
                    waybill.put("loadNums", ViewUtil.getViewString(trvPickNum));
                    if (trvMaoNum.getVisibility() == View.VISIBLE)
                        waybill.put("loadGross", ViewUtil.getViewString(trvMaoNum));
                    if (trvPiNum.getVisibility() == View.VISIBLE)
                        waybill.put("loadTare", ViewUtil.getViewString(trvPiNum));
                    waybill.put("loadTime", TimeUtil.getNowStr());
                    waybill.put("loadPound", ViewUtil.getViewString(rvPuckNumber));

                    // URLs are joined with a trailing comma that the substring removes, e.g. [u1,
                    // u2] becomes "u1,u2".
                    for (String url : loadImageUrls)
                        imageUrls = imageUrls + url + ",";

                    if (imageUrls != null && !imageUrls.isEmpty())
                        waybill.put("loadPoundImg", imageUrls.substring(0, imageUrls.length() - 1));
                } else {
                    //卸货
                    if (rlBoxNumber.getVisibility() == View.GONE) {
                        // This branch serves inputType 2, 3 and any other value; the quantity and
                        // photo checks apply only while the container row is hidden, so container
                        // orders may submit with no unload photos.
                        if (ViewUtil.isNull(trvPickNum2)) return;
                        if (ViewUtil.getViewDouble(trvPickNum2) <= 0) {
                            showToast("卸货数量不能小于等于0！");
                            return;
                        }

                        if (unloadImageUrls.size() == 0) {
                            showToast("请添加卸货单");
                            return;
                        }
                    }

                    // Every submit other than loading, signing included, is posted with this form
                    // id.
                    params.put("formId", 3050931);
                    waybill.put("unloadNums", ViewUtil.getViewString(trvPickNum2));
                    if (trvMaoNum2.getVisibility() == View.VISIBLE)
                        waybill.put("unloadGross", ViewUtil.getViewString(trvMaoNum2));
                    if (trvPiNum2.getVisibility() == View.VISIBLE)
                        waybill.put("unloadTare", ViewUtil.getViewString(trvPiNum2));
                    waybill.put("unloadTime", TimeUtil.getNowStr());
                    waybill.put("unloadPound", ViewUtil.getViewString(rvPuckNumber2));

                    for (String url : unloadImageUrls)
                        imageUrls = imageUrls + url + ",";

                    // For a container order with no photos imageUrls stays empty, so
                    // unloadPoundImg keeps the value already in the waybill map.
                    if (imageUrls != null && !imageUrls.isEmpty())
                        waybill.put("unloadPoundImg", imageUrls.substring(0, imageUrls.length() - 1));
                }

                if (rlBoxNumber.getVisibility() == View.VISIBLE)
                    waybill.put("containerCode", ViewUtil.getViewString(trvBoxNumber));

                // Signing adds the current time and the stored user's id and alias on top of the
                // unload fields.
                if (inputType == 3) {
                    waybill.put("signTime", TimeUtil.getNowStr());
                    waybill.put("signUserId", Constant.mPreManager.getUserId());
                    waybill.put("signUser", Constant.mPreManager.getAliasName());
                }

                String upload = Convert.toJson(detailBean);
                params.put("json", upload);
                PostRequest<QueryMsg<SelfHashMap<String, Object>>> postRequest =
                        new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://server.example/v1/app/model/doUpsert")
                        .params(params);


                // The response goes to PickUpSubmitCallback, which receives this activity for both
                // of its first two arguments.
                postRequest.execute(new PickUpSubmitCallback(this, this, true));
                break;
            case R.id.iv_scan_qr:
                // From Android M on, runtime permissions apply, so the QR-only scan starts only
                // when requestPermission returns true for the four permissions; otherwise a toast
                // asks the user to grant them in settings. The scan result returns through
                // onActivityResult under Constant.SCAN_QR.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    /*动态权限申请*/
                    ArrayList<String> permissionsList = new ArrayList<>();
                    permissionsList.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
                    permissionsList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
                    permissionsList.add(PermissionsUtils.CAMERA);
                    permissionsList.add(PermissionsUtils.ACCESS_FINE_LOCATION);
                    if (PermissionsUtils.requestPermission(this, permissionsList))
                        ScanUtil.startScan(this, Constant.SCAN_QR, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create());
                    else showToast("请到设置，权限管理，进行相机，定位的授权");
                } else
                    ScanUtil.startScan(this, Constant.SCAN_QR, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScanBase.QRCODE_SCAN_TYPE).create());
                break;
        }
    }

    /**
     * 初始化其他
     */
    @Override
    public void initOther() {
        // Each listener stores its parsed value and rewrites the net row as gross minus tare, e.g.
        // gross 30 and tare 10 give "20.0"; text that does not parse counts as 0.0.
        trvMaoNum.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean hasFocus, boolean isEmpty) {
                // An empty field returns early, so clearing it keeps the previous value in
                // loadGross.
                if (isEmpty) return;
                try {
                    loadGross = Double.valueOf(s.toString());
                } catch (java.lang.Exception ex) {
                    loadGross = 0.0;
                }

                trvPickNum.setValue((loadGross - loadTare) + "");
            }
        });

        trvPiNum.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean hasFocus, boolean isEmpty) {
                if (isEmpty) return;
                try {
                    loadTare = Double.valueOf(s.toString());
                } catch (java.lang.Exception ex) {
                    loadTare = 0.0;
                }

                trvPickNum.setValue((loadGross - loadTare) + "");
            }
        });

        // The unload side uses the same calculation and writes the result into trvPickNum2.
        trvMaoNum2.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean hasFocus, boolean isEmpty) {
                if (isEmpty) return;
                try {
                    unloadGross = Double.valueOf(s.toString());
                } catch (java.lang.Exception ex) {
                    unloadGross = 0.0;
                }

                trvPickNum2.setValue((unloadGross - unloadTare) + "");
            }
        });

        trvPiNum2.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean hasFocus, boolean isEmpty) {
                if (isEmpty) return;
                try {
                    unloadTare = Double.valueOf(s.toString());
                } catch (java.lang.Exception ex) {
                    unloadTare = 0.0;
                }

                trvPickNum2.setValue((unloadGross - unloadTare) + "");
            }
        });

        loadImageAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(int position) {
                // Removing from the shared list and then calling notifyItemRemoved keeps adapter
                // positions in step with loadImageUrls.
                loadImageUrls.remove(position);
                loadImageAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onAddClick() {
                // The side is set before the picker opens so that uploadImage appends to
                // loadImageUrls.
                isLoadSide = true;
                photoPicker.showPicker(null);
            }
        });

        unloadImageAdapter.setOnItemClickListener(new ImageGridAdapter.OnItemClickListener() {
            @Override
            public void onDeleteClick(int position) {
                unloadImageUrls.remove(position);
                unloadImageAdapter.notifyItemRemoved(position);
            }

            @Override
            public void onAddClick() {
                // Clearing the flag routes the next upload response into unloadImageUrls.
                isLoadSide = false;
                photoPicker.showPicker(null);
            }
        });
    }

    /**
     * orderbeanmap must be the JSON form of the order map that initData parses with
     * Convert.fromJson, and inputType is the value initView switches on.
     */
    public static void start(Activity activity, String orderbeanmap, int inputType) {
        Intent intent = new Intent(activity, GytPickUpActivity.class);
        intent.putExtra("orderbeanmap", orderbeanmap);
        intent.putExtra("inputType", inputType);
        activity.startActivity(intent);
    }
}

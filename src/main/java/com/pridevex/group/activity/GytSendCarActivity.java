/*
 * Dispatches a truck against a transport plan: `launch` passes the plan as a JSON string,
 * `initData` parses it into `planDetail` and requests the plan's form detail, and `initView` fills
 * the header and a three-column price grid from the plan's sub-maps. The user picks a driver
 * (which requests the trucks bound to that driver), a truck, a load time, an optional image and
 * the load figures. Confirming writes these into the first waybill of `waybillForm` and posts the
 * whole form for upsert. `waybillForm` and `carList` are not assigned in this class, and submit
 * refuses to run while `waybillForm` is null.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ImageGlideUtil;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.newbean.ShowNodeBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import app.adapter.ShowNodeAdapter;
import app.callback.GytSendCarListCallback;
import app.callback.GytSendCarSubmitCallback;
import app.callback.SendCarDetailCallback;
import app.callback.SendCarListCallback;
import app.base.BaseActivity;
import dialog.CommentImageDialog;
import ui.dialog.SelectItem;
import com.pridevex.group.utils.FileUtils;
import app.util.ActivityResultHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Desc 车运-计划派车
 */
public class GytSendCarActivity extends BaseActivity {

    /**
     * ButterKnife injects these views from `activity_send_car`, so each id must exist in that
     * layout or binding fails.
     */
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.circle_red)
    public ImageView circleRed;
    @BindView(R.id.circle_blue)
    public ImageView circleBlue;
    @BindView(R.id.tb_sendtime_from)
    public TextView tbSendtimeFrom;

    @BindView(R.id.tv_pick_hint)
    public TextView tvPickHint;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;

    @BindView(R.id.tv_order_num)
    public BoldTextView tvOrderNum;
    @BindView(R.id.tv_belong_type)
    public TextView tvBelongType;

    @BindView(R.id.tcv_accept_car)
    public SelectionEditViewLocal tcvAcceptCar;
    @BindView(R.id.tcv_accept_driver)
    public SelectionEditViewLocal tcvAcceptDriver;
    @BindView(R.id.rv_puckNumber)
    public TitleRowEditView rvPuckNumber;
    @BindView(R.id.rv_order_desc)
    public TitleRowEditView rvOrderdescSendcar;
    @BindView(R.id.tv_startCity)
    public BoldTextView tvStartCity;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tv_endCity)
    public BoldTextView tvEndCity;
    @BindView(R.id.tv_startAddress)
    public TextView tvStartAddress;
    @BindView(R.id.tv_endAddress)
    public TextView tvEndAddress;
    @BindView(R.id.tv_groupName)
    public MarqueeText tvGroupName;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.rv_weight_sendcar)
    public TitleRowEditView rvWeightSendcar;
    @BindView(R.id.rv_boxnum_sendcar)
    public TitleRowEditView rvBoxnumSendcar;
    @BindView(R.id.tv_contract_hint)
    public BoldTextView tvContractHint;
    @BindView(R.id.rl_sendStatus_layout)
    public RelativeLayout rlSendStatusLayout;
    @BindView(R.id.tv_allWeight)
    public MarqueeText tvAllWeight;
    @BindView(R.id.tv_waitWeight)
    public MarqueeText tvWaitWeight;
    @BindView(R.id.tv_goods_name)
    public MarqueeText tvGoodsName;
    @BindView(R.id.tv_path_name)
    public MarqueeText tvPathName;
    @BindView(R.id.rv_mao_num)
    public TitleRowEditView rvMaoNum;
    @BindView(R.id.rv_pi_num)
    public TitleRowEditView rvPiNum;
    @BindView(R.id.iv_rightHint)
    public ImageView ivRightHint;
    @BindView(R.id.rl_fileLayout)
    public RelativeLayout rlFileLayout;
    @BindView(R.id.iv_image_user)
    public ImageView ivImageUser;
    @BindView(R.id.rl_address_layout)
    public RelativeLayout rlAddressLayout;
    @BindView(R.id.rl_loadtime_layout)
    public RelativeLayout rlLoadtimeLayout;
    @BindView(R.id.tv_loadtime_time)
    public TextView tvLoadtimeTime;
    @BindView(R.id.trv_loadWeight)
    public TitleRowEditView trvLoadWeight;

    /**
     * The constructor creates this list before `initData` wraps it in the adapter, so `initView`
     * can fill the same list and then notify the adapter.
     */
    public List<ShowNodeBean> nodeList;
    public ShowNodeAdapter adapter;
    public CommentImageDialog successDialog;
    /**
     * One shared picker serves every time field; the view handed to `show` is the one its listener
     * writes into.
     */
    public TimePickerView timePicker;

    /**
     * Parsed plan from the intent extra; when it is null, `initView` and `initData` skip all
     * plan-based filling and requests.
     */
    public SelfHashMap<String, Object> planDetail;//计划详情
    /**
     * Read only on submit, where the first entry of its `waybillList` is filled in and the whole
     * map is serialized.
     */
    public SelfHashMap<String, Object> waybillForm;//运单详情
    /**
     * Source for the truck choice list when the truck field reports an empty selection; a null or
     * empty list produces a toast instead.
     */
    public List<com.pridevex.group.common.enpty.SelfHashMap<String, Object>> carList;
    public FileUtils imagePicker;
    public SelfHashMap<String, Object> detailMap;

    /**
     * Passed to `ActivityResultHelper.bindItems` together with `carList` when the truck choice is
     * built.
     */
    public List<SelectItem> carItems = new ArrayList<>();
    public List<SelectItem> driverItems = new ArrayList<>();
    /**
     * Starts empty and is replaced only by a successful upload; `showPicker` receives the current
     * value.
     */
    public String imageUrl = "";


    public GytSendCarActivity() {
        nodeList = new ArrayList<>();
    }

    /**
     * `planDetail` must be the plan serialized as JSON, because `initData` parses it back into a
     * `SelfHashMap` under the same extra key.
     */
    public static void launch(Activity activity, String planDetail) {
        Intent intent = new Intent(activity, GytSendCarActivity.class);
        intent.putExtra("planDetail", planDetail);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_car;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    /**
     * Reads `planDetail` and `adapter`, both assigned in `initData`, so it relies on `initData`
     * having run first. The sub-maps are used without null checks, so the plan JSON must contain
     * OrderPlan, OrderFreight, OrderRoute, OrderGoods, Contract and OrderPayeer.
     */
    @Override
    public void initView() {
        HttpParams httpParams = new HttpParams();
        // The same formId is sent to the select, detail and upsert endpoints.
        httpParams.put("formId", 3050231);
        PostRequest<QueryMsg<List<SelfHashMap<String, Object>>>> postRequest =
                new PostRequest<>("https://app.freight.example/v1/app/model/initFormSelect");
        postRequest.params(httpParams)
                .execute(new SendCarListCallback(this, this, true));

        if (planDetail != null) {
            SelfHashMap<String, Object> OrderPlan = planDetail.getMap("OrderPlan");
            SelfHashMap<String, Object> OrderFreight = planDetail.getMap("OrderFreight");
            SelfHashMap<String, Object> OrderRoute = planDetail.getMap("OrderRoute");
            SelfHashMap<String, Object> OrderGoods = planDetail.getMap("OrderGoods");
            SelfHashMap<String, Object> Contract = planDetail.getMap("Contract");
            planDetail.getMap("SysGroup");
            SelfHashMap<String, Object> OrderPayeer = planDetail.getMap("OrderPayeer");

            // An `orderTansportId` of 1 gives the 普货 label and anything else gives 甩箱; the same
            // test later hides the box-number field and picks the transport-mode grid row.
            if (OrderPlan.getInteger("orderTansportId").equals(1)) {
                tvBelongType.setText("普货");
            } else {
                tvBelongType.setText("甩箱");
            }

            String goodsUnit = OrderGoods.getAllString("goodsUnit");
            tvOrderNum.setText(new StringBuilder("计划号：").append(OrderPlan.getAllString("orderCode")).toString());
            tvPathName.setText(new StringBuilder("线路：").append(OrderRoute.getAllString("routeName")).toString());

            // A `totalStock` of -1 marks a shared plan, which only changes the prefix. For
            // example, `availableNum` 30.0 with unit 吨 shows "共享计划：待配30.0吨", and otherwise
            // "待配30.0吨". Both branches show `totalSendnums` without a unit.
            if (OrderPlan.getDouble("totalStock") == -1) {
                tvAllWeight.setText(new StringBuilder("共享计划：待配")
                        .append(OrderPlan.getDouble("availableNum")).append(goodsUnit)
                        .toString());
                tvWaitWeight.setText(new StringBuilder("已发")
                        .append(OrderPlan.getDouble("totalSendnums")).toString());
            } else {
                double order = OrderPlan.getDouble("totalStock");
                double load = OrderPlan.getDouble("totalLoading");
                tvAllWeight.setText(new StringBuilder("待配")
                        .append(OrderPlan.getDouble("availableNum")).append(goodsUnit).toString());
                tvWaitWeight.setText(new StringBuilder("已发")
                        .append(OrderPlan.getDouble("totalSendnums")).toString());
            }

            tvGoodsName.setText(new StringBuilder("货物：").append(OrderGoods.getAllString("goodsName")).toString());
            tvStartCity.setText(Contract.getAllString("saleName"));
            tvEndCity.setText(Contract.getAllString("purchaseName"));

            // The purchaser id is kept as the end-city view's tag.
            tvEndCity.setTag(Contract.getInteger("purchaseId"));
            tvStartAddress.setText(OrderRoute.getAllString("loadingAddress"));
            tvDistance.setText(OrderRoute.getAllString("routeMiles") + "Km");
            tvEndAddress.setText(OrderRoute.getAllString("unloadAddress"));

            // The star icon is shown only when `purchaseId` is 10 and `contractType` is 1. Its
            // bounds are set first because `setCompoundDrawables` draws with whatever bounds the
            // drawable already has.
            if (Contract.getInteger("purchaseId").equals(10) && Contract.getInteger("contractType") == 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.star_key_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tbSendtimeFrom.setCompoundDrawables(null, null, drawable, null);
            }

            if (OrderPlan.getInteger("orderTansportId").equals(1)) {
                // The box-number field is hidden for 普货, and submit sends `containerCode` only
                // while this field is visible.
                rvBoxnumSendcar.setVisibility(View.GONE);
            } else {
                rvBoxnumSendcar.setVisibility(View.VISIBLE);
            }

            nodeList.add(new ShowNodeBean("运费单价", OrderFreight.getDoubleDecimalString("goodsUnitPrice")));
            // The pay price is the freight unit price minus `priceDifference`, formatted by
            // `TextUtil.getDouble`; for example, 120 minus 5 gives 115.
            nodeList.add(new ShowNodeBean("支付单价", TextUtil.getDouble(OrderFreight.getDouble("goodsUnitPrice") - OrderPlan.getDouble("priceDifference"))));
            nodeList.add(new ShowNodeBean("信息费", OrderPlan.getAllString("infoPrice")));
            // Each payee row is added only when its id is non-zero, so the grid always holds the
            // three price rows, then zero to three payee rows, then the transport mode.
            if (!OrderPayeer.getInteger("balancePayeeId").equals(0)) {
                nodeList.add(new ShowNodeBean("差价收款人", OrderPayeer.getAllString("balancePayeeName")));
            }
            if (!OrderPayeer.getInteger("freightPayeeId").equals(0)) {
                nodeList.add(new ShowNodeBean("运费车队长", OrderPayeer.getAllString("freightPayee")));
            }
            if (!OrderPayeer.getInteger("infoPayeeId").equals(0)) {
                nodeList.add(new ShowNodeBean("信息费收款人", OrderPayeer.getAllString("infoPayeeName")));
            }
            if (OrderPlan.getInteger("orderTansportId").equals(1)) { //普货
                nodeList.add(new ShowNodeBean("运输方式", "普货"));
            } else {
                nodeList.add(new ShowNodeBean("运输方式", "甩箱"));   //甩箱
            }
            // The adapter already wraps `nodeList`, so it only needs a refresh after the rows are
            // appended.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        imagePicker = new FileUtils(this);
        String detailsStr = getIntent().getStringExtra("planDetail");
        // A `TypeToken` keeps the generic `SelfHashMap` type, so nested objects can be read
        // through `getMap` and `getList`.
        planDetail = Convert.fromJson(detailsStr, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());

        PickerOptions pickerOptions = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        // In this picker library the flags stand for year, month, day, hour, minute and second, so
        // seconds are not offered.
        pickerOptions.type = new boolean[]{true, true, true, true, true, false};
        pickerOptions.context = this;
        pickerOptions.textContentCancel = "取消";
        // The formatted time goes into both the text and the tag of whichever `TextView` was
        // passed to `show`; a view that is not a `TextView` is left untouched.
        pickerOptions.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String str = TimeUtil.getSecond(date);
                if (v instanceof TextView) {
                    TextView txvDialogEntry = (TextView) v;
                    txvDialogEntry.setText(str);
                    v.setTag(str);
                }
            }
        };
        timePicker = new TimePickerView(pickerOptions);
        // The title view is looked up inside the library's layout and may be absent, hence the
        // null check before renaming it.
        TextView titleView = (TextView) timePicker.findViewById(com.bigkoo.pickerview.R.id.tvTitle);
        if (titleView != null) {
            titleView.setText("请选择时间");
        }

        toolbar.setTitle("计划派车");

        llMateralLayout.setVisibility(View.GONE);

        // The detail query is keyed by the plan's `license`, sent as `dataLicense` together with
        // `isLcf` 1; without a plan, no detail request is made.
        if (planDetail != null) {
            String license = planDetail.getAllString("license");
            HttpParams requestParams = new HttpParams();
            requestParams.put("formId", 3050231);
            requestParams.put("isLcf", 1);
            requestParams.put("dataLicense", license);
            PostRequest<QueryMsg<SelfHashMap<String, Object>>> postRequest =
                    new PostRequest<>("https://app.freight.example/v1/app/model/doSearchDetails");
            postRequest.params(requestParams)
                    .execute(new SendCarDetailCallback(this, this, true));
        }

        // Three columns, so the price and payee rows wrap into pairs of label and value laid out
        // in rows of three.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ShowNodeAdapter(this, nodeList);
        mRecyclerView.setAdapter(adapter);

        successDialog = new CommentImageDialog(this);
        successDialog.title = "派车";
        successDialog.message = "派车成功";
        // Both buttons close the activity, because `confirm` is ignored.
        successDialog.listener = new CommentImageDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                GytSendCarActivity.this.finish();
            }
        };

    }


    /**
     * Cancelled or failed results are dropped before any path is read.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constant.PHOTO_CAMERA://拍照获取图片
                // The camera branch reads the static `FileUtils.cameraImagePath` instead of the
                // intent, while the album branch resolves the returned content URI to a file path.
                String path = Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath();
                uploadImage(path);
                break;
            case Constant.PHOTO_ALBUM:
                String imagePath2 = FileUtils.getPathFromUri(this, data.getData());
                uploadImage(imagePath2);
                break;
        }
    }

    /**
     * The image is compressed first, with 200 passed as the limit to `PickImage.compressImage`,
     * and the resulting file is posted as multipart `file` with `type` 1.
     */
    public void uploadImage(String path) {
        //压缩
        File compressImage = PickImage.compressImage(path, 200);


        HttpParams httpParams = new HttpParams();
        httpParams.put("file", compressImage);
        httpParams.put("type", 1);
        PostRequest<QueryMsg<String>> postRequest = new PostRequest<>("https://app.freight.example/v1/file/upload");
        postRequest.params(httpParams).execute(new PortLoadCallback<QueryMsg<String>>(this, true) {
            @Override
            public void onSuccess(Response<QueryMsg<String>> response, String msg) {
                String body = response.body().getData();
                // Success needs both non-null data and code 1. Only then is `imageUrl` replaced
                // and the preview reloaded; otherwise a toast appears and the previous URL stays.
                if (body != null && response.body().getCode() == 1) {
                    imageUrl = body;
                    ImageGlideUtil.instance(GytSendCarActivity.this).loadCamera(imageUrl, ivImageUser);
                } else {
                    ToastUtils.showToast(GytSendCarActivity.this, "图片上传失败，请重试");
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


    @OnClick({R.id.iv_image_user, R.id.tv_loadtime_time, R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image_user://影像件
                imagePicker.showPicker(imageUrl);
                break;
            case R.id.tv_loadtime_time://装货时间选择
                // Passing `tvLoadtimeTime` makes the shared picker's listener write the chosen
                // time into that field.
                timePicker.show(tvLoadtimeTime);
                break;
            case R.id.tv_sure://确认派车
                // The checks run in order: weight, then truck, then driver, then a loaded
                // `waybillForm`. The first failure stops the submit, so nothing is posted with a
                // missing selection.
                if (ViewUtil.isNull(rvWeightSendcar)) return;
                if (tcvAcceptCar.getTitlevalueView().getTag() == null) {
                    showToast("请选择车辆");
                    return;
                }
                if (tcvAcceptDriver.getTitlevalueView().getTag() == null) {
                    showToast("请选择司机");
                    return;
                }
                if (waybillForm == null) {
                    showToast("请重新加载页面");
                    return;
                }
                // The selection views keep the chosen item's map as their tag, which is why a null
                // tag means nothing was chosen.
                SelfHashMap<String, Object> carMap = (SelfHashMap<String, Object>) tcvAcceptCar.getTitlevalueView().getTag();
                SelfHashMap<String, Object> driverMap = (SelfHashMap<String, Object>) tcvAcceptDriver.getTitlevalueView().getTag();
                {
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("formId", 3050231);
                    // The first waybill receives the selections: the truck's text and value become
                    // `truckCode` and `billTruck`, and the driver's text, tel and value become
                    // `driverName`, `driverTel` and `driverUser`. An empty `waybillList` would
                    // throw here.
                    SelfHashMap<String, Object> waybillMap = (SelfHashMap<String, Object>) waybillForm.getList("waybillList").get(0);
                    waybillMap.put("truckCode", carMap.getAllString("text"));
                    waybillMap.put("billTruck", carMap.getInteger("value"));

                    waybillMap.put("driverName", driverMap.getAllString("text"));
                    waybillMap.put("driverTel", driverMap.getAllString("tel"));
                    waybillMap.put("driverUser", driverMap.getAllString("value"));
                    // `preloadNums` takes the text of the weight field exactly as entered.
                    waybillMap.put("preloadNums", ViewUtil.getViewString(rvWeightSendcar));
                    if (rvBoxnumSendcar.getVisibility() == View.VISIBLE) {
                        waybillMap.put("containerCode", ViewUtil.getViewString(rvBoxnumSendcar));
                    }

                    // The whole form, not just the waybill, is serialized into the `json`
                    // parameter for the upsert.
                    httpParams.put("json", Convert.toJson(waybillForm));
                    PostRequest<QueryMsg<String>> postRequest = new PostRequest<>("https://app.freight.example/v1/app/model/doUpsert");
                    postRequest.params(httpParams)
                            .execute(new GytSendCarSubmitCallback(this, this, true));
                }
                break;
        }
    }


    @Override
    public void initOther() {
        tcvAcceptDriver.setOnItemClickListener(new SelectionEditViewLocal.LocalItemClickListener() {
            @Override
            public void onItemSelected(SelectionEditViewLocal selectionEditViewLocal, Object value) {
                // Choosing a driver requests the trucks bound to that driver's `value` as
                // `carrierId`; a null selection does nothing.
                if (value == null) {
                    return;
                }
                SelfHashMap<String, Object> item = (com.pridevex.group.common.enpty.SelfHashMap<String, Object>) value;
                loadBindTrucks(GytSendCarActivity.this, item.getInteger("value"));
            }
        });

        tcvAcceptCar.setOnItemClickListener(new SelectionEditViewLocal.LocalItemClickListener() {
            @Override
            public void onItemSelected(SelectionEditViewLocal selectionEditViewLocal, Object value) {
                // Only a null value opens the truck choice list, built from `carList`; a non-null
                // truck selection needs no extra work here.
                if (value == null) {
                    if (carList != null && carList.size() > 0) {
                        // 选择车辆
                        ActivityResultHelper.bindItems(carList, tcvAcceptCar, carItems, false);
                    } else {
                        showToast("请退出重新加载车辆列表");
                    }
                }
            }
        });

    }


    /**
     * Static, taking the activity explicitly so the list callback can hand the bound trucks back
     * to it.
     */
    public static void loadBindTrucks(GytSendCarActivity activity, int carrierId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("carrierId", carrierId);
        PostRequest<QueryMsg<List<SelfHashMap<String, Object>>>> postRequest =
                new PostRequest<>("https://app.freight.example/v1/app/gyt/bill/loadCarrierBindTrucks");
        postRequest.params(httpParams).execute(new GytSendCarListCallback(activity, activity, false));

    }



}

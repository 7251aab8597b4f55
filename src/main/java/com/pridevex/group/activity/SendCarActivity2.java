/*
 * Android screen for dispatching a vehicle against a plan, in one of two modes chosen by the
 * "isQrSend" intent extra. In form mode the user picks a driver and a truck, enters weighing data,
 * can attach a photo, and the values are written into upsertBody and posted. In QR mode the plan's
 * qrCode is drawn as a bitmap and the sure button opens a share dialog. initData parses the
 * "planDetail" JSON extra and builds the dialogs and time picker, initView fills the header from
 * planDetail, and initOther wires the pickers. Choosing a driver calls loadCarrierTrucks, and
 * photo results go through uploadImage, which sets imageUrl for the submit.
 */
package com.pridevex.group.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ActivityResultHelper;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.SendCarDetailCallback2;
import app.callback.SendCarInfoCallback;
import app.callback.SendCarListCallback2;
import app.callback.SendCarSubmitCallback;
import app.base.BaseActivity;
import dialog.CommentDialog;
import dialog.ShareDialog;
import ui.dialog.SelectItem;
import com.pridevex.group.utils.FileUtils;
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
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint("UseCompatLoadingForDrawables")
@SuppressWarnings("unchecked")
public class SendCarActivity2 extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_pathName)
    public TextView tvPathName;
    @BindView(R.id.cb_order_auto)
    public CheckBox cbOrderAuto;
    @BindView(R.id.rl_order_auto)
    public RelativeLayout rlOrderAuto;
    @BindView(R.id.tv_planNumber)
    public TextView tvPlanNumber;
    @BindView(R.id.trv_sendPrice)
    public TitleRowEditView trvSendPrice;
    @BindView(R.id.view_line1)
    public View viewLine1;
    @BindView(R.id.tv_loadTimeHint)
    public TextView tvLoadTimeHint;
    @BindView(R.id.rl_bgtop_layout)
    public RelativeLayout rlBgtopLayout;
    @BindView(R.id.tv_allWeight)
    public TextView tvAllWeight;
    @BindView(R.id.iv_image_user)
    public ImageView ivImageUser;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.trv_sendDesc)
    public TitleRowEditView trvSendDesc;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;
    @BindView(R.id.tcv_acceptCar)
    public SelectionEditViewLocal tcvAcceptCar;
    @BindView(R.id.tcv_acceptDriver)
    public SelectionEditViewLocal tcvAcceptDriver;
    @BindView(R.id.rv_puckNumber)
    public TitleRowEditView rvPuckNumber;
    @BindView(R.id.rv_maoNum)
    public TitleRowEditView rvMaoNum;
    @BindView(R.id.rv_piNum)
    public TitleRowEditView rvPiNum;
    @BindView(R.id.trv_loadWeight)
    public TitleRowEditView trvLoadWeight;
    @BindView(R.id.tv_loadTime)
    public TextView tvLoadTime;
    @BindView(R.id.rl_loadTime_layout)
    public RelativeLayout rlLoadTimeLayout;
    @BindView(R.id.trv_boxNums)
    public TitleRowEditView trvBoxNums;
    @BindView(R.id.trv_preLoadNums)
    public TitleRowEditView trvPreLoadNums;
    @BindView(R.id.rl_box_layout)
    public RelativeLayout rlBoxLayout;
    @BindView(R.id.tv_plan_style)
    public TextView tvPlanStyle;
    @BindView(R.id.rl_plan_layout)
    public RelativeLayout rlPlanLayout;
    @BindView(R.id.tv_end_province)
    public BoldTextView tvEndProvince;
    @BindView(R.id.tv_purchaseHint)
    public BoldTextView tvPurchaseHint;
    @BindView(R.id.tv_goodsName)
    public BoldTextView tvGoodsName;

    @BindView(R.id.rl_car_layout)
    public LinearLayout rlCarLayout;
    @BindView(R.id.rl_qr_layout)
    public RelativeLayout rlQrLayout;

    @BindView(R.id.iv_qr_cood)
    public ImageView ivQrcoodCood;
    @BindView(R.id.tv_qrcode_refresh)
    public TextView tvQrRefresh;

    /**
     * Entries for the car picker; the car picker's listener passes this list with carList to
     * ActivityResultHelper.bindItems when it is tapped with no selection.
     */
    public List<SelectItem> carItems = new ArrayList<>();
    public List<SelectItem> driverItems = new ArrayList<>();
    /**
     * Raw truck maps for the car picker; when this is null or empty, tapping the picker with no
     * selection shows a reload toast instead of rebinding.
     */
    public List<SelfHashMap<String, Object>> carList;
    /**
     * Parsed in initData from the "planDetail" extra; sub-maps OrderPlan, OrderRoute, OrderGoods
     * and Contract plus the "license" key are read from it, and several paths check it for null
     * first.
     */
    public SelfHashMap<String, Object> planDetail;
    public FileUtils picker;
    /**
     * Body for the submit: its first "waybillList" entry is edited in place with the form values,
     * then the whole map is serialized into the "json" parameter. Submit stops with a toast while
     * this is null.
     */
    public SelfHashMap<String, Object> upsertBody;
    public SelfHashMap<String, Object> cachedMap;
    /**
     * Starts empty, so a submit without an uploaded photo sends an empty loadPoundImg. It is
     * replaced only when an upload reply has code 1 and non-null data, and is also passed to the
     * picker so it can show the current image.
     */
    public String imageUrl = "";
    /**
     * Built in initData; show(view) passes the view that the select listener later writes the
     * chosen time into.
     */
    public TimePickerView timePicker;
    public IWXAPI wxApi;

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
        return R.layout.activity_send_car2;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    /**
     * Registered in initOther; only cb_order_auto is handled, switching its label between an on
     * text and an off text, and other buttons fall through the switch untouched.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_order_auto:
                if (isChecked) {
                    cbOrderAuto.setText("开启");
                } else {
                    cbOrderAuto.setText("关闭");
                }
                break;
        }
    }

    /**
     * Compresses the image with PickImage.compressImage(path, 200) and posts it as the "file" part
     * with type 1. The reply is read in onSuccess, while onError and onFail defer to the base
     * PortLoadCallback behaviour.
     */
    public void uploadImage(String imagePath) {
        HttpParams params = new HttpParams();
        //压缩
        File file = PickImage.compressImage(imagePath, 200);
        params.put("file", file);
        params.put("type", 1);
        PortLoadCallback<QueryMsg<String>> callback = new PortLoadCallback<QueryMsg<String>>(this, true) {
            @Override
            public void onSuccess(Response<QueryMsg<String>> result, String taskInfo) {
                String data = result.body().getData();

                // Both conditions are needed: a non-null URL with a code other than 1, or code 1
                // with no data, counts as a failure and shows the retry toast, leaving imageUrl
                // unchanged.
                if (data != null && result.body().getCode() == 1) {
                    imageUrl = data;
                    ImageGlideUtil.instance(SendCarActivity2.this).loadCamera(imageUrl, ivImageUser);
                } else {
                    ToastUtils.showToast(SendCarActivity2.this, "图片上传失败，请重试");
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
            }
        };
        new PostRequest<QueryMsg<String>>("https://api.dispatch-app.example/v1/file/upload").params(params).execute(callback);
    }

    @Override
    public void initView() {
        // Requests the select options for form 3050231; the reply is handed to
        // SendCarDetailCallback2 together with this activity.
        HttpParams pushParams = new HttpParams();
        pushParams.put("formId", 3050231);
        new PostRequest("https://api.dispatch-app.example/v1/app/model/initFormSelect")
                .params(pushParams)
                .execute(new SendCarDetailCallback2(this, this, false));

        // Header filling runs only with a parsed plan, and it assumes all four sub-maps are
        // present in it.
        if (planDetail != null) {
            SelfHashMap<String, Object> orderPlan = planDetail.getMap("OrderPlan");
            SelfHashMap<String, Object> orderRoute = planDetail.getMap("OrderRoute");
            SelfHashMap<String, Object> orderGoods = planDetail.getMap("OrderGoods");
            SelfHashMap<String, Object> contract = planDetail.getMap("Contract");

            trvSendPrice.setValue(orderPlan.getDoubleDecimalString("payUnitPrice"));

            tvPlanNumber.setText("计划号：" + orderPlan.getAllString("orderCode"));

            tvPathName.setText("线路：" + orderRoute.getAllString("routeName"));

            // A totalStock of -1.0 shows the shared label instead of a quantity; any other value,
            // such as 120, is shown through getAllString.
            tvAllWeight.setText(orderPlan.getDouble("totalStock") == -1.0 ? "共享" : orderPlan.getAllString("totalStock"));
            tvGoodsName.setText("货物名称：" + orderGoods.getAllString("goodsName"));

            tvPurchaseHint.setText(contract.getAllString("saleName"));
            tvEndProvince.setText(contract.getAllString("purchaseName"));
            // purchaseId is kept as the view's tag alongside the displayed purchaser name.
            tvEndProvince.setTag(contract.getInteger("purchaseId"));

            // When purchaseId is 10 and contractType is 1, a marker icon is shown beside the
            // load-time hint; this is the same purchaseId the submit uses to make the load time
            // mandatory. setBounds is needed because setCompoundDrawables draws nothing for a
            // drawable with empty bounds.
            if (contract.getInteger("purchaseId") == 10
                    && contract.getInteger("contractType") == 1) {
                Drawable drawable = getResources().getDrawable(R.mipmap.star_key_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLoadTimeHint.setCompoundDrawables(null, null, drawable, null);
            }

            // orderTansportId 1 hides the container row; the submit sends containerCode only while
            // that row is visible.
            if (orderPlan.getInteger("orderTansportId") == 1) {
                rlBoxLayout.setVisibility(View.GONE);
            } else {
                rlBoxLayout.setVisibility(View.VISIBLE);
            }
        }

        // In QR mode the plan's qrCode text is rendered into ivQrcoodCood. Any exception from
        // reading the plan or building the bitmap is caught and reported with a toast, leaving the
        // image empty.
        boolean isQrSend = getIntent().getBooleanExtra("isQrSend", false);
        if (isQrSend) {
            try {
                SelfHashMap<String, Object> planMap = planDetail.getMap("OrderPlan");
                String qrCode = planMap.getAllString("qrCode");
                Bitmap bitmap = ActivityResultHelper.createQrCode(qrCode);
                ivQrcoodCood.setImageBitmap(bitmap);
            } catch (Exception e) {
                showToast("二维码生成有误，请退出重试！");
                e.printStackTrace();
            }

        }
    }

    public ShareDialog qrDialog;

    @Override
    public void initData() {
        // Creates the messaging SDK client and registers the app id with it; the instance is kept
        // in wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        Type type = new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();

        setStatusBarView(toolbar);

        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        picker = new FileUtils(this);
        String planData = getIntent().getStringExtra("planDetail");
        // planDetail is assigned here, and the null checks elsewhere guard its use.
        planDetail = Convert.fromJson(planData, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.showExtra = false;
        shareDialog.title = "计划派车";
        shareDialog.listener = new ShareDialog.Listener() {
            @Override
            public void onWeixin(Dialog dialog) {
            }

            @Override
            public void onQrCode(Dialog dialog) {

            }

            @Override
            public void onSms(Dialog dialog) {

            }

            @Override
            public void onClose(Dialog dialog, boolean isConfirm) {

            }
        };

        // This dialog is kept in qrDialog and shown by the sure button in QR mode. Its QR action
        // hides the sure button, and its SMS action opens the SMS composer through ACTION_SENDTO
        // with a "smsto:" URI and an empty body.
        ShareDialog qrCode = new ShareDialog(this);
        qrCode.showExtra = true;
        qrCode.title = "二维码派车";
        qrCode.message = "可以选择保存二维码 或 短信通知司机！";
        qrCode.listener = new ShareDialog.Listener() {
            @Override
            public void onWeixin(Dialog dialog) {

            }

            @Override
            public void onQrCode(Dialog dialog) {
                tvSure.setVisibility(View.GONE);
            }

            @Override
            public void onSms(Dialog dialog) {
                // 准备跳转  短信界面
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                intent.putExtra("sms_body", "");
                startActivity(intent);
            }

            @Override
            public void onClose(Dialog dialog, boolean isConfirm) {

            }
        };
        qrDialog = qrCode;


        // Its cancel choice finishes the activity, while confirming leaves the screen open so
        // another dispatch can be made.
        CommentDialog commentDialog = new CommentDialog(this);
        commentDialog.cancelText = "返回上一级";
        commentDialog.sureText = "继续派单";
        commentDialog.title = "运单派送成功！";
        commentDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean isConfirm) {
                if (!isConfirm) {
                    finish();
                }
            }
        };

        // 2：时间选择器
        PickerOptions timePickerBuilder = new PickerOptions(2);

        // Following the picker library's column order (year, month, day, hour, minute, second),
        // every column except seconds is shown.
        timePickerBuilder.type = new boolean[]{true, true, true, true, true, false};
        timePickerBuilder.context = this;
        timePickerBuilder.textContentCancel = "取消";
        timePickerBuilder.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The formatted time is written as both text and tag, but only when the view
                // passed to show() is a TextView; the submit later reads the load time from that
                // view.
                String allTime = TimeUtil.getSecond(date);

                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    tv.setText(allTime);
                    tv.setTag(allTime);
                }

            }
        };
        timePicker = new TimePickerView(timePickerBuilder);
        // The title view is looked up by the library's own id; the null check keeps a layout
        // without that id from crashing here.
        TextView titleTv = ((TextView) timePicker.findViewById(com.bigkoo.pickerview.R.id.tvTitle));
        if (titleTv != null) {
            titleTv.setText("请选择时间");
        }

        // Picks the layout for the mode: QR mode shows only the QR block and relabels the sure
        // button for sharing, and form mode shows the car and materials sections.
        boolean isQrSend = getIntent().getBooleanExtra("isQrSend", false);

        if (isQrSend) {
            toolbar.setTitle("二维码派车");
            rlQrLayout.setVisibility(View.VISIBLE);
            rlCarLayout.setVisibility(View.GONE);
            llMateralLayout.setVisibility(View.GONE);

            tvSure.setText("分享二维码");

        } else {
            toolbar.setTitle("计划派车");
            rlQrLayout.setVisibility(View.GONE);
            rlCarLayout.setVisibility(View.VISIBLE);
            llMateralLayout.setVisibility(View.VISIBLE);

            // contract stays null without a plan; the condition below tests planDetail first, so
            // short-circuiting keeps contractType from being read on null.
            SelfHashMap<String, Object> contract = planDetail != null ? planDetail.getMap("Contract") : null;

            // contractType 1 gives the purchase-plan label, shows the load-time row and hides
            // gross and tare; any other type, or no plan, gives the sale label and hides the
            // load-time row.
            if (planDetail != null && contract.getInteger("contractType") == 1) {
                tvPlanStyle.setText("采购计划");
                rlLoadTimeLayout.setVisibility(View.VISIBLE);

                rvMaoNum.setVisibility(View.GONE);
                rvPiNum.setVisibility(View.GONE);
            } else {
                tvPlanStyle.setText("销售计划");
                rlLoadTimeLayout.setVisibility(View.GONE);
            }

            // Requests the plan's details with its license and isLcf 1; the reply goes to
            // SendCarInfoCallback with this activity.
            if (planDetail != null) {
                String license = planDetail.getAllString("license");
                HttpParams pushParams = new HttpParams();
                pushParams.put("formId", 3050231);
                pushParams.put("isLcf", 1);
                pushParams.put("dataLicense", license);
                new PostRequest("https://api.dispatch-app.example/v1/app/model/doSearchDetails")
                        .params(pushParams)
                        .execute(new SendCarInfoCallback(this, this, true));
            }
        }
    }

    @Override
    public void initOther() {
        cbOrderAuto.setOnCheckedChangeListener(this);

        // A chosen driver's "value" is read as the carrier id and used to load that carrier's
        // trucks; a null selection is ignored. getInteger's result is unboxed into int here.
        tcvAcceptDriver.setOnItemClickListener(new SelectionEditViewLocal.LocalItemClickListener() {
            @Override
            public void onItemSelected(SelectionEditViewLocal parent, Object data) {
                if (data == null) {
                    return;
                }
                SelfHashMap<String, Object> driverMap = (SelfHashMap<String, Object>) data;
                int carrierId = driverMap.getInteger("value");
                loadCarrierTrucks(SendCarActivity2.this, carrierId);
            }
        });

        // A null selection means the picker was opened empty, so the cached carList is rebound
        // into it; a non-null selection needs no work here.
        tcvAcceptCar.setOnItemClickListener(new SelectionEditViewLocal.LocalItemClickListener() {
            @Override
            public void onItemSelected(SelectionEditViewLocal parent, Object data) {
                if (data == null) {
                    if (carList != null && carList.size() > 0) {
                        ActivityResultHelper.bindItems(carList, tcvAcceptCar, carItems, false);
                    } else {
                        showToast("请退出重新加载车辆列表");
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_image_user, R.id.tv_loadtime_time, R.id.tv_sure, R.id.tv_qrcode_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image_user:
                picker.showPicker(imageUrl);
                break;
            case R.id.tv_sure:
                if (getIntent().getBooleanExtra("isQrSend", false)) {
                    //分享二维码
                    qrDialog.show();
                } else {
                    // Stops the submit when ViewUtil.isNull reports the preload field.
                    if (ViewUtil.isNull(trvPreLoadNums)) return;

                    // The chosen car and driver are kept as tags on the pickers' value views,
                    // holding maps with "text" and "value" (and "tel" for the driver); a null tag
                    // means nothing was chosen.
                    if (tcvAcceptCar.getTitlevalueView().getTag() == null) {
                        showToast("请选择车辆");
                        return;
                    }

                    if (tcvAcceptDriver.getTitlevalueView().getTag() == null) {
                        showToast("请选择司机");
                        return;
                    }


                    if (upsertBody == null) {
                        showToast("请重新加载页面");
                        return;
                    }

                    SelfHashMap<String, Object> billCar = (SelfHashMap<String, Object>) tcvAcceptCar.getTitlevalueView().getTag();
                    SelfHashMap<String, Object> billDriver = (SelfHashMap<String, Object>) tcvAcceptDriver.getTitlevalueView().getTag();

                    HttpParams pushParams = new HttpParams();
                    pushParams.put("formId", 3050231);

                    // Entry 0 of waybillList is changed in place, so the values end up in
                    // upsertBody when it is serialized below; a repeated submit overwrites the
                    // same keys. The list must hold at least one map.
                    List waybillList = upsertBody.getList("waybillList");

                    SelfHashMap<String, Object> waybillMap = (SelfHashMap<String, Object>) waybillList.get(0);
                    waybillMap.put("truckCode", billCar.getAllString("text"));
                    waybillMap.put("billTruck", billCar.getInteger("value"));
                    waybillMap.put("driverName", billDriver.getAllString("text"));
                    waybillMap.put("driverTel", billDriver.getAllString("tel"));
                    waybillMap.put("driverUser", billDriver.getAllString("value"));
                    waybillMap.put("preloadNums", ViewUtil.getViewString(trvPreLoadNums));

                    // The materials fields are read only in form mode, where this section is
                    // visible. Empty gross, tare or load fields are sent as the number 0, and
                    // filled ones as their strings; for example, "35.2" is sent as "35.2", while
                    // an empty field is sent as 0.
                    if (llMateralLayout.getVisibility() == View.VISIBLE) {
                        waybillMap.put("loadPoundImg", imageUrl);
                        waybillMap.put("loadPound", ViewUtil.getViewString(rvPuckNumber));//磅单编号

                        if (!ViewUtil.getViewString(rvMaoNum).isEmpty()) {
                            waybillMap.put("loadGross", ViewUtil.getViewString(rvMaoNum));//毛重
                        } else {
                            waybillMap.put("loadGross", 0);
                        }

                        if (!ViewUtil.getViewString(rvPiNum).isEmpty()) {
                            waybillMap.put("loadTare", ViewUtil.getViewString(rvPiNum));//皮重
                        } else {
                            waybillMap.put("loadTare", 0);
                        }

                        if (!ViewUtil.getViewString(trvLoadWeight).isEmpty()) {
                            waybillMap.put("loadNums", ViewUtil.getViewString(trvLoadWeight));//装车量
                        } else {
                            waybillMap.put("loadNums", 0);
                        }

                        SelfHashMap<String, Object> contractMap = planDetail.getMap("Contract");

                        // The load time is mandatory only when its row is visible (contractType 1)
                        // and purchaseId is 10. A missing value then aborts before anything is
                        // sent, although the fields above have already been written into the
                        // waybill map.
                        if (rlLoadTimeLayout.getVisibility() == View.VISIBLE
                                && contractMap.getInteger("purchaseId") == 10
                                && ViewUtil.getViewString(tvLoadTime).isEmpty()) {
                            showToast("请选择原发时间");
                            return;
                        }

                        // Otherwise the load time is optional: it is added only when the row is
                        // visible and a time was picked.
                        if (rlLoadTimeLayout.getVisibility() == View.VISIBLE
                                && !ViewUtil.getViewString(tvLoadTime).isEmpty()) {
                            waybillMap.put("loadTime", ViewUtil.getViewString(tvLoadTime));//装车时间
                        }

                    }

                    if (rlBoxLayout.getVisibility() == View.VISIBLE) {
                        waybillMap.put("containerCode", ViewUtil.getViewString(trvBoxNums));//集装箱号
                    }

                    // The whole upsertBody, not just the edited waybill, is sent as JSON under
                    // form 3050231; SendCarSubmitCallback receives the reply.
                    pushParams.put("json", Convert.toJson(upsertBody));

                    new PostRequest("https://api.dispatch-app.example/v1/app/model/doUpsert")
                            .params(pushParams)
                            .execute(new SendCarSubmitCallback(SendCarActivity2.this, this, true));
                }

                break;
            case R.id.tv_qrcode_refresh:
                // The refresh action only checks that a plan was parsed, showing a toast when it
                // was not.
                if (planDetail == null) {
                    showToast("计划信息有误，请返回重试！");
                }
                break;
            case R.id.tv_loadtime_time:
                // Anchors the picker to tvLoadTime, so the chosen time is written into that view.
                timePicker.show(tvLoadTime);
                break;
        }
    }

    /**
     * Static so the picker listener can call it with the activity; the trucks bound to the given
     * carrier are requested, and the reply goes to SendCarListCallback2.
     */
    public static void loadCarrierTrucks(SendCarActivity2 activity, int carrierId) {
        HttpParams pushParams = new HttpParams();
        pushParams.put("carrierId", carrierId);
        new PostRequest("https://api.dispatch-app.example/v1/app/gyt/bill/loadCarrierBindTrucks")
                .params(pushParams)
                .execute(new SendCarListCallback2(activity, activity, false));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request 100 resolves the returned URI to a path.
        // Request 1000 reads the file at FileUtils.cameraImagePath. Other codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constant.PHOTO_ALBUM:
                    // Album results carry a content URI in data.getData(), which FileUtils
                    // resolves to a file path before uploading.
                    String realPath = FileUtils.getPathFromUri(this, data.getData());
                    uploadImage(realPath);
                    break;
                case Constant.PHOTO_CAMERA:
                    // Camera results come back without data, so the path is rebuilt from the
                    // shared camera file; going through Uri.fromFile and getPath yields that
                    // file's path again.
                    Uri cropUri = Uri.fromFile(new File(FileUtils.cameraImagePath));
                    String croPath = cropUri.getPath();
                    uploadImage(croPath);
                    break;
            }
        }
    }

}

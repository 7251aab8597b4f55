/*
 * Screen for dispatching a truck and driver against a freight plan that arrives as a JSON intent
 * extra. initData parses the extra into planData, sets up the three-column price grid and the
 * success dialog, and requests the plan details. initView requests the form's select options and,
 * when planData is set, fills the header labels and price rows from its nested maps. Choosing a
 * driver requests that carrier's bound trucks. Confirm checks the inputs, writes the chosen truck,
 * driver, text fields and pricing into sendCarForm's "waybill" map and posts the whole form; the
 * scan icon fills the container number from a QR scan.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import app.adapter.ShowNodeAdapter;
import app.callback.PlanSendCarDialogCallback;
import app.callback.PlanSendCarListCallback;
import app.callback.PlanSendCarListCallback2;
import app.callback.PlanSendCarNodeCallback;
import app.base.BaseActivity;
import dialog.CommentImageDialog;
import ui.dialog.SelectItem;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PermissionsUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.newbean.ShowNodeBean;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.ArrayList;
import java.util.List;

public class PlanSendCarActivity extends BaseActivity {
    /**
     * View fields are assigned by PlanSendCarActivity_ViewBinding from the layout and set back to
     * null when it unbinds.
     */
    public BoldTextView tvPlanNumber;
    public TextView tvPayMent;
    public TextView tvDistance;
    public BoldTextView tvStartCity;
    public TextView tvStartAddress;
    public BoldTextView tvEndCity;
    public TextView tvEndAddress;
    public MarqueeText tvAllWeight, tvWaitWeight, tvPathName, tvGoodsName;
    public RecyclerView mRecyclerView;
    public TitleRowEditView rvBoxNum, rvWeightSendcar, rvOrderdescSendcar;
    public RelativeLayout rlBoxLayout;
    public TextView tvSure;
    public SelectionEditViewLocal tcvAcceptcarFastsend, tcvAcceptdriverFastsend;

    public ShowNodeAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initData, so rows added here show up
     * after notifyDataSetChanged.
     */
    public List<ShowNodeBean> priceItems = new ArrayList<>();

    /**
     * Never assigned in this class; the truck selector handler checks it for null and empty before
     * binding it into carOptions.
     */
    public List<SelfHashMap<String, Object>> truckList;
    public List<SelectItem> carOptions = new ArrayList<>();
    public List<SelectItem> driverOptions = new ArrayList<>();
    /**
     * priceData and sendCarForm are never assigned in this class; confirm refuses to submit while
     * either is null.
     */
    public SelfHashMap<String, Object> planData, priceData, sendCarForm;
    /**
     * Suffix for the total and pending quantity labels; it is blank when goodsUnit is 5.
     */
    public String unitName;
    /**
     * Built in initData; its listener finishes the activity whichever button closes it.
     */
    public CommentImageDialog successDialog;


    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plansend_car;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        // Loads the select options for form 1020521, the same form id used by the details request
        // and the upsert.
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        ((com.lzy.okgo.request.PostRequest) app.util.AppHelper.putIntAndBuild(params, "formId", 1020521, new boolean[0],
                "https://api.freight.example/v1/app/model/initFormSelect").params(params))
                .execute(new PlanSendCarListCallback(this, this, true));
        // The header and price rows are filled only when planData was parsed; initView also calls
        // notifyDataSetChanged on the adapter that initData creates.
        if (planData != null) {
            SelfHashMap<String, Object> route = planData.getMap("Route");
            SelfHashMap<String, Object> tmsOrder = planData.getMap("TmsOrder");
            SelfHashMap<String, Object> freight = planData.getMap("Freight");
            SelfHashMap<String, Object> service = planData.getMap("Service");
            planData.getMap("Logistics");
            planData.getMap("Goods");
            planData.getMap("OrderPay");
            SelfHashMap<String, Object> unit = planData.getMap("Unit");
            // goodsUnit 5 is also the case that adds the extra pricing-mode row below, and it
            // leaves the unit suffix empty.
            if (freight.getInteger("goodsUnit") != 5) {
                unitName = unit.getAllString("unitName");
            } else {
                unitName = "";
            }
            // payType 1 selects the first label; every other value, including 0, selects the
            // second.
            if (freight.getInteger("payType") == 1) {
                tvPayMent.setText("自营");
            } else {
                tvPayMent.setText("网货");
            }
            tvStartCity.setText(route.getAllString("loadingAddress"));
            tvEndCity.setText(route.getAllString("unloadAddress"));
            // Only the city lines carry the route's loading and unloading addresses; the separate
            // address lines stay hidden.
            tvStartAddress.setVisibility(View.GONE);
            tvEndAddress.setVisibility(View.GONE);
            tvPlanNumber.setText(app.util.AppHelper.newBuilder("计划号：").append(tmsOrder.getAllString("code")).toString());
            app.util.AppHelper.appendToTextView(tmsOrder,"goodsName",app.util.AppHelper.newBuilder("货物："),tvGoodsName);
            app.util.AppHelper.appendToTextView(route,"routeName",app.util.AppHelper.newBuilder("线路："),tvPathName);
            tvAllWeight.setText(app.util.AppHelper.newBuilder("总货").append(tmsOrder.getAllString("totalStock")).append(unitName).toString());
            // Pending quantity is total stock minus the amount already sent, e.g. 30 - 12.5 =
            // 17.5. Because a double is concatenated into the string, a whole result such as 30 -
            // 10 shows as "20.0".
            double allSend = tmsOrder.getDouble("totalStock") - tmsOrder.getDouble("totalSendnums");
            tvWaitWeight.setText("待配" + allSend + unitName);
            // orderTansport 2 shows the container block, and confirm sends containerCode only
            // while that block is visible.
            if (tmsOrder.getInteger("orderTansport") == 2) {
                  rlBoxLayout.setVisibility(View.VISIBLE);
            } else {
                rlBoxLayout.setVisibility(View.GONE);
            }
            // The three base price rows are always added; each payee row below appears only when
            // its id in the freight map is non-zero.
            priceItems.add(new ShowNodeBean("运费单价", freight.getAllString("unitPrice")));
            priceItems.add(new ShowNodeBean("支付单价", freight.getAllString("payUnitPrice")));
            priceItems.add(new ShowNodeBean("信息费", freight.getAllString("infoPrice")));
            if (freight.getInteger("payeeId") != 0) {
                priceItems.add(new ShowNodeBean("差价收款人",freight.getAllString("payeeName")));
            }
            if (freight.getInteger("freightPayeeId") != 0) {
                // The id is checked in the freight map, but the displayed name is read from the
                // service map.
                priceItems.add(new ShowNodeBean("运费车队长", service.getAllString("freightPayeeName")));
            }
            if (freight.getInteger("infoPayeeId") != 0) {
                priceItems.add(new ShowNodeBean("信息费收款人", service.getAllString("infoPayeeName")));
            }
            if (freight.getInteger("goodsUnit") == 5) {
                app.util.AppHelper.addShowNodeList("计价方式","整车",priceItems);
            }
            adapter.notifyDataSetChanged();
        }


    }

    @Override
    public void initData() {
        toolbar.setTitle("计划派车");
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The extra key must match the one that start() writes.
        String planhashmap = getIntent().getStringExtra("planhashmap");
        // The TypeToken keeps the generic map type so Gson builds a SelfHashMap rather than a
        // plain map.
        planData = Convert.fromJson(planhashmap, new com.google.gson.reflect.TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        // The details request needs the plan's license, so it is sent only when the extra parsed
        // into a map.
        if (planData != null) {
            String license = planData.getAllString("license");
            com.lzy.okgo.model.HttpParams httpParams = new com.lzy.okgo.model.HttpParams();
            httpParams.put("formId", 1020521, new boolean[0]);
            httpParams.put("isLcf", 1, new boolean[0]);
            ((com.lzy.okgo.request.PostRequest) app.util.AppHelper.putStringAndBuild(httpParams, "dataLicense", license, new boolean[0],
                    "https://api.freight.example/v1/app/model/doSearchDetails").params(httpParams))
                    .execute(new PlanSendCarNodeCallback(this, this, true));
        }
        // Price rows are laid out three per row in a vertical grid.
        GridLayoutManager gridLayout = new GridLayoutManager(this, 3);
        gridLayout.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayout);
        adapter = new ShowNodeAdapter(this, priceItems);
        mRecyclerView.setAdapter(adapter);

        // The dialog ends the screen on any result, because onResult ignores the confirm flag.
        CommentImageDialog sendCarDialog = new CommentImageDialog(this);
        sendCarDialog.title = "派车";
        sendCarDialog.message = "派车成功";
        sendCarDialog.listener = new CommentImageDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {

                finish();
            }
        };
        successDialog = sendCarDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper turns the activity result into the scanned text; a non-empty text replaces
        // the container number field.
        String result = app.util.ActivityResultHelper.getScanResult( this, requestCode, resultCode, data);
        if (!result.isEmpty()) {
            rvBoxNum.setValue(result);
        }
    }

    @Override
    public void initOther() {
        // A driver pick arrives as a SelfHashMap whose "value" becomes the carrierId for the truck
        // request; a null pick is ignored.
        tcvAcceptdriverFastsend.setOnItemClickListener(new SelectionEditViewLocal.LocalItemClickListener() {
            @Override
            public void onItemSelected(SelectionEditViewLocal v, Object item) {
                if (item == null) {
                    return;
                }
                SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) item;
                int driverId = map.getInteger("value");
                loadCarrierTrucks(PlanSendCarActivity.this, driverId);
            }
        });
        // Only a null item is handled, by rebinding the cached truckList into carOptions or asking
        // the user to reload when nothing is cached. A non-null pick does nothing here, and
        // confirm reads the selection from the value view's tag.
        tcvAcceptcarFastsend.setOnItemClickListener(new SelectionEditViewLocal.LocalItemClickListener() {
            @Override
            public void onItemSelected(SelectionEditViewLocal v, Object item) {
                if(item == null){
                    if(truckList != null && truckList.size() >0){
                        app.util.ActivityResultHelper.bindItems(truckList,tcvAcceptcarFastsend,carOptions,false);
                    }else {
                        showToast("请退出重新加载车辆列表");
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_sure, R.id.iv_scan_qr})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // If the weight field fails ViewUtil.isNull, confirm returns without showing a
                // toast of its own.
                if (ViewUtil.isNull(rvWeightSendcar)) {
                    return;
                }
                // The selectors keep the chosen map as the tag of their value view, so a null tag
                // means nothing has been picked.
                if (tcvAcceptcarFastsend.getTitlevalueView().getTag() == null) {
                    showToast("请选择车辆");
                    return;
                }
                if (tcvAcceptdriverFastsend.getTitlevalueView().getTag() == null) {
                    showToast("请选择司机");
                    return;
                }
                if(sendCarForm == null || priceData == null){
                    showToast("请重新加载页面");
                    return;
                }

                SelfHashMap<String, Object> carItem = (SelfHashMap<String, Object>) tcvAcceptcarFastsend.getTitlevalueView().getTag();
                SelfHashMap<String, Object> driverItem = (SelfHashMap<String, Object>) tcvAcceptdriverFastsend.getTitlevalueView().getTag();

                com.lzy.okgo.model.HttpParams httpParams = new com.lzy.okgo.model.HttpParams();
                httpParams.put("formId", 1020521, new boolean[0]);
                // The waybill map is changed in place inside sendCarForm, so the JSON posted below
                // carries these values. Tapping confirm again overwrites the same keys.
                SelfHashMap<String,Object> sendcarMap = sendCarForm.getMap("waybill");
                sendcarMap.put("truckCode",carItem.getAllString("text"));
                sendcarMap.put("billTruck",carItem.getInteger("value"));
                // copyStringValue's return value is stored as driverUser.
                sendcarMap.put("driverUser",app.util.AppHelper.copyStringValue(driverItem,"text",sendcarMap,"userName","value"));
                sendcarMap.put("tel",driverItem.getAllString("tel"));
                sendcarMap.put("routeName", ViewUtil.getViewString(tvPathName));
                sendcarMap.put("goodName", ViewUtil.getViewString(tvGoodsName));
                // containerCode is sent only for container orders, that is, orderTansport 2.
                if(rlBoxLayout.getVisibility() == View.VISIBLE){
                    sendcarMap.put("containerCode", ViewUtil.getViewString(rvBoxNum));
                }
                sendcarMap.put("preloadNums", ViewUtil.getViewString(rvWeightSendcar));
                sendcarMap.put("waybillDesc", ViewUtil.getViewString(rvOrderdescSendcar));
                // priceData is guarded above together with sendCarForm.
                sendcarMap.put("shippingAdvanceAmt",priceData.getDouble("preAmount"));
                // The remaining pricing fields are copied as strings under the waybill's own key
                // names, for example riseNums becomes overflowNums and freightRule becomes
                // weightType.
                sendcarMap.put("overflowNums",priceData.getAllString("riseNums"));
                sendcarMap.put("overflowPrice",priceData.getAllString("risePrice"));
                sendcarMap.put("lossNums",priceData.getAllString("lossNums"));
                sendcarMap.put("lossPrice",priceData.getAllString("lossPrice"));
                sendcarMap.put("weightType",priceData.getAllString("freightRule"));
                sendcarMap.put("shippingInfoAmt",priceData.getAllString("infoPrice"));
                ((com.lzy.okgo.request.PostRequest) app.util.AppHelper.putStringAndBuild(httpParams, "json", Convert.toJson(sendCarForm), new boolean[0],
                        "https://api.freight.example/v1/app/model/doUpsert").params(httpParams))
                        .execute(new PlanSendCarDialogCallback(this, this, true));
                break;
            case R.id.iv_scan_qr:
                // The scanner is limited to QR codes.
                int SCAN_TYPE = HmsScanBase.QRCODE_SCAN_TYPE;
                // From Android M onward, permissions are checked at runtime before the scan
                // starts; older versions scan directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ArrayList<String> permissionList = new ArrayList<>();
                    permissionList.add(PermissionsUtils.READ_EXTERNAL_STORAGE);
                    permissionList.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
                    permissionList.add(PermissionsUtils.CAMERA);
                    permissionList.add(PermissionsUtils.ACCESS_FINE_LOCATION);
                    // If requestPermission returns false, no scan starts and the user is pointed
                    // to the system settings.
                    boolean permissionResult = PermissionsUtils.requestPermission(this, permissionList);
                    if (permissionResult) {
                        ScanUtil.startScan(this, Constant.SCAN_QR, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(SCAN_TYPE).create());
                    } else {
                        showToast("请到设置，权限管理，进行相机，定位的授权");
                        return;
                    }
                } else {
                    ScanUtil.startScan(this, Constant.SCAN_QR, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(SCAN_TYPE).create());
                }
                break;
        }
    }

    /**
     * 根据司机id 请求车辆列表
     */
    public static void loadCarrierTrucks(PlanSendCarActivity activity, int driverId) {
        // This is a static method that takes the activity explicitly; the carrierId sent is the
        // driver's "value" from the selector.
        com.lzy.okgo.model.HttpParams httpParams = new com.lzy.okgo.model.HttpParams();
        ((com.lzy.okgo.request.PostRequest) app.util.AppHelper.putIntAndBuild(httpParams, "carrierId", driverId, new boolean[0],
                "https://api.freight.example/v1/app/bill/loadCarrierBindTrucks").params(httpParams))
                .execute(new PlanSendCarListCallback2(activity, activity, false));
    }


    public static void start(Activity context, String planhashmap) {
        // Serialises nothing itself: the caller passes the plan JSON, which initData reads under
        // the "planhashmap" key.
        app.util.AppHelper.launchActivityWithExtra(context, PlanSendCarActivity.class,"planhashmap", planhashmap);
    }
}

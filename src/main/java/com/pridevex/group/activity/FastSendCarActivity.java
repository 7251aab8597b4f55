/*
 * Runs a quick-dispatch form. initView requests the select options for form 1020122 and initData
 * requests the entity for the same form. The user then picks a shipper, goods, driver and truck,
 * fills in the route, addresses, price, weight, remarks and box number, and can pick either
 * address on a map through onActivityResult. Choosing a driver calls loadBindTrucks. On confirm,
 * onClick checks the inputs, writes them into the "waybill" map inside entity and posts the whole
 * entity as JSON. Each picked row lives as the tag of its selection view, and entity and carList
 * are read here but never assigned in this class.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util.ActivityResultHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.map.MapSelectActivity;

import app.callback.FastSendCarCallback;
import app.callback.FastSendCarDataCallback;
import app.callback.FastSendCarDataCallback2;
import app.callback.FastSendCarDialogCallback;
import app.base.BaseActivity;
import dialog.CommentDialog;
import ui.dialog.SelectItem;
import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description: 快速派车
 */
public class FastSendCarActivity extends BaseActivity {
    /**
     * FastSendCarActivity_ViewBinding assigns these from the layout ids, and its unbind sets every
     * row and picker field back to null.
     */
    @BindView(R.id.rv_route_sendcar)
    public TitleRowEditView rvRoute;
    @BindView(R.id.rv_load_address)
    public TitleRowEditView rvLoadAdd;
    @BindView(R.id.rv_unload_address)
    public TitleRowEditView rvUnloadAdd;
    @BindView(R.id.rv_payprice_fastsend)
    public TitleRowEditView rvPayprice;
    @BindView(R.id.rv_desc_fastsend)
    public TitleRowEditView rvDesc;
    @BindView(R.id.rv_weight_fastsend)
    public TitleRowEditView rvWeightFastsend;
    @BindView(R.id.rv_boxnum_fastsend)
    public TitleRowEditView rvBoxnumFastsend;

    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * For the shipper and goods pickers, the chosen row map is stored as the tag of the title
     * value view. A null tag means nothing is chosen yet, and onClick rejects that.
     */
    @BindView(R.id.tcv_shipper_fastsend)
    public SelectionView tcvShipperFastsend;
    @BindView(R.id.tcv_goods_fastsend)
    public SelectionView tcvGoodsFastsend;
    /**
     * The truck and driver pickers also take typed text, and they store the chosen row map in the
     * same tag as the pickers above.
     */
    @BindView(R.id.tcv_acceptcar_fastsend)
    public SelectionEditViewLocal tcvAcceptcarFastsend;
    @BindView(R.id.tcv_acceptdriver_fastsend)
    public SelectionEditViewLocal tcvAcceptdriverFastsend;

    /**
     * Truck rows used to refill carItems when the truck picker reports an empty selection. It is
     * never assigned in this class, so it stays null unless code elsewhere sets it.
     */
    public List<SelfHashMap<String, Object>> carList;
    /**
     * Option lists for the four pickers. Only carItems is filled in this class, through
     * ActivityResultHelper.bindItems.
     */
    public List<SelectItem> shipperItems = new ArrayList<>();
    public List<SelectItem> goodsItems = new ArrayList<>();
    public List<SelectItem> carItems = new ArrayList<>();
    public List<SelectItem> driverItems = new ArrayList<>();
    /**
     * onClick edits the "waybill" map of this entity in place and then serializes the whole
     * object. It must be non-null before confirm, and it is never assigned in this class.
     */
    public SelfHashMap<String, Object> entity;
    /**
     * Configured in initData. Nothing in this class shows it.
     */
    public CommentDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fastsend_car;
    }

    /**
     * No subscription is needed because this screen only posts event 605 and never receives
     * events.
     */
    @Override
    public boolean usesEventBus() {
        return false;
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
    public void initView() {
        // Requests the select options for form 1020122. FastSendCarDataCallback2 handles the
        // reply.
        HttpParams params = new HttpParams();
        ((PostRequest) AppHelper.putIntAndBuild(params, "formId", 1020122, new boolean[0],
                "https://api.freight.example/v1/app/model/initFormSelect").params(params))
                .execute(new FastSendCarDataCallback2(this, this, false));
    }

    @Override
    public void initData() {
        toolbar.setTitle("快速派车");
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // Success prompt. Only the confirm button posts event 605 and closes the screen; cancel
        // leaves the form open.
        dialog = new CommentDialog(this);
        dialog.cancelText = "取消";
        dialog.sureText = "确定";
        dialog.title = "派单";
        dialog.message = "派单成功,请到运单-提货中查看吧！";
        dialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // The event is posted to the default EventBus before finish(), so subscribers
                    // hear of it while this activity still exists.
                    AppHelper.postEventMsg(605, EventBus.getDefault());
                    finish();
                }
            }
        };
        // Loads the entity for the same form id, with FastSendCarDataCallback handling the reply.
        // The submit path refuses to post while entity is null.
        HttpParams params = new HttpParams();
        ((PostRequest) AppHelper.putIntAndBuild(params, "formId", 1020122, new boolean[0],
                "https://api.freight.example/v1/app/model/loadEntity").params(params))
                .execute(new FastSendCarDataCallback(this, this, true));
    }

    @Override
    public void initOther() {
        // Picking a driver row reloads the truck list for that row's "value" id; a null row does
        // nothing.
        tcvAcceptdriverFastsend.setOnItemClickListener(new SelectionEditViewLocal.LocalItemClickListener() {
            @Override
            public void onItemSelected(SelectionEditViewLocal selectionView, Object selectItem) {
                if (selectItem == null) {
                    return;
                }
                SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) selectItem;
                loadBindTrucks(FastSendCarActivity.this, item.getInteger("value"));
            }
        });
        // When the truck picker reports a null selection, carList is bound into carItems again so
        // the list can be offered. If carList is null or empty, the user is told to leave and
        // reload. A non-null pick does nothing here because onClick reads it from the view tag.
        tcvAcceptcarFastsend.setOnItemClickListener(new SelectionEditViewLocal.LocalItemClickListener() {
            @Override
            public void onItemSelected(SelectionEditViewLocal selectionView, Object selectItem) {
                if (selectItem == null) {
                    if (carList != null && carList.size() > 0) {
                        ActivityResultHelper.bindItems(carList, tcvAcceptcarFastsend, carItems, false);
                    } else {
                        showToast("请退出重新加载车辆列表");
                    }
                }
            }
        });
    }

    // 2001: load address picked on the map, 2002: unload address
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Any other result, or a request code other than 2001 or 2002,
        // leaves both address rows unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2001) {
                String address = data.getStringExtra("address");
                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String district = data.getStringExtra("district");
                // Removes every occurrence of the province, city and district names from the full
                // address. For example, parts "Prov", "City" and "Dist" with address "ProvCityDist
                // 12 Dock Rd" leave " 12 Dock Rd". All four extras must be present, because
                // String.replace throws on a null receiver or target.
                String locationAddress = address.replace(province, "").replace(city, "").replace(district, "");
                rvLoadAdd.setValue(locationAddress);
            } else if (requestCode == 2002) {
                String address = data.getStringExtra("address");
                String province = data.getStringExtra("province");
                String city = data.getStringExtra("city");
                String district = data.getStringExtra("district");
                // Same stripping as for 2001, written into the unload row instead.
                String locationAddress = address.replace(province, "").replace(city, "").replace(district, "");
                rvUnloadAdd.setValue(locationAddress);
            }
        }
    }

    @OnClick({R.id.iv_select_map, R.id.iv_select_map2, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_map:
                // Request code 2001 sends the map result to the load row in onActivityResult, and
                // 2002 below sends it to the unload row.
                MapSelectActivity.startForResult(this, 2001);
                break;
            case R.id.iv_select_map2:
                MapSelectActivity.startForResult(this, 2002);
                break;
            case R.id.tv_sure:
                // The checks stop at the first failure, so each tap shows at most one message. The
                // order is: entity loaded, then the five text rows, then shipper, goods, truck and
                // driver.
                if (entity == null) {
                    showToast("请重新加载页面");
                    return;
                }
                // Route, both addresses, price and weight are required, while description and box
                // number are not. This method shows no message of its own when one of them fails.
                if (ViewUtil.isNull(rvRoute) || ViewUtil.isNull(rvLoadAdd) || ViewUtil.isNull(rvUnloadAdd)
                        || ViewUtil.isNull(rvPayprice) || ViewUtil.isNull(rvWeightFastsend)) {
                    return;
                }
                if (tcvShipperFastsend.getTitlevalueView().getTag() == null) {
                    showToast("请选择托运人");
                    return;
                }
                if (tcvGoodsFastsend.getTitlevalueView().getTag() == null) {
                    showToast("请选择货物名称");
                    return;
                }
                if (tcvAcceptcarFastsend.getTitlevalueView().getTag() == null) {
                    showToast("请选择车辆");
                    return;
                }
                if (tcvAcceptdriverFastsend.getTitlevalueView().getTag() == null) {
                    showToast("请选择司机");
                    return;
                }
                // Each tag is a picked row map. "value" gives the id and "text" the label; the
                // driver row also gives "tel" and the goods row gives "name".
                SelfHashMap<String, Object> tcvShipperItem = (SelfHashMap<String, Object>) tcvShipperFastsend.getTitlevalueView().getTag();
                SelfHashMap<String, Object> tcvGoodsItem = (SelfHashMap<String, Object>) tcvGoodsFastsend.getTitlevalueView().getTag();
                SelfHashMap<String, Object> tcvCarItem = (SelfHashMap<String, Object>) tcvAcceptcarFastsend.getTitlevalueView().getTag();
                SelfHashMap<String, Object> tcvDriverItem = (SelfHashMap<String, Object>) tcvAcceptdriverFastsend.getTitlevalueView().getTag();
                HttpParams params = new HttpParams();
                // Writes into the waybill map held inside entity, so a second tap overwrites the
                // same keys. The JSON built below is taken from that same entity.
                HashMap<String, Object> map = entity.getMap("waybill");
                map.put("truckCode", tcvCarItem.getAllString("text"));
                map.put("billTruck", tcvCarItem.getInteger("value"));
                map.put("driverName", tcvDriverItem.getAllString("text"));
                map.put("driverUser", tcvDriverItem.getInteger("value"));
                map.put("driverTel", tcvDriverItem.getAllString("tel"));
                //货物id
                map.put("goodId", tcvGoodsItem.getInteger("value"));
                //货物名称
                map.put("goodName", tcvGoodsItem.getAllString("name"));
                //托运人ID
                map.put("consignorId", tcvShipperItem.getInteger("value"));
                //运输路线
                map.put("routeName", ViewUtil.getViewString(rvRoute));
                //装货地址
                map.put("loadAddress", ViewUtil.getViewString(rvLoadAdd));
                //卸货地址
                map.put("unloadAddress", ViewUtil.getViewString(rvUnloadAdd));
                //运输运价
                map.put("goodsPrice", ViewUtil.getViewString(rvPayprice));
                //预估重量
                map.put("preloadNums", ViewUtil.getViewString(rvWeightFastsend));
                //运单备注
                map.put("waybillDesc", ViewUtil.getViewString(rvDesc));
                map.put("deleteFlag", 1);
                //箱号
                if (rvBoxnumFastsend.getVisibility() == View.VISIBLE) {
                    // The box number is sent only while its row is visible, and nothing in this
                    // class changes that visibility.
                    map.put("containerCode", ViewUtil.getViewString(rvBoxnumFastsend));
                }
                // The request carries formId 1020122 plus the serialized entity under "json".
                // FastSendCarDialogCallback handles the reply.
                params.put("formId", 1020122);
                ((PostRequest) AppHelper.putStringAndBuild(params, "json", Convert.toJson(entity), new boolean[0],
                        "https://api.freight.example/v1/app/model/doUpsert").params(params))
                        .execute(new FastSendCarDialogCallback(this, this, true));
                break;
        }
    }

    /**
     * Opens this screen from the given activity through AppHelper.launchActivity.
     */
    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, FastSendCarActivity.class);
    }

    /**
     * Posts the driver row's id as carrierId and passes the reply to FastSendCarCallback. Because
     * the method is static, the listener in initOther passes the activity in explicitly.
     */
    public static void loadBindTrucks(FastSendCarActivity activity, int value) {
        HttpParams params = new HttpParams();
        ((PostRequest) AppHelper.putIntAndBuild(params, "carrierId", value, new boolean[0],
                "https://api.freight.example/v1/app/bill/loadCarrierBindTrucks").params(params))
                .execute(new FastSendCarCallback(activity, activity, false));
    }
}

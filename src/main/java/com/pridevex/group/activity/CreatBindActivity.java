/*
 * Shows a form that binds a carrier and a truck under a binding type and a team, either creating a
 * new binding or editing one passed in. Edit mode applies when the "bindDetail" extra parses into
 * bindForm, and its carrierInfo ids preselect the four pickers. Add mode instead requests an empty
 * entity. Both modes then request the picker options for the same form. On confirm, the four
 * picked values are written into carrierInfo of the form in use, and that form is posted as JSON
 * to the upsert endpoint.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.SelectionView;

import app.base.BaseActivity;
import app.callback.CreateBindCallback;
import app.callback.CreateBindInfoCallback;
import app.callback.CreateBindFinishCallback;
import app.util.AppHelper;
import ui.dialog.SelectItem;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定页面
 */
public class CreatBindActivity extends BaseActivity {

    /**
     * These lists start empty and the activity never fills them itself. They are public for the
     * request callbacks, which receive this activity.
     */
    public List<SelectItem> bindingTypeOptions = new ArrayList<>();
    public List<SelectItem> captainTypeOptions = new ArrayList<>();
    public List<SelectItem> carOptions = new ArrayList<>();
    public List<SelectItem> peopleOptions = new ArrayList<>();

    /**
     * addForm is never assigned here. Whether bindForm is null decides add or edit for the whole
     * screen, both in initData and on confirm.
     */
    public SelfHashMap<String, Object> addForm;//表单提交
    public SelfHashMap<String, Object> bindForm;//绑定编辑

    @BindView(R.id.tcv_select_car)
    public SelectionEditViewLocal tcvSelectCar;//车辆
    @BindView(R.id.tcv_select_People)
    public SelectionEditViewLocal tcvSelectPeople;//承运人
    @BindView(R.id.tcv_binding_type)
    public SelectionView tcvBindingType;//绑定类型
    @BindView(R.id.tcv_captain_type)
    public SelectionView tcvCaptainType;//所属车队
    @BindView(R.id.tv_sure)
    public TextView tvSure;//确认按钮

    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, CreatBindActivity.class);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }


    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);//设置状态栏
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        // An anonymous TypeToken subclass keeps the generic SelfHashMap type, so Gson can build
        // the right map type from the JSON.
        TypeToken<SelfHashMap<String, Object>> typeToken = new TypeToken<SelfHashMap<String, Object>>() {
        };
        String json = getIntent().getStringExtra("bindDetail");//绑定数据修改_填充数据
        // A null result is treated as add mode below.
        bindForm = Convert.fromJson(json, typeToken.getType());

        if (bindForm != null) {
            toolbar.setTitle("修改绑定");
            // Each picker receives the id stored in the record under its matching key: truck,
            // carrier, binding type and team.
            SelfHashMap<String, Object> carrierInfo = bindForm.getMap("carrierInfo");
            tcvSelectCar.setAheadKey(carrierInfo.getInteger("truckId"));
            tcvSelectPeople.setAheadKey(carrierInfo.getInteger("carrierId"));
            tcvBindingType.setAheadKey(carrierInfo.getInteger("bindingType"));
            tcvCaptainType.setAheadKey(carrierInfo.getInteger("teamId"));
            tvSure.setText("确认修改");
        } else {
            toolbar.setTitle("绑定");
            HttpParams httpParams = new HttpParams();
            AppHelper.putIntAndBuild(httpParams, "formId", 1010142, new boolean[0], "https://app-api.example/v1/app/model/loadEntity")
                    .params(httpParams)
                    .execute(new CreateBindInfoCallback(this, this, true));
        }
        // Runs after the branch in both modes, so edit mode also loads the options. It passes
        // false as the last callback argument, while the other requests here pass true.
        HttpParams httpParams = new HttpParams();
        AppHelper.putIntAndBuild(httpParams, "formId", 1010142, new boolean[0], "https://app-api.example/v1/app/model/initFormSelect")
                .params(httpParams)
                .execute(new CreateBindCallback(this, this, false));
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bind;
    }

    public static void startWithBindDetail(Activity activity, String bindDetail) {
        AppHelper.launchActivityWithExtra(activity, CreatBindActivity.class, "bindDetail", bindDetail);
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure://确认按钮
                // Checks run in this order: carrier, truck, binding type, team, then a loaded
                // form. Each picker's selection is read from the tag on its value view, and the
                // first missing one shows its toast and sends nothing.
                if (tcvSelectPeople.getTitlevalueView().getTag() == null) {
                    showToast("请选择承运人");
                } else if (tcvSelectCar.getTitlevalueView().getTag() == null) {
                    showToast("请选择车辆");
                } else if (tcvBindingType.getTitlevalueView().getTag() == null) {
                    showToast("请选择绑定类型");
                } else if (tcvCaptainType.getTitlevalueView().getTag() == null) {
                    showToast("请选择车队");
                } else if (bindForm == null && addForm == null) {
                    showToast("数据加载中，请稍候");
                } else {
                    HttpParams httpParams = new HttpParams();
                    SelfHashMap<String, Object> carrierInfo;
                    // Each tag holds a SelfHashMap whose "value" key carries the id. selectCar is
                    // the carrier pick, selectCar1 the truck, selectCar2 the binding type and
                    // selectCar3 the team.
                    SelfHashMap<String, Object> selectCar = (SelfHashMap<String, Object>) tcvSelectPeople.getTitlevalueView().getTag();
                    SelfHashMap<String, Object> selectCar1 = (SelfHashMap<String, Object>) tcvSelectCar.getTitlevalueView().getTag();
                    SelfHashMap<String, Object> selectCar2 = (SelfHashMap<String, Object>) tcvBindingType.getTitlevalueView().getTag();
                    SelfHashMap<String, Object> selectCar3 = (SelfHashMap<String, Object>) tcvCaptainType.getTitlevalueView().getTag();
                    // Both branches write the same four keys and the same formId; they differ only
                    // in which form is updated and serialized.
                    if (bindForm == null) {
                        carrierInfo = addForm.getMap("carrierInfo");
                        carrierInfo.put("truckId", selectCar1.getInteger("value"));
                        carrierInfo.put("carrierId", selectCar.getInteger("value"));
                        carrierInfo.put("bindingType", selectCar2.getInteger("value"));
                        carrierInfo.put("teamId", selectCar3.getInteger("value"));
                        // carrierInfo is put back under its key before serializing, so the JSON
                        // carries the updated map.
                        addForm.put("carrierInfo", carrierInfo);
                        httpParams.put("formId", 1010142);
                        httpParams.put("json", Convert.toJson(addForm));
                    } else {
                        carrierInfo = bindForm.getMap("carrierInfo");
                        carrierInfo.put("truckId", selectCar1.getInteger("value"));
                        carrierInfo.put("carrierId", selectCar.getInteger("value"));
                        carrierInfo.put("bindingType", selectCar2.getInteger("value"));
                        carrierInfo.put("teamId", selectCar3.getInteger("value"));
                        bindForm.put("carrierInfo", carrierInfo);
                        httpParams.put("formId", 1010142);
                        httpParams.put("json", Convert.toJson(bindForm));
                    }
                    AppHelper.buildWithParams("https://app-api.example/v1/app/model/doUpsert", httpParams)
                            .execute(new CreateBindFinishCallback(this, this, true));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initOther() {

    }

}

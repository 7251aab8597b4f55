/*
 * Runs a two-step vehicle authentication: a driving-license tab, then a road-transport tab, then a
 * final save with the chosen binding type. When the intent carries a car map under carmap, it is
 * parsed into carInfo and both tabs receive its truck map. Otherwise the entity for formId 1010147
 * is requested, and the driving-license tab can open a plate-number search. The fragments report
 * progress through onSelect, where type 2 moves to the second tab and type 3 builds and posts the
 * whole record. A confirm dialog posts event 620 and closes the screen.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.view.NoScrollViewPager;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.fragment.car.DaoluAuthFragment;
import com.pridevex.group.fragment.car.XingshiAuthFragment;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import app.adapter.TabPagerAdapter;
import app.callback.CarAuthBindingCallback;
import app.callback.CarAuthFragmentCallback;
import app.callback.CarAuthInfoCallback;
import app.callback.CarAuthSaveCallback;
import app.base.BaseActivity;
import app.base.BaseFragment;
import dialog.CommentDialog;
import dialog.InputCarCodeDialog;
import ui.dialog.SelectItem;
import e.g.b.callback.BooleanCallback;
import e.g.b.callback.MapBooleansCallback;
import e.g.b.callback.MapIntCallback;
import app.util.AppHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarAuthActivity extends BaseActivity implements MapIntCallback {
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;
    @BindView(R.id.tcv_binding_type)
    public SelectionView tcvBindingType;

    public List<BaseFragment> fragments;
    public TabPagerAdapter pagerAdapter;
    public DaoluAuthFragment roadTransportFragment;
    public XingshiAuthFragment drivingLicenseFragment;
    /**
     * Working record for a new authentication. This class never assigns it, yet the plate search
     * and the final save read it, so it must be loaded before either runs.
     */
    public SelfHashMap<String, Object> authData;
    public List<SelectItem> bindingTypeItems = new ArrayList<>();
    /**
     * Existing record parsed from the carmap extra; null means a new authentication, which sends
     * the branches below to authData.
     */
    public SelfHashMap<String, Object> carInfo;

    public InputCarCodeDialog searchDialog;
    public CommentDialog selectDialog;

    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, CarAuthActivity.class);
    }

    public static void startWithCarMap(Activity activity, String carMap) {
        AppHelper.launchActivityWithExtra(activity, CarAuthActivity.class, "carmap", carMap);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_auth;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initView() {
        drivingLicenseFragment = new XingshiAuthFragment();
        drivingLicenseFragment.presenter = new BooleanCallback() {
            @Override
            public void onToggle(boolean isChecked) {
                // Only a new authentication opens the plate search; with carInfo present, the
                // toggle does nothing. searchDialog is created in initData, so that must have run
                // first.
                if (null == carInfo) {
                    searchDialog.show();
                }
            }
        };
        drivingLicenseFragment.tag = "行驶证认证";
        // Both fragments report their step results back to onSelect through this activity.
        drivingLicenseFragment.setOnButNextListener(this);

        roadTransportFragment = new DaoluAuthFragment();
        roadTransportFragment.tag = "道路运输证认证";
        roadTransportFragment.setOnButNextListener(this);

        fragments = new ArrayList<>();
        fragments.add(drivingLicenseFragment);
        fragments.add(roadTransportFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        vpCarrydetail.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpCarrydetail);

        // carInfo is assigned in initData, so this branch sees it only if initData ran before
        // initView.
        if (carInfo != null) {
            // Every page fragment must implement MapBooleansCallback or this cast throws; each one
            // receives the saved truck map.
            for (Fragment fragment : fragments) {
                ((MapBooleansCallback) fragment).onSubmit(carInfo.getMap("truck"), true, false);
            }

            // The saved record must carry carrierInfo with a bindingType for the preset below.
            SelfHashMap<String, Object> carrierInfo = carInfo.getMap("carrierInfo");
            tcvBindingType.setAheadKey(carrierInfo.getInteger("bindingType")); //设置默认值
        } else {
            // New authentication: asks for the entity of formId 1010147, and CarAuthInfoCallback
            // handles the reply.
            HttpParams params = new HttpParams();
            PostRequest request = (PostRequest) AppHelper.putIntAndBuild(params, "formId", 1010147, new boolean[0],
                    "https://app.fleet.example/v1/app/model/loadEntity").params(params);
            request.execute(new CarAuthInfoCallback(CarAuthActivity.this, CarAuthActivity.this, true));
        }
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("认证");

        // startWithCarMap sets this extra; start leaves it out.
        String carMapStr = getIntent().getStringExtra("carmap");
        carInfo = Convert.fromJson(carMapStr, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());

        InputCarCodeDialog inputDialog = new InputCarCodeDialog(this);
        inputDialog.title = "根据车牌号查询";
        inputDialog.sureText = "确定";
        inputDialog.listener = new InputCarCodeDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, String result, boolean sure) {
                if (sure) {
                    SelfHashMap<String, Object> map = new SelfHashMap<>();
                    // Works on a new map filled from authData, so removing carrierInfo below
                    // removes it only from this map; the truck map gets the typed plate number.
                    map.putAll(authData);

                    HashMap<String, Object> cMap = map.getMap("truck");
                    cMap.put("truckPlateNum", result);
                    map.put("truck", cMap);

                    //清空车队信息
                    map.remove("carrierInfo");

                    //系统匹配车数
                    HttpParams params = new HttpParams();
                    // Sends the edited record as JSON with inputNames set to truckPlateNum;
                    // CarAuthFragmentCallback handles the reply.
                    params.put("json", Convert.toJson(map));
                    PostRequest request = (PostRequest) AppHelper.putStringAndBuild(params, "inputNames", "truckPlateNum", new boolean[0],
                            "https://app.fleet.example/v1/app/model/doSearchByEntity").params(params);
                    request.execute(new CarAuthFragmentCallback(CarAuthActivity.this, CarAuthActivity.this, true));
                }
            }
        };
        searchDialog = inputDialog;

        CommentDialog commentDialog = new CommentDialog(this);
        commentDialog.cancelText = "取消";
        commentDialog.sureText = "确定";
        commentDialog.title = "车辆";
        commentDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean sure) {
                // Confirming posts event code 620 on the default EventBus and closes the screen.
                // Posting needs no registration, so it works even though usesEventBus returns
                // false.
                if (sure) {
                    AppHelper.postEventMsg(620, EventBus.getDefault());
                    finish();
                }
            }
        };
        selectDialog = commentDialog;

        // Each change of binding type reloads the form's select options through loadFormSelect.
        tcvBindingType.setOnSetKeyListener(new SelectionView.KeyListener() {
            @Override
            public void onKeyChanged(Integer key) {
                loadFormSelect(CarAuthActivity.this);
            }
        });
    }

    /**
     * Step results from the fragments: type 2 hands the driving-license data to the road-transport
     * tab and moves to it, type 3 submits everything, and any other type is ignored.
     */
    @Override
    public void onSelect(SelfHashMap<String, Object> map, int type) {
        if (type == 2) {
            roadTransportFragment.formData = map;
            roadTransportFragment.fillData(map, true);
            vpCarrydetail.setCurrentItem(1);
        } else if (type == 3) {
            SelfHashMap<String, Object> selectMap = null;
            // The selected binding type is kept as a map in the title view's tag; with no tag, the
            // submit stops with a prompt to choose one.
            if (tcvBindingType.getTitlevalueView().getTag() == null) {
                showToast("请选择绑定类型");
                return;
            } else {
                selectMap = (SelfHashMap<String, Object>) tcvBindingType.getTitlevalueView().getTag();
            }

            //提交完整数据
            HttpParams params = new HttpParams();
            // Both branches send formId 1010147; only a new record also stamps carrierInfo with
            // the current group id and the binding time.
            if (null == carInfo) {
                SelfHashMap<String, Object> carrierInfo = authData.getMap("carrierInfo");
                params.put("formId", 1010147);

                carrierInfo.put("groupId", Constant.mPreManager.getGroupId());
                carrierInfo.put("bindingTime", TimeUtil.getNowStr());

                authData.put("carrierInfo", carrierInfo);
            } else {
                params.put("formId", 1010147);
            }

            // The step-3 map becomes truck, and the chosen item's value becomes
            // carrierInfo.bindingType. This goes on authData for a new record or on carInfo for an
            // existing one, and then the whole record is serialized into json.
            if (carInfo == null) {
                authData.put("truck", map);
                authData.getMap("carrierInfo").put("bindingType", selectMap.getInteger("value"));
                params.put("json", Convert.toJson(authData));
            } else {
                carInfo.put("truck", map);
                carInfo.getMap("carrierInfo").put("bindingType", selectMap.getInteger("value"));
                params.put("json", Convert.toJson(carInfo));
            }

            // Saves through the upsert endpoint; CarAuthSaveCallback handles the reply.
            PostRequest request = AppHelper.buildWithParams("https://app.fleet.example/v1/app/model/doUpsert", params);
            request.execute(new CarAuthSaveCallback(CarAuthActivity.this, CarAuthActivity.this, true));
        }
    }

    @Override
    public void initOther() {
    }

    /**
     * Loads select options for formId 1010147, passing false as the third callback argument where
     * the other requests here pass true; CarAuthBindingCallback handles the reply.
     */
    public static void loadFormSelect(CarAuthActivity activity) {
        HttpParams params = new HttpParams();
        PostRequest request = (PostRequest) AppHelper.putIntAndBuild(params, "formId", 1010147, new boolean[0],
                "https://app.fleet.example/v1/app/model/initFormSelect").params(params);
        request.execute(new CarAuthBindingCallback(activity, activity, false));
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards the result only to fragments that are currently visible, so it reaches the tab
        // on screen; null entries and hidden fragments are skipped.
        List<Fragment> allFragment = getSupportFragmentManager().getFragments();
        for (Fragment f : allFragment) {
            if (f == null || !f.isVisible()) continue;

            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

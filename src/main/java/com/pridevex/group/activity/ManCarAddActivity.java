/*
 * Runs a three-tab vehicle authentication screen. It starts by requesting form 1010143 and shows a
 * phone-search dialog. Three fragments sit in a pager tied to the tab bar, and each is given this
 * activity as both its scroll listener and its next-button listener. Fragments move the pager
 * through onIndex and hand data back through onSelect. A type-3 handoff stores the truck data and,
 * once a binding type is chosen, posts the whole formData as an upsert. This class only reads
 * formData and never assigns it.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.view.NoScrollViewPager;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.fragment.car.DaoluAuthFragment;
import com.pridevex.group.fragment.car.XingshiAuthFragment;
import com.pridevex.group.fragment.driver.JiaShiAttestationFragment;

import app.adapter.TabPagerAdapter;
import app.callback.BindingTypeCallback;
import app.callback.ManCarCarrierCallback;
import app.callback.ManCarDetailCallback;
import app.callback.ManCarDialogCallback;
import app.callback.ManCarTruckCallback;
import app.base.BaseActivity;
import app.base.BaseFragment;
import dialog.CommentDialog;
import dialog.InputCarCodeDialog;
import dialog.InputPhoneDialog;
import ui.dialog.SelectItem;
import e.g.b.callback.IntCallback;
import e.g.b.callback.MapIntCallback;
import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * desc   : 认证车辆
 */
public class ManCarAddActivity extends BaseActivity implements IntCallback, MapIntCallback {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;
    @BindView(R.id.tcv_binding_type)
    public SelectionView tcvBindingType;

    /**
     * Created in initData and shown in initView, so it must exist before initView runs. On confirm
     * it posts a carrier search by phone.
     */
    public InputPhoneDialog loadingDialog;
    public CommentDialog successDialog;
    /**
     * Holds the nested maps keyed "carrier", "truck", "carrierInfo" and "driver", which are read
     * and written below. It is never assigned in this class, so it stays null until it is set from
     * outside.
     */
    public SelfHashMap<String, Object> formData;
    public List<BaseFragment> fragmentList;
    public DaoluAuthFragment daoluAuthFragment;
    public JiaShiAttestationFragment jiaShiFragment;
    public XingshiAuthFragment xingShiFragment;
    /** 适配器 */
    public TabPagerAdapter carrierAdapter;
    public List<SelectItem> pageFragments = new ArrayList<>();

    @Override
    public void onSelect(SelfHashMap<String, Object> data, int type) {
        // Until formData is set, every type is rejected here, so nothing is written into a null
        // map.
        if (formData == null) {
            showToast("数据加载中，请稍候");
            return;
        }
        if (type == 1) {//驾驶证
            formData.put("driver", data);
        } else if (type == 2) {//道路运输证
            // Sets the fragment's field and refills its views from the same map, so both hold the
            // same data.
            daoluAuthFragment.formData = data;
            daoluAuthFragment.fillData(data, true);
        } else if (type == 3) {
            formData.put("truck", data);

            // The chosen binding type lives as the tag of the selector's value view, so a null tag
            // means nothing has been picked. When a tag is present, its integer "value" becomes
            // bindingType.
            if (tcvBindingType.getTitlevalueView().getTag() == null) {
                showToast("请选择绑定类型");
            } else {
                SelfHashMap bindingType = (SelfHashMap) tcvBindingType.getTitlevalueView().getTag();
                // Assumes formData already holds a "carrierInfo" map from the initial load, which
                // has arrived (checked above).
                formData.getMap("carrierInfo").put("bindingType", bindingType.getInteger("value"));
                // Sends formId 1010143 and the whole formData as JSON to the upsert endpoint,
                // including the truck map just stored.
                HttpParams params = new HttpParams();
                params.put("formId", 1010143, new boolean[0]);
                ((PostRequest) AppHelper.putStringAndBuild(params, "json", Convert.toJson(formData), new boolean[0],
                        "https://api.example/v1/app/model/doUpsert").params(params))
                        .execute(new ManCarDialogCallback(this, this, true));
            }
        }
    }

    @Override
    public void onIndex(int index) {
        vpCarrydetail.setCurrentItem(index);
    }

    @Override
    public boolean usesEventBus() {
        return false;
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
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initOther() {
    }

    @Override
    public void initView() {
        // The load request runs asynchronously while the dialog is up, and ManCarDetailCallback
        // handles its reply.
        loadingDialog.show();
        HttpParams params = new HttpParams();
        ((PostRequest) AppHelper.putIntAndBuild(params, "formId", 1010143, new boolean[0],
                "https://api.example/v1/app/model/loadEntity").params(params))
                .execute(new ManCarDetailCallback(this, this, true));

    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("认证");
        loadingDialog = new InputPhoneDialog(this);
        loadingDialog.title = "查询驾驶员";
        loadingDialog.sureText = "确定";
        loadingDialog.listener = new InputPhoneDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, String phone, boolean confirm) {
                // Only a confirm starts the search; cancelling does nothing.
                if (confirm) {
                    // Works on a fresh map filled by putAll, so removing "truck" and "carrierInfo"
                    // affects only this request body and not the activity's formData. The
                    // carrier's "tel" is set to the entered phone, and the same key is named in
                    // inputNames.
                    SelfHashMap<String, Object> formData = new SelfHashMap<>();
                    formData.putAll(ManCarAddActivity.this.formData);
                    HashMap carrier = formData.getMap("carrier");
                    carrier.put("tel", phone);
                    formData.put("carrier", carrier);
                    formData.remove("truck");
                    formData.remove("carrierInfo");
                    HttpParams params = new HttpParams();
                    params.put("json", Convert.toJson(formData), new boolean[0]);
                    ((PostRequest) AppHelper.putStringAndBuild(params, "inputNames", "tel", new boolean[0],
                            "https://api.example/v1/app/model/doSearchByEntity").params(params))
                            .execute(new ManCarCarrierCallback(ManCarAddActivity.this, ManCarAddActivity.this, true));

                }
            }
        };
        InputCarCodeDialog inputCarCodeDialog = new InputCarCodeDialog(this);
        inputCarCodeDialog.title = "根据车牌号查询";
        inputCarCodeDialog.sureText = "确定";
        inputCarCodeDialog.listener = new InputCarCodeDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, String carCode, boolean confirm) {
                if (confirm) {
                    // Builds a search body from the stored truck map with "truckPlateNum" set to
                    // the entered code, which is also the key named in inputNames.
                    SelfHashMap<String, Object> truckFormData = new SelfHashMap<>();
                    truckFormData.putAll(ManCarAddActivity.this.formData.getMap("truck"));
                    truckFormData.put("truckPlateNum", carCode);
                    HttpParams params = new HttpParams();
                    params.put("json", Convert.toJson(truckFormData), new boolean[0]);
                    ((PostRequest) AppHelper.putStringAndBuild(params, "inputNames", "truckPlateNum", new boolean[0],
                            "https://api.example/v1/app/model/doSearchByEntity").params(params))
                            .execute(new ManCarTruckCallback(ManCarAddActivity.this, ManCarAddActivity.this, true));
                }
            }
        };
        successDialog = new CommentDialog(this);
        successDialog.cancelText = "取消";
        successDialog.sureText = "确定";
        successDialog.title = "关系绑定成功";
        successDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // Confirming the success dialog closes the screen; cancel leaves it open.
                if (confirm) {
                    finish();
                }
            }
        };
        // Pages are added in the order driver licence, vehicle licence, road transport, which
        // fixes their indices 0, 1 and 2.
        jiaShiFragment = new JiaShiAttestationFragment();
        jiaShiFragment.setOnScrollFragmentListener(this);
        jiaShiFragment.setOnButNextListener(this);
        jiaShiFragment.tag = "驾驶证";
        xingShiFragment = new XingshiAuthFragment();
        xingShiFragment.setOnScrollFragmentListener(this);
        xingShiFragment.setOnButNextListener(this);
        xingShiFragment.tag = "行驶证";
        daoluAuthFragment = new DaoluAuthFragment();
        daoluAuthFragment.setOnScrollFragmentListener(this);
        daoluAuthFragment.setOnButNextListener(this);
        daoluAuthFragment.tag = "道路运输证";
        fragmentList = new ArrayList<>();
        fragmentList.add(jiaShiFragment);
        fragmentList.add(xingShiFragment);
        fragmentList.add(daoluAuthFragment);
        carrierAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpCarrydetail.setAdapter(carrierAdapter);
        tabLayout.setupWithViewPager(vpCarrydetail);
        // A limit of 3 keeps all three pages alive, so data entered on one tab survives switching
        // to another.
        vpCarrydetail.setOffscreenPageLimit(3);
        // Every key change on the binding-type selector requests the options again through
        // loadFormSelect.
        tcvBindingType.setOnSetKeyListener(new SelectionView.KeyListener() {
            @Override
            public void onKeyChanged(Integer key) {
                /** 加载下拉选项 */
                loadFormSelect(ManCarAddActivity.this);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to each visible fragment; null or hidden fragments do not receive
        // it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static, taking the activity as a parameter. It posts form 1010143 to initFormSelect and
     * passes false to BindingTypeCallback where the other requests pass true.
     */
    public static void loadFormSelect(ManCarAddActivity activity) {
        HttpParams httpParams = new HttpParams();
        ((PostRequest) AppHelper.putIntAndBuild(httpParams, "formId", 1010143, new boolean[0],
                "https://api.example/v1/app/model/initFormSelect").params(httpParams))
                .execute(new BindingTypeCallback(activity, activity, false));
    }

    /**
     * Opens this screen from another activity through AppHelper.
     */
    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, ManCarAddActivity.class);
    }

}

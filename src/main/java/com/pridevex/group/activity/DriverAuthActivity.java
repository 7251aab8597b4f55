/*
 * Runs a two-tab driver certification flow: an identity card tab, then a driving licence tab, with
 * the result saved through the model API. A null existingDriverMap means create mode, and a
 * "drivermap" intent extra switches to edit mode, which prefills both tabs from stored data. The
 * activity is registered as listener on both fragments. onIndex moves the pager, and onSelect
 * collects the step 1 and step 2 data. After step 2, onSelect checks that a binding type is chosen
 * and posts the whole map as one upsert. Every key set on the binding-type selector calls
 * loadFormSelect.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.view.NoScrollViewPager;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.fragment.driver.JiaShiAttestationFragment;
import com.pridevex.group.fragment.driver.ShenFenAttestationFragment;

import app.adapter.TabPagerAdapter;
import app.callback.DriverAuthBindingTypeCallback;
import app.callback.DriverAuthCarrierCallback;
import app.callback.DriverAuthInfoCallback;
import app.callback.DriverAuthSaveCallback;
import e.g.b.callback.BooleanCallback;
import e.g.b.callback.IntCallback;
import e.g.b.callback.MapIntCallback;
import app.base.BaseActivity;
import app.base.BaseFragment;
import dialog.CommentDialog;
import dialog.InputPhoneDialog;
import ui.dialog.SelectItem;
import app.util.AppHelper;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IntCallback and MapIntCallback so that one object can serve as both the scroll
 * listener and the next-button listener of each fragment.
 */
public class DriverAuthActivity extends BaseActivity implements IntCallback, MapIntCallback {


    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;
    @BindView(R.id.tcv_binding_type)
    public SelectionView tcvBindingType;


    /**
     * Opened by identityFragment's toggle callback, and only in create mode. On confirm it
     * searches carriers by the phone number typed into it.
     */
    public InputPhoneDialog queryDialog;
    /**
     * On confirm it posts event code 610 on the default EventBus and closes this screen.
     * DriverManageActivity handles code 610 by auto-refreshing its driver list.
     */
    public CommentDialog carrierDialog;
    public ShenFenAttestationFragment identityFragment;
    public JiaShiAttestationFragment driverFragment;
    public List<SelectItem> pendingItems = new ArrayList<>();

    /**
     * Create-mode form. onSelect writes identity and driver into it and reads its carrierInfo,
     * identity, driver and carrier sub-maps when it submits.
     */
    public SelfHashMap<String, Object> formMap;
    /**
     * Set from the intent in initData. The branches in initView, onSelect and the identity toggle
     * test it to choose between the edit path and the create path.
     */
    public SelfHashMap<String, Object> existingDriverMap;//司机信息
    /**
     * List order sets the pager order: index 0 is the identity tab and index 1 the driving licence
     * tab, and onIndex positions refer to these.
     */
    public List<BaseFragment> fragments;
    public TabPagerAdapter pagerAdapter;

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
        return R.layout.activity_driver_auth;
    }

    @Override
    public void initView() {

        // Depends on existingDriverMap having been filled from the intent by initData. In create
        // mode it loads the entity of form 1010145, the same form id that onSelect upserts.
        if (existingDriverMap == null) {
            HttpParams params = new HttpParams();
            AppHelper.putIntAndBuild(params, "formId", 1010145, new boolean[0]
                    , "https://app-api.example/v1/app/model/loadEntity")
                    .params(params)
                    .execute(new DriverAuthInfoCallback(this, this, true));
        } else {
            // In edit mode the stored carrierInfo.bindingType preselects the binding-type
            // selector, and no entity is loaded.
            SelfHashMap<String, Object> carrierInfo = existingDriverMap.getMap("carrierInfo");
            tcvBindingType.setAheadKey(carrierInfo.getInteger("bindingType"));
        }

    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("认证");
        // Parses the JSON that startWithDriver puts in the extra. start passes no extra, so create
        // mode is used.
        existingDriverMap = Convert.fromJson(getIntent().getStringExtra("drivermap"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        queryDialog = new InputPhoneDialog(this);
        queryDialog.title = "查询驾驶员";
        queryDialog.sureText = "确定";
        // Does nothing on cancel. On confirm, extra holds the entered phone number.
        queryDialog.listener = (dialog, extra, confirm) -> {
            if (confirm) {
                // 浅拷贝：内部的 carrier 子表与 formMap 共用
                SelfHashMap<String, Object> carrier = new SelfHashMap<>();
                carrier.putAll(formMap);
                carrier.getMap("carrier").put("tel", extra);
                // Removing carrierInfo changes only the copy's top level. formMap keeps its
                // carrierInfo sub-map, which onSelect later fills with bindingType.
                carrier.remove("carrierInfo");
                HttpParams carriersParams = new HttpParams();
                carriersParams.put("json", Convert.toJson(carrier), new boolean[0]);
                // The search sends the copied form as JSON and names tel as the input field. The
                // phone number is also handed to DriverAuthCarrierCallback.
                AppHelper.putStringAndBuild(carriersParams, "inputNames", "tel", new boolean[0]
                        , "https://app-api.example/v1/app/model/doSearchByEntity")
                        .params(carriersParams)
                        .execute(new DriverAuthCarrierCallback(this, this, true, extra));
            }
        };
        carrierDialog = new CommentDialog(this);
        carrierDialog.cancelText = "取消";
        carrierDialog.sureText = "确定";
        carrierDialog.title = "承运人";
        carrierDialog.listener = (dialog, confirm) -> {
            if (confirm) {
                AppHelper.postEventMsg(610, org.greenrobot.eventbus.EventBus.getDefault());
                finish();
            }
        };

        identityFragment = new ShenFenAttestationFragment();
        identityFragment.setOnScrollFragmentListener(this);
        identityFragment.setOnButNextListener(this);
        // Toggle handler: true opens queryDialog only while existingDriverMap is null; false does
        // nothing.
        identityFragment.progressDialog = new BooleanCallback() {
            @Override
            public void onToggle(boolean toggle) {
                if (toggle) {
                    if (existingDriverMap == null)
                        queryDialog.show();
                }
            }
        };
        identityFragment.tag = "身份证";

        driverFragment = new JiaShiAttestationFragment();
        driverFragment.setOnScrollFragmentListener(this);
        driverFragment.setOnButNextListener(this);
        driverFragment.tag = "驾驶证";

        fragments = new ArrayList<>();
        fragments.add(identityFragment);
        fragments.add(driverFragment);

        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter is attached
        // first.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        vpCarrydetail.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpCarrydetail);
        if (existingDriverMap != null) {
            SelfHashMap<String, Object> identityMap = existingDriverMap.getMap("identity");
            SelfHashMap<String, Object> driverMap = existingDriverMap.getMap("driver");
            // Prefills both tabs from the stored identity and driver sub-maps. Create mode skips
            // this and leaves the tabs empty.
            identityFragment.onSubmit(identityMap, true, false);
            driverFragment.onSubmit(driverMap, true, false);
        }

        // Each key set on the selector sends a new loadFormSelect request.
        tcvBindingType.setOnSetKeyListener(integer -> {
            loadFormSelect(DriverAuthActivity.this);
        });

    }

    @Override
    public void initOther() {

    }

    /**
     * Receives a pager position from a fragment: 0 for identity and 1 for driving licence, given
     * the list order built in initData.
     */
    @Override
    public void onIndex(int pos) {
        vpCarrydetail.setCurrentItem(pos);

    }

    //身份证(1)和驾驶证(2)数据回调，收到驾驶证数据后提交
    @Override
    public void onSelect(SelfHashMap<String, Object> data, int step) {
        // Step 1 only stores the identity data in whichever map is active. Nothing is sent until
        // step 2.
        if (step == 1) {
            if (existingDriverMap == null) {
                formMap.put("identity", data);
            } else {
                existingDriverMap.put("identity", data);
            }
        } else if (step == 2) {
            if (existingDriverMap == null) {
                formMap.put("driver", data);
            } else {
                existingDriverMap.put("driver", data);
            }
            // The driver data is stored before this check. If no binding type is chosen, both
            // steps' data stay in the map for a later step 2 call.
            if (tcvBindingType.getTitlevalueView().getTag() == null) {
                showToast("请选择绑定类型");
                return;
            }
            // The selected option is kept as the view's tag, and its "value" entry becomes
            // carrierInfo.bindingType.
            SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) tcvBindingType.getTitlevalueView().getTag();
            HttpParams params = new HttpParams();
            if (existingDriverMap == null) {
                SelfHashMap<String, Object> carrierInfo = formMap.getMap("carrierInfo");
                carrierInfo.put("bindingType", map.getInteger("value"));
                SelfHashMap<String, Object> identityMap = formMap.getMap("identity");
                SelfHashMap<String, Object> driverMap = formMap.getMap("driver");
                SelfHashMap<String, Object> carrierMap = formMap.getMap("carrier");
                carrierMap.put("userName", identityMap.getAllString("realname"));
                // An id of 0 counts as absent. For example, identity id 0 leaves identityId unset,
                // while id 37 writes identityId 37. driverId follows the same rule.
                if (identityMap.getInteger("id") != 0) {
                    carrierMap.put("identityId", identityMap.getInteger("id"));
                }
                if (driverMap.getInteger("driverId") != 0) {
                    carrierMap.put("driverId", driverMap.getInteger("driverId"));
                }
                params.put("json", Convert.toJson(formMap), new boolean[0]);
                params.put("formId", 1010145, new boolean[0]);

            } else {
                // Edit mode updates only bindingType and resends the whole stored map. Carrier
                // name and ids are not rebuilt here.
                SelfHashMap<String, Object> carrierInfo = existingDriverMap.getMap("carrierInfo");
                carrierInfo.put("bindingType", map.getInteger("value"));
                params.put("json", Convert.toJson(existingDriverMap), new boolean[0]);
                params.put("formId", 1010145, new boolean[0]);
            }
            // Both modes post to the same upsert request with formId 1010145, and
            // DriverAuthSaveCallback handles the reply.
            AppHelper.buildWithParams("https://app-api.example/v1/app/model/doUpsert"
                    , params)
                    .execute(new DriverAuthSaveCallback(this, this, true));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, passes the result to each non-null fragment whose isVisible is
        // true.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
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
     * Opens the screen without the "drivermap" extra, so it starts in create mode.
     */
    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, DriverAuthActivity.class);
    }

    /**
     * driverJson is read back in initData as the "drivermap" extra, which switches the screen into
     * edit mode.
     */
    public static void startWithDriver(Activity activity, String driverJson) {
        AppHelper.launchActivityWithExtra(activity, DriverAuthActivity.class, "drivermap", driverJson);
    }


    /**
     * Requests the form-select data of form 1010147 and hands it to DriverAuthBindingTypeCallback.
     * Its false flag differs from the true used by the load, search and save requests.
     */
    public static void loadFormSelect(DriverAuthActivity activity) {
        HttpParams params = new HttpParams();
        AppHelper.putIntAndBuild(params, "formId", 1010147, new boolean[0]
                , "https://app-api.example/v1/app/model/initFormSelect")
                .params(params)
                .execute(new DriverAuthBindingTypeCallback(activity, activity, false));
    }


}

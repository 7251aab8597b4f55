/*
 * Screen for adding a consignor or editing an existing one. initData parses an optional
 * userListBean JSON extra into userBean. initView then either fills the fields from its
 * logisticsConsignor and unloadArea maps (edit), or requests a blank entity through
 * OwnerDataCallback (create, which submits draft). Tapping the city label opens MapSelectActivity,
 * and its result fills pickedAddress, the city label and the detail-address field. Confirm copies
 * the form into logisticsConsignor and posts the whole draft or userBean as json to the upsert
 * request, which CreateOwnerCallback handles.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.CustomEditText;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.map.MapSelectActivity;

import app.util.AppHelper;
import com.google.gson.reflect.TypeToken;
import app.callback.CreateOwnerCallback;
import app.callback.OwnerDataCallback;
import app.base.BaseActivity;
import com.pridevex.group.utils.FileUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;

/**
 * 创建货主
 */
public class CreatOwnerActivity extends BaseActivity {

    @BindView(R.id.rv_name_owner)
    public TitleRowEditView rvNameOwner;
    @BindView(R.id.rv_simple_owner)
    public TitleRowEditView rvSimpleOwner;
    @BindView(R.id.rv_people_owner)
    public TitleRowEditView rvPeopleOwner;
    @BindView(R.id.rv_tel_owner)
    public TitleRowEditView rvTelOwner;
    @BindView(R.id.rv_desc_owner)
    public TitleRowEditView rvDescOwner;
    @BindView(R.id.tv_send_hint)
    public TextView tvSendHint;
    @BindView(R.id.tv_version_line)
    public TextView tvVersionLine;
    @BindView(R.id.tv_cities_address)
    public TextView tvCitiesAddress;
    @BindView(R.id.tv_address_line1)
    public TextView tvAddressLine1;
    @BindView(R.id.et_detailaddress_address)
    public CustomEditText etDetailaddressAddress;
    @BindView(R.id.rl_cities_address)
    public RelativeLayout rlCitiesAddress;
    @BindView(R.id.ll_materal_layout)
    public LinearLayout llMateralLayout;
    @BindView(R.id.tv_hint)
    public TextView tvHint;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public SelfHashMap<String, Object> userBean;// 用户要修改的用户对象
    /**
     * Address chosen on the map, or in edit mode a map holding only countryCode copied from
     * consignorArea. Submit reads only its countryCode, and leaves consignorArea untouched while
     * this is null.
     */
    public SelfHashMap<String, Object> pickedAddress;
    /**
     * Create-mode template; while it is null, submit does not run in create mode.
     */
    public SelfHashMap<String, Object> draft;


    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, CreatOwnerActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_owner;
    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // initView reads userBean, so it relies on this parse having run first. A missing extra
        // leaves userBean null and selects create mode.
        userBean = Convert.fromJson(getIntent().getStringExtra("userListBean"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        new FileUtils(this);
    }

    @Override
    public void initView() {

        if (userBean != null) {
            toolbar.setTitle("修改托运人");
            SelfHashMap<String, Object> logisticsConsignor = userBean.getMap("logisticsConsignor");
            // unloadArea supplies only the city label. Submit never writes it back.
            SelfHashMap<String, Object> unloadArea = userBean.getMap("unloadArea");
            rvNameOwner.setValue(logisticsConsignor.getAllString("consignorName"));
            rvSimpleOwner.setValue(logisticsConsignor.getAllString("consignorAlias"));
            rvPeopleOwner.setValue(logisticsConsignor.getAllString("consignorLeader"));
            rvTelOwner.setValue(logisticsConsignor.getAllString("consignorLeaderTel"));
            rvDescOwner.setValue(logisticsConsignor.getAllString("consignorDesc"));
            tvCitiesAddress.setText(unloadArea.getAllString("cityName"));
            etDetailaddressAddress.setText(logisticsConsignor.getAllString("consignorAddress"));
            // Seeding countryCode keeps the stored consignorArea on submit when the user does not
            // pick a new place on the map.
            pickedAddress = new SelfHashMap<>();
            pickedAddress.put("countryCode", logisticsConsignor.getAllString("consignorArea"));
            tvSure.setText("确认修改");
        } else {
            toolbar.setTitle("添加托运人");
            HttpParams httpParams = new HttpParams();
            ((PostRequest) AppHelper.putIntAndBuild(httpParams, "formId", 1190121, new boolean[0], "https://logistics-api.example/v1/app/model/loadEntity").params(httpParams)).execute(new OwnerDataCallback(this, this, true));


        }
    }

    @Override
    public void initOther() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 238 is the request code passed to MapSelectActivity.startForResult in onViewClicked.
        // Cancelled or unrelated results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 238) {
            pickedAddress = new SelfHashMap<>();
            pickedAddress.put("address", data.getStringExtra("address"));
            pickedAddress.put("province", data.getStringExtra("province"));
            pickedAddress.put("city", data.getStringExtra("city"));
            pickedAddress.put("district", data.getStringExtra("district"));
            pickedAddress.put("name", data.getStringExtra("name"));
            pickedAddress.put("township", data.getStringExtra("township"));
            pickedAddress.put("lon", data.getDoubleExtra("lon", 0));
            pickedAddress.put("lat", data.getDoubleExtra("lat", 0));
            pickedAddress.put("countryCode", data.getStringExtra("countryCode"));
            // The label joins the three parts with underscores, so province A, city B and district
            // C show as A_B_C.
            tvCitiesAddress.setText(data.getStringExtra("province") + "_" + data.getStringExtra("city") + "_" + data.getStringExtra("district"));
            // Removes every occurrence of the province, city and district from the full address to
            // leave the street part. For example, GuangdongShenzhenNanshanKeji Road 1 with those
            // three parts becomes Keji Road 1.
            String detail = data.getStringExtra("address")
                    .replace(data.getStringExtra("province"), "")
                    .replace(data.getStringExtra("city"), "")
                    .replace(data.getStringExtra("district"), "");

            etDetailaddressAddress.setText(detail);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and click handlers against the window's decor view after
        // super.onCreate has run.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @OnClick({R.id.tv_cities_address, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cities_address:
                MapSelectActivity.startForResult(this, 238);
                break;
            case R.id.tv_sure:
                // An empty name, as judged by ViewUtil.isNull, stops the submit.
                if (ViewUtil.isNull(rvNameOwner)) {
                    return;
                }
                // In create mode the blank entity must have arrived first; edit mode can submit at
                // once.
                if (userBean == null && draft == null) {
                    showToast("数据加载中，请稍候");
                    return;
                }
                HttpParams httpParams = new HttpParams();
                // Picks the object that will be serialised below, using the same userBean test,
                // and overwrites its consignor fields from the form.
                HashMap<String, Object> logisticsConsignor = (userBean == null) ? draft.getMap("logisticsConsignor") : userBean.getMap("logisticsConsignor");

                logisticsConsignor.put("consignorName", ViewUtil.getViewString(rvNameOwner));
                logisticsConsignor.put("consignorAlias", ViewUtil.getViewString(rvSimpleOwner));
                logisticsConsignor.put("consignorLeader", ViewUtil.getViewString(rvPeopleOwner));
                logisticsConsignor.put("consignorLeaderTel", ViewUtil.getViewString(rvTelOwner));
                logisticsConsignor.put("consignorDesc", ViewUtil.getViewString(rvDescOwner));

                // With neither a picked nor a seeded address, consignorArea keeps its loaded
                // value.
                if (pickedAddress != null) {
                    logisticsConsignor.put("consignorArea", pickedAddress.getAllString("countryCode"));
                }
                // The detail address is written unconditionally, even when the field is empty.
                logisticsConsignor.put("consignorAddress", ViewUtil.getViewString(etDetailaddressAddress));

                if (userBean == null) {
                    httpParams.put("json", Convert.toJson(draft));
                } else {
                    httpParams.put("json", Convert.toJson(userBean));
                }
                AppHelper.buildWithParams("https://logistics-api.example/v1/app/model/doUpsert", httpParams).execute(new CreateOwnerCallback(this, this, true));


                break;
        }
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
    public boolean usesEventBus() {
        return false;
    }

    /**
     * Edit entry point. initView reads the logisticsConsignor and unloadArea maps from this JSON.
     */
    public static void startWithUserBean(Activity activity, String userListBean) {
        AppHelper.launchActivityWithExtra(activity, CreatOwnerActivity.class, "userListBean", userListBean);
    }
}

/*
 * Shows a form for adding or editing a company address and submits it to a model upsert endpoint.
 * The "dataLicense" intent extra picks the mode: when it is present, the existing record is loaded
 * for editing; otherwise an empty entity is loaded. When the company name field loses focus, a
 * credit code lookup runs, and a map pick fills locationInfo along with the region and detail
 * fields. The confirm click checks that all of these pieces are present. It then copies the field
 * values into the nested "address" map of the form in use and posts the whole form as JSON.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.AlignedTextView;
import com.pridevex.group.common.view.CustomEditText;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.map.MapSelectActivity;

import app.base.BaseActivity;
import app.callback.CreateAddressDataCallback;
import app.callback.CreateAddressLoadCallback;
import app.callback.CreateAddressCallback;
import app.callback.CreateAddressSubmitCallback;
import app.util.AppHelper;

import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;

/**
 * 添加或修改地址
 */
public class CreatAddressActivity extends BaseActivity {

    /**
     * CreatAddressActivity_ViewBinding assigns each view field from the id in its annotation, so a
     * field's declared type must match the view type in the layout.
     */
    @BindView(R.id.et_company_name)
    public CustomEditText etCompanyName;
    @BindView(R.id.tcv_creditcode_plan)
    public TitleRowEditView tcvCreditCode;
    @BindView(R.id.et_people_address)
    public CustomEditText etPeopleAddress;
    @BindView(R.id.rl_people_address)
    public RelativeLayout rlPeopleAddress;
    @BindView(R.id.tv_dianhua)
    public AlignedTextView tvDianhua;
    @BindView(R.id.et_phonenum_address)
    public EditTextPhone etPhonenumAddress;
    @BindView(R.id.rl_phonenum_address)
    public RelativeLayout rlPhonenumAddress;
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
    @BindView(R.id.ll_creat_address)
    public LinearLayout llCreatAddress;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Null means add mode and non-null means edit mode, in both initView and onViewClicked; the
     * value comes from the intent extra of the same name.
     */
    public String dataLicense;//用于编辑获取信息
    /**
     * The activity never assigns addForm, editForm or creditInfo itself. They are public, and each
     * request callback is handed this activity, so the confirm click can only proceed once they
     * have been set from outside.
     */
    public SelfHashMap<String, Object> addForm;//表单提交-添加
    public SelfHashMap<String, Object> editForm;//表单提交-编辑
    /**
     * Stays null until a map pick returns with request code 238, and confirm refuses to submit
     * while it is null.
     */
    public SelfHashMap<String, Object> locationInfo;//用于保存地址信息
    public SelfHashMap<String, Object> creditInfo;//用于社会信用代码信息

    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, CreatAddressActivity.class);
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
        // Gives the right mode only if initData has already read the dataLicense extra.
        if (dataLicense != null) {
            toolbar.setTitle("修改地址");
            // In edit mode the detail request sends the fixed formId together with the record's
            // dataLicense.
            HttpParams httpParams = new HttpParams();
            httpParams.put("formId", 1160153);
            AppHelper.putStringAndBuild(httpParams, "dataLicense", dataLicense, new boolean[0], "https://app-api.example/v1/app/model/doSearchDetails")
                    .params(httpParams)
                    .execute(new CreateAddressLoadCallback(this, this, true));
        } else {
            toolbar.setTitle("添加地址");
            HttpParams httpParams = new HttpParams();
            // In add mode only the formId is sent, to fetch an empty entity for a new address.
            AppHelper.putIntAndBuild(httpParams, "formId", 1160122, new boolean[0], "https://app-api.example/v1/app/model/loadEntity")
                    .params(httpParams)
                    .execute(new CreateAddressDataCallback(this, this, true));
        }

    }

    @Override
    public void initData() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        refreshToolbar();//需要-刷新头部
        dataLicense = getIntent().getStringExtra("dataLicense");

    }

    @Override
    public void initOther() {
        etCompanyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs every time the field loses focus with non-empty text, so editing the name
                // and leaving the field again starts a new lookup by the current name. Empty text
                // sends nothing.
                if (!hasFocus) {//失去焦点
                    if (!ViewUtil.getViewString(etCompanyName).isEmpty()) {
                        HttpParams httpParams = new HttpParams();
                        AppHelper.putStringAndBuild(httpParams, "company", ViewUtil.getViewString(etCompanyName), new boolean[0], "https://app-api.example/v1/app/address/getCompanyCreditCodeByQcc")
                                .params(httpParams)
                                .execute(new CreateAddressCallback(CreatAddressActivity.this, CreatAddressActivity.this, true));
                    }
                }
            }
        });
    }


    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_address;
    }

    /**
     * 带消息启动
     */
    public static void startWithDataLicense(Activity activity, String dataLicense) {
        // A non-null dataLicense opens the screen in edit mode. start() passes no extra, which
        // leaves dataLicense null and opens add mode.
        AppHelper.launchActivityWithExtra(activity, CreatAddressActivity.class, "dataLicense", dataLicense);
    }

    //回调参数
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled map pick, leaves locationInfo and both fields
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 238) {
            locationInfo = new SelfHashMap<>();
            locationInfo.put("address", data.getStringExtra("address"));
            locationInfo.put("province", data.getStringExtra("province"));
            locationInfo.put("city", data.getStringExtra("city"));
            locationInfo.put("district", data.getStringExtra("district"));
            locationInfo.put("name", data.getStringExtra("name"));
            locationInfo.put("township", data.getStringExtra("township"));
            // Coordinates default to 0 when the extra is absent.
            locationInfo.put("lon", data.getDoubleExtra("lon", 0D));
            locationInfo.put("lat", data.getDoubleExtra("lat", 0D));
            locationInfo.put("countryCode", data.getStringExtra("countryCode"));
            // Joins the three names with underscores: province "Zhejiang", city "Hangzhou" and
            // district "Xihu" show as "Zhejiang_Hangzhou_Xihu".
            tvCitiesAddress.setText(data.getStringExtra("province") + "_" + data.getStringExtra("city") + "_" + data.getStringExtra("district"));
            //详细地址-截断显示
            String addressline = data.getStringExtra("address")
                    .replace(data.getStringExtra("province"), "")
                    .replace(data.getStringExtra("city"), "")
                    .replace(data.getStringExtra("district"), "");
            // Each replace removes every occurrence of that name anywhere in the address. For
            // example, "ZhejiangHangzhouXihu Lane 9" with the names above becomes " Lane 9",
            // leading space included.
            etDetailaddressAddress.setText(addressline);
        }
    }

    @OnClick({R.id.tv_cities_address, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cities_address:
                //地图选点，结果在 onActivityResult 中以请求码 238 返回
                MapSelectActivity.startForResult(this, 238);
                break;
            case R.id.tv_sure:
                // If any of the four required views is blank, the method returns here and sends no
                // request.
                if (ViewUtil.isNull(etCompanyName)
                        || ViewUtil.isNull(tcvCreditCode)
                        || ViewUtil.isNull(tvCitiesAddress)
                        || ViewUtil.isNull(etDetailaddressAddress)) {
                    return;
                }
                // The map pick and the credit lookup must both have produced results; each failed
                // check shows its own toast and stops.
                if (locationInfo == null) {
                    showToast("请去地图选择省市县");
                    return;
                }
                if (creditInfo == null) {
                    showToast("社会信用代码未查询到");
                    return;
                }
                HashMap<String, Object> addressInfo;
                if (dataLicense == null) {
                    // In add mode the template request may not have returned yet, so the submit
                    // waits for addForm.
                    if (addForm == null) {
                        showToast("数据加载中，请稍候");
                        return;
                    }
                    addressInfo = addForm.getMap("address");
                } else {
                    addressInfo = editForm.getMap("address");
                }
                // "area" takes the country code from the map pick, not the region text shown on
                // screen.
                addressInfo.put("area", locationInfo.getAllString("countryCode"));
                addressInfo.put("company", ViewUtil.getViewString(etCompanyName));
                addressInfo.put("companyManager", creditInfo.getAllString("companyManager"));
                addressInfo.put("companyCreditcode", creditInfo.getAllString("companyCreditcode"));
                addressInfo.put("contacter", ViewUtil.getViewString(etPeopleAddress));
                addressInfo.put("tel", etPhonenumAddress.getPhoneText());
                addressInfo.put("detail", ViewUtil.getViewString(etDetailaddressAddress));
                // locationInfo stores the coordinates as doubles, but they are written here
                // through getAllString.
                addressInfo.put("lat", locationInfo.getAllString("lat"));
                addressInfo.put("lon", locationInfo.getAllString("lon"));


                HttpParams httpParams = new HttpParams();
                // The same dataLicense test decides which form is serialized, matching the form
                // whose "address" map was just filled.
                if (dataLicense == null)
                    httpParams.put("json", Convert.toJson(addForm));
                else
                    httpParams.put("json", Convert.toJson(editForm));
                AppHelper.buildWithParams("https://app-api.example/v1/app/model/doUpsert", httpParams)
                        .execute(new CreateAddressSubmitCallback(this, this, true));
                break;
        }
    }

}

/*
 * Edits the carrier status of a logistics order. initView sends the dataLicense extra together
 * with a form id to a detail endpoint, and EditPlanStateInfoCallback handles the reply. On
 * confirm, the option picked in the selection view becomes carrierStatus inside the orderLogistics
 * map of planData. The full planData is then sent as JSON to an upsert endpoint, with
 * EditPlanStateSubmitCallback handling the result. Nothing in this class assigns planData, but
 * confirm cannot work while it is null.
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
import com.pridevex.group.common.view.tableview.SelectionView;

import app.base.BaseActivity;
import app.callback.EditPlanStateInfoCallback;
import app.callback.EditPlanStateSubmitCallback;
import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import ui.dialog.SelectItem;

import java.util.ArrayList;
import java.util.List;

public class EditPlanStateActivity extends BaseActivity {
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tcv_plan_statue)
    public SelectionView tvcPlanStatue;
    /**
     * Record edited on confirm. A null value, or one without an orderLogistics entry, makes
     * onClick throw a NullPointerException.
     */
    public SelfHashMap<String, Object> planData;
    public List<SelectItem> items = new ArrayList<>();
    public String licenseData;

    /**
     * Stores the license under dataLicense, the key initView looks up.
     */
    public static void start(Activity activity, String dataLicense) {
        AppHelper.launchActivityWithExtra(activity, EditPlanStateActivity.class, "dataLicense", dataLicense);
    }

    @Override
    public void initData() {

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
    public int getLayoutId() {
        return R.layout.activity_edit_planstatue;
    }

    @Override
    public void initView() {
        setStatusBarView(toolbar);
        toolbar.setTitle("计划状态");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // A missing extra yields null here, and that null is sent as the dataLicense value of the
        // detail request.
        licenseData = getIntent().getStringExtra("dataLicense");
        HttpParams httpParams = new HttpParams();
        httpParams.put("formId", 1060357);
        AppHelper.putStringAndBuild(httpParams, "dataLicense", licenseData, new boolean[0], "https://api.service.example/v1/app/model/doSearchDetails").params(httpParams).execute(new EditPlanStateInfoCallback(EditPlanStateActivity.this, this,true));

    }

    @Override
    public void initOther() {

    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Expects the title value view's tag to be a SelfHashMap holding a value entry. A
                // null tag fails at getInteger, and any other type fails the cast.
                SelfHashMap item = (SelfHashMap) tvcPlanStatue.getTitlevalueView().getTag();
                SelfHashMap<String, Object> orderLogistics = planData.getMap("orderLogistics");
                orderLogistics.put("carrierStatus", item.getInteger("value"));
                HttpParams httpParams = new HttpParams();
                // The edit to orderLogistics is done before Convert.toJson runs, so the JSON that
                // is sent already holds the new carrierStatus.
                AppHelper.putStringAndBuild(httpParams, "json", Convert.toJson(planData), new boolean[0], "https://api.service.example/v1/app/model/doUpsert").params(httpParams).execute(new EditPlanStateSubmitCallback(EditPlanStateActivity.this, this,true));

                break;

        }
    }
}

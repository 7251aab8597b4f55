/*
 * Lets the user change the status of an order plan. On start it reads the dataLicense extra and
 * asks a detail endpoint for that record, and EditGytPlanDetailCallback, which receives this
 * activity, handles the reply. When the confirm view is clicked, the chosen option's value is
 * written as orderStatus into the orderPlan map of planData. The whole of planData is then sent as
 * JSON to an upsert endpoint, and PlanStateEditCallback handles the reply. planData is not
 * assigned in this class, yet confirm needs it non-null.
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
import app.callback.EditGytPlanDetailCallback;
import app.callback.PlanStateEditCallback;
import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import ui.dialog.SelectItem;

import java.util.ArrayList;
import java.util.List;

public class EditGytPlanStateActivity extends BaseActivity {
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tcv_plan_statue)
    public SelectionView tvcPlanStatue;
    /**
     * Record that is edited and sent back on confirm. onClick reads its orderPlan sub-map, so a
     * null planData or a missing orderPlan entry fails with a NullPointerException there.
     */
    public SelfHashMap<String, Object> planData;
    public List<SelectItem> items = new ArrayList<>();
    public String licenseData;
    public SelfHashMap<String, Object> stateMap;

    /**
     * Puts the license under the dataLicense key, which is the same key initView reads back from
     * the intent.
     */
    public static void start(Activity activity, String dataLicense) {
        AppHelper.launchActivityWithExtra(activity, EditGytPlanStateActivity.class, "dataLicense", dataLicense);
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
        // getStringExtra returns null when the extra is absent, and that null is then passed on as
        // the dataLicense request value.
        licenseData = getIntent().getStringExtra("dataLicense");
        HttpParams httpParams = new HttpParams();
        httpParams.put("formId", 3020158);
        AppHelper.putStringAndBuild(httpParams, "dataLicense", licenseData, new boolean[0], "https://api.service.example/v1/app/model/doSearchDetails").params(httpParams).execute(new EditGytPlanDetailCallback(EditGytPlanStateActivity.this, this,true));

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
                // The selected option comes from the tag on the title value view, which must hold
                // a SelfHashMap with a value entry. A null tag throws when getInteger is called on
                // it, and a tag of another type fails the cast.
                SelfHashMap item = (SelfHashMap) tvcPlanStatue.getTitlevalueView().getTag();
                SelfHashMap<String, Object> orderPlan = planData.getMap("orderPlan");
                orderPlan.put("orderStatus", item.getInteger("value"));
                HttpParams httpParams = new HttpParams();
                // planData is serialized only after orderStatus is replaced, so the upload carries
                // the new status. Serializing it before the put would send the old one.
                AppHelper.putStringAndBuild(httpParams, "json", Convert.toJson(planData), new boolean[0], "https://api.service.example/v1/app/model/doUpsert").params(httpParams).execute(new PlanStateEditCallback(EditGytPlanStateActivity.this, this,true));

                break;

        }
    }
}

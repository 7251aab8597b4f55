/*
 * Screen for creating a truck team binding or editing an existing one. With a bindDetail JSON
 * extra, it fills the name and team-lead fields from that object's logisticsTruckTeam map and
 * edits that object. Without the extra, it requests a blank entity through MotorcadeDataCallback,
 * and create mode then submits draft. Both modes request the team-lead options through
 * CaptainListCallback. On confirm, the chosen lead (the tag of the selection's value view) and the
 * typed name are written into logisticsTruckTeam. The whole draft or bindDetail is then posted as
 * json to the upsert request, and MotorcadeSubmitCallback handles the reply.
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
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

import app.util.AppHelper;
import com.google.gson.reflect.TypeToken;
import app.callback.CaptainListCallback;
import app.callback.MotorcadeDataCallback;
import app.callback.MotorcadeSubmitCallback;
import app.base.BaseActivity;
import ui.dialog.SelectItem;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 创建车队
 */
public class CreatMotorcadeActivity extends BaseActivity {

    @BindView(R.id.tcv_motorcade_name)
    public TitleRowEditView tcvMotorcadeName;
    @BindView(R.id.tcv_captain_type)
    public SelectionView tcvCaptainType;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    /**
     * Existing binding parsed from the intent extra. Non-null means edit mode for every later
     * step, including which object onClick serialises.
     */
    public SelfHashMap<String, Object> bindDetail;
    public List<SelectItem> items = new ArrayList<>();
    /**
     * Create-mode template loaded by MotorcadeDataCallback; while it is null, onClick does not
     * submit in create mode.
     */
    public SelfHashMap<String, Object> draft;


    /**
     * Opens the screen with no extras, so initData finds no bindDetail and runs in create mode.
     */
    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, CreatMotorcadeActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_motorcade;
    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // Parses the extra written by startWithBindDetail. A null result selects the create branch
        // below.
        bindDetail = Convert.fromJson(getIntent().getStringExtra("bindDetail"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        if (bindDetail != null) {
            toolbar.setTitle("修改绑定");

            SelfHashMap<String, Object> logisticsTruckTeam = bindDetail.getMap("logisticsTruckTeam");
            tcvMotorcadeName.setValue(logisticsTruckTeam.getAllString("teamName"));
            // Passes the stored lead id to the selection view. onClick still reads the actual
            // choice from the value view's tag.
            tcvCaptainType.setAheadKey(logisticsTruckTeam.getInteger("teamLeadId"));
            tvSure.setText("确认修改");

        } else {
            toolbar.setTitle("绑定");
            HttpParams httpParams = new HttpParams();
            ((PostRequest) AppHelper.putIntAndBuild(httpParams, "formId", 1430131, new boolean[0], "https://logistics-api.example/v1/app/model/loadEntity").params(httpParams)).execute(new MotorcadeDataCallback(this, this, true));
        }
        // Requested in both modes, so the lead options are fetched whether creating or editing.
        HttpParams httpParams = new HttpParams();
        ((PostRequest) AppHelper.putIntAndBuild(httpParams, "formId", 1430131, new boolean[0], "https://logistics-api.example/v1/app/model/initFormSelect").params(httpParams)).execute(new CaptainListCallback(this, this, false));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initOther() {

    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            if (ViewUtil.isNull(tcvMotorcadeName))
                return;

            // The tag holds the chosen option map. Null means no lead has been picked, so nothing
            // is sent.
            if (tcvCaptainType.getTitlevalueView().getTag() == null) {
                showToast("请选择车队");
                return;
            }

            HttpParams httpParams = new HttpParams();
            if (bindDetail == null) {
                // Stops a tap that arrives before the load request has answered and filled draft.
                if (draft == null) {
                    showToast("数据加载中，请稍候");
                    return;
                }
                SelfHashMap<String, Object> selectedcapitten = (SelfHashMap<String, Object>) tcvCaptainType.getTitlevalueView().getTag();
                HashMap<String, Object> logisticsTruckTeam = draft.getMap("logisticsTruckTeam");
                // The option's value key becomes teamLeadId and its name key becomes teamLeadName.
                // For example, an option with value 7 sets teamLeadId to 7.
                logisticsTruckTeam.put("teamLeadId", selectedcapitten.getInteger("value"));
                logisticsTruckTeam.put("teamLeadName", selectedcapitten.getAllString("name"));
                logisticsTruckTeam.put("teamName", ViewUtil.getViewString(tcvMotorcadeName));
                httpParams.put("formId", 1430131);
                httpParams.put("json", Convert.toJson(draft));
            } else {
                SelfHashMap<String, Object> selectedcapitten = (SelfHashMap<String, Object>) tcvCaptainType.getTitlevalueView().getTag();
                HashMap<String, Object> logisticsTruckTeam = bindDetail.getMap("logisticsTruckTeam");
                logisticsTruckTeam.put("teamLeadId", selectedcapitten.getInteger("value"));
                logisticsTruckTeam.put("teamLeadName", selectedcapitten.getAllString("name"));
                logisticsTruckTeam.put("teamName", ViewUtil.getViewString(tcvMotorcadeName));
                // Edit mode sends the full bindDetail back with the same formId, so fields this
                // screen never shows are resubmitted as they were loaded.
                httpParams.put("formId", 1430131);
                httpParams.put("json", Convert.toJson(bindDetail));
            }

            AppHelper.buildWithParams("https://logistics-api.example/v1/app/model/doUpsert", httpParams).execute(new MotorcadeSubmitCallback(this, this, true));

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
     * Edit entry point. detailJson must be a JSON object holding a logisticsTruckTeam map, because
     * initData reads teamName and teamLeadId from it.
     */
    public static void startWithBindDetail(Activity activity, String detailJson) {
        AppHelper.launchActivityWithExtra(activity, CreatMotorcadeActivity.class, "bindDetail", detailJson);
    }
}

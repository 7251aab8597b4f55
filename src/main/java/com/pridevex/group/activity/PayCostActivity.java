/*
 * Builds a payment form screen backed by a server-side form entity. initView requests the entity
 * for form id 1180132. Picking an entry in the driver selector calls getDriveBlance, which runs a
 * search using that entry's carrier id and the current group id. Tapping confirm validates the
 * inputs, writes them into the form's nested driverAccountRecord map and posts the whole form to
 * the upsert endpoint under the same form id. formData and selectedDriver are shared between these
 * paths, and submission is refused while formData is still null.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

import app.base.BaseActivity;
import app.callback.PayCostBalanceCallback;
import app.callback.PayCostInfoCallback;
import app.callback.PayCostSaveCallback;
import app.util.AppHelper;
import ui.dialog.SelectItem;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayCostActivity extends BaseActivity {
    @BindView(R.id.rv_blance_number)
    public TitleRowEditView rvBlanceNumber;
    @BindView(R.id.rv_out_blance)
    public TitleRowEditView rvOutBlance;
    @BindView(R.id.rv_recharge_number)
    public TitleRowEditView rvRechargeNumber;
    @BindView(R.id.rv_cost_money)
    public TitleRowEditView rvCostMoney;
    @BindView(R.id.rv_bank_number)
    public TitleRowEditView rvBankNumber;
    @BindView(R.id.rv_account_desc)
    public TitleRowEditView rvAccountDesc;
    @BindView(R.id.rv_pay_desc)
    public TitleRowEditView rvPayDesc;
    @BindView(R.id.ll_top_layout)
    public LinearLayout llTopLayout;
    @BindView(R.id.tcv_select_driver)
    public SelectionEditViewLocal tcvSelectDriver;
    @BindView(R.id.tcv_pay_type)
    public SelectionView tcvPayType;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Loaded form entity. onClick edits its nested driverAccountRecord map, may replace
     * driverAccount, then sends the whole map as JSON. getDriveBlance reads driverAccount from it.
     */
    public SelfHashMap<String, Object > formData;
    public List<SelectItem> driverList = new ArrayList<>();
    public List<SelectItem> payTypeList = new ArrayList<>();

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_cost;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity context) {
        AppHelper.launchActivity(context, PayCostActivity.class);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        //加载表单数据
        HttpParams params = new HttpParams();
        // The result goes to PayCostInfoCallback, which is handed this activity; the form id here
        // must match the one sent on save in onClick.
        AppHelper.putIntAndBuild(params, "formId", 1180132, new boolean[0], "https://app-api.example/v1/app/model/loadEntity").params(params)
                .execute(new PayCostInfoCallback(this, this, true));
    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolbar.setTitle("支付出车款");
        tvSure.setText("确认");
    }

    @Override
    public void initOther() {
        // Each pick is cast to SelfHashMap and its "value" string is used as the carrier id for
        // the search, so every item fed to this selector must be such a map.
        tcvSelectDriver.setOnItemClickListener(new SelectionEditViewLocal.LocalItemClickListener() {
            @Override
            public void onItemSelected(SelectionEditViewLocal view, Object item) {
                SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) item;
                getDriveBlance(map.getAllString("value"));
            }
        });
    }

    /**
     * Checks run in order and the first failure stops the submit. The first three and the loading
     * case show a toast; the two ViewUtil.isNull checks return with no toast of their own here.
     */
    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            if (selectedDriver == null) {
                showToast("请重新选择驾驶员");
                return;
            }
            // The picked item is kept as the value view's tag, which is cast back to a map further
            // down; a null tag means nothing has been picked yet.
            if (tcvSelectDriver.getTitlevalueView().getTag() == null) {
                showToast("请选择费用类型");
                return;
            }
            if (tcvPayType.getTitlevalueView().getTag() == null) {
                showToast("请选择支付方式");
                return;
            }
            if (ViewUtil.isNull(rvCostMoney)) {
                return;
            }
            if (ViewUtil.isNull(rvBankNumber)) {
                return;
            }
            if (formData == null) {
                showToast("数据加载中，请稍候");
                return;
            }
            //上传信息
            HttpParams params = new HttpParams();
            SelfHashMap<String, Object> driver = (SelfHashMap<String, Object>) tcvSelectDriver.getTitlevalueView().getTag();
            SelfHashMap<String, Object> payType = (SelfHashMap<String, Object>) tcvPayType.getTitlevalueView().getTag();

            // All entered values go into the form's driverAccountRecord map, which is serialized
            // as part of formData below.
            HashMap<String, Object> temp = formData.getMap("driverAccountRecord");
            // A carrierId of 0 skips both writes. For example, a selected driver with carrierId 0
            // leaves driverAccount and the record's carrierId as loaded, while carrierId 12
            // replaces driverAccount with selectedDriver and sets the record's carrierId to 12.
            if (selectedDriver.getInteger("carrierId") != 0) {
                formData.put("driverAccount", selectedDriver);
                temp.put("carrierId", selectedDriver.getInteger("carrierId"));
            }
            temp.put("logisticsId", Constant.mPreManager.getGroupId());
            temp.put("userId", Constant.mPreManager.getUserId());
            temp.put("payType", payType.getInteger("value"));
            // The amount and the text fields are stored as the view strings, unparsed.
            temp.put("advanceAmount", ViewUtil.getViewString(rvCostMoney));
            temp.put("recodeBankCode", ViewUtil.getViewString(rvBankNumber));
            temp.put("accountDesc", ViewUtil.getViewString(rvAccountDesc));
            temp.put("recodeDesc", ViewUtil.getViewString(rvPayDesc));

            params.put("formId", 1180132);
            // formId is also sent as a plain param, and json carries the complete form, so every
            // field of formData, not just the record, is sent.
            AppHelper.putStringAndBuild(params, "json", Convert.toJson(formData), new boolean[0], "https://app-api.example/v1/app/model/doUpsert").params(params).execute(new PayCostSaveCallback(this, this, true));
        }
    }

    /**
     * Must be non-null for confirm to proceed; its carrierId decides whether driverAccount is
     * replaced on save.
     */
    public SelfHashMap<String, Object> selectedDriver;

    /**
     * 根据驾驶员获取余额信息
     */
    private void getDriveBlance(String carierId) {
        // The form's driverAccount entries are copied into a new map so the overrides below go
        // only into the search request; this relies on formData having been loaded.
        SelfHashMap<String, Object> temp = formData.getMap("driverAccount");
        SelfHashMap<String, Object> carier = new SelfHashMap<>();
        carier.putAll(temp);
        carier.put("carrierId", carierId);
        carier.put("logisticsId", Constant.mPreManager.getGroupId());
        HttpParams params = new HttpParams();
        params.put("json", Convert.toJson(carier));
        // inputNames names the two keys overridden above; the reply goes to
        // PayCostBalanceCallback.
        AppHelper.putStringAndBuild(params, "inputNames", "carrierId,logisticsId", new boolean[0], "https://app-api.example/v1/app/model/doSearchByEntity").params(params).execute(new PayCostBalanceCallback(this, this, true));
    }

}

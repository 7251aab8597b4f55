/*
 * Screen where the user enters a parts cost and a labour fee for one vehicle record, sees their
 * sum update live in tvAllPrice, and confirms. It starts from a JSON map passed in the costmap
 * extra, and initView uses that map's license to request the record's details. On confirm, the
 * fees, their total, a description and the group id are written into the driverAccount and
 * driverAccountRecord maps inside driverAccountData, and the whole object is posted as JSON. The
 * public driverAccountData field must hold the loaded details before confirm sends anything.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.CarOutAwayCallback;
import app.callback.CarOutAwayInfoCallback;
import app.base.BaseActivity;
import app.util.AppHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

import java.lang.reflect.Type;
import java.util.HashMap;

public class CarOutAwayActivity extends BaseActivity {
    @BindView(R.id.ll_top_layout)
    public LinearLayout llTopLayout;
    @BindView(R.id.rv_account_number)
    public TitleRowEditView rvAccountNumber;
    @BindView(R.id.rv_outcar_blance)
    public TitleRowEditView rvOutcarBlance;
    @BindView(R.id.rv_allaway_amount)
    public TitleRowEditView rvAllawayAmount;
    @BindView(R.id.rv_away_num)
    public TitleRowEditView rvAwayNum;
    @BindView(R.id.rv_driver)
    public TitleRowEditView rvDriver;
    @BindView(R.id.rv_carcood)
    public TitleRowEditView rvCarcood;
    @BindView(R.id.rv_invoice_number)
    public TitleRowEditView rvInvoiceNumber;
    @BindView(R.id.rv_amount_desc)
    public TitleRowEditView rvAmountDesc;
    @BindView(R.id.rv_partscost_number)
    public TitleRowEditView rvPartCostNumber;
    @BindView(R.id.rv_manhourfee_number)
    public TitleRowEditView rvManhourFeeNumber;
    @BindView(R.id.tv_all_price)
    public TextView tvAllPrice;
    @BindView(R.id.rv_cost_desc)
    public TitleRowEditView rvCostDesc;
    @BindView(R.id.tv_contract_hint)
    public BoldTextView tvContractHint;
    @BindView(R.id.iv_image_invoice)
    public ImageView ivImageInvoice;
    @BindView(R.id.rl_file_layout)
    public RelativeLayout rlFileLayout;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * Parsed from the costmap extra in initData; when it is null, initView sends no details
     * request.
     */
    public SelfHashMap<String, Object> costMap;
    /**
     * Both fees are set by the text listeners in initOther and added together into tvAllPrice;
     * text that does not parse as a number counts as 0.
     */
    public double partsCost;// 配件费
    public double manHourFee;// 工时费

    public SelfHashMap<String, Object> driverInfo;

    /**
     * Loaded details holding the driverAccount and driverAccountRecord maps; onClick edits both
     * maps in place and posts this whole object, so it must contain both keys.
     */
    public SelfHashMap<String, Object> driverAccountData;
    /**
     * mapData must be a JSON object string; initData turns it back into a SelfHashMap.
     */
    public static void start(Activity context, String mapData) {
        AppHelper.launchActivityWithExtra(context, CarOutAwayActivity.class, "costmap", mapData);
    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The anonymous TypeToken subclass keeps the generic SelfHashMap<String, Object> type at
        // runtime, so Convert.fromJson builds that map type.
        Type type = new TypeToken<SelfHashMap<String, Object>>() {
        }.getType();
        costMap = Convert.fromJson(getIntent().getStringExtra("costmap"), type);
        toolbar.setTitle("出车款核销");
        tvSure.setText("确认");
    }

    @Override
    public void initView() {
        if (costMap != null) {
            // Requests the record's details by its license, with formId 1020334 and isLcf=1; this
            // activity is passed to CarOutAwayInfoCallback as both arguments.
            String dataLicense = costMap.getAllString("license");
            com.lzy.okgo.model.HttpParams httpParams = new com.lzy.okgo.model.HttpParams();
            httpParams.put("formId", 1020334, new boolean[0]);
            httpParams.put("isLcf", 1, new boolean[0]);
            ((com.lzy.okgo.request.PostRequest) AppHelper.putStringAndBuild(httpParams, "dataLicense", dataLicense, new boolean[0],
                    "https://service.example/v1/app/model/doSearchDetails").params(httpParams))
                    .execute(new CarOutAwayInfoCallback(this, this, true));
        }
    }

    @Override
    public void initOther() {
        rvPartCostNumber.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean onMeasureChange, boolean onFocusChange) {
                // Focus changes are ignored so that only real edits recompute the total; for
                // example, a parts cost of 120.5 and a fee of 80 show TextUtil.getDouble(200.5),
                // and clearing the fee field makes it 0, so the total becomes 120.5.
                if (onFocusChange) {
                    return;
                }
                try {
                    partsCost = Double.valueOf(s.toString());
                } catch (Exception ex) {
                    partsCost = 0;
                }
                tvAllPrice.setText(TextUtil.getDouble(partsCost + manHourFee));
            }
        });

        // Works like the parts listener: each listener updates only its own fee and reuses the
        // other fee's last value.
        rvManhourFeeNumber.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean onMeasureChange, boolean onFocusChange) {
                if (onFocusChange) {
                    return;
                }
                try {
                    manHourFee = Double.valueOf(s.toString());
                } catch (Exception ex) {
                    manHourFee = 0;
                }
                tvAllPrice.setText(TextUtil.getDouble(partsCost + manHourFee));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cost_away;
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

    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Confirm does nothing until both the parts cost and labour fee fields are filled
                // and the details have been loaded.
                if (ViewUtil.isNull(rvPartCostNumber) || ViewUtil.isNull(rvManhourFeeNumber) || driverAccountData == null) {
                    return;
                }
                // Uses the same formId as the details request in initView.
                com.lzy.okgo.model.HttpParams httpParams = new com.lzy.okgo.model.HttpParams();
                httpParams.put("formId", 1020334, new boolean[0]);
                HashMap<String, Object> driverAccount = driverAccountData.getMap("driverAccount");
                HashMap<String, Object> driverAccountRecord = driverAccountData.getMap("driverAccountRecord");

                // The fees are sent as the raw field text, and costAmount as the text currently
                // shown in tvAllPrice, not as the parsed doubles.
                driverAccount.put("partsCost",ViewUtil.getViewString(rvPartCostNumber));
                driverAccount.put("manHourFee",ViewUtil.getViewString(rvManhourFeeNumber));
                driverAccount.put("costAmount",ViewUtil.getViewString(tvAllPrice));

                driverAccountRecord.put("recodeDesc",ViewUtil.getViewString(rvCostDesc));
                // logisticsId is the group id held by Constant.mPreManager at the moment of
                // sending.
                driverAccountRecord.put("logisticsId", Constant.mPreManager.getGroupId());

                ((com.lzy.okgo.request.PostRequest) AppHelper.putStringAndBuild(httpParams, "json", Convert.toJson(driverAccountData), new boolean[0],
                        "https://service.example/v1/app/model/doUpsert").params(httpParams))
                        .execute(new CarOutAwayCallback(this, this, true));

                break;
        }

    }
}

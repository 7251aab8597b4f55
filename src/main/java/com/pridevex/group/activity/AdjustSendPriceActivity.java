/*
 * Lets the user edit an order plan's pricing, payees and service switches, then save the result.
 * The screen receives the plan as a JSON extra, which initData parses into planDetail. initView
 * fills the fields from it and requests the plan details with the same form ID used for saving.
 * The four check boxes only change their labels when toggled; their states are read at submit.
 * onClick validates the required inputs, writes them into the service, orderPayeer and orderPlan
 * maps of planData, and posts planData as JSON to the upsert endpoint.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

import app.callback.PriceDataCallback;
import app.callback.PriceSaveCallback;
import app.base.BaseActivity;
import ui.dialog.SelectItem;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdjustSendPriceActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.cb_etc_swich)
    public CheckBox cbEtcSwich;

    @BindView(R.id.cb_location_swich)
    public CheckBox cbLocationSwich;

    @BindView(R.id.cb_order_check)
    public CheckBox cbOrderCheck;

    @BindView(R.id.cb_sms_swich)
    public CheckBox cbSmsSwich;

    @BindView(R.id.ll_top_layout)
    public LinearLayout llTopLayout;

    @BindView(R.id.rl_deduct_oil_amount)
    public TitleRowEditView rlDeductOilAmount;

    @BindView(R.id.rl_deduct_safe_amount)
    public TitleRowEditView rlDeductSafeAmount;

    @BindView(R.id.rl_service_note)
    public TitleRowEditView rlServiceNote;
    /**
     * Parsed from the planDetail extra; its sub-maps use the capitalised keys OrderPlan,
     * OrderPayeer and OrderFreight.
     */
    public SelfHashMap<String, Object> planDetail;
    /**
     * Changed in onClick and then sent whole as JSON. This class only reads it, so it must be
     * non-null and hold lowercase service, orderPayeer and orderPlan maps before tv_sure is
     * tapped.
     */
    public SelfHashMap<String, Object> planData;
    public SelfHashMap<String, Object> orderInfo;
    public List<SelectItem> showPeopleList;
    public List<SelectItem> selectItemList;

    @BindView(R.id.rv_infoPayeeFee_price)
    public TitleRowEditView rvInfoPayeeFeePrice;

    @BindView(R.id.rv_payment_note)
    public TitleRowEditView rvPaymentNote;

    @BindView(R.id.rv_price_difference)
    public TitleRowEditView rvPriceDifference;

    @BindView(R.id.rv_sendunit_price)
    public TitleRowEditView rvSendUnitPrice;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(R.id.tcv_dif_price_people)
    public SelectionEditViewLocal tcvDifPricePeople;

    @BindView(R.id.tcv_msg_price_people)
    public SelectionEditViewLocal tcvMsgPricePeople;

    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;

    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * showPeopleList and selectItemList start as empty lists, so both are non-null from
     * construction.
     */
    public AdjustSendPriceActivity() {
        new ArrayList<>();
        this.showPeopleList = new ArrayList<>();
        new ArrayList<>();
        this.selectItemList = new ArrayList<>();
    }

    /**
     * Passes the plan as JSON text under planDetail; initData reads it back with Convert.fromJson.
     */
    public static void start(Activity activity, String planDetailJson) {
        AppHelper.launchActivityWithExtra(activity, AdjustSendPriceActivity.class, "planDetail", planDetailJson);
    }

    @Override
    public void initData() {
        setStatusBarView(this.toolbar);
        this.toolbar.setTitle("修改计划");
        this.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The TypeToken keeps the generic SelfHashMap<String, Object> type, so the JSON object is
        // parsed into that map type.
        this.planDetail = Convert.fromJson(getIntent().getStringExtra("planDetail"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
    }

    @Override
    public void initOther() {
        // All four check boxes share this activity's onCheckedChanged, which tells them apart by
        // view ID.
        this.cbOrderCheck.setOnCheckedChangeListener(this);
        this.cbSmsSwich.setOnCheckedChangeListener(this);
        this.cbLocationSwich.setOnCheckedChangeListener(this);
        this.cbEtcSwich.setOnCheckedChangeListener(this);
    }

    @Override
    public void initView() {
        // Without a parsed plan, no field is filled and no details request is made.
        if (this.planDetail != null) {
            SelfHashMap<String, Object> orderPlan = this.planDetail.getMap("OrderPlan");
            SelfHashMap<String, Object> orderPayeer = this.planDetail.getMap("OrderPayeer");
            SelfHashMap<String, Object> map = this.planDetail.getMap("OrderFreight");
            // orderCode is appended after a plan-number prefix and shown in tvOrderNum.
            AppHelper.appendToTextView(orderPlan, "orderCode", AppHelper.newBuilder("计划单号："), this.tvOrderNum);
            // The two payee pickers get the stored payee IDs as preselected keys: infoPayeeId for
            // the info fee payee and balancePayeeId for the difference payee.
            this.tcvMsgPricePeople.setAheadKey(orderPayeer.getInteger("infoPayeeId"));
            this.tcvDifPricePeople.setAheadKey(orderPayeer.getInteger("balancePayeeId"));
            // Amounts are shown via getDoubleDecimalString. The fee comes from OrderPayeer, the
            // unit price from OrderFreight and the difference from OrderPlan.
            this.rvInfoPayeeFeePrice.setValue(orderPayeer.getDoubleDecimalString("infoPayeeFee"));
            this.rvSendUnitPrice.setValue(map.getDoubleDecimalString("goodsUnitPrice"));
            this.rvPriceDifference.setValue(orderPlan.getDoubleDecimalString("priceDifference"));
            String license = this.planDetail.getAllString("license");
            HttpParams httpParams = new HttpParams();
            // The same formId 3020136 is used by the save request in onClick.
            httpParams.put("formId", 3020136);
            ((PostRequest) AppHelper.putStringAndBuild(httpParams, "dataLicense", license, new boolean[0],
                    "https://api.freight.example/v1/app/model/doSearchDetails").params(httpParams))
                    .execute(new PriceDataCallback(this, this, true));
        }
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each switch shows an on or off label that matches its new state. cb_order_check uses a
        // different pair of words from the other three, and any other ID is ignored.
        switch (compoundButton.getId()) {
            case R.id.cb_etc_swich:
                if (isChecked) {
                    this.cbEtcSwich.setText("开启");
                    return;
                } else {
                    this.cbEtcSwich.setText("未开启");
                    return;
                }
            case R.id.cb_location_swich:
                if (isChecked) {
                    this.cbLocationSwich.setText("开启");
                    return;
                } else {
                    this.cbLocationSwich.setText("未开启");
                    return;
                }
            case R.id.cb_order_check:
                if (isChecked) {
                    this.cbOrderCheck.setText("启用");
                    return;
                } else {
                    this.cbOrderCheck.setText("未启用");
                    return;
                }
            case R.id.cb_sms_swich:
                if (isChecked) {
                    this.cbSmsSwich.setText("开启");
                    return;
                } else {
                    this.cbSmsSwich.setText("未开启");
                    return;
                }
            default:
                return;
        }
    }

    @OnClick
    public void onClick(View view) {
        // Checks run in this order: info fee, price difference, info fee payee, difference payee.
        // The first failure shows a toast and returns before planData is touched.
        if (view.getId() == R.id.tv_sure) {
            if (ViewUtil.isNull(this.rvInfoPayeeFeePrice)) {
                showToast("请输入信息费");
                return;
            }
            if (ViewUtil.isNull(this.rvPriceDifference)) {
                showToast("请输入吨差价");
                return;
            }
            // A payee counts as chosen only when the picker's value view carries a tag. That tag
            // is cast to SelfHashMap below, and its value entry is used as the payee ID.
            if (this.tcvMsgPricePeople.getTitlevalueView().getTag() == null) {
                showToast("请选择信息费收款人");
                return;
            }
            if (this.tcvDifPricePeople.getTitlevalueView().getTag() == null) {
                showToast("请选择差价收款人");
                return;
            }
            HashMap service = this.planData.getMap("service");
            HashMap orderPayeer = this.planData.getMap("orderPayeer");
            HashMap orderPlan = this.planData.getMap("orderPlan");
            // The same info fee text is written twice, as orderPlan.infoPrice and
            // orderPayeer.infoPayeeFee.
            orderPlan.put("infoPrice", ViewUtil.getViewString(this.rvInfoPayeeFeePrice));
            orderPayeer.put("infoPayeeFee", ViewUtil.getViewString(this.rvInfoPayeeFeePrice));
            orderPlan.put("priceDifference", ViewUtil.getViewString(this.rvPriceDifference));
            SelfHashMap infoPricePayee = (SelfHashMap) this.tcvMsgPricePeople.getTitlevalueView().getTag();
            SelfHashMap diffPricePayee = (SelfHashMap) this.tcvDifPricePeople.getTitlevalueView().getTag();
            orderPayeer.put("infoPayeeId", infoPricePayee.getInteger("value"));
            orderPayeer.put("balancePayeeId", diffPricePayee.getInteger("value"));
            // The payment note, deducted amounts and service note are copied as text without
            // validation, so they may be empty.
            orderPayeer.put("payDesc", ViewUtil.getViewString(this.rvPaymentNote));
            service.put("insuranceAmount", ViewUtil.getViewString(this.rlDeductSafeAmount));
            service.put("lngAmount", ViewUtil.getViewString(this.rlDeductOilAmount));
            service.put("serviceDesc", ViewUtil.getViewString(this.rlServiceNote));
            // Each check box state is stored as 1 when checked and 0 when not.
            service.put("receivingConfigm", this.cbOrderCheck.isChecked() ? 1 : 0);
            service.put("smsServices", this.cbSmsSwich.isChecked() ? 1 : 0);
            service.put("positionCheck", this.cbLocationSwich.isChecked() ? 1 : 0);
            service.put("etcServices", this.cbEtcSwich.isChecked() ? 1 : 0);
            HttpParams httpParams = new HttpParams();
            // The whole planData map is sent as one JSON string under json with the same formId,
            // and PriceSaveCallback handles the response.
            httpParams.put("formId", 3020136);
            ((PostRequest) AppHelper.putStringAndBuild(httpParams, "json", Convert.toJson(this.planData), new boolean[0],
                    "https://api.freight.example/v1/app/model/doUpsert").params(httpParams))
                    .execute(new PriceSaveCallback(this, this, true));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_price_adjust;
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
}

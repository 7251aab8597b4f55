/*
 * Runs a card recharge form. initView requests the card entity and the dropdown options for form
 * 2020431. Picking an entry in the driver selector requests that carrier's account info. formData
 * and rechargeInfo are never assigned here and stay null until set from outside, and the pay
 * button needs both. Pressing pay checks the selections and the amount in a fixed order, copies
 * fields into formData's nested maps and posts formData as an upsert. The pay bar is hidden while
 * the soft keyboard is visible.
 */
package com.pridevex.group.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.originView.MyEditText;
import com.pridevex.group.common.view.tableview.SelectionView;

import app.callback.OilCardBalanceCallback;
import app.callback.OilCardChargeDictCallback;
import app.callback.OilCardInfoCallback;
import app.callback.OilCardSubmitCallback;
import app.base.BaseActivity;
import ui.dialog.SelectItem;
import app.util.AppHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 充油卡
 */
public class OilCardChargeActivity extends BaseActivity {

    @BindView(R.id.shopName)
    public BoldTextView shopName;
    @BindView(R.id.companyMoney)
    public BoldTextView companyMoney;
    @BindView(R.id.cardNo)
    public TextView cardNo;
    @BindView(R.id.tcv_select_driver)
    public SelectionEditViewLocal tcvSelectDriver;
    @BindView(R.id.tcv_select_oil_type)
    public SelectionView tcvSelectOilType;
    @BindView(R.id.selectPayWay)
    public SelectionView selectPayWay;
    @BindView(R.id.et_charge_note)
    public MyEditText etChargeNote;
    @BindView(R.id.et_add_money)
    public MyEditText etAddMoney;
    @BindView(R.id.payLayout)
    public RelativeLayout payLayout;
    @BindView(R.id.rl_layout1)
    public RelativeLayout rlLayout1;
    @BindView(R.id.tv_driver_hint)
    public TextView tvDriverHint;
    @BindView(R.id.tv_driver_amount1)
    public TextView tvDriverAmount1;
    @BindView(R.id.tv_driver_amount2)
    public TextView tvDriverAmount2;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.selectPayType)
    public SelectionView selectPayType;
    @BindView(R.id.et_gun_no)
    public MyEditText etGunNo;
    @BindView(R.id.et_check_name)
    public MyEditText etCheckName;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.view_line)
    public View viewLine;
    @BindView(R.id.payNow)
    public TextView payNow;

    public List<SelectItem> oilTypeList = new ArrayList<>();
    public List<SelectItem> payWayList = new ArrayList<>();
    public List<SelectItem> driverList = new ArrayList<>();
    /**
     * The pay handler reads "customAccount" and writes "carrierAccount", "carrierAccountRecord"
     * and "carrierCard", so all four must be present before pay is pressed.
     */
    public SelfHashMap<String, Object> formData;
    /**
     * Carrier account figures whose fields the pay handler copies into formData; while this is
     * null, pay stops without a message.
     */
    public SelfHashMap<String, Object> rechargeInfo;

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_card_charge;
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
    public void initView() {
        // Selector settings are applied first. The two requests are then sent separately, each
        // callback receives this activity, and their replies may arrive in either order.
        tcvSelectOilType.setAheadKey(1);
        selectPayWay.setAheadKey(5);
        selectPayWay.setIsSelect(false);
        //加载数据
        AppHelper.buildWithParams("https://api.example/v1/app/recharge/loadRechargeCardEntity",
                new HttpParams()).execute(new OilCardInfoCallback(this, this, true));

        //加载下拉框
        HttpParams httpParams = new HttpParams();
        ((PostRequest) AppHelper.putIntAndBuild(httpParams, "formId", 2020431, new boolean[0],
                "https://api.example/v1/app/model/initFormSelect").params(httpParams))
                .execute(new OilCardChargeDictCallback(this, this, false));

    }

    /**
     * Sends the selected item's integer "value" as carrierAccoutId, so the item must carry that
     * key. OilCardBalanceCallback handles the reply.
     */
    public static void loadCarrierInfo(OilCardChargeActivity activity, SelfHashMap data) {
        HttpParams params = new HttpParams();
        ((PostRequest) AppHelper.putIntAndBuild(params, "carrierAccoutId", data.getInteger("value").intValue(), new boolean[0],
                "https://api.example/v1/app/recharge/loadCarrierInfo").params(params))
                .execute(new OilCardBalanceCallback(activity, activity, true));
    }

    @Override
    public void initData() {
        toolbar.setTitle("卡片充值");
        refreshToolbar();
    }

    @OnClick
    public void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.payNow: {
                if(formData ==null){
                    showToast("请重新获取数据");
                    return;
                }

                if(tcvSelectDriver.getTitlevalueView().getTag()==null){
                    showToast("请选择车辆");
                    return;
                }

                if(tcvSelectOilType.getTitlevalueView().getTag()==null){
                    showToast("请选择充值类型");
                    return;
                }

                if(selectPayWay.getTitlevalueView().getTag()==null){
                    showToast("请选择支付方式");
                    return;
                }

                // isEmpty runs first, so an empty field is never parsed. "12." is rejected by the
                // dot check, "0" by the zero check, and "12.5" passes.
                if(TextUtils.isEmpty(etAddMoney.getText().toString())||
                        etAddMoney.getText().toString().endsWith(".")||
                        Double.parseDouble(etAddMoney.getText().toString())<=0){
                    showToast("请输入加油金额");
                    return;
                }

                // The amount is compared with customAccount's accountBalance. For example,
                // entering 200 against a balance of 150 shows the over-balance toast and sends
                // nothing.
                if(Double.parseDouble(etAddMoney.getText().toString())
                        >formData.getMap("customAccount")
                        .getDouble("accountBalance")){
                    showToast("超出您的可用余额，请重新输入金额");
                    return;
                }
                HttpParams httpParams = new HttpParams();
                // Reached only after every check above passes; with rechargeInfo still null the
                // handler returns with no toast.
                if(rechargeInfo==null)
                    return;
                // Account totals and ids go into carrierAccount. The same carrier account id and
                // carrier id are also written to carrierCard and carrierAccountRecord, so every
                // part of the upsert names one carrier.
                formData.getMap("carrierAccount").put("lngAmount",rechargeInfo.getAllString("lngAmt"));
                formData.getMap("carrierAccount").put("oilAmount",rechargeInfo.getAllString("oilAmt"));
                formData.getMap("carrierAccount").put("totalRechargeAmount",rechargeInfo.getAllString("totalRechargeAmt"));
                formData.getMap("carrierAccount").put("totalRechargeBill",rechargeInfo.getAllString("totalRechargeNum"));
                formData.getMap("carrierAccount").put("dealNumber",rechargeInfo.getAllString("dealNumber"));
                formData.getMap("carrierAccount").put("carrierAccountId",rechargeInfo.getAllString("carrierAccId"));
                formData.getMap("carrierAccountRecord").put("carrierId",rechargeInfo.getAllString("carrierId"));

                formData.getMap("carrierCard").put("carrierAccountId",rechargeInfo.getAllString("carrierAccId"));
                formData.getMap("carrierCard").put("carrierTel",rechargeInfo.getAllString("carrierTel"));

                // Selections are read back from each selector's value-view tag; the null checks
                // above ensure these three casts get data.
                SelfHashMap<String, Object> truck = (SelfHashMap<String, Object>) tcvSelectDriver.getTitlevalueView().getTag();
                SelfHashMap<String, Object> cardType = (SelfHashMap<String, Object>) tcvSelectOilType.getTitlevalueView().getTag();
                SelfHashMap<String, Object> payClass = (SelfHashMap<String, Object>) selectPayWay.getTitlevalueView().getTag();
                formData.getMap("carrierCard").put("carrierId",rechargeInfo.getAllString("carrierId"));
                // Stores the selected values, the amount as typed text and the note. A repeated
                // press overwrites these keys with the current values.
                formData.getMap("carrierCard").put("cardType",cardType.getString("value"));
                formData.getMap("carrierCard").put("rechargeAmount",etAddMoney.getText().toString());
                formData.getMap("carrierCard").put("payClass",payClass.getString("value"));
                formData.getMap("carrierCard").put("rechargeDesc",etChargeNote.getText().toString());

                // Posts formId 2020431 and the whole formData as JSON to the upsert endpoint.
                httpParams.put("formId", 2020431, new boolean[0]);
                ((PostRequest) AppHelper.putStringAndBuild(httpParams,"json", Convert.toJson(formData),new boolean[0],
                        "https://api.example/v1/app/model/doUpsert").params(httpParams))
                        .execute(new OilCardSubmitCallback(this,this,true));
            }
            break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initOther() {
        // ImmersionBar applies its settings on init(), so the listener and keyboard handling are
        // configured before that call.
        ImmersionBar bar = ImmersionBar.with(this);
        OnKeyboardListener keyboardListener = new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isVisible, int height) {
                // Hides payLayout while the soft keyboard is shown and restores it when the
                // keyboard closes.
                payLayout.setVisibility(isVisible?View.GONE:View.VISIBLE);
            }
        };
        bar.setOnKeyboardListener(keyboardListener);
        bar.keyboardEnable(true);
        bar.init();

        // Each chosen entry is cast to SelfHashMap and triggers a carrier info request, so the
        // selector's items must be of that type.
        tcvSelectDriver.setOnItemClickListener(new SelectionEditViewLocal.LocalItemClickListener() {
            @Override
            public void onItemSelected(SelectionEditViewLocal tcv, Object data) {
                SelfHashMap<String, Object> driver = (SelfHashMap<String, Object>) data;
                loadCarrierInfo(OilCardChargeActivity.this, driver);
            }
        });
    }

    /**
     * Opens this screen from another activity through AppHelper.
     */
    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, OilCardChargeActivity.class);
    }

}

/*
 * Drives one form screen that creates a transport plan, edits an existing one, or shows one
 * read-only, picking the mode from the dataLicense and isedit intent extras. initData sends either
 * a template load or a detail request, and the response callbacks are given this activity;
 * fillPlanForm copies a loaded record into the views and then requests the dropdown options.
 * Address, map and route pickers report back through onActivityResult, which fills the loading and
 * unloading rows, keeps coordinates in routeMap and recomputes the distance. Price listeners cache
 * the send price, tax rate and difference in shared fields and recompute derived prices through
 * updatePriceFields. The submit click validates the form in a fixed order, writes the views into
 * the route, order, freight, service and logistics sub-maps of createData or editData, and posts
 * the serialized record.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.util.inputFilter.NumberInputFilter;
import com.pridevex.group.common.view.MyRadioGroup;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.originView.MyEditText;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.map.MapSelectActivity;
import com.pridevex.group.view.MyLinearLayout;
import com.lzy.okgo.model.HttpParams;

import app.callback.CreatPlanDetailCallback;
import app.callback.CreatPlanDictCallback;
import app.callback.CreatPlanSaveCallback;
import app.callback.CreatePlanCallback;
import app.base.BaseActivity;
import ui.dialog.SelectItem;
import app.location.DistanceUtil;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建计划
 */
public class CreatPlanActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, SelectionView.ItemClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Plan name, required on submit and saved as the tmsOrder "name"; when editing a plan whose
     * totalLoading is above zero, fillPlanForm makes it read-only.
     */
    @BindView(R.id.rv_planName)
    public TitleRowEditView rvPlanName;
    /**
     * Route name row, required on submit. Its right icon opens the route list with request code
     * 2009, and read-only detail mode hides that icon.
     */
    @BindView(R.id.rv_routeName)
    public TitleRowEditView rvRouteName;
    /**
     * Insurance switch. Checking it shows both insurance rows and makes the computed insurance
     * amount required on submit; when unchecked, submit saves insuranceUnitPrice as 0.
     */
    @BindView(R.id.cb_insurance_rule)
    public CheckBox        cbInsuranceRule;
    @BindView(R.id.rl_insurance_value)
    public RelativeLayout  rlInsuranceValue;
    /**
     * Unit label for the insurance input row, which is shown and hidden together with the row by
     * the insurance switch.
     */
    @BindView(R.id.tv_unitinsuranceValue)
    public TextView        tvUnitinsuranceValue;
    /**
     * Insurance unit input. Each text change divides it by 10000 into tvInsuranceValue, and
     * loading a plan fills it with the stored amount multiplied by 10000.
     */
    @BindView(R.id.et_unitprice_value)
    public MyEditText      etUnitpriceValue;
    @BindView(R.id.rl_insurance_value2)
    public RelativeLayout  rlInsuranceValue2;
    /**
     * Derived insurance amount. Submit stores this value, not the raw unit input, as
     * insuranceUnitPrice.
     */
    @BindView(R.id.tv_insurance_value)
    public TextView        tvInsuranceValue;
    /**
     * Fuel switch. Its row is visible only while checked, and submit saves etOilratioPlan as
     * fuelAmount, or 0 when the switch is off.
     */
    @BindView(R.id.cb_oil_swich)
    public CheckBox        cbOilSwich;
    /**
     * Label of the fuel row, which the fuel switch shows and hides.
     */
    @BindView(R.id.tv_unitoilratio_plan)
    public TextView        tvUnitoilratioPlan;
    /**
     * Fuel value. It is required only while the fuel switch is on, and a loaded plan fills it from
     * fuelAmount.
     */
    @BindView(R.id.et_oilratio_plan)
    public MyEditText      etOilratioPlan;
    /**
     * Text shown beside the fuel input inside rlOilSwich.
     */
    @BindView(R.id.tv_oilratio_plan)
    public TextView        tvOilratioPlan;
    @BindView(R.id.rl_oil_swich)
    public RelativeLayout  rlOilSwich;
    /**
     * Loss rule switch. When checked, submit saves the loss price and loss quantity as lossPrice
     * and lossNums; otherwise it saves both as 0.
     */
    @BindView(R.id.cb_lose_rule)
    public CheckBox        cbLoseRule;
    /**
     * Layout around the loss rule switch. The rows that hide and show are in
     * rlLosedifferamountPlan.
     */
    @BindView(R.id.rl_lose_rule)
    public RelativeLayout  rlLoseRule;
    @BindView(R.id.et_losedifferamount_plan)
    public MyEditText      etLosedifferamountPlan;
    /**
     * Label of the loss quantity. The deduction dropdown sets its unit to percent for value 3 and
     * to tonnes for any other value.
     */
    @BindView(R.id.tv_lose_amount_title_hint)
    public TextView        tvLoseAmountTitleHint;
    /**
     * Loss price input, saved as lossPrice. A loaded plan also uses lossPrice to decide whether
     * the loss rule starts enabled.
     */
    @BindView(R.id.et_losegoodsprice_plan)
    public MyEditText      etLosegoodspricePlan;
    @BindView(R.id.tv_losegoodsprice_plan)
    public TextView        tvLosegoodspricePlan;
    @BindView(R.id.rl_losedifferamount_plan)
    public RelativeLayout  rlLosedifferamountPlan;
    /**
     * Rise rule switch. It works like the loss rule but uses risePrice and riseNums.
     */
    @BindView(R.id.cb_rise_rule)
    public CheckBox        cbRiseRule;
    @BindView(R.id.rl_rise_rule)
    public RelativeLayout  rlRiseRule;
    /**
     * Rise price input, saved as risePrice. A non-zero stored value turns the rise rule on when a
     * plan is loaded.
     */
    @BindView(R.id.et_risegoodsprice_plan)
    public MyEditText      etRisegoodspricePlan;
    @BindView(R.id.tv_risegoodsprice_plan)
    public TextView        tvRisegoodspricePlan;
    /**
     * Rise quantity input, saved as riseNums. Its label unit follows the deduction dropdown.
     */
    @BindView(R.id.et_risedifferamount_plan)
    public MyEditText      etRisedifferamountPlan;
    @BindView(R.id.tv_rise_amount_title_hint)
    public TextView        tvRiseAmountTitleHint;
    @BindView(R.id.rl_risedifferamount_plan)
    public RelativeLayout  rlRisedifferamountPlan;
    /**
     * SMS service switch. Submit saves it as msgService 1 or 0, and loading checks it only when
     * the stored value is exactly 1.
     */
    @BindView(R.id.cb_sms_swich)
    public CheckBox        cbSmsSwich;
    /**
     * GPS service switch, saved as gpsServices 1 or 0.
     */
    @BindView(R.id.cb_location_swich)
    public CheckBox        cbLocationSwich;
    /**
     * ETC service switch, saved as etcServices. A pay type of 1 turns it on and makes it
     * clickable; any other pay type makes it not clickable.
     */
    @BindView(R.id.cb_etc_swich)
    public CheckBox        cbEtcSwich;
    /**
     * Sign trial switch. Unlike the other service switches, it is saved into the freight sub-map
     * as signTrial.
     */
    @BindView(R.id.cb_signtrial_swich)
    public CheckBox        cbSigntrialSwich;
    /**
     * Location check switch, saved as postionCheck. Every pay type choice turns it on.
     */
    @BindView(R.id.cb_location_check)
    public CheckBox        cbLocationCheck;
    /**
     * Freight hall switch, saved as pubicFreight. Its label reads yes/no rather than on/off.
     */
    @BindView(R.id.cb_freight_hall)
    public CheckBox        cbFreightHall;
    /**
     * Goods square switch, saved into orderLogistics as orderPrivate 1 or 0.
     */
    @BindView(R.id.cb_goods_squre)
    public CheckBox        cbGoodsSqure;
    /**
     * Submit button. Its label depends on create or edit mode, read-only detail mode hides it, and
     * the tv_sure branch of onClick handles it.
     */
    @BindView(R.id.tv_sure)
    public TextView        tvSure;
    /**
     * Main container. setPower(false) disables it in read-only detail mode.
     */
    @BindView(R.id.my_linear_layout)
    public MyLinearLayout  myLinearLayout;
    /**
     * Route and address container. Editing disables it when the loaded plan already has loaded
     * goods.
     */
    @BindView(R.id.my_pathname_layout)
    public MyLinearLayout  myPathnameLayout;

    /**
     * Order contact name and phone. Both are required on submit and are saved as orderContacts and
     * orderTel.
     */
    @BindView(R.id.tcv_contacts_plan)
    public TitleRowEditView tcvContactsPlan;
    @BindView(R.id.tcv_contacts_tel_plan)
    public TitleRowEditView tcvContactsTelPlan;
    /**
     * Send unit price. Its listener caches sendUnitPrice, caps the difference field at a fifth of
     * it, and recomputes the tax, cost and pay prices.
     */
    @BindView(R.id.tcv_send_unitprice)
    public TitleRowEditView tcvSendUnitprice;
    /**
     * Pay unit price. It is typed directly only for pay type 1; for other pay types
     * AppHelper.setDiffValue fills it from the send price and the difference.
     */
    @BindView(R.id.tcv_pay_unitprice)
    public TitleRowEditView tcvPayUnitprice;
    /**
     * Information fee. A filter set in initData limits it to 20 characters and a maximum of 500.
     * Submit saves it as infoPrice.
     */
    @BindView(R.id.tcv_message_fee)
    public TitleRowEditView tcvMessageFee;
    /**
     * Maximum quantity and maximum bill count. Both are required and are saved into orderLogistics
     * as maxNums and maxBill.
     */
    @BindView(R.id.tcv_max_sendweight)
    public TitleRowEditView tcvMaxSendweight;
    @BindView(R.id.tcv_max_loadcar)
    public TitleRowEditView tcvMaxLoadcar;
    /**
     * Deduction basis dropdown. Its selected tag is saved as penaltyType, or 0 when nothing is
     * chosen, and value 3 switches the loss and rise labels to percentages.
     */
    @BindView(R.id.tcv_deductGist)
    public SelectionView    tvcDeductGist;
    /**
     * Information fee payee. Its selected tag supplies an id ("value") and a "name"; with no
     * selection, submit saves id 0 and an empty name.
     */
    @BindView(R.id.tcv_msgmoney_people)
    public SelectionEditViewLocal tcvMsgmoneyPeople;
    /**
     * Price difference payee. It is saved into the freight sub-map as payeeId and payeeName, with
     * the same 0 and empty-name fallback.
     */
    @BindView(R.id.tcv_differ_pricePeople)
    public SelectionEditViewLocal tcvDifferPricePeople;
    /**
     * Sign type dropdown, saved as signType, or 0 when nothing is selected.
     */
    @BindView(R.id.tcv_sign_type)
    public SelectionView    tcvSignType;


    /**
     * Loading company row. Tapping it opens the address list with request 258. Its tag holds the
     * chosen id, which submit saves as loadingCompanyId.
     */
    @BindView(R.id.tcv_loadAddress_company)
    public TitleRowEditView tcvLoadAddressCompany;
    /**
     * Loading credit code, filled from companyCreditcode or from a route's loadingContactIdentity.
     */
    @BindView(R.id.tcv_credit_code)
    public TitleRowEditView tcvCreditCode;
    /**
     * Loading province, city and district text. Tapping it opens the map picker with request 266,
     * and read-only mode removes its drawables.
     */
    @BindView(R.id.tv_cities_address)
    public TextView         tvCityAddress;
    /**
     * Loading detail address, required on submit. It is filled by the address list, map picker,
     * route list or a loaded plan.
     */
    @BindView(R.id.tcv_detailAddress)
    public TitleRowEditView tcvDetailAddress;
    /**
     * Loading contact person and phone, saved as loadingContacts and loadingContactsTel.
     */
    @BindView(R.id.tcv_peopleAddress)
    public TitleRowEditView tcvPeopleAddress;
    @BindView(R.id.tcv_phoneNum_address)
    public TitleRowEditView tcvPhoneNumAddress;

    /**
     * Unloading company row. It mirrors the loading row, using request 259 and saving
     * unloadCompanyId from its tag.
     */
    @BindView(R.id.tcv_unloadAddress_company)
    public TitleRowEditView tcvUnLoadAddressCompany;
    /**
     * Unloading credit code, saved as unloadContactIdentity.
     */
    @BindView(R.id.tcv_credit_code2)
    public TitleRowEditView tcvCreditCode2;
    /**
     * Unloading region text. Tapping it opens the map picker with request 267.
     */
    @BindView(R.id.tv_cities_address2)
    public TextView         tvCityAddress2;
    /**
     * Unloading detail address, required on submit like the loading one.
     */
    @BindView(R.id.tcv_detail_address2)
    public TitleRowEditView tcvDetailAddress2;
    @BindView(R.id.tcv_people_address2)
    public TitleRowEditView tcvPeopleAddress2;
    @BindView(R.id.tcv_phoneNum_address2)
    public TitleRowEditView tcvPhoneNumAddress2;

    /**
     * Distance. It comes either from a chosen route's routeMiles or from updateDistance once both
     * coordinates are known, and is saved as routeMiles.
     */
    @BindView(R.id.tcv_distance)
    public TitleRowEditView tcvDistance;
    /**
     * Route description. It is kept in routeMap as routeDesc but is not among the keys copied into
     * the route sub-map.
     */
    @BindView(R.id.tcv_route_desc)
    public TitleRowEditView tcvRouteDesc;

    /**
     * Rounding choice. Its four buttons map in order to roundingAmount 0, 1, 5 and 10 on both save
     * and load.
     */
    @BindView(R.id.radio_not_count)
    public MyRadioGroup   radioNotCount;
    @BindView(R.id.radio_countvalue1)
    public RadioButton    radioCountvalue1;
    @BindView(R.id.radio_countvalue2)
    public RadioButton    radioCountvalue2;
    @BindView(R.id.radio_countvalue3)
    public RadioButton    radioCountvalue3;
    @BindView(R.id.radio_countvalue4)
    public RadioButton    radioCountvalue4;
    /**
     * Prepayment, limited to 20 characters and a maximum of 10000, and saved as preAmount.
     */
    @BindView(R.id.tcv_paymentValue)
    public TitleRowEditView tcvPaymentValue;

    /**
     * Pay type dropdown. Its value decides whether the tax rows or the difference field are
     * visible, which in turn decides which of them submit checks and saves.
     */
    @BindView(R.id.tcv_pay_type)
    public SelectionView     tcvPayType;

    /**
     * Tax rate. It is visible only for pay type 1, and its listener caches taxPercent for
     * updatePriceFields.
     */
    @BindView(R.id.tcv_tax_percent)
    public TitleRowEditView tcvTaxPercent;
    /**
     * Tax amount and cost. updatePriceFields derives them from the send price and the tax rate.
     */
    @BindView(R.id.tcv_tax_unitprice)
    public TitleRowEditView tcvTaxUnitprice;
    @BindView(R.id.tcv_cose_price)
    public TitleRowEditView       tcvCosePrice;
    /**
     * Price difference, visible for every pay type except 1. Its input filter is rebuilt with a
     * maximum of sendUnitPrice / 5 whenever the send price changes.
     */
    @BindView(R.id.tcv_diff_price)
    public TitleRowEditView       tcvDiffPrice;

    /**
     * Goods classify dropdown. Submit stops until it has a selected tag, whose "value" becomes
     * motGoodsTypeCode.
     */
    @BindView(R.id.tcv_goods_classify)
    public SelectionEditViewLocal tcvGoodsClassify;
    /**
     * Send class dropdown, required and saved as motBusinessTypeCode.
     */
    @BindView(R.id.tcv_send_class)
    public SelectionView          tcvSendClass;
    /**
     * Group dropdown, optional. Its tag supplies consignorId and consignorName, and with no
     * selection consignorId is saved as 0.
     */
    @BindView(R.id.tcv_group_name)
    public SelectionEditViewLocal tcvGroupName;
    /**
     * Goods name, required and saved as goodsName, while goodsId is always sent as 0.
     */
    @BindView(R.id.tv_goods_name)
    public TitleRowEditView       tvGoodsName;
    /**
     * Total weight. Submit requires a value greater than zero, so "0" or "-3" is rejected with a
     * message.
     */
    @BindView(R.id.tcv_weight_plan)
    public TitleRowEditView       tcvWeightPlan;
    /**
     * Goods unit dropdown, required and saved into the freight sub-map as goodsUnit.
     */
    @BindView(R.id.tcv_goods_unit)
    public SelectionView          tcvGoodsUnit;
    /**
     * Send type dropdown, required and saved into tmsOrder as orderTansport.
     */
    @BindView(R.id.tcv_send_type)
    public SelectionView          tcvSendType;

    /**
     * Pricing rule dropdown, saved as freightRule, or 0 when nothing is selected.
     */
    @BindView(R.id.tcv_weightRule)
    public SelectionView tcvWeightRule;


    /**
     * Null means a new plan; otherwise it identifies the plan to load. The same null check later
     * chooses the create or edit formId when saving.
     */
    public String              dataLicense;//数据license
    /**
     * Template record for a new plan. Submit reads its route, freight, service, tmsOrder and
     * orderLogistics sub-maps, so it must be set before submitting in create mode.
     */
    public SelfHashMap<String, Object> createData;//创建订单的数据
    /**
     * Loaded record of an existing plan. Submit uses it instead of createData when dataLicense is
     * set.
     */
    public SelfHashMap<String, Object> editData;//编辑的原始数据
    public SelfHashMap<String, Object> formData;
    /**
     * Route data collected from the pickers or from a chosen route. Submit requires it for a new
     * plan and copies its keys into the route sub-map.
     */
    public SelfHashMap<String, Object> routeMap;//选中的routeMap
    /**
     * Loading coordinates. updateDistance runs only when both these and unloadLatLng are set.
     */
    public LatLng                      loadLatLng;
    public LatLng                      unloadLatLng;
    /**
     * Cached send price, parsed by its text listener. Text that is not a number caches 0.
     */
    public    double      sendUnitPrice;
    /**
     * Cached tax rate in percent, used as price × rate / 100.
     */
    public   double      taxPercent;
    /**
     * Cached price difference, passed to AppHelper.setDiffValue with the send price.
     */
    public              double      diffPrice;

    /**
     * Option lists for the dropdowns; each starts empty.
     */
    public   List<SelectItem> goodsUnitOptions      = new ArrayList<>();
    public   List<SelectItem> goodsClassifyOptions  = new ArrayList<>();
    public   List<SelectItem> sendClassOptions      = new ArrayList<>();
    public   List<SelectItem> sendTypeOptions       = new ArrayList<>();
    public   List<SelectItem> payTypeOptions        = new ArrayList<>();
    public   List<SelectItem> signTypeOptions       = new ArrayList<>();
    public   List<SelectItem> deductOptions         = new ArrayList<>();
    public   List<SelectItem> msgMoneyPeopleOptions = new ArrayList<>();
    public   List<SelectItem> differPricePeopleOptions = new ArrayList<>();
    public   List<SelectItem> weightRuleOptions = new ArrayList<>();
    public   List<SelectItem> groupOptions         = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Layout that supplies all views bound above.
        return R.layout.activity_creat_plan;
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
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        toolbar.setTitle("新建计划");
        setStatusBarView(toolbar);

        dataLicense = getIntent().getStringExtra("dataLicense");
        // The toolbar title set just above is replaced below by a title chosen for the mode.
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // All checkbox switches share onCheckedChanged, which keeps their labels and dependent
        // rows in step with the checked state.
        cbInsuranceRule.setOnCheckedChangeListener(this);
        cbOilSwich.setOnCheckedChangeListener(this);
        cbLoseRule.setOnCheckedChangeListener(this);
        cbRiseRule.setOnCheckedChangeListener(this);
        cbSmsSwich.setOnCheckedChangeListener(this);
        cbLocationSwich.setOnCheckedChangeListener(this);
        cbEtcSwich.setOnCheckedChangeListener(this);

        cbSigntrialSwich.setOnCheckedChangeListener(this);
        cbLocationCheck.setOnCheckedChangeListener(this);
        cbFreightHall.setOnCheckedChangeListener(this);

        cbGoodsSqure.setOnCheckedChangeListener(this);


        // Create mode loads the empty plan template, and CreatePlanCallback receives the response
        // together with this activity.
        if (dataLicense == null) {
            toolbar.setTitle("创建计划");
            tvSure.setText("提交");
            HttpParams params = new HttpParams();
            AppHelper.putIntAndBuild(params, "formId", 1060339, new boolean[0], "https://api.example/v1/app/model/loadEntity")
                    .params(params).execute(new CreatePlanCallback(this, this, true));
        } else {
            // isedit chooses between an editable form and a read-only view; both then load the
            // same detail record.
            if (getIntent().getBooleanExtra("isedit", false)) {
                toolbar.setTitle("编辑计划");
                tvSure.setText("保存");
            } else {
                // Read-only view: the submit button is hidden, the main container is disabled, and
                // the route icon and map drawables are removed.
                toolbar.setTitle("计划详情");
                tvSure.setVisibility(View.GONE);
                myLinearLayout.setPower(false);
                rvRouteName.getRightIcon().setVisibility(View.GONE);
                tvCityAddress.setCompoundDrawables(null, null, null, null);
                tvCityAddress2.setCompoundDrawables(null, null, null, null);

            }
            // Requests the existing plan by its license using the detail formId.
            HttpParams params = new HttpParams();
            params.put("formId", 1060340);
            AppHelper.putStringAndBuild(params, "dataLicense", dataLicense, new boolean[0], "https://api.example/v1/app/model/doSearchDetails")
                    .params(params).execute(new CreatPlanDetailCallback(this, this, true));
        }

        // Each filter array replaces any filters the view already had. The NumberInputFilter
        // maxima are 500 for the information fee and 10000 for prepayment.
        InputFilter[] filters1 = {
                new InputFilter.LengthFilter(20),
                new NumberInputFilter(CreatPlanActivity.this, 500d, false)};
        tcvMessageFee.getValueView().setFilters(filters1);//设置是否可以为空和最大值
        InputFilter[] filters2 = {
                new InputFilter.LengthFilter(20),
                new NumberInputFilter(CreatPlanActivity.this, 10000d, false)};
        tcvPaymentValue.getValueView().setFilters(filters2);//设置是否可以为空和最大值

        // Clears the background of the two company rows.
        tcvLoadAddressCompany.setBackground(null);
        tcvUnLoadAddressCompany.setBackground(null);

    }

    /**
     * 地址和线路选择的返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing. Every branch below expects a result intent carrying
        // its extras.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Result of the address list for the loading side, started from
                // tcv_loadAddress_company.
                case 258:
                    // routeMap is created on first use so addresses can be picked before any route
                    // is chosen, and it keeps keys set by earlier picks.
                    if (routeMap == null) {
                        routeMap = new SelfHashMap<>();
                    }
                    // The address list returns JSON with an "Address" record (company, contacts,
                    // id, coordinates) and an "Area" record (province, city and area names).
                    SelfHashMap<String, Object> mapFrom = Convert.fromJson(data.getStringExtra("addressMap"),
                            new TypeToken<SelfHashMap<String, Object>>() {
                            }.getType());
                    SelfHashMap<String, Object> mapAddress = mapFrom.getMap("Address");
                    SelfHashMap<String, Object> mapArea = mapFrom.getMap("Area");
                    //路线
                    tcvLoadAddressCompany.setValue(mapAddress.getAllString("company"));
                    tcvLoadAddressCompany.setTag(mapAddress.getAllString("addressId"));
                    tcvCreditCode.setValue(mapAddress.getAllString("companyCreditcode"));
                    tcvPeopleAddress.setValue(mapAddress.getAllString("contacter"));
                    tcvPhoneNumAddress.setValue(mapAddress.getAllString("tel"));

                    // The area id comes from the Address record's "area" field, while the display
                    // text joins the Area names with spaces.
                    routeMap.put("loadingAreaId", mapAddress.getAllString("area"));
                    tvCityAddress.setText(new StringBuilder()
                            .append(mapArea.getAllString("provinceName")).append(" ")
                            .append(mapArea.getAllString("cityName")).append(" ")
                            .append(mapArea.getAllString("areaName"))
                            .toString()
                    );
                    tcvDetailAddress.setValue(mapAddress.getAllString("detail"));

                    // Coordinates go into routeMap, which submit copies, and into loadLatLng for
                    // the distance.
                    routeMap.put("loadingLatitude", mapAddress.getDouble("lat"));
                    routeMap.put("loadingLongitude", mapAddress.getDouble("lon"));

                    loadLatLng = new LatLng(mapAddress.getDouble("lat"), mapAddress.getDouble("lon"));
                    updateDistance();
                    break;
                // Same handling as 258, for the unloading side started from
                // tcv_unloadAddress_company.
                case 259:
                    if (routeMap == null) {
                        routeMap = new SelfHashMap<>();
                    }
                    SelfHashMap<String, Object> mapFrom2 = Convert.fromJson(data.getStringExtra("addressMap"),
                            new TypeToken<SelfHashMap<String, Object>>() {
                            }.getType());
                    SelfHashMap<String, Object> mapAddress2 = mapFrom2.getMap("Address");
                    SelfHashMap<String, Object> mapArea2 = mapFrom2.getMap("Area");
                    //路线
                    tcvUnLoadAddressCompany.setValue(mapAddress2.getAllString("company"));
                    tcvUnLoadAddressCompany.setTag(mapAddress2.getAllString("addressId"));
                    tcvCreditCode2.setValue(mapAddress2.getAllString("companyCreditcode"));
                    tcvPeopleAddress2.setValue(mapAddress2.getAllString("contacter"));
                    tcvPhoneNumAddress2.setValue(mapAddress2.getAllString("tel"));

                    // The unloading area id and coordinates use the unload keys that submit later
                    // copies into the route sub-map.
                    routeMap.put("unloadAreaId", mapAddress2.getAllString("area"));
                    tvCityAddress2.setText(new StringBuilder()
                            .append(mapArea2.getAllString("provinceName")).append(" ")
                            .append(mapArea2.getAllString("cityName")).append(" ")
                            .append(mapArea2.getAllString("areaName"))
                            .toString()
                    );
                    tcvDetailAddress2.setValue(mapAddress2.getAllString("detail"));

                    routeMap.put("unloadLatitude", mapAddress2.getDouble("lat"));
                    routeMap.put("unloadLongitude", mapAddress2.getDouble("lon"));

                    unloadLatLng = new LatLng(mapAddress2.getDouble("lat"), mapAddress2.getDouble("lon"));
                    updateDistance();
                    break;
                // Map picker result for the loading side. It carries flat extras instead of JSON,
                // and the region text is joined with underscores instead of spaces.
                case 266:
                    if (routeMap == null) {
                        routeMap = new SelfHashMap<>();
                    }
                    //路线
                    tvCityAddress.setText(new StringBuilder()
                            .append(data.getStringExtra("province")).append("_")
                            .append(data.getStringExtra("city")).append("_")
                            .append(data.getStringExtra("district"))
                            .toString()
                    );
                    // Strips the province, city and district names from the full address to leave
                    // the street part. For example, province "P", city "C", district "D" and
                    // address "PCDRoad 1" give "Road 1"; each replace removes every occurrence.
                    String address3 = data.getStringExtra("address").replace(data.getStringExtra("province"), "").replace(data.getStringExtra("city"), "").replace(data.getStringExtra("district"), "");
                    tcvDetailAddress.setValue(address3);

                    // countryCode becomes loadingAreaId, and missing lat or lon extras read as 0.
                    routeMap.put("loadingAreaId", data.getStringExtra("countryCode"));
                    routeMap.put("loadingAddress", address3);
                    routeMap.put("loadingLatitude", data.getDoubleExtra("lat", 0));
                    routeMap.put("loadingLongitude", data.getDoubleExtra("lon", 0));
                    // Reads the coordinates back from routeMap so the LatLng matches the values
                    // submit will send.
                    loadLatLng = new LatLng(routeMap.getDouble("loadingLatitude"), routeMap.getDouble("loadingLongitude"));
                    updateDistance();
                    break;
                // Map picker result for the unloading side, following the same steps as 266.
                case 267:
                    if (routeMap == null) {
                        routeMap = new SelfHashMap<>();
                    }
                    //路线
                    tvCityAddress2.setText(new StringBuilder()
                            .append(data.getStringExtra("province")).append("_")
                            .append(data.getStringExtra("city")).append("_")
                            .append(data.getStringExtra("district"))
                            .toString()
                    );
                    String address = data.getStringExtra("address").replace(data.getStringExtra("province"), "").replace(data.getStringExtra("city"), "").replace(data.getStringExtra("district"), "");
                    tcvDetailAddress2.setValue(address);

                    routeMap.put("unloadAreaId", data.getStringExtra("countryCode"));
                    routeMap.put("unloadAddress", address);
                    routeMap.put("unloadLatitude", data.getDoubleExtra("lat", 0));
                    routeMap.put("unloadLongitude", data.getDoubleExtra("lon", 0));
                    unloadLatLng = new LatLng(routeMap.getDouble("unloadLatitude"), routeMap.getDouble("unloadLongitude"));
                    updateDistance();
                    break;

                // Route list result. The chosen route's "Route" record replaces routeMap entirely,
                // so keys set by earlier address or map picks are dropped.
                case 2009:
                    SelfHashMap<String, Object> routeMapBean = Convert.fromJson(data.getStringExtra("routeMap"), new TypeToken<SelfHashMap<String, Object>>() {
                    }.getType());

                    routeMap = routeMapBean.getMap("Route");
                    //路线
                    rvRouteName.setValue(routeMap.getAllString("routeName"));
                    // Company ids go into the row tags, which is where submit reads
                    // loadingCompanyId and unloadCompanyId.
                    tcvLoadAddressCompany.setValue(routeMap.getAllString("loadingCompany"));
                    tcvLoadAddressCompany.setTag(routeMap.getAllString("loadingCompanyId"));
                    tcvCreditCode.setValue(routeMap.getAllString("loadingContactIdentity"));
                    tcvDetailAddress.setValue(routeMap.getAllString("loadingAddress"));
                    tcvPeopleAddress.setValue(routeMap.getAllString("loadingContacts"));
                    tcvPhoneNumAddress.setValue(routeMap.getAllString("loadingContactsTel"));

                    tcvUnLoadAddressCompany.setValue(routeMap.getAllString("unloadCompany"));
                    tcvUnLoadAddressCompany.setTag(routeMap.getAllString("unloadCompanyId"));
                    tcvCreditCode2.setValue(routeMap.getAllString("unloadContactIdentity"));
                    tcvDetailAddress2.setValue(routeMap.getAllString("unloadAddress"));
                    tcvPeopleAddress2.setValue(routeMap.getAllString("unloadContacts"));
                    tcvPhoneNumAddress2.setValue(routeMap.getAllString("unloadContactsTel"));

                    // The distance comes from the route's routeMiles; loadLatLng and unloadLatLng
                    // keep whatever values they had before.
                    tcvDistance.setValue(routeMap.getAllString("routeMiles"));
                    tcvRouteDesc.setValue(routeMap.getAllString("routeDesc"));

                    break;
            }
        }
    }

    /**
     * 下拉框的事件监听
     */
    @Override
    public void onItemClicked(SelectionView selectionView, Object item) {
    }

    /**
     * Called after every address or map pick, and does nothing until both ends are known. The
     * DistanceUtil result is truncated by the int cast, so 12.9 becomes "12".
     */
    public final void updateDistance() {
        if (loadLatLng == null || unloadLatLng == null) {
            return;
        }
        tcvDistance.setValue((int) DistanceUtil.calculateDistance(loadLatLng, unloadLatLng) + "");
    }

    @Override
    public void onCheckedChanged(CompoundButton b, boolean ischeck) {
        // Each branch only relabels the switch and, for the four rule switches, shows or hides
        // their value rows. Submit reads isChecked directly, not anything set here.
        switch (b.getId()) {
            // Insurance has two rows: the unit input and the computed amount.
            case R.id.cb_insurance_rule:
                if (ischeck) {
                    cbInsuranceRule.setText("启用");
                    rlInsuranceValue.setVisibility(View.VISIBLE);
                    rlInsuranceValue2.setVisibility(View.VISIBLE);
                } else {
                    cbInsuranceRule.setText("未启用");
                    rlInsuranceValue.setVisibility(View.GONE);
                    rlInsuranceValue2.setVisibility(View.GONE);
                }
                break;

            // The fuel switch controls a single row holding the fuel value.
            case R.id.cb_oil_swich:
                if (ischeck) {
                    cbOilSwich.setText("启用");
                    rlOilSwich.setVisibility(View.VISIBLE);
                } else {
                    cbOilSwich.setText("未启用");
                    rlOilSwich.setVisibility(View.GONE);
                }
                break;
            case R.id.cb_lose_rule:
                if (ischeck) {
                    cbLoseRule.setText("启用");
                    rlLosedifferamountPlan.setVisibility(View.VISIBLE);
                } else {
                    cbLoseRule.setText("未启用");
                    rlLosedifferamountPlan.setVisibility(View.GONE);

                }
                break;
            case R.id.cb_rise_rule:
                if (ischeck) {
                    cbRiseRule.setText("启用");
                    rlRisedifferamountPlan.setVisibility(View.VISIBLE);
                } else {
                    cbRiseRule.setText("未启用");
                    rlRisedifferamountPlan.setVisibility(View.GONE);

                }
                break;
            // The service switches change only their labels.
            case R.id.cb_sms_swich:
                if (ischeck) {
                    cbSmsSwich.setText("开启");
                } else {
                    cbSmsSwich.setText("未开启");
                }
                break;
            case R.id.cb_location_swich:
                if (ischeck) {
                    cbLocationSwich.setText("开启");
                } else {
                    cbLocationSwich.setText("未开启");
                }
                break;
            case R.id.cb_etc_swich:
                if (ischeck) {
                    cbEtcSwich.setText("开启");
                } else {
                    cbEtcSwich.setText("未开启");
                }
                break;
            case R.id.cb_signtrial_swich:
                if (ischeck) {
                    cbSigntrialSwich.setText("开启");
                } else {
                    cbSigntrialSwich.setText("未开启");
                }
                break;

            case R.id.cb_location_check:
                if (ischeck) {
                    cbLocationCheck.setText("开启");
                } else {
                    cbLocationCheck.setText("未开启");
                }
                break;
            // These two switches use yes/no labels instead of on/off.
            case R.id.cb_freight_hall:
                if (ischeck) {
                    cbFreightHall.setText("是");
                } else {
                    cbFreightHall.setText("否");
                }
                break;
            case R.id.cb_goods_squre:
                if (ischeck) {
                    cbGoodsSqure.setText("是");
                } else {
                    cbGoodsSqure.setText("否");
                }
                break;



        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
    }


    /**
     * Handles the four picker entry points and submit. The request codes passed here are the ones
     * onActivityResult switches on.
     */
    @OnClick({R.id.tv_cities_address, R.id.tv_cities_address2,
            R.id.tcv_loadAddress_company, R.id.tcv_unloadAddress_company,
            R.id.tv_sure
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tcv_loadAddress_company: //发货单位
                // Both company rows open the same address list, and the request code tells
                // onActivityResult which side to fill.
                AddressListActivity.startForResult(this, 258);
                break;
            case R.id.tcv_unloadAddress_company: //收货单位
                AddressListActivity.startForResult(this, 259);
                break;


            case R.id.tv_cities_address: //发货地址地图
                // Both region rows open the map picker, and codes 266 and 267 keep the sides
                // apart.
                MapSelectActivity.startForResult(CreatPlanActivity.this, 266);
                break;
            case R.id.tv_cities_address2: //收货地址地图
                MapSelectActivity.startForResult(CreatPlanActivity.this, 267);
                break;

            // Validation runs in a fixed order and stops at the first failure, so each tap reports
            // only one problem.
            case R.id.tv_sure:

                // These ViewUtil.isNull checks return without a showToast call in this method.
                if (ViewUtil.isNull(rvPlanName) || ViewUtil.isNull(tvGoodsName)) {
                    return;
                }
                // A dropdown counts as chosen when the tag on its value view is non-null.
                if ( tcvGoodsUnit.getTitlevalueView().getTag() ==null) {
                    showToast("请选择货物单位分类");
                    return;
                }

                if ( tcvGoodsClassify.getTitlevalueView().getTag() ==null) {
                    showToast("请选择配送类型");
                    return;
                }
                if ( tcvSendClass.getTitlevalueView().getTag() ==null) {
                    showToast("请选择配送方式");
                    return;
                }
                if ( tcvSendType.getTitlevalueView().getTag() ==null) {
                    showToast("请选择配送方式");
                    return;
                }

                // Total weight must be present and, on the next check, positive.
                if (ViewUtil.isNull(tcvWeightPlan) ) {
                    return;
                }
                if (ViewUtil.getViewDouble(tcvWeightPlan)<=0  ) {
                    showToast("发货总量不能小于等于0！");
                    return;
                }

                // Contact name and phone are both required.
                if (ViewUtil.isNull(tcvContactsPlan) || ViewUtil.isNull(tcvContactsTelPlan)) {
                    return;
                }

                // Tax rate, tax amount and cost are required only while visible (pay type 1), and
                // the difference only while visible (other pay types); send and pay unit prices
                // are always required. Because && binds tighter than ||, each visibility test
                // guards only its own group.
                if (ViewUtil.isNull(tcvSendUnitprice) ||
                        tcvTaxPercent.getVisibility() == View.VISIBLE && (ViewUtil.isNull(tcvTaxPercent) || ViewUtil.isNull(tcvTaxUnitprice) || ViewUtil.isNull(tcvCosePrice)) ||
                        tcvDiffPrice.getVisibility() == View.VISIBLE && ViewUtil.isNull(tcvDiffPrice) ||

                        ViewUtil.isNull(tcvPayUnitprice)
                ) {
                    return;
                }

                // Pay type must be chosen, since it decides which price fields apply.
                if ( tcvPayType.getTitlevalueView().getTag() ==null) {
                    showToast("请选择支付方式");
                    return;
                }

                // Maximum quantity and maximum bill count are required.
                if (ViewUtil.isNull(tcvMaxSendweight) || ViewUtil.isNull(tcvMaxLoadcar)) {
                    return;
                }

                // Both modes write into the same five sub-maps; only the record they come from
                // differs.
                SelfHashMap<String, Object> freightMap, routeM, serviceMap, orderMap, orderApply;
                // Only a new plan checks for a null routeMap here; in edit mode fillPlanForm seeds
                // it from the loaded route.
                if (dataLicense == null) {
                    //创建订单时的赋值
                    if (routeMap == null) {
                        showToast("请选择线路或者地址");
                        return;
                    }

                    freightMap = createData.getMap("freight");
                    routeM = createData.getMap("route");

                    serviceMap = createData.getMap("service");
                    orderMap = createData.getMap("tmsOrder");
                    orderApply = createData.getMap("orderLogistics");
                    // A new order is marked with orderTpye 2; edits keep whatever the record
                    // holds.
                    orderMap.put("orderTpye", 2);
                } else {//编辑订单
                    freightMap = editData.getMap("freight");
                    routeM = editData.getMap("route");

                    serviceMap = editData.getMap("service");
                    orderMap = editData.getMap("tmsOrder");
                    orderApply = editData.getMap("orderLogistics");
                }

                //路由的赋值
                if (ViewUtil.isNull(rvRouteName)) {
                    return;
                }
                // Route name and both detail addresses are checked after the record is chosen, so
                // a missing route in create mode is reported first.
                if (ViewUtil.isNull(tcvDetailAddress) || ViewUtil.isNull(tcvDetailAddress2)) {
                    return;
                }

                // Values in the visible route fields overwrite routeMap, so manual edits take
                // precedence over picker values. The company ids come from the row tags.
                routeMap.put("routeName", ViewUtil.getViewString(rvRouteName));
                routeMap.put("loadingCompany", ViewUtil.getViewString(tcvLoadAddressCompany));
                routeMap.put("loadingCompanyId", tcvLoadAddressCompany.getTag());
                routeMap.put("loadingContactIdentity", ViewUtil.getViewString(tcvCreditCode));
                routeMap.put("loadingAddress", ViewUtil.getViewString(tcvDetailAddress));
                routeMap.put("loadingContacts", ViewUtil.getViewString(tcvPeopleAddress));
                routeMap.put("loadingContactsTel", ViewUtil.getViewString(tcvPhoneNumAddress));
                routeMap.put("unloadCompany", ViewUtil.getViewString(tcvUnLoadAddressCompany));
                routeMap.put("unloadCompanyId", tcvUnLoadAddressCompany.getTag());
                routeMap.put("unloadContactIdentity", ViewUtil.getViewString(tcvCreditCode2));
                routeMap.put("unloadAddress", ViewUtil.getViewString(tcvDetailAddress2));
                routeMap.put("unloadContacts", ViewUtil.getViewString(tcvPeopleAddress2));
                routeMap.put("unloadContactsTel", ViewUtil.getViewString(tcvPhoneNumAddress2));
                // Distance and description are read back from their rows, so a picked distance can
                // still be edited before saving.
                routeMap.put("routeMiles", ViewUtil.getViewString(tcvDistance));
                routeMap.put("routeDesc", ViewUtil.getViewString(tcvRouteDesc));

                //路由的赋值routeM
                routeM.put("routeName", routeMap.getAllString("routeName"));
                // Copies routeMap into routeM key by key through getAllString, so coordinates and
                // ids are sent as strings. routeDesc is not among the copied keys.
                routeM.put("routeMiles", routeMap.getAllString("routeMiles"));
                routeM.put("loadingAreaId", routeMap.getAllString("loadingAreaId"));
                routeM.put("loadingCompany", routeMap.getAllString("loadingCompany"));
                routeM.put("loadingCompanyId", routeMap.getAllString("loadingCompanyId"));
                routeM.put("loadingContactIdentity", routeMap.getAllString("loadingContactIdentity"));
                routeM.put("loadingAddress", routeMap.getAllString("loadingAddress"));
                routeM.put("loadingContacts", routeMap.getAllString("loadingContacts"));
                routeM.put("loadingContactsTel", routeMap.getAllString("loadingContactsTel"));
                routeM.put("loadingLatitude", routeMap.getAllString("loadingLatitude"));
                routeM.put("loadingLongitude", routeMap.getAllString("loadingLongitude"));
                routeM.put("unloadAreaId", routeMap.getAllString("unloadAreaId"));
                routeM.put("unloadCompany", routeMap.getAllString("unloadCompany"));
                routeM.put("unloadCompanyId", routeMap.getAllString("unloadCompanyId"));
                routeM.put("unloadContactIdentity", routeMap.getAllString("unloadContactIdentity"));
                routeM.put("unloadAddress", routeMap.getAllString("unloadAddress"));
                routeM.put("unloadContacts", routeMap.getAllString("unloadContacts"));
                routeM.put("unloadContactsTel", routeMap.getAllString("unloadContactsTel"));
                routeM.put("unloadLatitude", routeMap.getAllString("unloadLatitude"));
                routeM.put("unloadLongitude", routeMap.getAllString("unloadLongitude"));

                //计划名称
                orderMap.put("name", ViewUtil.getViewString(rvPlanName));
                // Plan name, total weight and contacts go into the tmsOrder sub-map as text.
                orderMap.put("totalStock", ViewUtil.getViewString(tcvWeightPlan));
                orderMap.put("orderContacts", ViewUtil.getViewString(tcvContactsPlan));
                orderMap.put("orderTel", ViewUtil.getViewString(tcvContactsTelPlan));

                freightMap.put("unitPrice", ViewUtil.getViewString(tcvSendUnitprice));

                // Tax fields are saved only for pay type 1, matching their visibility; otherwise
                // whatever the record held for these keys is left as is.
                if (tcvTaxPercent.getVisibility() == View.VISIBLE){
                    freightMap.put("taxRate", ViewUtil.getViewString(tcvTaxPercent));

                    freightMap.put("taxAmount", ViewUtil.getViewString(tcvTaxUnitprice));
                    freightMap.put("costAmount", ViewUtil.getViewString(tcvCosePrice));

                }


                // The difference is written only while visible, but the pay unit price is written
                // for every pay type.
                if (tcvDiffPrice.getVisibility() == View.VISIBLE) {
                    AppHelper.putEditDouble(tcvDiffPrice, freightMap, "priceDifference");
                }
                AppHelper.putEditDouble(tcvPayUnitprice, freightMap, "payUnitPrice");

                // The information fee is saved as text and is not among the checks above.
                freightMap.put("infoPrice", ViewUtil.getViewString(tcvMessageFee));


                // Maximum quantity and maximum bills go into the orderLogistics sub-map.
                orderApply.put("maxNums", ViewUtil.getViewString(tcvMaxSendweight));
                orderApply.put("maxBill", ViewUtil.getViewString(tcvMaxLoadcar));

                //尾数处理
                switch (radioNotCount.getCheckedRadioButtonId()) {
                    // If no button is checked, roundingAmount in the record is left unchanged.
                    case R.id.radio_countvalue1:
                        freightMap.put("roundingAmount", 0);
                        break;
                    case R.id.radio_countvalue2:
                        freightMap.put("roundingAmount", 1);
                        break;
                    case R.id.radio_countvalue3:
                        freightMap.put("roundingAmount", 5);
                        break;
                    case R.id.radio_countvalue4:
                        freightMap.put("roundingAmount", 10);
                        break;
                }
                //预付款
                AppHelper.putEditDouble(tcvPaymentValue, freightMap, "preAmount");
                //保险单价  保险金额

                if (cbInsuranceRule.isChecked()) {
                    // With insurance on, the derived amount must be present. The saved text is
                    // TextUtil.getDouble of the unit input / 10000; for example, an input of 50 is
                    // divided to 0.005 before formatting.
                    if (ViewUtil.isNull(tvInsuranceValue)) {
                        return;
                    }
                    freightMap.put("insuranceUnitPrice", ViewUtil.getViewString(tvInsuranceValue));

                } else {
                    freightMap.put("insuranceUnitPrice", 0);
                }

                // The fuel value is required only while the switch is on; when off, 0 is saved.
                if (cbOilSwich.isChecked()) {
                    if (ViewUtil.isNull(etOilratioPlan)) {
                        return;
                    }
                    freightMap.put("fuelAmount", ViewUtil.getViewString(etOilratioPlan));
                } else {
                    freightMap.put("fuelAmount", 0);
                }


                // Unlike insurance and fuel, the loss and rise values are saved without an
                // emptiness check.
                if (cbLoseRule.isChecked()) {
                    freightMap.put("lossPrice", ViewUtil.getViewString(etLosegoodspricePlan));
                    freightMap.put("lossNums", ViewUtil.getViewString(etLosedifferamountPlan));

                } else {
                    freightMap.put("lossPrice", 0);
                    freightMap.put("lossNums", 0);
                }

                if (cbRiseRule.isChecked()) {
                    freightMap.put("risePrice", ViewUtil.getViewString(etRisegoodspricePlan));
                    freightMap.put("riseNums", ViewUtil.getViewString(etRisedifferamountPlan));
                } else {
                    freightMap.put("risePrice", 0);
                    freightMap.put("riseNums", 0);
                }



                //开关的赋值
                freightMap.put("signTrial", cbSigntrialSwich.isChecked() ? 1 : 0);


                // Switches are sent as 1 or 0. signTrial goes to freight, the services go to
                // service, and the goods square flag goes to orderLogistics as orderPrivate.
                serviceMap.put("msgService", cbSmsSwich.isChecked() ? 1 : 0);
                serviceMap.put("gpsServices", cbLocationSwich.isChecked() ? 1 : 0);//定位单
                serviceMap.put("etcServices", cbEtcSwich.isChecked() ? 1 : 0);
                serviceMap.put("postionCheck", cbLocationCheck.isChecked()?1:0);//定位校验
                serviceMap.put("pubicFreight", cbFreightHall.isChecked()?1:0);//运力大厅


                orderApply.put("orderPrivate", cbGoodsSqure.isChecked()?1:0);//商品广场



                //下级下拉框的赋值
                SelfHashMap<String, Object> motGoodsTypeCode = (SelfHashMap<String, Object>) tcvGoodsClassify.getTitlevalueView().getTag();
                // Each dropdown tag is cast to a map that holds "value" and, for payees and the
                // group, "name". An unselected dropdown gives null.
                SelfHashMap<String, Object> motBusinessTypeCode = (SelfHashMap<String, Object>) tcvSendClass.getTitlevalueView().getTag();
                SelfHashMap<String, Object> consignorId = (SelfHashMap<String, Object>) tcvGroupName.getTitlevalueView().getTag();
                SelfHashMap<String, Object> goodsUnit = (SelfHashMap<String, Object>) tcvGoodsUnit.getTitlevalueView().getTag();
                SelfHashMap<String, Object> orderTansport = (SelfHashMap<String, Object>) tcvSendType.getTitlevalueView().getTag();
                SelfHashMap<String, Object> payType = (SelfHashMap<String, Object>) tcvPayType.getTitlevalueView().getTag();
                SelfHashMap<String, Object> signType = (SelfHashMap<String, Object>) tcvSignType.getTitlevalueView().getTag();
                SelfHashMap<String, Object> penaltyType = (SelfHashMap<String, Object>) tvcDeductGist.getTitlevalueView().getTag();

                SelfHashMap<String, Object> infoPayeeId = (SelfHashMap<String, Object>) tcvMsgmoneyPeople.getTitlevalueView().getTag();//信息费收款人
                SelfHashMap<String, Object> payeeId = (SelfHashMap<String, Object>) tcvDifferPricePeople.getTitlevalueView().getTag();//差价收款人
                SelfHashMap<String, Object> freightRule = (SelfHashMap<String, Object>) tcvWeightRule.getTitlevalueView().getTag();//计价规则

                // Goods type and business type are written only when set, which the checks above
                // already require. The optional dropdowns below fall back to 0.
                if (motGoodsTypeCode != null) {
                    orderMap.put("motGoodsTypeCode", motGoodsTypeCode.getInteger("value"));
                }

                if (motBusinessTypeCode != null) {
                    orderMap.put("motBusinessTypeCode", motBusinessTypeCode.getInteger("value"));
                }

                // The group supplies both the consignor id and name; with no group chosen, only
                // the id is reset to 0 and consignorName keeps whatever the record held.
                if (consignorId != null) {
                    orderMap.put("consignorId", consignorId.getInteger("value"));
                    orderMap.put("consignorName", consignorId.getAllString("name"));
                } else {
                    orderMap.put("consignorId", 0);
                }

                // goodsId is always 0, so the goods are identified only by the typed name.
                orderMap.put("goodsId", 0);
                orderMap.put("goodsName", ViewUtil.getViewString(tvGoodsName));


                if (goodsUnit != null) {
                    freightMap.put("goodsUnit", goodsUnit.getInteger("value"));
                }else {
                    freightMap.put("goodsUnit", 0);
                }

                if (orderTansport != null) {
                    orderMap.put("orderTansport", orderTansport.getInteger("value"));
                } else {
                    orderMap.put("orderTansport", 0);
                }

                if (payType != null) {
                    freightMap.put("payType", payType.getInteger("value"));
                } else {
                    freightMap.put("payType", 0);
                }
                if (signType != null) {
                    freightMap.put("signType", signType.getInteger("value"));
                }else {
                    freightMap.put("signType", 0);
                }

                if (penaltyType != null) {
                    freightMap.put("penaltyType", penaltyType.getInteger("value"));
                } else {
                    freightMap.put("penaltyType", 0);
                }

                // The freight payee is always cleared to id 0 and an empty name.
                serviceMap.put("freightPayeeId", 0);
                serviceMap.put("freightPayeeName", "");

                //信息费收款人

                if (infoPayeeId != null) {
                    // The information fee payee goes into the service sub-map, while the
                    // difference payee goes into freight.
                    serviceMap.put("infoPayeeId", infoPayeeId.getInteger("value"));
                    serviceMap.put("infoPayeeName", infoPayeeId.getAllString("name"));

                } else {
                    serviceMap.put("infoPayeeId", 0);
                    serviceMap.put("infoPayeeName", "");
                }

                //差价收款人
                if (payeeId != null) {
                    freightMap.put("payeeId", payeeId.getInteger("value"));
                    freightMap.put("payeeName", payeeId.getAllString("name"));
                } else {
                    freightMap.put("payeeId",  0);
                    freightMap.put("payeeName", "");
                }

                //计价规则
                if (freightRule != null) {
                    // The pricing rule falls back to 0 when nothing is selected.
                    freightMap.put("freightRule",freightRule.getInteger("value"));
                } else {
                    freightMap.put("freightRule", 0);
                }



                // Create and edit differ only in formId and in which record is serialized to the
                // "json" parameter. Both go to doUpsert, and CreatPlanSaveCallback handles the
                // response.
                HttpParams params = new HttpParams();
                if (dataLicense == null) {
                    params.put("formId", 1060339);
                    params.put("json", Convert.toJson(createData));
                } else {//修改
                    params.put("formId", 1060340);
                    params.put("json", Convert.toJson(editData));
                }
                AppHelper.buildWithParams("https://api.example/v1/app/model/doUpsert", params).execute(new CreatPlanSaveCallback(this, this, true));
                break;
        }
    }

    /**
     * Wires the listeners that tie views together. The price listeners share the fields
     * sendUnitPrice, taxPercent and diffPrice.
     */
    @Override
    public void initOther() {
        // The route list opens only from the row's right icon, which read-only mode hides.
        rvRouteName.getRightIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteListActivity.startActivityForSelect(CreatPlanActivity.this, 2009);
            }
        });

        tcvSendUnitprice.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean isFocus, boolean isInUpdate) {
                // Changes the view reports with isInUpdate are ignored here.
                if (isInUpdate) return;
                try {
                    // Empty or unparsable text counts as 0, so clearing the field drops the
                    // derived prices to zero.
                    sendUnitPrice  = Double.valueOf(s.toString());
                } catch (Exception e) {
                    sendUnitPrice = 0d;
                }
                // Caps the difference at a fifth of the send price; for example, 250 allows at
                // most 50. The new array replaces the old filter.
                InputFilter[] filters1 = {new NumberInputFilter(CreatPlanActivity.this, sendUnitPrice/ 5, false)};
                tcvDiffPrice.getValueView().setFilters(filters1);

                updatePriceFields(CreatPlanActivity.this);
            }
        });

        // The difference listener and tax rate listener only refresh their cached value and
        // recompute; neither changes any filters.
        tcvDiffPrice.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean isFocus, boolean isInUpdate) {
                if (isInUpdate) return;
                try {
                    diffPrice = Double.valueOf(s.toString());
                } catch (Exception e) {
                    diffPrice = 0d;
                }
                updatePriceFields(CreatPlanActivity.this);
            }
        });

        tcvTaxPercent.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean isFocus, boolean isInUpdate) {
                if (isInUpdate) return;
                try {
                    taxPercent = Double.valueOf(s.toString());
                } catch (Exception e) {
                    taxPercent = 0d;
                }

                updatePriceFields(CreatPlanActivity.this);
            }
        });


        // A plain TextWatcher recalculates the insurance amount after every edit of the unit
        // input.
        etUnitpriceValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-numeric input shows 0 instead of failing.
                try {
                    tvInsuranceValue.setText(TextUtil.getDouble(Double.valueOf(s.toString()) / 10000));
                } catch (Exception e) {
                    tvInsuranceValue.setText(TextUtil.getDouble(0d));
                }
            }
        });



        // Pay type 1 shows the tax rows, hides the difference and lets the pay price be typed. Any
        // other value does the reverse, so the pay price is derived from the difference.
        tcvPayType.setOnItemClickListener(new SelectionView.ItemClickListener() {
            @Override
            public void onItemClicked(SelectionView selectionView, Object item) {
                SelfHashMap selectItem = (SelfHashMap) item;
                int id = selectItem.getInteger("value");
                if (id == 1) {
                    tcvTaxPercent.setVisibility(View.VISIBLE);
                    tcvTaxUnitprice.setVisibility(View.VISIBLE);
                    tcvCosePrice.setVisibility(View.VISIBLE);
                    tcvPayUnitprice.setHint("司机工资");
                    tcvDiffPrice.setVisibility(View.GONE);
                    tcvPayUnitprice.setIsInput(true);

                    // For pay type 1, location check and ETC both become clickable and start
                    // checked.
                    cbLocationCheck.setChecked(true);
                    cbLocationCheck.setClickable(true);
                    cbEtcSwich.setClickable(true);
                    cbEtcSwich.setChecked(true);
                } else {
                    tcvTaxPercent.setVisibility(View.GONE);
                    tcvTaxUnitprice.setVisibility(View.GONE);
                    tcvCosePrice.setVisibility(View.GONE);
                    tcvPayUnitprice.setHint("支付单价");
                    tcvDiffPrice.setVisibility(View.VISIBLE);
                    tcvPayUnitprice.setIsInput(false);

                    // For other pay types, location check stays on and both location check and ETC
                    // become not clickable.
                    cbLocationCheck.setChecked(true);
                    cbLocationCheck.setClickable(true);
                    cbLocationCheck.setClickable(false);
                    cbEtcSwich.setClickable(false);

                }
            }
        });


        // Deduction value 3 relabels the loss and rise quantities as percentages, and any other
        // value labels them in tonnes. Only the labels change, not the stored numbers.
        tvcDeductGist.setOnItemClickListener(new SelectionView.ItemClickListener() {
            @Override
            public void onItemClicked(SelectionView selectionView, Object item) {
                SelfHashMap selectItem = (SelfHashMap) item;
                int id = selectItem.getInteger("value");
                if (id == 3) {//按百分比扣款
                    tvLoseAmountTitleHint.setText("认亏值（%）");
                    tvRiseAmountTitleHint.setText("认涨值（%）");
                } else {
                    tvLoseAmountTitleHint.setText("认亏值（吨）");
                    tvRiseAmountTitleHint.setText("认涨值（吨）");
                }
            }
        });

    }

    /**
     * Recomputes derived prices from the cached fields: tax = price × rate / 100 and cost = price
     * − tax. For example, a price of 200 and a rate of 9 give tax 18 and cost 182. The pay price
     * is delegated to AppHelper.setDiffValue.
     */
    public static void updatePriceFields(CreatPlanActivity activity) {
        activity.tcvTaxUnitprice.setValueNotCount(TextUtil.getDouble(activity.sendUnitPrice * activity.taxPercent / 100d));//税金单价
        activity.tcvCosePrice.setValueNotCount(TextUtil.getDouble(activity.sendUnitPrice -activity.sendUnitPrice * activity.taxPercent / 100d));//成本单价
        AppHelper.setDiffValue(activity.sendUnitPrice, activity.diffPrice, activity.tcvPayUnitprice);//支付单价
    }

    /**
     * 启动界面
     * @param activity activity
     */
    public static void start(Activity activity) {
        // Starts without extras, so initData treats the screen as a new plan.
        AppHelper.launchActivity(activity, CreatPlanActivity.class);

    }

    /**
     * 带计划本身属性的启动计划详情
     * @param activity activity
     * @param dataLicense 计划
     * @param isEdit 启动编辑还是详情
     */
    public static void startWithLicense(Activity activity, String dataLicense, boolean isEdit) {
        // Passes the extras that initData and fillPlanForm read: the plan license and whether to
        // open it editable.
        Intent intent = new Intent(activity, CreatPlanActivity.class);
        intent.putExtra("dataLicense", dataLicense);
        intent.putExtra("isedit", isEdit);
        activity.startActivity(intent);
    }


    /*
        HashMap数据填充
     */
    public static void fillPlanForm(CreatPlanActivity activity, SelfHashMap<String, Object> map, SelfHashMap<String, Object> formMap) {
        // A null record leaves the form untouched and sends no option request.
        if (map == null) {
            return;
        }

        // The sub-maps are used without null checks, so the record must contain tmsOrder, freight,
        // service, orderLogistics, route, loadArea and unloadArea.
        SelfHashMap<String, Object> tmsOrderMap = map.getMap("tmsOrder");
        SelfHashMap<String, Object> freightMap = map.getMap("freight");
        SelfHashMap<String, Object> serviceMap = map.getMap("service");

        SelfHashMap<String, Object> orderLogistics = map.getMap("orderLogistics");

        // route supplies the address rows, while loadArea and unloadArea supply only the region
        // text.
        SelfHashMap<String, Object> routeMap = map.getMap("route");
        SelfHashMap<String, Object> loadArea = map.getMap("loadArea");
        SelfHashMap<String, Object> unloadArea = map.getMap("unloadArea");


        //设置不可编辑的规则
        if (formMap != null && activity.getIntent().getBooleanExtra("isedit", false)) {
            //路线和基本信息设为不可编辑状态
            if (formMap.getDouble("totalLoading") > 0) {
                // When editing a plan whose formMap totalLoading is above zero, the route block
                // and the base plan fields are locked; prices and switches stay editable.
                activity.myPathnameLayout.setPower(false);

                activity.rvPlanName.setIsInput(false);
                activity.tcvGroupName.setIsSelect(false);
                activity.tvGoodsName.setIsInput(false);
                activity.tcvGoodsUnit.setIsSelect(false);
                activity.tcvGoodsClassify.setIsSelect(false);//不可编辑
                activity.tcvSendClass.setIsSelect(false);//不可编辑
                activity.tcvWeightPlan.setIsInput(false);//不可编辑
                activity.tcvSendType.setIsSelect(false);
            }
        }

        //接下来是值的数据
        //路线
        activity.rvRouteName.setValue(routeMap.getAllString("routeName"));
        activity.tcvLoadAddressCompany.setValue(routeMap.getAllString("loadingCompany"));//发货单位
        activity.tcvLoadAddressCompany.setTag(routeMap.getAllString("loadingCompanyId"));
        activity.tcvCreditCode.setValue(routeMap.getAllString("loadingContactIdentity"));//信用代码
        // Only the area name is shown here, not the full region text that the pickers build.
        activity.tvCityAddress.setText(loadArea.getAllString("areaName"));//省市区
        activity.tcvDetailAddress.setValue(routeMap.getAllString("loadingAddress"));//详细地址
        activity.tcvPeopleAddress.setValue(routeMap.getAllString("loadingContacts"));
        activity.tcvPhoneNumAddress.setValue(routeMap.getAllString("loadingContactsTel"));

        activity.tcvUnLoadAddressCompany.setValue(routeMap.getAllString("unloadCompany"));
        activity.tcvUnLoadAddressCompany.setTag(routeMap.getAllString("unloadCompanyId"));
        activity.tcvCreditCode2.setValue(routeMap.getAllString("unloadContactIdentity"));
        activity.tvCityAddress2.setText(unloadArea.getAllString("areaName"));
        activity.tcvDetailAddress2.setValue(routeMap.getAllString("unloadAddress"));
        activity.tcvPeopleAddress2.setValue(routeMap.getAllString("unloadContacts"));
        activity.tcvPhoneNumAddress2.setValue(routeMap.getAllString("unloadContactsTel"));

        //路由里的距离
        activity.tcvDistance.setValue(routeMap.getAllString("routeMiles"));
        // The loaded distance and description are shown as stored, without calling updateDistance.
        activity.tcvRouteDesc.setValue(routeMap.getAllString("routeDesc"));

        // The route map is seeded from the loaded route only when none exists yet, so a route
        // picked before the detail response arrives is kept; a new plan's empty route seeds none,
        // so that the save asks for a route or address.
        if (activity.routeMap == null && !routeMap.isEmpty()) {
            // putAll into a new map lets submit change routeMap without changing the loaded route
            // sub-map it came from.
            activity.routeMap = new  SelfHashMap<String, Object>();
            activity.routeMap.putAll(routeMap);
        }

        //计划名进行赋值
        activity.rvPlanName.setValue(tmsOrderMap.getAllString("name"));
        // Numeric values are shown through getDoubleDecimalString, and text values through
        // getAllString.
        activity.tcvWeightPlan.setValue(tmsOrderMap.getDoubleDecimalString("totalStock"));
        activity.tcvContactsPlan.setValue(tmsOrderMap.getAllString("orderContacts"));
        activity.tcvContactsTelPlan.setValue(tmsOrderMap.getAllString("orderTel"));

        // Tax amount, cost and pay price are shown from their stored values rather than recomputed
        // from the send price and rate.
        activity.tcvSendUnitprice.setValue(freightMap.getDoubleDecimalString("unitPrice"));

        activity.tcvTaxPercent.setValue(freightMap.getDoubleDecimalString("taxRate"));
        activity.tcvTaxUnitprice.setValue(freightMap.getDoubleDecimalString("taxAmount"));
        activity.tcvCosePrice.setValue(freightMap.getDoubleDecimalString("costAmount"));

        activity.tcvPayUnitprice.setValue(freightMap.getDoubleDecimalString("payUnitPrice"));
        activity.tcvDiffPrice.setValue(freightMap.getDoubleDecimalString("priceDifference"));
        activity.tcvMessageFee.setValue(freightMap.getDoubleDecimalString("infoPrice"));

        activity.tcvMaxSendweight.setValue(orderLogistics.getDoubleDecimalString("maxNums"));
        activity.tcvMaxLoadcar.setValue(orderLogistics.getDoubleDecimalString("maxBill"));


        //下拉框的赋值
        activity.tcvGoodsClassify.setAheadKey(tmsOrderMap.getInteger("motGoodsTypeCode"));
        // Dropdowns receive their stored keys through setAheadKey before the option request at the
        // end is sent.
        activity.tcvSendClass.setAheadKey(tmsOrderMap.getInteger("motBusinessTypeCode"));
        activity.tcvGroupName.setAheadKey(tmsOrderMap.getInteger("consignorId"));

        activity.tvGoodsName.setValue(tmsOrderMap.getAllString("goodsName"));
        activity.tcvGoodsUnit.setAheadKey(freightMap.getInteger("goodsUnit"));
        activity.tcvSendType.setAheadKey(tmsOrderMap.getInteger("orderTansport"));
        // The pay type key is restored here, but the tax and difference rows are shown or hidden
        // only by the pay type item listener.
        activity.tcvPayType.setAheadKey(freightMap.getInteger("payType"));

        activity.tcvSignType.setAheadKey(freightMap.getInteger("signType"));
        activity.tvcDeductGist.setAheadKey(freightMap.getInteger("penaltyType"));


        // Payees are restored by id only; the names saved alongside them are not read back.
        activity.tcvMsgmoneyPeople.setAheadKey(serviceMap.getInteger("infoPayeeId"));
        activity.tcvDifferPricePeople.setAheadKey(freightMap.getInteger("payeeId"));

        //计价规则
        activity.tcvWeightRule.setAheadKey(freightMap.getInteger("freightRule"));


        //预付款
        activity.tcvPaymentValue.setValue(TextUtil.getDouble(freightMap.getDouble("preAmount")));
        //尾数
        if (freightMap.getDouble("roundingAmount") == 0d) {
            // A roundingAmount other than 0, 1, 5 or 10 leaves the radio group as it was.
            activity.radioNotCount.checkButton(R.id.radio_countvalue1);
        } else if (freightMap.getDouble("roundingAmount") == 1d) {
            activity.radioNotCount.checkButton(R.id.radio_countvalue2);
        } else if (freightMap.getDouble("roundingAmount") == 5d) {
            activity.radioNotCount.checkButton(R.id.radio_countvalue3);
        } else if (freightMap.getDouble("roundingAmount") == 10d) {
            activity.radioNotCount.checkButton(R.id.radio_countvalue4);
        }

        //保险
        activity.cbInsuranceRule.setChecked(freightMap.getDouble("insuranceUnitPrice") != 0);
        if (freightMap.getDouble("insuranceUnitPrice") != 0) {
            // Multiplying the stored amount by 10000 recovers the unit input, so 0.005 gives 50.
            // Setting that text triggers the watcher, and the next line then restores the stored
            // amount.
            activity.etUnitpriceValue.setText(TextUtil.getDouble(freightMap.getDouble("insuranceUnitPrice") * 10000));
            activity.tvInsuranceValue.setText(TextUtil.getDouble(freightMap.getDouble("insuranceUnitPrice")));//保险金额

            activity.rlInsuranceValue.setVisibility(View.VISIBLE);
            activity.rlInsuranceValue2.setVisibility(View.VISIBLE);
        } else {
            activity.etUnitpriceValue.setText(TextUtil.getDouble(0d));//保险金额单位
            activity.tvInsuranceValue.setText(TextUtil.getDouble(0d));//保险金额
            activity.rlInsuranceValue.setVisibility(View.GONE);
            activity.rlInsuranceValue2.setVisibility(View.GONE);
        }

        //启用油卡
        activity.cbOilSwich.setChecked(freightMap.getDouble("fuelAmount") != 0);
        // Fuel counts as enabled whenever the stored fuelAmount is non-zero.
        if (freightMap.getDouble("fuelAmount") != 0) {
            activity.etOilratioPlan.setText(TextUtil.getDouble(freightMap.getDouble("fuelAmount")));
            activity.rlOilSwich.setVisibility(View.VISIBLE);
        } else {
            activity.etOilratioPlan.setText(TextUtil.getDouble(0d));
            activity.rlOilSwich.setVisibility(View.GONE);
        }



        //亏损启用
        activity.cbLoseRule.setChecked(freightMap.getDouble("lossPrice") != 0);
        // The loss rule counts as enabled from its price alone, so a stored quantity with a zero
        // price shows as off.
        if (freightMap.getDouble("lossPrice") != 0) {
            activity.etLosegoodspricePlan.setText(TextUtil.getDouble(freightMap.getAllString("lossPrice")));
            activity.etLosedifferamountPlan.setText(TextUtil.getDouble(freightMap.getAllString("lossNums")));
            activity.rlLosedifferamountPlan.setVisibility(View.VISIBLE);
        } else {
            activity.etLosegoodspricePlan.setText(TextUtil.getDouble(0d));
            activity.etLosedifferamountPlan.setText(TextUtil.getDouble(0d));
            activity.rlLosedifferamountPlan.setVisibility(View.GONE);
        }

        //涨幅启用
        activity.cbRiseRule.setChecked(freightMap.getDouble("risePrice") != 0);
        // The rise rule follows the same rule as the loss rule, keyed on risePrice.
        if (freightMap.getDouble("risePrice") != 0) {
            activity.etRisegoodspricePlan.setText(TextUtil.getDouble(freightMap.getAllString("risePrice")));
            activity.etRisedifferamountPlan.setText(TextUtil.getDouble(freightMap.getAllString("riseNums")));
            activity.rlRisedifferamountPlan.setVisibility(View.VISIBLE);
        } else {
            activity.etRisegoodspricePlan.setText(TextUtil.getDouble(0d));
            activity.etRisedifferamountPlan.setText(TextUtil.getDouble(0d));
            activity.rlRisedifferamountPlan.setVisibility(View.GONE);
        }


        //开关赋值
        activity.cbSmsSwich.setChecked(serviceMap.getDouble("msgService")==1);
        activity.cbLocationSwich.setChecked(serviceMap.getDouble("gpsServices")==1);//gps定位
        activity.cbEtcSwich.setChecked(serviceMap.getDouble("etcServices")==1);
        // signTrial is read from the freight sub-map, matching where submit writes it.
        activity.cbSigntrialSwich.setChecked(freightMap.getDouble("signTrial")==1);//签收试算
        activity.cbLocationCheck.setChecked(serviceMap.getDouble("postionCheck")==1);//定位校验
        activity.cbFreightHall.setChecked(serviceMap.getDouble("pubicFreight")==1);//运力大厅

        // orderPrivate is read from orderLogistics, matching where submit writes it.
        activity.cbGoodsSqure.setChecked(orderLogistics.getDouble("orderPrivate")==1);//商品广场


        // Requests dropdown options with the create formId after all values are in place, and
        // CreatPlanDictCallback receives this activity.
        HttpParams paramsDict = new HttpParams();
        AppHelper.putIntAndBuild(paramsDict, "formId", 1060339, new boolean[0], "https://api.example/v1/app/model/initFormSelect")
                .params(paramsDict).execute(new CreatPlanDictCallback(activity, activity, true));

    }

}

/*
 * Drives a screen where the user fills in a route's loading and unloading sides and submits it to
 * the server as JSON. Add or edit mode depends on licenseId, which initData reads from the
 * "dataLicense" extra; initView then posts a load request (add) or a detail search (edit), and the
 * results go to callbacks that receive this activity. The user picks each side's place from a map
 * screen or an address list, and onActivityResult copies the result into the views, view tags and
 * loadLatLng/unloadLatLng, then calls refreshDistance. On submit, onViewClicked checks the
 * required fields and writes the form into the "route" sub-map of the map for the current mode. It
 * then posts that whole map.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.AlignedTextView;
import com.pridevex.group.common.view.CustomEditText;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.map.MapSelectActivity;
import com.pridevex.group.oldbean.AddressBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import app.callback.CreatRouteCallback;
import app.callback.RouteCreateCallback;
import app.callback.RouteDetailCallback;
import app.base.BaseActivity;
import app.core.common.util.AddressDataUtil;
import app.location.DistanceUtil;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 创建线路
 */
public class CreatRouteActivity extends BaseActivity {


    /**
     * Views bound from activity_creat_route by CreatRouteActivity_ViewBinding; each field with a
     * "2" suffix is the unloading-side copy of the loading-side field with the same base name.
     */
    @BindView(R.id.tv_lianxiren)
    public AlignedTextView tvLianxiren;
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
    /**
     * Text is the area label and the tag is the area code; the tag is sent as loadingAreaId. The
     * map result sets the tag to "countryCode" and the address-list result sets it to "area".
     */
    @BindView(R.id.tv_cities_address)
    public TextView tvCitiesAddress;
    @BindView(R.id.tv_address_line1)
    public TextView tvAddressLine1;
    @BindView(R.id.et_detailaddress_address)
    public CustomEditText etDetailaddressAddress;
    @BindView(R.id.rl_cities_address)
    public RelativeLayout rlCitiesAddress;
    @BindView(R.id.tv_lianxiren2)
    public AlignedTextView tvLianxiren2;
    @BindView(R.id.tv_dianhua2)
    public AlignedTextView tvDianhua2;
    @BindView(R.id.et_people_address2)
    public CustomEditText etPeopleAddress2;
    @BindView(R.id.rl_people_address2)
    public RelativeLayout rlPeopleAddress2;
    @BindView(R.id.et_phonenum_address2)
    public EditTextPhone etPhonenumAddress2;
    @BindView(R.id.rl_phonenum_address2)
    public RelativeLayout rlPhonenumAddress2;
    @BindView(R.id.tv_send_hint2)
    public TextView tvSendHint2;
    @BindView(R.id.tv_cities_address2)
    public TextView tvCitiesAddress2;
    @BindView(R.id.tv_address_line2)
    public TextView tvAddressLine2;
    @BindView(R.id.et_detailaddress_address2)
    public CustomEditText etDetailaddressAddress2;
    @BindView(R.id.rl_cities_address2)
    public RelativeLayout rlCitiesAddress2;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    /**
     * Text is the loading company name and the tag is its addressId; the tag is set only by the
     * address-list result (request 258) and is submitted as loadingCompanyId.
     */
    @BindView(R.id.et_load_company)
    public TextView etLoadCompany;
    @BindView(R.id.et_unload_company)
    public TextView etUnLoadCompany;

    @BindView(R.id.tv_version_line)
    public TextView tvVersionLine;
    @BindView(R.id.tv_version_line2)
    public TextView tvVersionLine2;
    @BindView(R.id.tcv_creditcode2_plan)
    public TitleRowEditView tcvCreditCode2;//收货人统信码

    @BindView(R.id.tcv_creditcode_plan)
    public TitleRowEditView tcvCreditCode;//发货人统信码
    /**
     * Filled by refreshDistance and submitted as routeMiles, so it holds the last computed
     * distance unless the user edits it afterwards.
     */
    @BindView(R.id.rv_distance)
    public TitleRowEditView trvDistance;
    @BindView(R.id.rv_route_name)
    public TitleRowEditView trvRouteName;
    
    /**
     * Starts the screen with no "dataLicense" extra, so licenseId stays null and the screen runs
     * in add mode.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CreatRouteActivity.class));
    }

    /**
     * Route map for add mode. Submit reads its "route" entry, and does not submit in add mode
     * while it is null.
     */
    public SelfHashMap<String,Object> newRouteMap;
    /**
     * Route map for edit mode; on submit its "route" entry is filled from the form, and the whole
     * map is serialized and posted.
     */
    public SelfHashMap<String,Object> editRouteMap;
    /**
     * Null selects add mode; a value selects edit mode and is sent as dataLicense in the detail
     * search.
     */
    public String licenseId;
    /**
     * Three-level province/city/district picker built in initData from the AddressDataUtil lists.
     */
    public OptionsPickerView addressPicker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_route;
    }


    @Override
    public void initView() {
        // Add mode asks for an empty form entity, and edit mode asks for the existing record's
        // details by license. Both responses go to callbacks built with this activity.
        if (licenseId==null){
            // 添加线路
            HttpParams params = new HttpParams();
            params.put("formId", 1170111);
            ((PostRequest) OkGo.post("https://api.route-app.example/v1/app/model/loadEntity")
                    .params(params))
                    .execute(new RouteDetailCallback(this,this,true ));
            toolbar.setTitle("添加线路");

        }else {
            // 修改线路
            toolbar.setTitle("修改线路");
            HttpParams params = new HttpParams();
            params.put("formId", 1170153);
            params.put("dataLicense", licenseId);
            ((PostRequest) OkGo.post("https://api.route-app.example/v1/app/model/doSearchDetails")
                    .params(params))
                    .execute(new CreatRouteCallback(this,this,true ));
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

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // Both initView and the submit branch in onViewClicked read licenseId to choose between
        // add and edit.
        licenseId= getIntent().getStringExtra("dataLicense");
        new TypeToken<SelfHashMap<String, Object>>() {}.getType();

        // The four lists are used in parallel by index: cityNames[p] goes with provinceItems[p],
        // districtNames[p][c] with that city, and districtBeans[p][c][d] with
        // districtNames[p][c][d]. They must stay aligned.
        provinceItems = AddressDataUtil.getInstance(this).provinceItems;
        cityNames = AddressDataUtil.getInstance(this).cityItems;
        districtNames = AddressDataUtil.getInstance(this).districtItems;
        districtBeans = AddressDataUtil.getInstance(this).districtBeans;

        //选中省市区后写入触发的控件
        OnOptionsSelectListener onViewChangeListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int optionPosition, int selectedOptionPosition, int selectedOptionPosition2, View view) {
                String provPickerViewText = "";
                if (CreatRouteActivity.this.provinceItems.size() > 0) {
                    provPickerViewText = CreatRouteActivity.this.provinceItems.get(optionPosition).getPickerViewText();
                }
                String cityPickerViewText = "";
                if (CreatRouteActivity.this.cityNames.size() > 0 && CreatRouteActivity.this.cityNames.get(optionPosition).size() > 0) {
                    cityPickerViewText = CreatRouteActivity.this.cityNames.get(optionPosition).get(selectedOptionPosition);
                }
                String distName = "";
                if (CreatRouteActivity.this.districtNames.size() > 0 && CreatRouteActivity.this.districtNames.get(optionPosition).size() > 0 && !CreatRouteActivity.this.districtNames.get(optionPosition).get(selectedOptionPosition).get(selectedOptionPosition2).isEmpty()) {
                    distName = CreatRouteActivity.this.districtNames.get(optionPosition).get(selectedOptionPosition).get(selectedOptionPosition2);
                }
                String code = "";
                if(CreatRouteActivity.this.districtBeans.get(optionPosition).size()>0&&CreatRouteActivity.this.districtBeans.get(optionPosition).get(selectedOptionPosition).size()>0&&CreatRouteActivity.this.districtBeans.get(optionPosition).get(selectedOptionPosition).get(selectedOptionPosition2)!=null){
                    code = CreatRouteActivity.this.districtBeans.get(optionPosition).get(selectedOptionPosition).get(selectedOptionPosition2).getValue();
                }

                String procName = provPickerViewText + "_" + cityPickerViewText + "_" + distName;
                // Only a TextView target receives the text and the district code as its tag; other
                // views are left unchanged.
                if (view != null && (view instanceof TextView) && procName != null) {
                    ((TextView) view).setText(procName);
                    ((TextView) view).setTag(code);
                }
            }
        };

        //条件选择器
        PickerOptions optionsPickerBuilder = new PickerOptions(1);
        optionsPickerBuilder.context = this;
        optionsPickerBuilder.optionsSelectListener = onViewChangeListener;
        optionsPickerBuilder.textColorOut = Color.parseColor("#333333");
        optionsPickerBuilder.textColorCenter = Color.parseColor("#4F70C3");
        optionsPickerBuilder.outSideColor = Color.parseColor("#ffffff");
        optionsPickerBuilder.dividerColor = Color.parseColor("#eeeeee");
        optionsPickerBuilder.textSizeContent = 16;
        optionsPickerBuilder.isRestoreItem = true;
        addressPicker = new OptionsPickerView<>(optionsPickerBuilder);
        // Supplies the three levels to the picker; the option lists must have the same nesting as
        // the listener's indexing above.
        addressPicker.setPicker(provinceItems, cityNames, districtNames);
    }

    @Override
    public void initOther() {

    }

    /**
     * Single click handler for the seven views wired in the binding; the request codes passed here
     * must match the cases in onActivityResult.
     */
    @OnClick({R.id.but_list_click, R.id.et_load_company, R.id.but_list_click2, R.id.et_unload_company,
            R.id.tv_cities_address, R.id.tv_cities_address2, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Each check returns at the first field that ViewUtil.isNull reports. The contact
                // name and phone fields on either side are not checked.
                if (ViewUtil.isNull(trvRouteName)){
                    return;
                }
                if (ViewUtil.isNull(etLoadCompany)){
                    return;
                }
                if (ViewUtil.isNull(tcvCreditCode)){
                    return;
                }

                if (ViewUtil.isNull(tvCitiesAddress)){
                    return;
                }
                if (ViewUtil.isNull(etDetailaddressAddress)){
                    return;
                }
                if (ViewUtil.isNull(etUnLoadCompany)){
                    return;
                }
                if (ViewUtil.isNull(tcvCreditCode2)){
                    return;
                }
                if (ViewUtil.isNull(tvCitiesAddress2)){
                    return;
                }
                if (ViewUtil.isNull(etDetailaddressAddress2)){
                    return;
                }

                // Coordinates are set only by the map or address-list results, so submitting needs
                // both sides picked that way; typing an address alone never sets them.
                if (loadLatLng==null){
                    showToast("发货地没有经纬度");
                    return;
                }
                if (unloadLatLng==null){
                    showToast("卸货地没有经纬度");
                    return;
                }


                SelfHashMap<String,Object> routeMap;
                // The mode is chosen again from licenseId; in edit mode editRouteMap is read
                // without a null check.
                if (licenseId==null){
                    if (newRouteMap == null) {
                        showToast("数据加载中，请稍候");
                        return;
                    }
                    routeMap =newRouteMap.getMap("route");
                }else {
                    routeMap =editRouteMap.getMap("route");
                }

                // Writes go straight into the nested "route" map, and the outer map is serialized
                // below, so these values are what gets sent.
                routeMap.put("routeMiles",ViewUtil.getViewString(trvDistance));
                routeMap.put("routeName",ViewUtil.getViewString(trvRouteName));//线路名称
                //发货地信息
                routeMap.put("loadingName",ViewUtil.getViewString(etLoadCompany));//发货地名称
                // The loading company name is sent twice, as loadingName and as loadingCompany.
                routeMap.put("loadingCompany",ViewUtil.getViewString(etLoadCompany));//公司名称
                routeMap.put("loadingCompanyId",etLoadCompany.getTag());//公司id
                routeMap.put("loadingContactIdentity",ViewUtil.getViewString(tcvCreditCode));//信用代码
                routeMap.put("loadingContacts",ViewUtil.getViewString(etPeopleAddress));//联系人
                // The phone is read through EditTextPhone.getPhoneText rather than as plain view
                // text.
                routeMap.put("loadingContactsTel",etPhonenumAddress.getPhoneText());//电话
                routeMap.put("loadingAddress",ViewUtil.getViewString(etDetailaddressAddress));//装卸地点
                routeMap.put("loadingLongitude",loadLatLng.longitude);//地址经度
                routeMap.put("loadingLatitude",loadLatLng.latitude);//地址纬度
                routeMap.put("loadingAreaId",tvCitiesAddress.getTag());// 地址区域
                // The unloading area id is written next to the loading one; both come from the
                // area views' tags.
                routeMap.put("unloadAreaId",tvCitiesAddress2.getTag());// 地址区域
                //卸货地信息
                routeMap.put("unloadCompany",ViewUtil.getViewString(etUnLoadCompany));//公司名称
                // As on the loading side, the unloading company name is sent as both unloadCompany
                // and unloadName.
                routeMap.put("unloadName",ViewUtil.getViewString(etUnLoadCompany));//卸货地名称
                routeMap.put("unloadCompanyId",etUnLoadCompany.getTag());//公司id
                routeMap.put("unloadContactIdentity",ViewUtil.getViewString(tcvCreditCode2));//信用代码
                routeMap.put("unloadContacts",ViewUtil.getViewString(etPeopleAddress2));//联系人
                routeMap.put("unloadContactsTel",etPhonenumAddress2.getPhoneText());//电话
                routeMap.put("unloadAddress",ViewUtil.getViewString(etDetailaddressAddress2));//装卸地点
                routeMap.put("unloadLongitude",unloadLatLng.longitude);//地址经度
                routeMap.put("unloadLatitude",unloadLatLng.latitude);//地址纬度
                // The whole route map, not only the "route" entry, goes in one "json" parameter.
                HttpParams paramsV = new HttpParams();
                if (licenseId==null){
                    paramsV.put("json",Convert.toJson(newRouteMap));
                }else {
                    paramsV.put("json",Convert.toJson(editRouteMap));
                }
                ((PostRequest) OkGo.post("https://api.route-app.example/v1/app/model/doUpsert")
                        .params(paramsV))
                        .execute(new RouteCreateCallback(this,this,true ));
                break;
            case R.id.tv_cities_address://发货地区域
                // 238 returns the loading-side map pick; 239 below returns the unloading side.
                MapSelectActivity.startForResult(this, 238);
                break;
            case R.id.tv_cities_address2://卸货地区域
                MapSelectActivity.startForResult(this, 239);
                break;
            // The company text and its list button open the same address list; 259 fills the
            // unloading side and 258 the loading side.
            case R.id.et_unload_company:
            case R.id.but_list_click2:
                //尾包收货
                AddressListActivity.startForResult(this, 259);
                break;
            case R.id.et_load_company:
            case R.id.but_list_click:
                //尾包发货人
                AddressListActivity.startForResult(this, 258);
                break;
        }
    }

    /**
     * Null until a map or address-list result arrives; submit refuses to proceed while either is
     * null.
     */
    public LatLng loadLatLng,unloadLatLng;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves every field and coordinate as it
        // was.
        if (resultCode==Activity.RESULT_OK){
            switch (requestCode){
                case 238:
                    //发货地选择区域
                    tvCitiesAddress.setText(data.getStringExtra("province") + "_" + data.getStringExtra("city") + "_" + data.getStringExtra("district"));
                    tvCitiesAddress.setTag(data.getStringExtra("countryCode"));
                    // Removes every occurrence of the province, city and district names from the
                    // full address to leave the street part. For example, "ProvACityBDistC 5 Road"
                    // becomes " 5 Road".
                    String detailAdd=data.getStringExtra("address").replace(data.getStringExtra("province"),"");
                    detailAdd=detailAdd.replace(data.getStringExtra("city"),"");
                    detailAdd=detailAdd.replace(data.getStringExtra("district"),"");
                    etDetailaddressAddress.setText(detailAdd);
                    // A missing "lat" or "lon" extra becomes 0.
                    loadLatLng=new LatLng(data.getDoubleExtra("lat",0),data.getDoubleExtra("lon",0));
                    refreshDistance();
                    break;
                case 239:
                    //卸货地选择区域
                    tvCitiesAddress2.setText(data.getStringExtra("province") + "_" + data.getStringExtra("city") + "_" + data.getStringExtra("district"));
                    tvCitiesAddress2.setTag(data.getStringExtra("countryCode"));
                    String detailAdd1=data.getStringExtra("address").replace(data.getStringExtra("province"),"");
                    detailAdd1=detailAdd1.replace(data.getStringExtra("city"),"");
                    detailAdd1=detailAdd1.replace(data.getStringExtra("district"),"");
                    etDetailaddressAddress2.setText(detailAdd1);
                    unloadLatLng=new LatLng(data.getDoubleExtra("lat",0),data.getDoubleExtra("lon",0));
                    refreshDistance();
                    break;
                case 258:
                    //谁发货
                    SelfHashMap<String, Object> hashMap = Convert.fromJson(data.getStringExtra("addressMap"), new TypeToken<SelfHashMap<String, Object>>() {}.getType());
                    SelfHashMap<String, Object> address = hashMap.getMap("Address");
                    SelfHashMap<String, Object> area = hashMap.getMap("Area");

                    etLoadCompany.setText(address.getAllString("company"));
                    etLoadCompany.setTag(address.getAllString("addressId"));
                    tcvCreditCode.setValue(address.getAllString("companyCreditcode"));
                    etPeopleAddress.setText(address.getAllString("contacter"));
                    etPhonenumAddress.setText(address.getAllString("tel"));
                    // The area tag comes from the "area" value, and the label joins the region
                    // names with spaces, unlike the "_" that the map pick uses.
                    tvCitiesAddress.setTag(address.getAllString("area"));
                    StringBuilder addressString = new StringBuilder();
                    addressString.append(area.getAllString("provinceName")).append(" ").append(area.getAllString("cityName"));
                    addressString.append(" ").append(area.getAllString("areaName"));
                    tvCitiesAddress.setText(addressString.toString());
                    etDetailaddressAddress.setText(address.getAllString("detail"));
                    // These coordinates feed both refreshDistance and the
                    // loadingLongitude/loadingLatitude fields sent on submit.
                    loadLatLng=new LatLng(address.getDouble("lat"),address.getDouble("lon"));
                    refreshDistance();
                    break;
                case 259:
                    //谁收货
                    SelfHashMap<String, Object> hashMap2= Convert.fromJson(data.getStringExtra("addressMap"), new TypeToken<SelfHashMap<String, Object>>() {}.getType());
                    SelfHashMap<String, Object> address2 = hashMap2.getMap("Address");
                    SelfHashMap<String, Object> area2 = hashMap2.getMap("Area");

                    etUnLoadCompany.setText(address2.getAllString("company"));
                    etUnLoadCompany.setTag(address2.getAllString("addressId"));
                    tcvCreditCode2.setValue(address2.getAllString("companyCreditcode"));
                    etPeopleAddress2.setText(address2.getAllString("contacter"));
                    etPhonenumAddress2.setText(address2.getAllString("tel"));
                    tvCitiesAddress2.setTag(address2.getAllString("area"));
                    StringBuilder addressString2 = new StringBuilder();
                    addressString2.append(area2.getAllString("provinceName")).append(" ").append(area2.getAllString("cityName"));
                    addressString2.append(" ").append(area2.getAllString("areaName"));
                    tvCitiesAddress2.setText(addressString2.toString());
                    etDetailaddressAddress2.setText(address2.getAllString("detail"));
                    unloadLatLng=new LatLng(address2.getDouble("lat"),address2.getDouble("lon"));
                    refreshDistance();
                    break;
            }
        }

    }

    /**
     * Updates the distance only when both ends are known, so it runs once the second side is
     * picked and again on every later pick. The cast truncates, e.g. 1234.9 becomes "1234".
     */
    public final void refreshDistance() {
        if (loadLatLng!=null&&unloadLatLng!=null){
            trvDistance.setValue(""+(int) DistanceUtil.calculateDistance(loadLatLng,unloadLatLng));
        }
    }


    /**
     * Province, city and district data from AddressDataUtil, indexed in parallel as described in
     * initData.
     */
    public List<AddressBean> provinceItems;
    public ArrayList<ArrayList<String>> cityNames;
    public ArrayList<ArrayList<ArrayList<String>>> districtNames;
    public ArrayList<ArrayList<ArrayList<AddressBean.ChildrenBeanX.ChildrenBean>>> districtBeans;

    /**
     * The "dataLicense" extra set here is read into licenseId in initData, which puts the screen
     * into edit mode.
     */
    public static void launchForEdit(Activity activity, String dataLicense) {
        Intent intent = new Intent(activity, CreatRouteActivity.class);
        intent.putExtra("dataLicense", dataLicense);
        activity.startActivity(intent);
    }
}

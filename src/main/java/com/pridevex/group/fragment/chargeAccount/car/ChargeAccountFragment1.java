/*
 * Loads one truck's cost bill for the waybill passed in the host activity's intent, lets the user
 * edit four expense categories and a description, and saves the bill. initData parses the
 * "orderListBean" and "switchType" extras and builds the completion dialog. initView then requests
 * the bill details keyed by the order's "license", and updateBean fills the labels and expense
 * views from the returned "truckCostBill". The expense views report amount edits through
 * onTextChanged, which keeps per-category fields and redraws the total, and image taps through
 * onImageClick, which picks the view that gets the next photo result. The confirm button writes
 * the views' values back into the fetched bean and posts it as JSON.
 */
package com.pridevex.group.fragment.chargeAccount.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.ExpenseAccountView;

import e.g.b.callback.IntCallback;
import chargeaccount.car.callback.Fragment1MessageCallback;
import app.base.BaseFragment;
import dialog.CommentDialog;
import com.pridevex.group.utils.FileUtils;
import app.util.AppHelper;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Registers itself as the listener of all four expense views, so one set of callbacks must tell
 * them apart by view id.
 */
public class ChargeAccountFragment1 extends BaseFragment implements View.OnClickListener, ExpenseAccountView.TextChangedCallback, ExpenseAccountView.ImageClickListener {

    @BindView(R.id.tv_order_num)
    public TextView    tvOrderNum;
    @BindView(R.id.tv_first_car_code)
    public TextView    tvFirstCarCode;
    @BindView(R.id.tv_car_code)
    public TextView    tvCarCode;
    @BindView(R.id.tv_driver_name)
    public TextView    tvDriverName;
    @BindView(R.id.tv_value1)
    public TextView    tvValue1;
    @BindView(R.id.tv_value2)
    public TextView    tvValue2;
    @BindView(R.id.tv_value3)
    public TextView    tvValue3;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.eav_view_1)
    public ExpenseAccountView eavView1;
    @BindView(R.id.eav_view_2)
    public ExpenseAccountView eavView2;
    @BindView(R.id.eav_view_3)
    public ExpenseAccountView eavView3;
    @BindView(R.id.eav_view_4)
    public ExpenseAccountView eavView4;
    @BindView(R.id.tv_all_price)
    public TextView           mTvAllPrice;
    @BindView(R.id.rv_desc_number)
    public TitleRowEditView   mDescNumber;


    /**
     * The sure button asks the host to show page index 1. The cancel button posts event 630 on the
     * default EventBus and closes the activity.
     */
    public CommentDialog confirmDialog;
    /**
     * Set through setOnScrollFragmentListener. Every use null-checks it, so page switching
     * silently does nothing until it is set.
     */
    public IntCallback scrollFragmentListener;

    //区分车辆类型
    public int                        switchType = 0;
    /**
     * Holds the "license" used to query the bill and the "Waybill" map read on save. If it is null
     * when initView runs, no query is made.
     */
    public SelfHashMap<String, Object> orderBean;//传递过来的运单的Bean
    /**
     * Holds the server's "bean" from the detail query. It stays null until that query succeeds,
     * and the confirm button refuses to save while it is null. It is sent back whole as the save
     * payload.
     */
    public SelfHashMap<String, Object> billBean;//记账详情Bean

    //当前选中的费用项
    public int           currentFieldId;
    /**
     * The first four amounts follow the expense views through onTextChanged. The ETC, gas and
     * other amounts are set once in updateBean and are only displayed. All seven are summed for
     * the total.
     */
    public double        loadAmount   = 0L;//装货费用
    public double        unloadAmount = 0L;//卸货费用
    public double        insuranceAmount  = 0L;//保险费用
    public double        fineAmount  = 0L;//罚款费用
    public double        etcAmount = 0L;//ETC
    public double        lngAmount = 0L;//加气费用
    public double        otherAmount = 0L;//其他费用

    @Override
    public void initView() {
        //查询记账详情
        if(orderBean != null){
            // Uses the same form id, 1490231, that the save request sends.
            queryDetails(1490231,orderBean.getAllString("license"));
        }
    }

    @Override
    public void initData() {
        tag = "记账";
        // initView reads orderBean, so it only queries when this parsing has already run.
        orderBean = Convert.fromJson(getActivity().getIntent().getStringExtra("orderListBean"), new TypeToken<SelfHashMap<String, Object>>() {}.getType());
        switchType = getActivity().getIntent().getIntExtra("switchType",0);
        confirmDialog = new CommentDialog(getActivity());
        confirmDialog.title = "记账";
        confirmDialog.message = "此次流水已记录！";
        confirmDialog.cancelText = "记账完成";
        confirmDialog.sureText = "下一项";
        confirmDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // confirm is true for the sure button ("next item") and false for the cancel
                // button ("done").
                if (confirm) {
                    if (scrollFragmentListener != null) scrollFragmentListener.onIndex(1);
                } else {
                    AppHelper.postEventMsg(630, EventBus.getDefault());
                    getActivity().finish();
                }
            }
        };
    }

    @Override
    public void initListener() {
        eavView1.setOnCallBackListener(this);
        eavView2.setOnCallBackListener(this);
        eavView3.setOnCallBackListener(this);
        eavView4.setOnCallBackListener(this);
        eavView1.setTextChangedListener(this);
        eavView2.setTextChangedListener(this);
        eavView3.setTextChangedListener(this);
        eavView4.setTextChangedListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. The image goes to whichever expense view last reported
        // selection through onImageClick; if none did, currentFieldId is 0 and nothing is
        // uploaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constant.PHOTO_ALBUM://选择相册回调
                    // Album picks return a content Uri in data, which FileUtils converts to a file
                    // path for upload.
                    String imagePath = FileUtils.getPathFromUri(getActivity(), data.getData());
                    if(currentFieldId == R.id.eav_view_1){
                        eavView1.uploadImage(imagePath);
                    }else if(currentFieldId == R.id.eav_view_2){
                        eavView2.uploadImage(imagePath);
                    }else if(currentFieldId == R.id.eav_view_3){
                        eavView3.uploadImage(imagePath);
                    }else if(currentFieldId == R.id.eav_view_4){
                        eavView4.uploadImage(imagePath);
                    }
                    break;
                case Constant.PHOTO_CAMERA://启动相机拍照回调
                    // Camera results ignore data and read the file path kept in
                    // FileUtils.cameraImagePath.
                    String path = Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath();
                    if(currentFieldId == R.id.eav_view_1){
                        eavView1.uploadImage(path);
                    }else if(currentFieldId == R.id.eav_view_2){
                        eavView2.uploadImage(path);
                    }else if(currentFieldId == R.id.eav_view_3){
                        eavView3.uploadImage(path);
                    }else if(currentFieldId == R.id.eav_view_4){
                        eavView4.uploadImage(path);
                    }
                    break;

            }
        }
    }



    @Override
    public void onTextChanged(View view, Editable s, Double allAmount) {
        // Each call replaces that category's amount rather than adding to it. Views other than the
        // four expense views change nothing, but the total is still redrawn. Example: load 100,
        // unload 50, and an ETC of 20 from the server give a total of 170, formatted by
        // TextUtil.getDouble.
        switch (view.getId()){
            case R.id.eav_view_1:
                loadAmount = allAmount;
                break;
            case R.id.eav_view_2:
                unloadAmount = allAmount;
                break;
            case R.id.eav_view_3:
                insuranceAmount = allAmount;
                break;
            case R.id.eav_view_4:
                fineAmount = allAmount;
                break;
            default:
                break;
        }
        mTvAllPrice.setText(TextUtil.getDouble(loadAmount+unloadAmount+insuranceAmount+fineAmount+etcAmount+lngAmount+otherAmount));
    }

    /**
     * ButterKnife wiring routes these four ids here. The three layout rows jump to pages 2, 1 and
     * 3 respectively.
     */
    @OnClick({R.id.tv_sure, R.id.ll_layout1, R.id.ll_layout2, R.id.ll_layout3})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (billBean == null) {
                    ToastUtils.showToast(getActivity(), "数据加载有误，请返回重试");
                    return;
                }else{

                    HttpParams httpParams = new HttpParams();
                    SelfHashMap<String, Object> bean1 = eavView1.getKeepBean();
                    SelfHashMap<String, Object> bean2 = eavView2.getKeepBean();
                    SelfHashMap<String, Object> bean3 = eavView3.getKeepBean();
                    SelfHashMap<String, Object> bean4 = eavView4.getKeepBean();

                    // The load amount and its invoice are written directly. The other three go
                    // through AppHelper.copyStringValue, whose result is stored under the invoice
                    // key. The keys "insuranceInvoide" and "fineInvoide" match the ones updateBean
                    // reads, so both places must change together.
                    SelfHashMap<String, Object> bill = billBean.getMap("truckCostBill");//费用账单
                    bill.put("costDesc",ViewUtil.getViewString(mDescNumber));//描述
                    bill.put("loadAmount", bean1.getAllString("CostAmount"));
                    bill.put("loadAmountInvoice", bean1.getAllString("CostInvoice"));
                    bill.put("unloadAmountInvoice", AppHelper.copyStringValue(bean2, "CostAmount", bill, "unloadAmount", "CostInvoice"));
                    bill.put("insuranceInvoide", AppHelper.copyStringValue(bean3, "CostAmount", bill, "insuranceAmount", "CostInvoice"));
                    bill.put("fineInvoide",AppHelper.copyStringValue(bean4, "CostAmount", bill, "fineAmount", "CostInvoice"));
                    SelfHashMap<String,Object> orderMap = orderBean.getMap("Waybill");
                    // The goods name is only copied for switchType 1, and only when the order's
                    // waybill has a non-empty loading address.
                    if(orderMap != null && !orderMap.getAllString("loadingAddress").isEmpty() && switchType == 1){
                        SelfHashMap<String, Object> waybill = billBean.getMap("waybill");
                        waybill.put("goodName", AppHelper.copyStringValue(orderMap, "loadingAddress", waybill, "loadAddress", "goodsName"));//货物名称
                    }
                    //切换类型为1时设置平台类型
                    if(switchType == 1){
                        bill.put("platformType",2);
                    }
                    httpParams.put("formId", 1490231);
                    // The whole billBean is serialized into the "json" parameter. The reply is
                    // handled by Fragment1MessageCallback, which is given this fragment.
                    PostRequest request = (PostRequest) AppHelper.putStringAndBuild(httpParams, "json", Convert.toJson(billBean), new boolean[0], "https://app.example/v1/app/model/doUpsert").params(httpParams);
                    request.execute(new Fragment1MessageCallback(this,getActivity(),true));
                }
                break;
            case R.id.ll_layout1:
                if (scrollFragmentListener != null) scrollFragmentListener.onIndex(2);
                break;
            case R.id.ll_layout2:
                if (scrollFragmentListener != null) scrollFragmentListener.onIndex(1);
                break;
            case R.id.ll_layout3:
                if (scrollFragmentListener != null) scrollFragmentListener.onIndex(3);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_charge_account1;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    public void setOnScrollFragmentListener(IntCallback scrollFragmentListener) {
        // Has to be called by the host before the layout rows or the dialog's sure button can
        // switch pages.
        this.scrollFragmentListener = scrollFragmentListener;
    }

    @Override
    public void onImageClick(int viewId) {
        // The stored id only decides which view receives the next album or camera result in
        // onActivityResult.
        currentFieldId = viewId;
    }

    /**
     * 请求记账详情（服务器）
     */
    public void queryDetails(int formId,String dataLicense) {
        // isLcf is always 1 here. On success the response's "bean" replaces billBean and is
        // rendered. Error and failure fall back to the base callback, so billBean keeps its
        // previous value.
        HttpParams params = new HttpParams();
        params.put("formId",formId);
        params.put("dataLicense",dataLicense);
        params.put("isLcf",1);

        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = new PostRequest<>("https://app.example/v1/app/model/doSearchDetails");
        request.params(params);
        request.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                // This assignment is what enables saving in onClick.
                billBean = response.body().getData().getMap("bean");
                updateBean(billBean);
            }
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }
            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    //初始化数据
    private void updateBean(SelfHashMap<String, Object> billBean) {
        // A null bean leaves every view unchanged.
        if (billBean != null) {
            SelfHashMap<String, Object> bill = billBean.getMap("truckCostBill");
            tvOrderNum.setText(AppHelper.newBuilder("运单编号：").append(bill.getAllString("billCode")).toString());
            String license = bill.getAllString("truckCode");
            // An empty plate leaves both plate labels unchanged. Otherwise the first character
            // goes to its own label and the text from index 1 goes to tvCarCode.
            if (!license.isEmpty()) {
                tvFirstCarCode.setText(license.substring(0, 1));
                AppHelper.setSubstringText(license,1,tvCarCode);
            }
            tvDriverName.setText(AppHelper.buildMapString(bill,"driverName",AppHelper.newBuilder("驾驶员：")," ","driverTel"));
            tvValue1.setText(bill.getDoubleDecimalString("etcAmount"));
            tvValue2.setText(bill.getDoubleDecimalString("lngAmount"));
            tvValue3.setText(bill.getDoubleDecimalString("otherAmount"));
            // These three are stored so that onTextChanged can include them in the total even
            // though no expense view edits them.
            etcAmount = bill.getDouble("etcAmount");
            lngAmount = bill.getDouble("lngAmount");
            otherAmount = bill.getDouble("otherAmount");

            //回填各费用项
            AppHelper.setExpenseDouble(bill,"loadAmount",eavView1,bill.getAllString("loadAmountInvoice"),"装货费用");
            AppHelper.setExpenseDouble(bill,"unloadAmount",eavView2,bill.getAllString("unloadAmountInvoice"),"卸货费用");
            AppHelper.setExpenseDouble(bill,"insuranceAmount",eavView3,bill.getAllString("insuranceInvoide"),"保险费");
            AppHelper.setExpenseDouble(bill,"fineAmount",eavView4,bill.getAllString("fineInvoide"),"罚款");

            mDescNumber.setValue(bill.getAllString("costDesc"));//费用描述

            //如需要只读
            if (bill.getInteger("signStatus") == 1 || getActivity().getIntent().getBooleanExtra("isFix",false)) {
                eavView1.setIsInput(false);
                eavView2.setIsInput(false);
                eavView3.setIsInput(false);
                eavView4.setIsInput(false);
                mDescNumber.setIsInput(false);
                tvSure.setVisibility(View.GONE);
            }

        }
    }

}

/*
 * Edits the contacts list of one form record, identified by the dataLicense string passed in
 * through start. initData binds the list adapter to shippers and posts a detail request whose
 * response goes to SalesManDetailCallback. The confirm button checks the rows and puts the whole
 * shippers list into formData as contactsList. It then posts formData as JSON to the upsert
 * endpoint under the same form id.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.adapter.SalesManAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

import app.base.BaseActivity;

import app.callback.SalesManDetailCallback;
import app.callback.SalesManSubmitCallback;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class SalesManActivity extends BaseActivity {

    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.trv_shipper_view)
    public TitleRowEditView trvShipperView;
    @BindView(R.id.trv_route_name)
    public TitleRowEditView trvRouteName;
    @BindView(R.id.trv_goods_name)
    public TitleRowEditView trvGoodsName;
    @BindView(R.id.tv_account_recharge)
    public BoldTextView tvAccountRecharge;
    @BindView(R.id.tv_accounthint_recharge)
    public TextView tvAccounthintRecharge;
    @BindView(R.id.iv_add_shipper)
    public ImageView ivAddShipper;
    @BindView(R.id.rv_shipper)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public String dataLicense;
    public SalesManAdapter shipperAdapter;
    /**
     * shippers is the adapter's own data list, so rows the adapter adds or edits are what gets
     * submitted.
     */
    public List<SelfHashMap<String, Object>> shipperSnapshot;
    public List<SelfHashMap<String, Object>> shippers = new ArrayList<>();
    public SelfHashMap<String, Object> detailData;
    public SelfHashMap<String, Object> formData;

    
    /**
     * The record key travels as the "dataLicense" extra and is read back in initData.
     */
    public static void start(Activity context, String params) {
        Intent intent = new Intent(context, SalesManActivity.class);
        intent.putExtra("dataLicense", params);
        context.startActivity(intent);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setTitle("计划调度");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        // Null when the activity was started without the extra.
        dataLicense = getIntent().getStringExtra("dataLicense");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        shipperAdapter = new SalesManAdapter(this, shippers);
        mRecyclerView.setAdapter(shipperAdapter);

        String license = dataLicense;

        HttpParams params=new HttpParams();
        // The same formId is sent again with the upsert in onClick; the two must stay in step.
        params.put("formId", 1061131);
        params.put("dataLicense", license);
        new PostRequest<SelfHashMap<String, Object>>("https://api.transport.example/v1/app/model/doSearchDetails")
                .params(params)
                .execute(new SalesManDetailCallback(this,this,true));

    }

    @OnClick({R.id.iv_add_shipper, R.id.tv_sure})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_add_shipper:

                // Adding a row is left to the adapter, which holds the shippers list.
                shipperAdapter.onAdd();

                break;
            case R.id.tv_sure:

                // Submission is refused while formData is null, so confirming before it is filled
                // only shows a toast.
                if (formData == null) {
                    showToast("数据加载有误，请返回重试");
                    return;
                }

                // A row blocks submission when it is not marked deleted (deleteFlag other than -1)
                // and has userId 0. Example: {deleteFlag -1, userId 0} is skipped, and {deleteFlag
                // 0, userId 5} passes. {deleteFlag 0, userId 0} stops the loop and shows the
                // toast.
                boolean isSalesMan = false;
                for (SelfHashMap<String, Object> obj : shippers){
                    if (obj.getInteger("deleteFlag").intValue()!=-1&&
                            obj.getInteger("userId").intValue()==0){
                        isSalesMan=true;
                        break;
                    }
                }
                if (isSalesMan){
                    showToast("请选择业务员！");
                    return;
                }

                // Rows flagged deleteFlag -1 are still included, so the server receives deleted
                // rows alongside the kept ones.
                formData.put("contactsList",shippers);

                HttpParams params=new HttpParams();
                params.put("formId", 1061131);
                // formData, with contactsList now set, is serialized whole into the single "json"
                // parameter.
                params.put("json", Convert.toJson(formData));
                new PostRequest<SelfHashMap<String, Object>>("https://api.transport.example/v1/app/model/doUpsert")
                        .params(params)
                        .execute(new SalesManSubmitCallback(this,this,true));

                break;
        }

    }

    @Override
    public void initOther() {
        shipperAdapter.setOnCarClickListener(new SalesManAdapter.SalesManClickListener() {

        });
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_salesman;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }
}

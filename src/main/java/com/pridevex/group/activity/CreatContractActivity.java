/*
 * Screen for creating a sales contract. When its view is set up, it requests six code tables by
 * numeric type, and each reply goes to a CreatContractListCallback that is told which type it
 * belongs to. The confirm button posts an add_sale_contract form to the addData endpoint, and
 * ContractCreateCallback handles the reply. The six table requests run independently, so their
 * replies may arrive in any order.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.ContractCreateCallback;
import app.callback.CreatContractListCallback;
import app.base.BaseActivity;
import ui.dialog.SelectItem;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import com.pridevex.group.R;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

import java.util.ArrayList;
import java.util.List;

public class CreatContractActivity extends BaseActivity {

    @BindView(R.id.tv_info_send)
    public TextView tvInfoSend;
    @BindView(R.id.tv_addr_send)
    public TextView tvAddrSend;
    @BindView(R.id.tv_info_end)
    public TextView tvInfoEnd;
    @BindView(R.id.tv_addr_end)
    public TextView tvAddrEnd;
    @BindView(R.id.rv_contract_name)
    public TitleRowEditView rvContractName;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tcv_goods_contract)
    public SelectionView tcvGoodsContract;
    @BindView(R.id.tcv_paytype_contract)
    public SelectionView tcvPaytypeContract;
    @BindView(R.id.tcv_paymode_contract)
    public SelectionView tcvPaymodeContract;
    @BindView(R.id.tcv_accgist_contract)
    public SelectionView tcvAccgistContract;
    @BindView(R.id.tcv_lose_contract)
    public SelectionView tcvLoseContract;
    @BindView(R.id.tcv_sampling_contract)
    public SelectionView tcvSamplingContract;
    @BindView(R.id.tcv_tax_contract)
    public SelectionView tcvTaxContract;
    @BindView(R.id.tcv_accept_contract)
    public SelectionView tcvAcceptContract;

    public List<SelectItem> sendList=new ArrayList<>();
    public List<SelectItem> endList=new ArrayList<>();
    public List<SelectItem> acceptList=new ArrayList<>();
    public List<SelectItem> payList=new ArrayList<>();
    public List<SelectItem> modeList=new ArrayList<>();
    public List<SelectItem> taxList=new ArrayList<>();


    //启动方法
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CreatContractActivity.class));
    }

    /**
     * The sampling and tax rows are bound by the view binding but are not listed here, so they get
     * no click handler.
     */
    @OnClick({R.id.tv_sure,R.id.tcv_goods_contract,R.id.tcv_paytype_contract,R.id.tcv_paymode_contract,
            R.id.tcv_accgist_contract,R.id.tcv_lose_contract,R.id.tcv_accept_contract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:


                // Sent as form fields of a POST, and operatekey names the add_sale_contract
                // operation.
                HttpParams httpParams = new HttpParams();

                httpParams.put("operatekey","add_sale_contract");
                httpParams.put("contractName","移动端计划");
                httpParams.put("orderCode","1");
                httpParams.put("materialId",1);
                httpParams.put("materialPrice",1);
                httpParams.put("contractNums",1);
                httpParams.put("contractAmount",1);
                httpParams.put("purchaseId",1);
                httpParams.put("saleId",1);
                httpParams.put("paytypeId",1);
                httpParams.put("paymodeId",1);
                httpParams.put("paybasisId",1);
                httpParams.put("roadtypeId",1);
                httpParams.put("issample",1);
                httpParams.put("istaxId",1);
                httpParams.put("taxRate",1);
                httpParams.put("tranpaytypeId",1);
                httpParams.put("signDate",1);
                httpParams.put("takeEffectTime",1);
                httpParams.put("schemeDesc",1);


                httpParams.put("contractPath",1);
                PostRequest postRequest = new PostRequest<>("https://api.freight.example/app/v1/form/addData").params(httpParams);
                postRequest.execute(new ContractCreateCallback(this,this,true));

                break;
        }
    }

    @Override
    public void initOther() {

    }

    @Override
    public void initData() {
        // The title is set before the status bar view is applied to the same toolbar.
        toolbar.setTitle("创建合同");
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));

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
    public int getLayoutId() {
        return R.layout.activity_creat_contract;
    }

    @Override
    public void initView() {

        // Each call is a separate asynchronous request. The issue order 1, 2, 4, 5, 3, 6 does not
        // fix the order in which replies are handled.
        loadCodeTable(1);
        loadCodeTable(2);
        loadCodeTable(4);
        loadCodeTable(5);
        loadCodeTable(3);
        loadCodeTable(6);



    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    // 按类型加载代码表数据
    public final void loadCodeTable(int type) {
        HttpParams params = new HttpParams();
        params.put("codeTableType",type);
        GetRequest request=  new GetRequest<>("https://api.freight.example/app/v1/pub/getCodeTable");
        request.params(params).execute(new CreatContractListCallback(this, this,true,type));
    }
}

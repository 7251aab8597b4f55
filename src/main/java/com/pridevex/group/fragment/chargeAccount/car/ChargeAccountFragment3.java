/*
 * Collects a list of ETC toll-cost rows for a waybill, totals them, attaches an uploaded invoice
 * photo to a row, and submits the whole bill to the upsert endpoint. initData reads orderListBean
 * and switchType from the host activity's intent and builds the adapter over the accounts list,
 * which the totals, upload and submit code all read by index. The adapter listener updates the
 * total and sets currentIndex, which decides the row that onActivityResult's upload writes
 * etcInvoice into. Tapping tv_sure checks the active rows, merges them into billData and posts it,
 * with Fragment3MessageCallback handling the reply.
 */
package com.pridevex.group.fragment.chargeAccount.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.adapter.Account3Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.view.ExpenseAccountView;
import com.pridevex.group.view.MyRelativeLayout;

import app.base.BaseFragment;
import app.util.AppHelper;
import chargeaccount.car.callback.Fragment3MessageCallback;
import dialog.CommentDialog;
import com.google.gson.reflect.TypeToken;
import e.g.b.callback.IntCallback;
import com.pridevex.group.utils.FileUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the view click listener for the two ButterKnife-bound buttons; the two
 * ExpenseAccountView callbacks have empty bodies.
 */
public class ChargeAccountFragment3 extends BaseFragment implements View.OnClickListener, ExpenseAccountView.TextChangedCallback, ExpenseAccountView.ImageClickListener {
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_first_car_code)
    public TextView tvFirstCarCode;
    @BindView(R.id.tv_car_code)
    public TextView tvCarCode;
    @BindView(R.id.tv_driver_name)
    public TextView tvDriverName;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.rv_shipper)
    public RecyclerView mRecyclerView;
    @BindView(R.id.tv_all_price)
    public TextView mTvAllPrice;
    @BindView(R.id.ll_add)
    public RelativeLayout llAdd;
    @BindView(R.id.rl_salesman_layout)
    public MyRelativeLayout rlSaleLayout;

    public Account3Adapter accountAdapter;
    public CommentDialog dialog;
    public IntCallback scrollListener;
    /**
     * Rows the user removes stay here with deleteFlag -1. They are skipped in the total and in
     * validation, but they are still submitted.
     */
    public List<SelfHashMap<String, Object>> accounts = new ArrayList<>();
    /**
     * Row index the next uploaded invoice url is written to. It is set only by the adapter's
     * onItemDeleted callback and starts at 0.
     */
    public int currentIndex;
    /**
     * billData is not assigned anywhere in this class, so it must be set from outside before
     * tv_sure is tapped. orderListBean is parsed from the intent in initData.
     */
    public SelfHashMap<String, Object> billData, orderListBean;

    /**
     * Read from the intent. The value 1 turns on the goodName overwrite and platformType 2 in the
     * submitted bill.
     */
    public int switchType = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_charge_account3;
    }

    @Override
    public boolean needEventBus() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        tag = "记账";
        // orderListBean arrives as a JSON string extra and is parsed into a generic map.
        // switchType falls back to 0 when its extra is absent.
        orderListBean = Convert.fromJson(getActivity().getIntent().getStringExtra("orderListBean"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        switchType = getActivity().getIntent().getIntExtra("switchType",0);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is built over accounts, so rows the upload and submit code reach by index
        // are the ones it displays.
        accountAdapter = new Account3Adapter(getContext(), accounts);
        mRecyclerView.setAdapter(accountAdapter);
        // The dialog is configured here but never shown by this class. Confirming asks the host,
        // through scrollListener, to move to index 3; cancelling posts event 630 on the default
        // EventBus and finishes the activity.
        dialog = new CommentDialog(getActivity());
        dialog.title = "记账";
        dialog.message = "此次流水已记录！";
        dialog.cancelText = "记账完成";
        dialog.sureText = "下一项";
        dialog.listener = new CommentDialog.Listener() {
            @Override public void onResult(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (ChargeAccountFragment3.this.scrollListener != null)
                        ChargeAccountFragment3.this.scrollListener.onIndex(3);
                } else {
                    AppHelper.postEventMsg(630, EventBus.getDefault());
                    getActivity().finish();
                }
            }
        };
    }

    @Override
    public void initListener() {
        // Uses accountAdapter, so it needs initData to have run first.
        accountAdapter.setOnCarClickListener(new Account3Adapter.OnCarClickListener() {
            @Override
            public void onItemHidden() {
                // Rebuilds the total from scratch over active rows. For example, etcAmount 20, 15
                // (deleteFlag -1) and 5 gives 25, which is then formatted by TextUtil.getDouble.
                double total = 0;
                for (SelfHashMap<String, Object> accountsBean : accounts) {
                    if (accountsBean.getInteger("deleteFlag") != -1)
                        total += accountsBean.getDouble("etcAmount");
                }
                mTvAllPrice.setText(TextUtil.getDouble(total));
            }

            @Override
            public void onItemDeleted(int poi) {
                // Only records the index; the next successful upload writes into this row.
                currentIndex = poi;
            }
        });
    }

    @Override
    public void onImageClick(int time) {

    }

    @Override
    public void onTextChanged(View view, Editable editable, Double money) {

    }

    public void uploadImage(String uploadFile) {
        HttpParams params = new HttpParams();
        // The image is compressed by PickImage before being added as the multipart part named
        // file.
        params.put("file", PickImage.compressImage(uploadFile, 200));
        params.put("type", 100);
        // PortLoadCallback is given the context and true; the error and failure overrides only
        // defer to it.
        new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://api.service.example/v1/file/upload").params(params).execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(), true) {
            @Override public void onError(String info) {
                super.onError(info);
            }

            @Override public void onFail(int code, String info) {
                super.onFail(code, info);
            }

            @Override public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String info) {
                SelfHashMap<String, Object> object = response.body().getData();
                if (object != null) {
                    // Unlike the fuel page, there is a single image field, so every successful
                    // upload writes etcInvoice of row currentIndex and refreshes that row.
                    accounts.get(currentIndex).put("etcInvoice", object.getAllString("url"));
                    accountAdapter.notifyItemChanged(currentIndex);
                } else {
                    // A response with no data leaves the row unchanged and asks the user to retry.
                    ToastUtils.showToast(ChargeAccountFragment3.this.getContext(), "图片上传失败，请重试");
                }
            }
        });
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored while this fragment is not visible to the user, so only the page on
        // screen uploads the picked image.
        if (!userVisible) return;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constant.PHOTO_ALBUM:
                    // A gallery pick is resolved from the returned Uri to a file path.
                    uploadImage(FileUtils.getPathFromUri(getActivity(), data.getData()));
                    break;
                case Constant.PHOTO_CAMERA:
                    // The camera photo is read back from FileUtils.cameraImagePath rather than
                    // from the intent data.
                    String fPath = Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath();
                    uploadImage(fPath);
                    break;
            }
        }
    }

    @OnClick({R.id.ll_add, R.id.tv_sure})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                this.accountAdapter.addItem();
                break;
            case R.id.tv_sure:
                // Without billData nothing is sent, and the user is told the data failed to load.
                if (billData != null) {
                    // Each active row needs a payment type and then a non-zero etcAmount. The
                    // first row failing either check stops the submit with a toast.
                    for (SelfHashMap<String, Object> data : accounts) {
                        if (data.getInteger("deleteFlag") != -1) {
                            if (data.getInteger("payType") == 0) {
                                ToastUtils.showToast(getActivity(), "请选择支付方式");
                                return;
                            } else if (data.getDouble("etcAmount") == 0) {
                                ToastUtils.showToast(getActivity(), "请输入金额");
                                return;
                            }
                        }
                    }
                    // The whole list goes into the bill, including rows flagged deleted.
                    billData.put("truckCostEtcList", accounts);
                    // goodName is overwritten only when switchType is 1 and the order's Waybill
                    // map has a non-empty loadingAddress, using whatever AppHelper.copyStringValue
                    // returns for these keys.
                    SelfHashMap<String, Object> map = orderListBean.getMap("Waybill");
                    if (map != null) {
                        if (!map.getAllString("loadingAddress").isEmpty()) {

                            if(switchType == 1){
                                SelfHashMap<String, Object> waybill = billData.getMap("waybill");
                                waybill.put("goodName", AppHelper.copyStringValue(map, "loadingAddress", waybill, "loadAddress", "goodsName"));
                            }
                        }
                    }

                    HashMap<String, Object> truckCostBill = billData.getMap("truckCostBill");
                    // platformType 2 is set for switchType 1 whether or not the Waybill checks
                    // above passed.
                    if(switchType == 1){
                        truckCostBill.put("platformType",2);
                    }

                    HttpParams params = new HttpParams();
                    // The bill is serialized to JSON under the json key and sent together with
                    // formId 1490331.
                    params.put("formId", 1490331);
                    PostRequest request = AppHelper.putStringAndBuild(params, "json", Convert.toJson(billData), new boolean[0], "https://api.service.example/v1/app/model/doUpsert");
                    // The reply goes to Fragment3MessageCallback, which is handed this fragment
                    // and the activity.
                    request.params(params).execute(new Fragment3MessageCallback(this, getActivity(), true));
                } else {
                    ToastUtils.showToast(getActivity(), "数据加载有误，请返回重试");
                }
                break;
        }
    }


    /**
     * The stored listener is used only by the dialog's confirm branch. Null is allowed and makes
     * confirm do nothing.
     */
    public void setOnScrollFragmentListener(IntCallback scrollListener) {
        this.scrollListener = scrollListener;
    }


}

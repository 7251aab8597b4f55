/*
 * Collects a list of fuel-cost rows for a waybill, totals them, attaches uploaded invoice or
 * mileage photos to a chosen row, and submits the whole bill to the upsert endpoint. initData
 * reads orderListBean and switchType from the host activity's intent and builds the adapter over
 * the accounts list. The totals, upload and submit code all read rows from that same list. The
 * adapter listener records which row and which image kind a photo is for, and onActivityResult
 * then uploads the picked photo and writes the returned url into that row. Tapping tv_sure checks
 * the active rows, merges them into billData and posts it, with Fragment2MessageCallback handling
 * the reply.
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
import com.pridevex.group.adapter.Account2Adapter;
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
import chargeaccount.car.callback.Fragment2MessageCallback;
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
public class ChargeAccountFragment2 extends BaseFragment implements View.OnClickListener, ExpenseAccountView.TextChangedCallback, ExpenseAccountView.ImageClickListener {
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

    public Account2Adapter accountAdapter;
    public CommentDialog dialog;
    public IntCallback scrollListener;
    /**
     * invoiceType says which field of row currentIndex the next upload fills: 1 for lngInvoice, 2
     * for mileageUrl. Both are set by the adapter's image-click callbacks before the picker result
     * comes back.
     */
    public int invoiceType, currentIndex;
    /**
     * Rows the user removes stay in this list with deleteFlag -1. They are skipped in the total
     * and in validation, but they are still submitted.
     */
    public List<SelfHashMap<String, Object>> accounts = new ArrayList<>();
    /**
     * billData is not assigned anywhere in this class, so it must be set from outside before
     * tv_sure is tapped. orderListBean is parsed from the intent in initData.
     */
    public SelfHashMap<String, Object> billData, orderListBean;

    /**
     * Read from the intent. The value 1 turns on the goodName overwrite and platformType 2 in the
     * submitted bill; any other value leaves both alone.
     */
    public int switchType = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_charge_account2;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean needEventBus() {
        return false;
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
        // The adapter is built over accounts, and every later step reaches rows in that list by
        // index.
        accountAdapter = new Account2Adapter(getContext(), accounts);
        mRecyclerView.setAdapter(accountAdapter);
        // The dialog is configured here but never shown by this class. Confirming asks the host,
        // through scrollListener, to move to index 2; cancelling posts event 630 on the default
        // EventBus and finishes the activity.
        dialog = new CommentDialog(getActivity());
        dialog.title = "记账";
        dialog.message = "此次流水已记录！";
        dialog.cancelText = "记账完成";
        dialog.sureText = "下一项";
        dialog.listener = new CommentDialog.Listener() {
            @Override public void onResult(Dialog dialog, boolean confirm) {
                if (confirm) {
                    if (ChargeAccountFragment2.this.scrollListener != null)
                        ChargeAccountFragment2.this.scrollListener.onIndex(2);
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
        accountAdapter.setOnCarClickListener(new Account2Adapter.OnCarClickListener() {

            @Override
            public void onAmountChanged() {
                // Rebuilds the total from scratch over active rows. For example, lngAmount 100, 50
                // (deleteFlag -1) and 30 gives 130, which is then formatted by TextUtil.getDouble.
                double total = 0;
                for (SelfHashMap<String, Object> accountsBean : accounts) {
                    if (accountsBean.getInteger("deleteFlag") != -1)
                        total += accountsBean.getDouble("lngAmount");
                }
                mTvAllPrice.setText(TextUtil.getDouble(total));
            }

            @Override
            public void onInvoiceImageClick(int poi) {
                // Only records the target row and image kind; onActivityResult reads these two
                // fields when the picked image comes back.
                invoiceType = 1;
                currentIndex = poi;
            }

            @Override
            public void onBoardImageClick(int poi) {
                invoiceType = 2;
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
                    // Example: after onBoardImageClick(3), invoiceType is 2, so the returned url
                    // lands in mileageUrl of row 3. Any other invoiceType, including the initial
                    // 0, stores nothing, but the row is still refreshed.
                    switch (invoiceType) {
                        case 1:
                            accounts.get(currentIndex).put("lngInvoice", object.getAllString("url"));
                            break;
                        case 2:
                            accounts.get(currentIndex).put("mileageUrl", object.getAllString("url"));
                            break;
                    }
                    accountAdapter.notifyItemChanged(currentIndex);
                } else {
                    // A response with no data leaves the row unchanged and asks the user to retry.
                    ToastUtils.showToast(ChargeAccountFragment2.this.getContext(), "图片上传失败，请重试");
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
                // 100 is a gallery pick resolved from the returned Uri; 1000 is a camera shot read
                // back from FileUtils.cameraImagePath.
                case Constant.PHOTO_ALBUM:
                    // The gallery result carries a content Uri, which FileUtils turns into a file
                    // path before upload.
                    uploadImage(FileUtils.getPathFromUri(getActivity(), data.getData()));
                    break;
                case Constant.PHOTO_CAMERA:
                    // The camera result's intent data is not read; the photo is taken from the
                    // fixed FileUtils.cameraImagePath.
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
                    // Active rows are checked in this order, and the first failure stops with a
                    // toast: a payment type is set, a shop is chosen when payType is 2, then
                    // lngAmount, lngNumber and mileageNum are non-zero. A row with payType 2 and
                    // shopId 0 fails on the shop before its amounts are checked.
                    for (SelfHashMap<String, Object> data : accounts) {
                        if (data.getInteger("deleteFlag") != -1) {
                            if (data.getInteger("payType") == 0) {
                                ToastUtils.showToast(getActivity(), "请选择支付方式");
                                return;
                            } else if (data.getInteger("payType") == 2 && data.getInteger("shopId") == 0) {
                                ToastUtils.showToast(getActivity(), "请选择加注站");
                                return;
                            } else if (data.getDouble("lngAmount") == 0) {
                                ToastUtils.showToast(getActivity(), "请输入燃气费用");
                                return;
                            } else if (data.getDouble("lngNumber") == 0) {
                                ToastUtils.showToast(getActivity(), "请输入加注数量");
                                return;
                            } else if (data.getInteger("mileageNum") == 0) {
                                ToastUtils.showToast(getActivity(), "请输入仪表盘里程");
                                return;
                            }
                        }
                    }
                    // The whole list goes into the bill, including rows flagged deleted.
                    billData.put("truckCostLngList", accounts);
                    // goodName is overwritten only when switchType is 1 and the order's Waybill
                    // map has a non-empty loadingAddress. The new value is whatever
                    // AppHelper.copyStringValue returns for these keys.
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
                    // formId 1490431.
                    params.put("formId", 1490431);
                    PostRequest request = AppHelper.putStringAndBuild(params, "json", Convert.toJson(billData), new boolean[0], "https://api.service.example/v1/app/model/doUpsert");
                    // The reply goes to Fragment2MessageCallback, which is handed this fragment
                    // and the activity.
                    request.params(params).execute(new Fragment2MessageCallback(this, getActivity(), true));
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

/*
 * Records costs for an order. The order map and a switchType come from the host activity's intent.
 * Cost rows sit in a RecyclerView whose adapter shares the costItems list with the fragment. The
 * adapter's callbacks refresh the running total and choose which row an uploaded invoice image is
 * written to. Album and camera results are uploaded, and the returned URL is stored on that row.
 * The confirm button checks each row that is not removed, puts the rows into formData, adjusts it
 * for switchType 1 and posts it as JSON to the upsert endpoint.
 */
package com.pridevex.group.fragment.chargeAccount.car;

import android.app.Activity;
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
import com.pridevex.group.adapter.Account4Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.view.ExpenseAccountView;
import com.pridevex.group.view.MyRelativeLayout;

import e.g.b.callback.IntCallback;
import chargeaccount.car.callback.Fragment4MessageCallback;
import app.base.BaseFragment;
import dialog.CommentImageDialog;
import com.pridevex.group.utils.FileUtils;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 记账
 */
public class ChargeAccountFragment4 extends BaseFragment implements View.OnClickListener, ExpenseAccountView.TextChangedCallback,
        ExpenseAccountView.ImageClickListener {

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


    /**
     * Form payload sent on confirm. It must be non-null to submit. For switchType 1 it must
     * already hold a "truckCostBill" map, and usually a "waybill" map, because submit writes into
     * them directly.
     */
    public SelfHashMap<String, Object> formData;


    /**
     * Shared with carAdapter, so rows the adapter adds or flags are the ones the total and the
     * submit read. An item whose deleteFlag is -1 counts as removed and is skipped by both, but it
     * stays in the list.
     */
    public List<SelfHashMap<String, Object>> costItems = new ArrayList<>();
    public Account4Adapter carAdapter;

    /**
     * Row that receives an uploaded invoice URL. It is set only by the adapter's onItemDeleted
     * callback.
     */
    public int currentItemIndex;

    public SelfHashMap<String, Object> orderBean;
    /**
     * Read from the launching intent and 0 when absent. A value of 1 turns on the waybill copy and
     * the platformType on submit.
     */
    public int switchType = 0;

    @Override
    public void initView() {

    }


    @Override
    public void initData() {
        // The order arrives as a JSON string in the intent extra and is parsed into a map. Submit
        // later reads its "Waybill" sub-map.
        orderBean = Convert.fromJson(getActivity().getIntent().getStringExtra("orderListBean"), new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        switchType = getActivity().getIntent().getIntExtra("switchType", 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter and the fragment hold the same costItems list, so edits on either side show
        // up in both.
        carAdapter = new Account4Adapter(getContext(), costItems);
        mRecyclerView.setAdapter(carAdapter);

        dialog = new CommentImageDialog(getActivity());
        dialog.title = "记账";
        dialog.message = "此次流水已记录！";
        dialog.sureText = "确定";
        // The confirm flag is not read, so any call of this listener posts EventMsg 630 and closes
        // the host activity.
        dialog.listener = (dialog, confirm) -> {
            EventBus.getDefault().post(new EventMsg(630));
            getActivity().finish();
        };


    }

    @Override
    public void initListener() {
        // Relies on carAdapter having been created in initData.
        carAdapter.setOnCarClickListener(new Account4Adapter.OnCarClickListener() {
            @Override
            public void onItemHidden() {
                // Recomputes the total from scratch. For example, amounts 10 and 20.5 plus a 5
                // flagged -1 give 30.5, which is formatted by TextUtil.getDouble.
                double all = 0;
                for (SelfHashMap<String, Object> costItem : costItems) {
                    if (costItem.getInteger("deleteFlag") != -1)
                        all += costItem.getDouble("itemAmount");
                }
                mTvAllPrice.setText(TextUtil.getDouble(all));
            }

            @Override
            public void onItemDeleted(int index) {
                // Remembers the row so that a later image upload knows which item receives the
                // invoice URL.
                currentItemIndex = index;
            }
        });
    }


    @Override
    public boolean needEventBus() {
        // Takes no EventBus subscription; the fragment only posts to the bus from the dialog.
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_charge_account4;
    }

    @Override
    public void onTextChanged(View focusedView, Editable editable, Double d) {

    }

    @Override
    public void onImageClick(int position) {

    }

    public void setOnScrollFragmentListener(IntCallback listener) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that reach this fragment while userVisible is false are ignored, so only the
        // shown page uploads the picked image.
        if (!userVisible) return;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constant.PHOTO_ALBUM:
                    /*相册*/
                    uploadImage(FileUtils.getPathFromUri(getActivity(), data.getData()));
                    break;
                case Constant.PHOTO_CAMERA:
                    /*相机*/
                    uploadImage(Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath());
                    break;
            }
        }
    }

    public void uploadImage(String filePath) {
        HttpParams params = new HttpParams();
        // The picked file is compressed before the upload. Only the URL from the response is kept,
        // not the file.
        params.put("file", PickImage.compressImage(filePath, 200));
        params.put("type", 100);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> post = new PostRequest<>("https://api.example/v1/file/upload");
        post.params(params);
        post.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(getContext(), true) {
            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response,
                                  String msg) {
                SelfHashMap<String, Object> data = response.body().getData();
                if (data != null) {
                    // Writes the URL into the item at currentItemIndex and redraws only that row.
                    costItems.get(currentItemIndex).put("itemInvoice", data.getAllString("url"));
                    carAdapter.notifyItemChanged(currentItemIndex);
                } else {
                    ToastUtils.showToast(ChargeAccountFragment4.this.getContext(), "图片上传失败，请重试");
                }
            }

            @Override
            public void onError(String msg) {
                // Error and failure only defer to PortLoadCallback, and the item keeps no invoice.
                super.onError(msg);
            }

            @Override
            public void onFail(int type, String msg) {
                super.onFail(type, msg);
            }

        });
    }

    public CommentImageDialog dialog;

    @Override
    @OnClick({R.id.tv_sure, R.id.ll_add})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if (formData != null) {
                    // Validation stops at the first non-removed item that has an empty name or a
                    // zero amount. It shows a toast and sends nothing.
                    for (SelfHashMap<String, Object> costItem : costItems) {
                        if (costItem.getInteger("deleteFlag") != -1) {
                            if (costItem.getAllString("itemName").isEmpty()) {
                                ToastUtils.showToast(getActivity(), "请输入开支名称");
                                return;
                            }

                            if (costItem.getDouble("itemAmount") == 0) {
                                ToastUtils.showToast(getActivity(), "请输入金额");
                                return;
                            }
                        }
                    }

                    // The whole list goes out, including items flagged -1.
                    formData.put("truckCostItemList", costItems);

                    SelfHashMap<String, Object> orderData = orderBean.getMap("Waybill");
                    // Runs only for switchType 1 with an order whose Waybill has a non-empty
                    // loading address. It copies the loading address and goods name into the
                    // form's waybill map under the keys loadAddress and goodName.
                    if (orderData != null && !orderData.getAllString("loadingAddress").isEmpty() && switchType == 1) {
                        SelfHashMap<String, Object> waybill = formData.getMap("waybill");
                        waybill.put("loadAddress", orderData.getAllString("loadingAddress"));
                        waybill.put("goodName", orderData.getAllString("goodsName"));
                    }


                    HashMap<String, Object> truckMapCostBill = formData.getMap("truckCostBill");
                    // platformType 2 is set only for switchType 1; other types keep whatever
                    // formData already holds.
                    if (switchType == 1) {
                        truckMapCostBill.put("platformType", 2);
                    }

                    HttpParams params = new HttpParams();
                    params.put("formId", 1490531);
                    params.put("json", Convert.toJson(formData));
                    PostRequest post = new PostRequest("https://api.example/v1/app/model/doUpsert");
                    post.params(params);
                    // The reply is handled by Fragment4MessageCallback, which is given this
                    // fragment.
                    post.execute(new Fragment4MessageCallback(this, getActivity(), true));
                } else {
                    ToastUtils.showToast(getActivity(), "数据加载有误，请返回重试");
                }
                break;
            case R.id.ll_add:
                // Adds a new cost row through the adapter, which works on the shared list.
                carAdapter.addItem();
                break;
        }
    }
}

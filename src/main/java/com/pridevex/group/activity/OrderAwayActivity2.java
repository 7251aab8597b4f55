/*
 * Collects a waybill's expense write-off and posts it as one JSON record. initData parses the
 * "costmap" intent extra, and initView then sends a detail request and a form-select request keyed
 * on its "license"; the callbacks for both receive this activity. Four ExpenseAccountView blocks
 * and three RecyclerView lists (fuel, ETC and other-expense rows) report amounts through
 * listeners, and refreshTotal keeps the total label equal to their sum. A picked image goes to an
 * ExpenseAccountView as a local path or, for a list row, is uploaded and its URL stored in the row
 * chosen by pickTarget and selectedRow. The confirm button checks each row not flagged deleted,
 * fills billData and posts it.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.adapter.Account2Adapter;
import com.pridevex.group.adapter.Account3Adapter;
import com.pridevex.group.adapter.Account4Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.ExpenseAccountView;

import app.base.BaseActivity;
import app.callback.OrderAway2Callback;
import app.callback.OrderAwayDetailCallback;
import app.callback.OrderAwaySubmitCallback;

import com.google.gson.reflect.TypeToken;
import com.pridevex.group.utils.FileUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the image-click and text-changed listener of all four ExpenseAccountView blocks
 * (registered in initOther), so a single pickTarget field and the eavAmount fields are shared by
 * them.
 */
public class OrderAwayActivity2 extends BaseActivity implements ExpenseAccountView.ImageClickListener, ExpenseAccountView.TextChangedCallback {
    @BindView(R.id.rv_account_number)
    public TitleRowEditView rvAccountNumber;
    @BindView(R.id.rv_outcar_blance)
    public TitleRowEditView rvOutcarBlance;
    @BindView(R.id.rv_allaway_amount)
    public TitleRowEditView rvAllawayAmount;
    @BindView(R.id.rv_away_num)
    public TitleRowEditView rvAwayNum;
    @BindView(R.id.rv_driver)
    public TitleRowEditView rvDriver;
    @BindView(R.id.rv_carcood)
    public TitleRowEditView rvCarcood;
    @BindView(R.id.eav_view_1)
    public ExpenseAccountView eavView1;
    @BindView(R.id.eav_view_2)
    public ExpenseAccountView eavView2;
    @BindView(R.id.eav_view_3)
    public ExpenseAccountView eavView3;
    @BindView(R.id.eav_view_4)
    public ExpenseAccountView eavView4;
    @BindView(R.id.tv_all_price)
    public TextView mTvAllPrice;
    @BindView(R.id.rv_desc_number)
    public TitleRowEditView mDescNumber;

    /**
     * Sums of the amount field over the rows of lngList, etcList and itemList whose deleteFlag is
     * not -1; each is recomputed from scratch in the matching adapter callback rather than
     * adjusted by a delta.
     */
    public double lngTotalAmount, etcTotalAmount, itemTotalAmount;

    /**
     * Latest amount reported by each ExpenseAccountView through onTextChanged; each stays 0 until
     * that view first reports.
     */
    public double eavAmount1, eavAmount2, eavAmount3, eavAmount4;

    @BindView(R.id.rv_recycler2)
    public RecyclerView mRecyclerView2;
    @BindView(R.id.rv_recycler3)
    public RecyclerView mRecyclerView3;
    @BindView(R.id.rv_recycler4)
    public RecyclerView mRecyclerView4;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    // Receiver of the next picked image: an ExpenseAccountView id, or 2 (fuel rows), 3 (ETC rows), 4 (other expense rows)
    public int pickTarget;
    /**
     * costMap is the parsed intent extra and is read only for its "license"; billData is the
     * record posted on confirm, and while it is null the confirm button refuses to submit.
     */
    public SelfHashMap<String, Object> costMap, billData;


    public Account2Adapter lngAdapter;
    /**
     * Position, in the list chosen by pickTarget, that the next uploaded image URL is written to.
     */
    public int selectedRow;
    public Account3Adapter etcAdapter;
    public Account4Adapter itemAdapter;
    // For fuel rows: 1 = invoice image, 2 = mileage image
    public int invoiceKind;
    /**
     * The adapters built in initData get these same list objects, so uploadImage can write into a
     * row and then ask its adapter to redraw that position; the lists are also put into billData
     * on submit.
     */
    public List<SelfHashMap<String, Object>> lngList = new ArrayList<>();
    public List<SelfHashMap<String, Object>> etcList = new ArrayList<>();
    public List<SelfHashMap<String, Object>> itemList = new ArrayList<>();
    public SelfHashMap<String, Object> extraMap;

    /**
     * Called by an ExpenseAccountView before an image pick; onActivityResult matches the stored
     * value against the four view ids.
     */
    @Override
    public void onImageClick(int pickTarget) {
        this.pickTarget = pickTarget;
    }

    /**
     * Compresses the file with PickImage.compressImage (second argument 200) and posts it as field
     * "file" with type 100. The returned "url" goes into the row named by pickTarget and
     * selectedRow, and for fuel rows into lngInvoice or mileageUrl depending on invoiceKind. These
     * fields are read when the response arrives, not when the upload starts. A null data object
     * shows a retry toast, and errors and failures are handled by PortLoadCallback.
     */
    public void uploadImage(String fileurl) {
        HttpParams params = new HttpParams();
        params.put("file", PickImage.compressImage(fileurl, 200));
        params.put("type", 100);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> request = new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://app.freight.example/v1/file/upload").params(params);
        request.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int msg_id, String msg) {
                super.onFail(msg_id, msg);
            }

            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                SelfHashMap<String, Object> data = response.body().getData();
                if (data != null) {
                    if (pickTarget == 2) {
                        if (invoiceKind == 1) {
                            lngList.get(selectedRow).put("lngInvoice", data.getAllString("url"));
                        } else if (invoiceKind == 2) {
                            lngList.get(selectedRow).put("mileageUrl", data.getAllString("url"));
                        }
                        // notifyItemChanged rebinds only this row, so the new image shows without
                        // redrawing the whole list.
                        lngAdapter.notifyItemChanged(selectedRow);
                    } else if (pickTarget == 3) {
                        etcList.get(selectedRow).put("etcInvoice",data.getAllString("url"));
                        etcAdapter.notifyItemChanged(selectedRow);
                    } else if (pickTarget == 4) {
                        itemList.get(selectedRow).put("itemInvoice",data.getAllString("url"));
                        itemAdapter.notifyItemChanged(selectedRow);
                    }
                } else {
                    ToastUtils.showToast(OrderAwayActivity2.this, "图片上传失败，请重试");
                }
            }
        });
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_away2;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    /**
     * Depends on costMap, which initData sets, so it has to run after initData; with no costmap
     * extra, costMap is null and neither request is sent. The first request asks for details with
     * form id 1490751 and dataLicense taken from the "license" entry.
     */
    @Override
    public void initView() {
        if (costMap != null) {
            String dataLicense = costMap.getAllString("license");
            HttpParams params = new HttpParams();
            params.put("formId", 1490751);
            params.put("isLcf", 1);
            params.put("dataLicense", dataLicense);
            PostRequest postRequest = new PostRequest<>("https://app.freight.example/v1/app/model/doSearchDetails").params(params);
            postRequest.execute(new OrderAwayDetailCallback(this, this, true));

            // params is replaced rather than reused, so the second request carries only formId
            // 1490431.
            params = new HttpParams();
            params.put("formId", 1490431);
            postRequest = new PostRequest<>("https://app.freight.example/v1/app/model/initFormSelect").params(params);
            postRequest.execute(new OrderAway2Callback(this, this, false));
        }
    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        // The JSON string read here is the one start() puts under "costmap".
        costMap = Convert.fromJson(getIntent().getStringExtra("costmap"),
                new TypeToken<SelfHashMap<String, Object>>() {}.getType());
        toolbar.setTitle("运单费用核销");
        tvSure.setText("确认");
        // Each RecyclerView gets its own LinearLayoutManager, because RecyclerView throws if one
        // layout manager is attached to two views.
        LinearLayoutManager tag = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        tag.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView2.setLayoutManager(tag);
        lngAdapter = new Account2Adapter(this, lngList);
        mRecyclerView2.setAdapter(lngAdapter);
        LinearLayoutManager etcLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        etcLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView3.setLayoutManager(etcLayoutManager);
        etcAdapter = new Account3Adapter(this, etcList);
        mRecyclerView3.setAdapter(etcAdapter);
        LinearLayoutManager itemLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        itemLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView4.setLayoutManager(itemLayoutManager);
        itemAdapter = new Account4Adapter(this, itemList);
        mRecyclerView4.setAdapter(itemAdapter);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or gallery leaves every row unchanged. For
     * an ExpenseAccountView target the path is handed to that view, for targets 2, 3 and 4 the
     * image is uploaded at once, and any other pickTarget drops the image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path;
            switch (requestCode) {
                // Camera: the photo is written to a fixed file
                case Constant.PHOTO_CAMERA:
                    // The camera writes to FileUtils.cameraImagePath, so the result intent is not
                    // read here; Uri.fromFile(...).getPath() turns that file into a plain path.
                    path = Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath();
                    if (pickTarget == R.id.eav_view_1) {
                        eavView1.setImagePath(path);
                    } else if (pickTarget == R.id.eav_view_2) {
                        eavView2.setImagePath(path);
                    } else if (pickTarget == R.id.eav_view_3) {
                        eavView3.setImagePath(path);
                    } else if (pickTarget == R.id.eav_view_4) {
                        eavView4.setImagePath(path);
                    } else if (pickTarget == 2) {
                        uploadImage(path);
                    } else if (pickTarget == 3) {
                        uploadImage(path);
                    } else if (pickTarget == 4) {
                        uploadImage(path);
                    }
                    break;
                // Gallery: the picked image comes back as a Uri
                case Constant.PHOTO_ALBUM:
                    // The gallery returns a content Uri in data, which FileUtils.getPathFromUri
                    // turns into a file path for the same dispatch as the camera case.
                    path = FileUtils.getPathFromUri(this, data.getData());
                    if (pickTarget == R.id.eav_view_1) {
                        eavView1.setImagePath(path);
                    } else if (pickTarget == R.id.eav_view_2) {
                        eavView2.setImagePath(path);
                    } else if (pickTarget == R.id.eav_view_3) {
                        eavView3.setImagePath(path);
                    } else if (pickTarget == R.id.eav_view_4) {
                        eavView4.setImagePath(path);
                    } else if (pickTarget == 2) {
                        uploadImage(path);
                    } else if (pickTarget == 3) {
                        uploadImage(path);
                    } else if (pickTarget == 4) {
                        uploadImage(path);
                    }

                    break;
            }
        }

    }

    /**
     * Submit handler, reached through the binding's click listener. Checks run in a fixed order
     * and the first failure shows a toast and returns, so nothing is sent until every live row
     * passes.
     */
    @OnClick({R.id.tv_sure})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                //还没数据就上传返回报错
                if (billData == null) {
                    showToast("数据加载有误，请返回重试");
                    return;
                }

                // Fuel rows with deleteFlag -1 are skipped; otherwise payType must be non-zero,
                // payType 2 also needs a non-zero shopId, and lngAmount, lngNumber and mileageNum
                // must be non-zero. For example, payType 2 with shopId 0 stops at the station
                // toast even when every amount is filled.
                for (SelfHashMap<String, Object> item : lngList) {
                    if (item.getInteger("deleteFlag") != -1) {
                        if (item.getInteger("payType") == 0) {
                            showToast("请选择支付方式");
                            return;
                        }
                        if (item.getInteger("payType") == 2 && item.getInteger("shopId") == 0) {
                            showToast("请选择加注站");
                            return;
                        }
                        if (item.getDouble("lngAmount") == 0) {
                            showToast("请输入燃气费用");
                            return;
                        }
                        if (item.getDouble("lngNumber") == 0) {
                            showToast("请输入加注数量");
                            return;
                        }
                        if (item.getInteger("mileageNum") == 0) {
                            showToast("请输入仪表盘里程");
                            return;
                        }
                    }
                }
                // ETC rows need a non-zero payType and etcAmount; no image is required.
                for (SelfHashMap<String, Object> item : etcList) {
                    if (item.getInteger("deleteFlag") != -1) {
                        if (item.getInteger("payType") == 0) {
                            showToast("请选择支付方式");
                            return;
                        }
                        if (item.getDouble("etcAmount") == 0) {
                            showToast("请输入金额");
                            return;
                        }
                    }
                }
                // Other-expense rows need a non-empty itemName and a non-zero itemAmount.
                for (SelfHashMap<String, Object> item : itemList) {
                    if (item.getInteger("deleteFlag") != -1) {
                        if (item.getAllString("itemName").isEmpty()) {
                            showToast("请输入开支名称");
                            return;
                        }
                        if (item.getDouble("itemAmount") == 0) {
                            showToast("请输入金额");
                            return;
                        }
                    }

                }
                // If ViewUtil.isNull judges the total label empty, submission stops without a
                // message.
                if (ViewUtil.isNull(mTvAllPrice)) {
                    return;
                }
                // Each block's CostAmount and CostInvoice strings are mapped below to the load,
                // unload, insurance and fine fields of truckCostBill.
                SelfHashMap<String, Object> loadMap = eavView1.getKeepBean();
                SelfHashMap<String, Object> unloadMap = eavView2.getKeepBean();
                SelfHashMap<String, Object> costMap3 = eavView3.getKeepBean();
                SelfHashMap<String, Object> costMap4 = eavView4.getKeepBean();

                HttpParams httpParams = new HttpParams();
                httpParams.put("formId", 1490751);
                // The edits go into the maps billData returns for "truckCostBill" and
                // "driverAccountRecord". costDesc and recodeDesc both take the description field,
                // and totalAmount is the label's text, not a fresh sum.
                SelfHashMap<String, Object> billMap = billData.getMap("truckCostBill");
                HashMap<String, Object> loadView = billData.getMap("driverAccountRecord");
                billMap.put("costDesc", ViewUtil.getViewString(mDescNumber));
                billMap.put("totalAmount", ViewUtil.getViewString(mTvAllPrice));
                billMap.put("loadAmount", loadMap.getAllString("CostAmount"));
                billMap.put("loadAmountInvoice", loadMap.getAllString("CostInvoice"));

                billMap.put("unloadAmount", unloadMap.getAllString("CostAmount"));
                billMap.put("unloadAmountInvoice", unloadMap.getAllString("CostInvoice"));

                billMap.put("insuranceAmount", costMap3.getAllString("CostAmount"));
                billMap.put("insuranceInvoide", costMap3.getAllString("CostInvoice"));
                billMap.put("fineAmount", costMap4.getAllString("CostAmount"));
                billMap.put("fineInvoide", costMap4.getAllString("CostInvoice"));

                // The three row lists are stored as they stand, so rows with deleteFlag -1 are
                // sent too, carrying that flag.
                billData.put("truckCostLngList", lngList);
                billData.put("truckCostEtcList", etcList);
                billData.put("truckCostItemList", itemList);
                loadView.put("recodeDesc", ViewUtil.getViewString(mDescNumber));
                // logisticsId comes from the group id held by Constant.mPreManager.
                loadView.put("logisticsId", Constant.mPreManager.getGroupId());

                // The whole record is sent as one "json" string together with form id 1490751, the
                // same form id as the detail request in initView.
                httpParams.put("json", Convert.toJson(billData));
                PostRequest postRequest = new PostRequest<>("https://app.freight.example/v1/app/model/doUpsert").params(httpParams);
                postRequest.execute(new OrderAwaySubmitCallback(this, this, true));
                break;
        }
    }

    /**
     * Uses the adapters created in initData, so it has to run after it. The image callbacks only
     * record where the next image goes (pickTarget, selectedRow, and invoiceKind for fuel rows),
     * and the amount callbacks rebuild one list's sum before calling refreshTotal.
     */
    @Override
    public void initOther() {
        eavView1.setOnCallBackListener(this);
        eavView2.setOnCallBackListener(this);
        eavView3.setOnCallBackListener(this);
        eavView4.setOnCallBackListener(this);
        eavView1.setTextChangedListener(this);
        eavView2.setTextChangedListener(this);
        eavView3.setTextChangedListener(this);
        eavView4.setTextChangedListener(this);
        lngAdapter.setOnCarClickListener(new Account2Adapter.OnCarClickListener() {
            @Override
            public void onInvoiceImageClick(int position) {
                invoiceKind = 1;
                pickTarget = 2;
                selectedRow = position;
            }

            @Override
            public void onBoardImageClick(int position) {
                invoiceKind = 2;
                pickTarget = 2;
                selectedRow = position;
            }

            @Override
            public void onAmountChanged() {
                // Recounting the whole list makes edits, removals and deleteFlag changes all come
                // out right; for example, rows of 100 and 50 with the second flagged -1 give 100.
                lngTotalAmount = 0;
                for (SelfHashMap<String, Object> item : lngList) {
                    if (item.getInteger("deleteFlag") != -1) {
                        lngTotalAmount += item.getDouble("lngAmount");
                    }
                }
                refreshTotal();
            }
        });
        etcAdapter.setOnCarClickListener(new Account3Adapter.OnCarClickListener() {
            @Override
            public void onItemDeleted(int position) {
                // Marks the ETC list (3) and this row as the destination of the next image, which
                // onActivityResult then uploads.
                pickTarget = 3;
                selectedRow = position;
            }

            @Override
            public void onItemHidden() {
                // Same full recount as for fuel rows, over etcAmount.
                etcTotalAmount = 0;
                for (SelfHashMap<String, Object> item : etcList) {
                    if (item.getInteger("deleteFlag") != -1) {
                        etcTotalAmount += item.getDouble("etcAmount");
                    }
                }
                refreshTotal();
            }
        });
        itemAdapter.setOnCarClickListener(new Account4Adapter.OnCarClickListener() {
            @Override
            public void onItemDeleted(int position) {
                // Same as for ETC rows, with list 4 and itemList.
                pickTarget = 4;
                selectedRow = position;
            }

            @Override
            public void onItemHidden() {
                // Same full recount, over itemAmount.
                itemTotalAmount = 0;
                for (SelfHashMap<String, Object> item : itemList) {
                    if (item.getInteger("deleteFlag") != -1) {
                        itemTotalAmount += item.getDouble("itemAmount");
                    }
                }
                refreshTotal();
            }
        });
    }

    /**
     * Launch helper; the JSON string becomes the "costmap" extra that initData parses.
     */
    public static void start(Activity activity, String logisticJson) {
        Intent intent = new Intent(activity, OrderAwayActivity2.class);
        intent.putExtra("costmap", logisticJson);
        activity.startActivity(intent);
    }

    /**
     * Stores the amount of whichever block changed, then refreshes; a view id outside the four
     * only triggers the refresh.
     */
    @Override
    public void onTextChanged(View view, Editable editable, Double amount) {
        switch (view.getId()) {
            case R.id.eav_view_1:
                eavAmount1 = amount;
                break;

            case R.id.eav_view_2:
                eavAmount2 = amount;
                break;

            case R.id.eav_view_3:
                eavAmount3 = amount;
                break;
            case R.id.eav_view_4:
                eavAmount4 = amount;
                break;
        }
        refreshTotal();
    }

    /**
     * Adds the four block amounts and the three list sums and formats the result with
     * TextUtil.getDouble; for example 10 + 20 + 0 + 0 + 100 + 5.5 + 0 gives 135.5 before
     * formatting. Each amount callback ends here, and onClick submits this label's text as
     * totalAmount.
     */
    public final void refreshTotal() {

        mTvAllPrice.setText(TextUtil.getDouble(eavAmount1 + eavAmount2 + eavAmount3 + eavAmount4 + lngTotalAmount + etcTotalAmount + itemTotalAmount));
    }
}

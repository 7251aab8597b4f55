/*
 * Screen for settling a waybill's truck costs. It parses a JSON map passed in the launching
 * intent, then requests the matching cost detail from the server by license. The user enters
 * amounts and attaches photos in nine cost views: seven feed a running total through
 * onTextChanged, and the last two carry start and end mileage. Photo picking runs through
 * onImageClick, which records the tapped view, then onActivityResult, which hands the camera or
 * gallery image to that view. On confirm, onClick merges every view's kept bean, the description,
 * the total and three fuel fields into costBillMap and posts it as JSON to the upsert endpoint.
 */
package com.pridevex.group.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.view.ExpenseAccountView;
import com.pridevex.group.view.ExpenseAccountView2;
import com.lzy.okgo.model.HttpParams;

import app.callback.OrderAwayCallback;
import app.callback.OrderAwayCallback2;
import app.base.BaseActivity;
import com.pridevex.group.utils.FileUtils;
import app.util.AppHelper;

import java.io.File;
import java.util.HashMap;

/**
 * 运单费用核销
 */
public class OrderAwayActivity extends BaseActivity implements ExpenseAccountView.ImageClickListener, ExpenseAccountView.TextChangedCallback {

    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.rv_accountNumber)
    public TitleRowEditView rvAccountNumber;
    @BindView(R.id.rv_driver)
    public TitleRowEditView rvDriver;
    @BindView(R.id.rv_awayNum)
    public TitleRowEditView rvAwayNum;
    @BindView(R.id.rv_carcood)
    public TitleRowEditView rvCarcood;
    @BindView(R.id.rv_outcarBlance)
    public TitleRowEditView rvOutcarBlance;
    @BindView(R.id.rv_start_lng)
    public TitleRowEditView rvStartLng;
    @BindView(R.id.rv_end_lng)
    public TitleRowEditView rvEndLng;
    @BindView(R.id.rv_add_lng)
    public TitleRowEditView rvAddLng;
    @BindView(R.id.rv_allaway_amount)
    public TitleRowEditView rvAllawayAmount;
    @BindView(R.id.desc_number)
    public TitleRowEditView mDescNumber;
    /**
     * Views 1 to 7 are ExpenseAccountView2 and carry money amounts; views 8 and 9 are
     * ExpenseAccountView and carry the start and end mileage.
     */
    @BindView(R.id.eav_view_1)
    public ExpenseAccountView2 eavView1;
    @BindView(R.id.eav_view_2)
    public ExpenseAccountView2 eavView2;
    @BindView(R.id.eav_view_3)
    public ExpenseAccountView2 eavView3;
    @BindView(R.id.eav_view_4)
    public ExpenseAccountView2 eavView4;
    @BindView(R.id.eav_view_5)
    public ExpenseAccountView2 eavView5;
    @BindView(R.id.eav_view_6)
    public ExpenseAccountView2 eavView6;
    @BindView(R.id.eav_view_7)
    public ExpenseAccountView2 eavView7;
    @BindView(R.id.eav_view_8)
    public ExpenseAccountView eavView8;
    @BindView(R.id.eav_view_9)
    public ExpenseAccountView eavView9;
    /**
     * Shows the sum computed in onTextChanged; onClick sends this text as totalAmount.
     */
    @BindView(R.id.tv_all_price)
    public TextView mTvAllPrice;
    /**
     * Parsed in initData from the "costmap" intent extra; initView reads its "license" value for
     * the detail request.
     */
    public SelfHashMap<String, Object> costMap;
    /**
     * Never assigned in this class; onClick reads its "truckCostBill" and "driverAccountRecord"
     * maps and serializes the whole map back to the server.
     */
    public SelfHashMap<String, Object> costBillMap;
    //选中的View
    public int selectedViewId;

    /**
     * Last amount each of views 1 to 7 reported; they start at 0.0, so an untouched view adds
     * nothing to the total.
     */
    public double lngAmount;
    public double fineAmount;
    public double insuranceAmount;
    public double otherAmount;
    public double loadAmount;
    public double unloadAmount;
    public double etcAmount;

    public SelfHashMap<String, Object> pendingMap;

    @Override
    public boolean usesEventBus() {
        return false;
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
    public int getLayoutId() {
        return R.layout.activity_order_away;
    }

    @Override
    public void initView() {
        // costMap is assigned in initData, so the detail request is only sent if initData has
        // already run; otherwise it is skipped.
        if (costMap != null) {
            String license = costMap.getAllString("license");
            HttpParams params = new HttpParams();
            // The same formId is sent again with the save in onClick; isLcf is sent only on this
            // detail request.
            params.put("formId", 1020234);
            params.put("isLcf", 1);
            // Besides the two fixed parameters, the license from costMap is the only search key,
            // sent as "dataLicense"; OrderAwayCallback2 handles the response.
            AppHelper.putStringAndBuild(params, "dataLicense", license, new boolean[0], "https://freight.example/v1/app/model/doSearchDetails").params(params).execute(new OrderAwayCallback2(this, this, true));
        }

    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        String costMapStr = getIntent().getStringExtra("costmap");
        // The anonymous TypeToken subclass keeps the generic SelfHashMap type, so Gson builds a
        // SelfHashMap instead of a plain map.
        costMap = Convert.fromJson(costMapStr, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        toolbar.setTitle("运单费用核销");
        tvSure.setText("确认");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled camera or gallery results are ignored, and the selected view keeps its current
        // image.
        if (resultCode == RESULT_OK) {
            String imageSrc = null;
            switch (requestCode) {
                // photo taken with the camera
                case Constant.PHOTO_CAMERA:
                    // The camera writes to the static FileUtils.cameraImagePath;
                    // Uri.fromFile(...).getPath() turns it back into a plain file path for upload.
                    imageSrc = Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath();
                    // The target view is whichever one onImageClick recorded last; if
                    // selectedViewId matches none of the nine ids, such as the default 0 before
                    // any tap, the image is not uploaded.
                    if (selectedViewId == R.id.eav_view_1) {
                        eavView1.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_2) {
                        eavView2.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_3) {
                        eavView3.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_4) {
                        eavView4.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_5) {
                        eavView5.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_6) {
                        eavView6.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_7) {
                        eavView7.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_8) {
                        eavView8.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_9) {
                        eavView9.uploadImage(imageSrc);
                    }
                    break;
                // photo picked from the gallery
                case Constant.PHOTO_ALBUM:
                    // Gallery results carry the picked image as the intent's data Uri, so data
                    // must be non-null here; FileUtils resolves it to a file path.
                    imageSrc = FileUtils.getPathFromUri(this, data.getData());
                    if (selectedViewId == R.id.eav_view_1) {
                        eavView1.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_2) {
                        eavView2.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_3) {
                        eavView3.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_4) {
                        eavView4.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_5) {
                        eavView5.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_6) {
                        eavView6.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_7) {
                        eavView7.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_8) {
                        eavView8.uploadImage(imageSrc);
                    } else if (selectedViewId == R.id.eav_view_9) {
                        eavView9.uploadImage(imageSrc);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The save only runs when the total price text is not empty and the cost bill has
                // arrived, so nothing is sent until at least one of views 1–7 has reported an amount.
                if (!ViewUtil.isNull(mTvAllPrice) && costBillMap != null) {
                    // Bean order follows the same view-to-cost mapping as onTextChanged: 1 etc, 2
                    // lng, 3 insurance, 4 fine, 5 other, 6 load, 7 unload, then 8 and 9 for start
                    // and end mileage.
                    SelfHashMap<String, Object> etcBean = eavView1.getKeepBean();
                    SelfHashMap<String, Object> lngBean = eavView2.getKeepBean();
                    SelfHashMap<String, Object> insuranceBean = eavView3.getKeepBean();
                    SelfHashMap<String, Object> fineBean = eavView4.getKeepBean();
                    SelfHashMap<String, Object> otherBean = eavView5.getKeepBean();
                    SelfHashMap<String, Object> loadBean = eavView6.getKeepBean();
                    SelfHashMap<String, Object> unfreightBean = eavView7.getKeepBean();
                    SelfHashMap<String, Object> startMap = eavView8.getKeepBean();
                    SelfHashMap<String, Object> endMap = eavView9.getKeepBean();

                    HttpParams params = new HttpParams();
                    params.put("formId", 1020234);
                    // costBillMap is filled by OrderAwayCallback2 from the detail request in
                    // initView; until that arrives it is null and the save is skipped above.
                    SelfHashMap<String, Object> truckCostBill = costBillMap.getMap("truckCostBill");
                    // A raw HashMap; it is edited in place, so the changes below reach the
                    // costBillMap that gets serialized.
                    HashMap accountRecord = costBillMap.getMap("driverAccountRecord");
                    truckCostBill.put("costDesc", ViewUtil.getViewString(mDescNumber));
                    // The total is the formatted text from mTvAllPrice, not a new sum of the
                    // double fields, so the value sent is exactly what the user sees.
                    truckCostBill.put("totalAmount", ViewUtil.getViewString(mTvAllPrice));
                    // The etc line is written directly, without copyStringValue, but fills the
                    // same two kinds of field: an amount and an invoice.
                    truckCostBill.put("etcAmount", etcBean.getAllString("CostAmount"));
                    truckCostBill.put("etcInvoice", etcBean.getAllString("CostInvoice"));
                    // copyStringValue moves the bean's CostAmount into truckCostBill under the given amount
                    // key and returns its CostInvoice, so each line writes two fields. The
                    // misspelled keys such as "fineInvoide" and "otherInvoic" are sent as written.
                    truckCostBill.put("fineInvoide", AppHelper.copyStringValue(fineBean, "CostAmount", truckCostBill, "fineAmount", "CostInvoice"));
                    truckCostBill.put("insuranceInvoide", AppHelper.copyStringValue(insuranceBean, "CostAmount", truckCostBill, "insuranceAmount", "CostInvoice"));
                    truckCostBill.put("lngInvoice", AppHelper.copyStringValue(lngBean, "CostAmount", truckCostBill, "lngAmount", "CostInvoice"));
                    truckCostBill.put("otherInvoic", AppHelper.copyStringValue(otherBean, "CostAmount", truckCostBill, "otherAmount", "CostInvoice"));
                    truckCostBill.put("loadAmountInvoice", AppHelper.copyStringValue(loadBean, "CostAmount", truckCostBill, "loadAmount", "CostInvoice"));
                    truckCostBill.put("unloadAmountInvoice", AppHelper.copyStringValue(unfreightBean, "CostAmount", truckCostBill, "unloadAmount", "CostInvoice"));
                    // For the two mileage views the bean's CostAmount becomes the mileage reading
                    // and its CostInvoice becomes the odometer picture.
                    truckCostBill.put("startMileagePicture", AppHelper.copyStringValue(startMap, "CostAmount", truckCostBill, "startMileage", "CostInvoice"));
                    truckCostBill.put("endMileagePicture", AppHelper.copyStringValue(endMap, "CostAmount", truckCostBill, "endMileage", "CostInvoice"));
                    // The three fuel readings come from their edit rows, not from any cost view,
                    // and are stored under startLng, endLng and addLng.
                    AppHelper.putEditDouble(rvStartLng, truckCostBill, "startLng");
                    AppHelper.putEditDouble(rvEndLng, truckCostBill, "endLng");
                    AppHelper.putEditDouble(rvAddLng, truckCostBill, "addLng");

                    // The same description text goes to both the truck cost bill and the driver
                    // account record.
                    accountRecord.put("recodeDesc", ViewUtil.getViewString(mDescNumber));
                    // logisticsId is the group id stored in the shared preference manager.
                    accountRecord.put("logisticsId", Constant.mPreManager.getGroupId());
                    // The whole costBillMap, edited in place through truckCostBill and accountRecord, is serialized
                    // as the "json" parameter, so any other fields the detail response put there
                    // are sent back unchanged.
                    AppHelper.putStringAndBuild(params, "json", Convert.toJson(costBillMap), new boolean[0], "https://freight.example/v1/app/model/doUpsert").params(params).execute(new OrderAwayCallback(OrderAwayActivity.this, this, true));
                }

                break;
        }
    }

    @Override
    public void initOther() {

        // This activity handles image taps and amount changes for all nine views, so both
        // listeners must be registered before the user touches any view.
        eavView1.setOnCallBackListener(this);
        eavView2.setOnCallBackListener(this);
        eavView3.setOnCallBackListener(this);
        eavView4.setOnCallBackListener(this);
        eavView5.setOnCallBackListener(this);
        eavView6.setOnCallBackListener(this);
        eavView7.setOnCallBackListener(this);
        eavView8.setOnCallBackListener(this);
        eavView9.setOnCallBackListener(this);

        eavView1.setTextChangedListener(this);
        eavView2.setTextChangedListener(this);
        eavView3.setTextChangedListener(this);
        eavView4.setTextChangedListener(this);
        eavView5.setTextChangedListener(this);
        eavView6.setTextChangedListener(this);
        eavView7.setTextChangedListener(this);
        eavView8.setTextChangedListener(this);
        eavView9.setTextChangedListener(this);

    }

    @Override
    public void onTextChanged(View v, Editable editable, Double resultAmount) {
        // Only views 1 to 7 update an amount field; changes from the mileage views 8 and 9 match
        // no case but still trigger the recompute below. resultAmount is unboxed into a primitive
        // field, so it must not be null for those seven views.
        switch (v.getId()) {
            case R.id.eav_view_1:
                etcAmount = resultAmount;
                break;
            case R.id.eav_view_2:
                lngAmount = resultAmount;
                break;
            case R.id.eav_view_3:
                insuranceAmount = resultAmount;
                break;
            case R.id.eav_view_4:
                fineAmount = resultAmount;
                break;
            case R.id.eav_view_5:
                otherAmount = resultAmount;
                break;
            case R.id.eav_view_6:
                loadAmount = resultAmount;
                break;
            case R.id.eav_view_7:
                unloadAmount = resultAmount;
                break;
        }
        // The whole sum is recomputed on every change, not adjusted by a difference. For example,
        // etc 100 and lng 250.5 with the rest untouched gives 350.5, which TextUtil.getDouble
        // formats for display.
        double total = etcAmount + lngAmount + insuranceAmount + fineAmount + otherAmount + loadAmount + unloadAmount;
        mTvAllPrice.setText(TextUtil.getDouble(total));
    }

    @Override
    public void onImageClick(int viewId) {
        // Remembered only until the next tap; onActivityResult uses it to route the returned
        // photo, so a second tap before the result arrives redirects the photo to the newer view.
        selectedViewId = viewId;
    }
}

/*
 * Records truck costs for one order. initData parses the order from the 'orderListBean' extra;
 * initView shows its bill code and addresses, then requests form 1020221's details by the order's
 * license. Nine expense views report typed amounts and image clicks back to this activity. Views 1
 * to 7 feed the running total, views 8 and 9 feed the start and end mileage fields, and a returned
 * photo goes to the view whose image was last clicked. Confirming waits until costBill is set,
 * copies every view's values into its 'truckCostBill' map and upserts the whole bill to the same
 * form.
 */
package com.pridevex.group.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.ChargeAccountBillCallback;
import app.callback.ChargeAccountCallback;
import app.util.AppHelper;
import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import app.base.BaseActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.utils.FileUtils;
import com.pridevex.group.view.ExpenseAccountView;
import com.pridevex.group.view.ExpenseAccountView2;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

public class ChargeAccountActivity extends BaseActivity implements ExpenseAccountView.TextChangedCallback, ExpenseAccountView.ImageClickListener {

    @BindView(R.id.eav_view_1)
    public ExpenseAccountView2 eavView1;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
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
    @BindView(R.id.sv_charge_layout)
    public ScrollView svChargeLayout;

    @BindView(R.id.rv_start_lng)
    public TitleRowEditView rvStartLng;
    @BindView(R.id.rv_end_lng)
    public TitleRowEditView rvEndLng;
    @BindView(R.id.rv_add_lng)
    public TitleRowEditView rvAddLng;

    @BindView(R.id.tv_plan_number)
    public TextView tvPlanNumber;

    @BindView(R.id.mDescNumber)
    public TitleRowEditView mDescNumber;

    @BindView(R.id.tv_addr_send)
    public TextView tvAddrSend;

    @BindView(R.id.tv_addr_end)
    public TextView tvAddrEnd;

    @BindView(R.id.tv_all_price)
    public TextView mTvAllPrice;

    @BindView(R.id.tv_info_send)
    public TextView tvInfoSend;

    @BindView(R.id.tv_info_end)
    public TextView tvInfoEnd;

    @BindView(R.id.tv_goodsName)
    public TextView tvGoodsName;

    //计算数值
    public double amount1, amount2, amount3, amount4, amount5, amount6, amount7;
    /**
     * Set only in initData; initView skips all loading while this is null, so initData must run
     * before initView.
     */
    public SelfHashMap<String, Object> orderBean;
    /**
     * Id of the expense view whose image was clicked most recently; onActivityResult routes the
     * next photo by it and does not reset it.
     */
    public int selectedViewId;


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
        return R.layout.activity_order_charge;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {


        // 'TruckCostBill' with a capital T is read from the order only for display; the bill sent
        // on confirm is the separate 'truckCostBill' map inside costBill.
        if (orderBean != null) {

            SelfHashMap<String, Object> costBean = orderBean.getMap("TruckCostBill");

            AppHelper.appendToTextView(costBean, "billCode", AppHelper.newBuilder("运单编号："), tvPlanNumber);
            tvInfoSend.setText(costBean.getAllString("loadAddress"));
            tvInfoEnd.setText(costBean.getAllString("unloadAddress"));
            tvAddrSend.setVisibility(View.GONE);
            tvAddrEnd.setVisibility(View.GONE);

            String license = orderBean.getAllString("license");

            HttpParams params = new HttpParams();
            // This is the same form id that the confirm upsert uses.
            params.put("formId", 1020221, new boolean[0]);
            params.put("dataLicense", license, new boolean[0]);
            AppHelper.putIntAndBuild(params, "isLcf", 1, new boolean[0], "https://app-api.example/v1/app/model/doSearchDetails").params(params).execute(new ChargeAccountBillCallback(ChargeAccountActivity.this, ChargeAccountActivity.this, true));
        }


    }

    @Override
    public void initData() {

        refreshToolbar();
        toolbar.setTitle("记账");
        toolbar.setBackgroundResource(R.color.white);

        // Parsed into a SelfHashMap so that getMap and getAllString can read the nested order
        // fields.
        orderBean = Convert.fromJson(getIntent().getStringExtra("orderListBean"),
                new TypeToken<SelfHashMap<String, Object>>() {
                }.getType());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing.
        if (resultCode == RESULT_OK) {
            String picturePath;
            switch (requestCode) {

                // 1000 is a camera result read from the shared FileUtils.cameraImagePath. 100 is a
                // gallery pick read from the returned Uri.
                case Constant.PHOTO_CAMERA:
                    // The camera result is read from the fixed FileUtils.cameraImagePath, and the
                    // Uri round trip turns that file back into a path.
                    Uri localUri = Uri.fromFile(new File(FileUtils.cameraImagePath));
                    picturePath = localUri.getPath();
                    // selectedViewId is set by onImageClick before the picker opens, so the
                    // photo goes to the view that asked for it. An id not listed here drops it.
                    if (selectedViewId == R.id.eav_view_1) {
                        eavView1.uploadImage(picturePath);
                    }else if (selectedViewId == R.id.eav_view_2) {
                        eavView2.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_3) {
                        eavView3.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_4) {
                        eavView4.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_5) {
                        eavView5.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_6) {

                        eavView6.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_7) {

                        eavView7.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_8) {

                        // Views 8 and 9 are the other ExpenseAccountView type.
                        eavView8.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_9) {
                        eavView9.uploadImage(picturePath);
                    }
                    break;
                case Constant.PHOTO_ALBUM:
                    // Gallery results carry a content Uri, which FileUtils converts to a file path
                    // before upload; the routing below matches the camera case.
                    Uri uri = data.getData();
                    picturePath = FileUtils.getPathFromUri(this, uri);
                    if (selectedViewId == R.id.eav_view_1) {
                        eavView1.uploadImage(picturePath);
                    }else if (selectedViewId == R.id.eav_view_2) {
                        eavView2.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_3) {
                        eavView3.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_4) {
                        eavView4.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_5) {
                        eavView5.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_6) {

                        eavView6.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_7) {

                        eavView7.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_8) {

                        eavView8.uploadImage(picturePath);
                    } else if (selectedViewId == R.id.eav_view_9) {
                        eavView9.uploadImage(picturePath);
                    }
                    break;

            }

        }


    }


    @OnClick({R.id.tv_sure})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_sure:
                // Confirming is refused until the details request has produced costBill.
                if (costBill == null) {
                    showToast("数据加载中，请稍候");
                    return;
                }
                HttpParams params = new HttpParams();

                // Each view's keep bean is read below for its 'CostAmount' and 'CostInvoice'
                // entries.
                SelfHashMap<String, Object> mapCost1 = eavView1.getKeepBean();
                SelfHashMap<String, Object> mapCost2 = eavView2.getKeepBean();
                SelfHashMap<String, Object> mapCost3 = eavView3.getKeepBean();
                SelfHashMap<String, Object> mapCost4 = eavView4.getKeepBean();
                SelfHashMap<String, Object> mapCost5 = eavView5.getKeepBean();
                SelfHashMap<String, Object> mapCost6 = eavView6.getKeepBean();
                SelfHashMap<String, Object> mapCost7 = eavView7.getKeepBean();
                SelfHashMap<String, Object> mapCost8 = eavView8.getKeepBean();
                SelfHashMap<String, Object> mapCost9 = eavView9.getKeepBean();

                // costBill is filled by ChargeAccountBillCallback and checked above.
                SelfHashMap<String, Object> truckCostBill = costBill.getMap("truckCostBill");

                truckCostBill.put("costDesc", ViewUtil.getViewString(mDescNumber));
                // The total is sent as the displayed text built by onTextChanged.
                truckCostBill.put("totalAmount", ViewUtil.getViewString(mTvAllPrice));


                // View 1 is written directly: its amount goes to etcAmount and its invoice to
                // etcInvoice.
                truckCostBill.put("etcAmount", mapCost1.getAllString("CostAmount"));
                truckCostBill.put("etcInvoice", mapCost1.getAllString("CostInvoice"));

                // Each call below gets a view's map, its amount key, the bill map with that view's
                // amount field, and its invoice key; its return is stored under the matching
                // invoice or picture field. The mapping is: view 4 fine, view 3 insurance, view 2
                // lng, view 5 other, view 6 load, view 7 unload, view 8 start mileage, view 9 end
                // mileage.
                truckCostBill.put("fineInvoide", AppHelper.copyStringValue(mapCost4, "CostAmount", truckCostBill, "fineAmount", "CostInvoice"));

                truckCostBill.put("insuranceInvoide", AppHelper.copyStringValue(mapCost3, "CostAmount", truckCostBill, "insuranceAmount", "CostInvoice"));

                truckCostBill.put("lngInvoice", AppHelper.copyStringValue(mapCost2, "CostAmount", truckCostBill, "lngAmount", "CostInvoice"));

                truckCostBill.put("otherInvoic", AppHelper.copyStringValue(mapCost5, "CostAmount", truckCostBill, "otherAmount", "CostInvoice"));

                truckCostBill.put("loadAmountInvoice", AppHelper.copyStringValue(mapCost6, "CostAmount", truckCostBill, "loadAmount", "CostInvoice"));

                truckCostBill.put("unloadAmountInvoice", AppHelper.copyStringValue(mapCost7, "CostAmount", truckCostBill, "unloadAmount", "CostInvoice"));


                truckCostBill.put("startMileagePicture", AppHelper.copyStringValue(mapCost8, "CostAmount", truckCostBill, "startMileage", "CostInvoice"));
                truckCostBill.put("endMileagePicture", AppHelper.copyStringValue(mapCost9, "CostAmount", truckCostBill, "endMileage", "CostInvoice"));

                // The three lng rows fill startLng, endLng and addLng.
                AppHelper.putEditDouble(rvStartLng, truckCostBill, "startLng");
                AppHelper.putEditDouble(rvEndLng, truckCostBill, "endLng");
                AppHelper.putEditDouble(rvAddLng, truckCostBill, "addLng");


                params.put("formId", 1020221, new boolean[0]);

                // The whole costBill, with truckCostBill edited in place, is serialised into the
                // 'json' field of the upsert.
                AppHelper.putStringAndBuild(params, "json", Convert.toJson(costBill), new boolean[0], "https://app-api.example/v1/app/model/doUpsert").params(params).execute(new ChargeAccountCallback(ChargeAccountActivity.this, ChargeAccountActivity.this, true));


                break;


        }
    }

    @Override
    public void initOther() {

        // All nine views report image clicks and amount edits to this activity; without these
        // calls, neither photo routing nor the running total would work.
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

    public SelfHashMap<String, Object> costFormParams;
    public SelfHashMap<String, Object> costBill;

    @Override
    public void onImageClick(int viewId) {
        // Only records the view id; opening the camera or gallery does not happen here.
        this.selectedViewId = viewId;
    }

    @Override
    public void onTextChanged(View view, Editable s, Double amount) {


        // Views 8 and 9 match no case, so their edits recompute the total without changing it.
        switch (view.getId()) {

            case R.id.eav_view_1:

                amount1 = amount;
                break;
            case R.id.eav_view_2:
                amount2 = amount;
                break;
            case R.id.eav_view_3:
                amount3 = amount;
                break;
            case R.id.eav_view_4:
                amount4 = amount;
                break;
            case R.id.eav_view_5:
                amount5 = amount;
                break;
            case R.id.eav_view_6:
                amount6 = amount;
                break;
            case R.id.eav_view_7:
                amount7 = amount;
                break;

        }
        // The total is recomputed from all seven stored amounts on every edit, and views not yet
        // edited count as 0.0. For example, 120.5 on view 1 and 80 on view 2 gives 200.5, which
        // TextUtil.getDouble formats.
        mTvAllPrice.setText(TextUtil.getDouble(amount1 + amount2 + amount3 + amount4 + amount5 + amount6 + amount7));

    }
}

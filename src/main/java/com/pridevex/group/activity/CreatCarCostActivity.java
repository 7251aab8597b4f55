/*
 * Edits one vehicle cost record. The screen opens with a cost passed in as JSON and fetches that
 * record's form details by license. The user picks a cost type, enters parts and labor amounts,
 * and may attach an invoice photo. The updated form is then posted to the upsert endpoint. Typing
 * in either amount field re-parses that amount and rewrites the displayed total, and the save step
 * copies that total text into the payload. An invoice photo goes from the picker to
 * onActivityResult and is uploaded, and the returned URL is kept in invoiceImageUrl for the next
 * save.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.callback.CreatCarCostInfoCallback;
import app.callback.CreatCarCostSaveCallback;
import com.pridevex.group.utils.FileUtils;
import app.base.BaseActivity;
import ui.dialog.SelectItem;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ImageGlideUtil;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.TitleRowEditView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreatCarCostActivity extends BaseActivity {
    @BindView(R.id.rv_partscost_number)
    public TitleRowEditView rvPartCostNumber;
    @BindView(R.id.rv_manhourfee_number)
    public TitleRowEditView rvManhourFeeNumber;
    @BindView(R.id.tv_all_price)
    public TextView tvAllPrice;
    @BindView(R.id.rv_desc_number)
    public TitleRowEditView rvDescNumber;
    @BindView(R.id.rv_invoice_number)
    public TitleRowEditView rvInvoiceNumber;
    @BindView(R.id.tv_contract_hint)
    public BoldTextView tvContractHint;
    @BindView(R.id.iv_image_invoice)
    public ImageView ivImageInvoice;
    @BindView(R.id.rl_file_layout)
    public RelativeLayout rlFileLayout;
    @BindView(R.id.ll_top_layout)
    public LinearLayout llTopLayout;
    @BindView(R.id.tcv_select_driver)
    public SelectionView tcvSelectDriver;
    @BindView(R.id.tcv_select_car)
    public SelectionView tcvSelectCar;
    @BindView(R.id.tcv_cost_type)
    public SelectionView tcvCostType;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    /**
     * Created in initData, and the invoice image click calls it, so initData must have run before
     * that click is handled.
     */
    public FileUtils pickHelper;
    public List<SelectItem> carList=new ArrayList<>();
    public List<SelectItem> driverList=new ArrayList<>();
    public List<SelectItem> costTypeList=new ArrayList<>();

    /**
     * This is the full form payload that the save step edits and sends whole. This class never
     * assigns it, and the confirm click stops with a reload prompt while it is null.
     */
    public SelfHashMap<String,Object> formData;//初始化的formData
    public SelfHashMap<String,Object> detailMap;


    /**
     * Holds the URL from the last successful invoice upload. It starts empty, is handed to the
     * picker on each image click, and is written into costInvoiceImage on save.
     */
    public String invoiceImageUrl = "";


    //启动方法
    public static void startWithCost(Activity activity,String costMap) {
        Intent intent = new Intent(activity, CreatCarCostActivity.class);
        intent.putExtra("costMap", costMap);
        activity.startActivity(intent);
    }


    /**
     * Parsed from the costMap intent extra in initData, and only its license entry is read here.
     */
    public SelfHashMap<String, Object> costMap;

    @OnClick({R.id.iv_image_invoice, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image_invoice:
                pickHelper.showPicker(invoiceImageUrl);
                break;
            case R.id.tv_sure:
                // The checks run in this order and stop at the first failure with a toast: form
                // loaded, cost type chosen, parts cost filled, labor cost filled. The invoice
                // number, description and photo are not required.
                if(formData==null){
                    showToast("请重新加载页面");
                    return;
                }
                if(tcvCostType.getTitlevalueView().getTag()==null){
                    showToast("请选择费用类型");
                    return;
                }
                if(ViewUtil.isNull(rvPartCostNumber)){
                    showToast("请输入配件费用");
                    return;
                }
                if(ViewUtil.isNull(rvManhourFeeNumber)){
                    showToast("请输入工时费用");
                    return;
                }

                HttpParams httpParams = new HttpParams();
                // This is the same form id that initData uses to fetch the details, so the save
                // targets the form that was loaded.
                httpParams.put("formId",1020353);   // 表模型编号

                // 数据部分
                SelfHashMap SelfHashMap  = (SelfHashMap) tcvCostType.getTitlevalueView().getTag();//拿到选择的费用类型

                //拼接数据 获取formData的车辆费用部分并修改
                HashMap<String,Object> truckCost=formData.getMap("truckCost");

                //插入和更改需要的数据
                truckCost.put("typeId",SelfHashMap.getInteger("value"));
                truckCost.put("typeName",SelfHashMap.getAllString("name"));
                truckCost.put("partsCost",ViewUtil.getViewString(rvPartCostNumber));
                truckCost.put("manHourFee",ViewUtil.getViewString(rvManhourFeeNumber));
                // The total is taken from the displayed text rather than recomputed, so it carries
                // whatever the amount listeners last wrote there.
                truckCost.put("costAmount",ViewUtil.getViewString(tvAllPrice));
                truckCost.put("costInvoiceNum",ViewUtil.getViewString(rvInvoiceNumber));
                truckCost.put("costDesc",ViewUtil.getViewString(rvDescNumber));
                truckCost.put("costInvoiceImage",invoiceImageUrl);
                //物流ID
                truckCost.put("logisticsId", Constant.mPreManager.getGroupId());


                // formData is serialized as a whole into the json parameter after the truckCost
                // entries above are written.
                httpParams.put("json",Convert.toJson(formData));   // 表单数据
                PostRequest postRequest = new PostRequest<>("https://api.freight.example/v1/app/model/doUpsert").params(httpParams);
                postRequest.execute(new CreatCarCostSaveCallback(this,this,true));

        }
    }

    /**
     * These are the last parsed amounts from the two input rows. Each listener updates its own
     * field and then sums both, so the total combines the latest parsed value of each.
     */
    public double partCost;
    public double manhourFee;
    //金额输入监听
    @Override
    public void initOther() {
        rvPartCostNumber.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean has_focus, boolean show_del_icon) {

                // Events with show_del_icon set are ignored, which leaves partCost and the total
                // unchanged. Otherwise, text that does not parse as a double, such as abc, counts
                // as 0. With 12.5 here and 30 in labor, the total is formatted from 42.5.
                if (show_del_icon) return;
                try {
                    partCost = Double.valueOf(s.toString());
                } catch (Exception e) {
                    partCost = 0;
                }
                //重新计算总价格
                tvAllPrice.setText(TextUtil.getDouble(partCost + manhourFee));

            }
        });


        rvManhourFeeNumber.setTextChangedListener(new TitleRowEditView.TextChangedListener() {
            @Override
            public void onTextChanged(View view, Editable s, boolean has_focus, boolean show_del_icon) {

                // Works like the parts listener: it is ignored when show_del_icon is set,
                // unparsable text becomes 0, and the total is rebuilt from both stored amounts.
                if (show_del_icon) return;
                try {
                    manhourFee = Double.valueOf(s.toString());
                } catch (Exception e) {
                    manhourFee = 0;
                }
                //重新计算总价格
                tvAllPrice.setText(TextUtil.getDouble(partCost + manhourFee));

            }
        });


    }

    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        pickHelper = new FileUtils(this);

        // 请求参数
        HttpParams httpParams = new HttpParams();

        // The extra must be a JSON object. Its license is sent as dataLicense along with the same
        // form id, and CreatCarCostInfoCallback receives the reply.
        costMap=Convert.fromJson(getIntent().getStringExtra("costMap"),new TypeToken<SelfHashMap<String,Object>>(){}.getType());

        // The screen always opens as an edit of an existing cost, so the title and button text are
        // fixed to the modify wording.
        toolbar.setTitle("修改车辆费用");
        String license=costMap.getAllString("license");
        httpParams.put("formId",1020353);   // 表模型编号
        httpParams.put("dataLicense",license);
        PostRequest postRequest = new PostRequest<>("https://api.freight.example/v1/app/model/doSearchDetails").params(httpParams);
        postRequest.execute(new CreatCarCostInfoCallback(this, this, true));

        tvSure.setText("确认修改");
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
        return R.layout.activity_creat_cost;
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    /**
     * Compresses the picked image and posts it as the file part with type 100. A reply with code 1
     * and non-null data stores the returned url and loads it into the invoice view. Any other
     * reply shows an upload-failed toast and keeps the previous URL.
     */
    public void uploadInvoiceImage(String filePath) {
        HttpParams params = new HttpParams();
        File file = PickImage.compressImage(filePath, 200);
        params.put("file", file);
        params.put("type", 100);

        PostRequest postRequest = new PostRequest<>("https://api.freight.example/v1/file/upload").params(params);

        postRequest.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            // Errors and failures only defer to the base callback, so invoiceImageUrl stays as it
            // was.
            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int status, String msg) {
                super.onFail(status, msg);
            }

            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {


                SelfHashMap<String, Object> imageMap = response.body().getData();
                if (imageMap != null && response.body().getCode() == 1) {
                    invoiceImageUrl = imageMap.getAllString("url");

                    ImageGlideUtil.instance(CreatCarCostActivity.this).loadCamera(invoiceImageUrl, ivImageInvoice);

                } else {
                    ToastUtils.showToast(CreatCarCostActivity.this, "图片上传失败，请重试");
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. The camera case reads the shared
        // FileUtils.cameraImagePath, while the album case resolves the returned Uri to a local
        // path. Both then upload through uploadInvoiceImage.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constant.PHOTO_CAMERA:
                    // 拍照完成
                    uploadInvoiceImage(Uri.fromFile(new File(FileUtils.cameraImagePath)).getPath());
                    break;
                case Constant.PHOTO_ALBUM:
                    //取本地路径
                    String localPath = FileUtils.getPathFromUri(this, data.getData());
                    uploadInvoiceImage(localPath);
                    break;
            }
        }
    }
}

/*
 * A single expense row: a title, an amount field, a thumbnail of the first invoice image and a
 * "+N" badge when there are several images, paired with an ImagePreviewDialog that holds the
 * editable image list. setCostInfo rebuilds the keepBean cache from its arguments and pushes the
 * comma-separated invoice string into the thumbnail, the dialog's list and the badge. onClick
 * reads the same cache back to open the dialog, so setCostInfo must run before a tap on the
 * thumbnail does anything. The constructor hands this view to a CostTextWatcher and an
 * ImageEditCallback, and uploadImage posts a compressed file whose response goes to an
 * UploadCallback bound to the dialog.
 */
package com.pridevex.group.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.ImageGridAdapter;
import app.dialog2.ImagePreviewDialog;
import app.dialog2.UploadCallback;
import com.app.group.helper.CostTextWatcher;
import com.pridevex.group.utils.FileUtils;
import com.app.group.helper.ImageEditCallback;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.ImageGlideUtil;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.inputFilter.NumberInputFilter;
import com.pridevex.group.common.view.originView.MyEditText;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

/**
 * 报账
 */
public class ExpenseAccountView2 extends RelativeLayout implements View.OnClickListener{
    //图片回调接口
    public ExpenseAccountView.ImageClickListener callBackListener;
    //文本变化回调接口
    public ExpenseAccountView.TextChangedCallback textChangedListener;
    //缓存数据
    public SelfHashMap<String,Object> keepBean;
    //标题及其上传框
    public TextView title,unitText,photoNumText;
    public MyEditText valueEdit;
    public ImageView imageView;
    /**
     * Only created when the context is an Activity; otherwise it stays null and the dialog
     * receives null.
     */
    public FileUtils helper;
    /**
     * Owns the invoice image list; setCostInfo clears and refills its imgs and sets its editable
     * flag and adapter button.
     */
    public ImagePreviewDialog invoiceHelper;

    /**
     * Assigned only at the end of the constructor; setCostInfo loads images through this field.
     */
    public Context context;

    /**
     * This constructor delegates to the two-argument one with no attributes.
     */
    public ExpenseAccountView2(Context context) {
        this(context, null);
    }

    public ExpenseAccountView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children directly into this
        // RelativeLayout.
        @SuppressLint("ResourceType") View view =
                LayoutInflater.from(context).inflate(R.layout.expense_account_layout2, this);
        title = view.findViewById(R.id.tv_cost_hint1);
        valueEdit = view.findViewById(R.id.et_case_value1);
        unitText = view.findViewById(R.id.tv_cost_unit1);
        photoNumText = view.findViewById(R.id.tv_photo_num);
        imageView = view.findViewById(R.id.iv_img1);
        imageView.setOnClickListener(this);

        if(getContext() instanceof Activity){
            helper = new FileUtils((Activity) getContext());
        }
        // Built after helper so the dialog gets the same FileUtils, which may be null.
        invoiceHelper = new ImagePreviewDialog(getContext(),helper);

        //取出自定义属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpenseView);
        // Index 1 of the ExpenseView attributes is the title and index 0 is the editable flag,
        // which defaults to true.
        String titleText = typedArray.getString(1);
        //设置标题
        if(!TextUtils.isEmpty(titleText)){
            this.title.setText(titleText);
            // The dialog's hint is the title plus a fixed suffix, set only when a title is given.
            invoiceHelper.hintText = titleText + "票据墙";
        }

        //是否可以编辑
        boolean isInput = typedArray.getBoolean(0,true);
        setIsInput(isInput);

        //设置数量限制
        valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20),
                new NumberInputFilter(getContext(),9.99999999e8,false)});
        // The filters set just above cap input at 20 characters and pass 9.99999999e8 to
        // NumberInputFilter; the watcher is handed this view.
        valueEdit.addTextChangedListener(new CostTextWatcher(this));
        //设置多图片选择回调
        invoiceHelper.callback = new ImageEditCallback(this);
        // Recycled only after every attribute read, since a recycled TypedArray must not be read.
        typedArray.recycle();

        this.context = context;
    }

    //设置值
    public void setCostInfo(String invoice,String name,double value,boolean enable){
        // Each call starts a new map, so keys from an earlier call are dropped.
        keepBean = new SelfHashMap<>();
        // The invoice is stored only if it is non-null, non-empty and not "0"; otherwise the key
        // is left out before being read back below.
        if(invoice!=null&&!invoice.isEmpty()&&!invoice.equals("0")) keepBean.put("CostInvoice",invoice);
        keepBean.put("CostName",name);
        keepBean.put("CostAmount",value);
        // For "a.jpg,b.jpg" the split gives ["a.jpg","b.jpg"] and temp[0] becomes the thumbnail.
        String tempInvoice = keepBean.getAllString("CostInvoice");
        String[] temp = tempInvoice.split(",");
        keepBean.put("CostInvoice",tempInvoice);
        //图片
        ImageGlideUtil.instance(context).loadPhotoAdd(temp[0],imageView);
        //编辑
        ImagePreviewDialog previewDialog = invoiceHelper;
        // Cleared first so images from a previous call do not stay in the dialog.
        previewDialog.imgs.clear();
        String[] images = tempInvoice.split(",");
        // Empty pieces are skipped: "a,,b" adds only a and b.
        for(int i = 0; i < images.length; i++){
            if(!images[i].isEmpty()) previewDialog.imgs.add(images[i]);
        }
        previewDialog.editable = enable;
        ImageGridAdapter adapter = previewDialog.adapter;
        // The adapter can be null; the add button and refresh are applied only when it exists.
        if(adapter!=null){
            adapter.showAddButton = enable;
            adapter.notifyDataSetChanged();
        }
        //标题
        title.setText(keepBean.getAllString("CostName"));
        //数值
        if(value!=0) valueEdit.setText(keepBean.getDoubleDecimalString("CostAmount"));
        else valueEdit.setText("");
        //超过一个
        int num = invoice == null ? 0 : invoice.split(",").length;
        // The count comes from the raw invoice argument, not the filtered list: "a,b,c" shows
        // "+3", a single image hides the badge, and "a,,b" counts 3.
        if(num > 1){
            photoNumText.setVisibility(VISIBLE);
            photoNumText.setText("+"+num);
        }else {
            photoNumText.setVisibility(GONE);
        }
    }

    //获取第一张图
    public ImageView getImageView(){
        return this.imageView;
    }
    //返回输入框输入的值
    public SelfHashMap<String,Object> getKeepBean(){return keepBean!=null? keepBean : new SelfHashMap<>();}
    //获得标题
    public TextView getTitle(){return title;}
    //点击事件
    @Override
    public void onClick(View view) {
        // Only the thumbnail is handled here.
        if(view.getId() == R.id.iv_img1){
            // No data has been set yet, so there is nothing to show.
            if(keepBean == null) return;
            String cost = keepBean.getAllString("CostInvoice");
            // The dialog receives the whole comma-separated string, then the listener gets this
            // view's id.
            invoiceHelper.showImages(cost);
            //回调完成后的结果
            if(callBackListener!=null) callBackListener.onImageClick(getId());
        }
    }

    /**
     * Both flags are switched together so the field is unreachable by key and by touch when false.
     */
    public void setIsInput(boolean isInput) {
        if(isInput){
            valueEdit.setFocusable(true);
            valueEdit.setFocusableInTouchMode(true);
        }else{
            valueEdit.setFocusable(false);
            valueEdit.setFocusableInTouchMode(false);
        }
    }


    //开放式的回调函数接口
    public void setOnCallBackListener(ExpenseAccountView.ImageClickListener listener){
        callBackListener = listener;
    }
    //文本回调
    public void setTextChangedListener(ExpenseAccountView.TextChangedCallback listener){
        textChangedListener = listener;
    }


    //调用此方法，将图片上传
    public void uploadImage(String imagePath){
        // The file is compressed with the argument 200 and sent with type 100; the dialog and its
        // context receive the result.
        HttpParams httpParams = new HttpParams();
        httpParams.put("file", PickImage.compressImage(imagePath, 200));
        httpParams.put("type", 100);
        new PostRequest("https://api.example/v1/file/upload")
                .params(httpParams)
                .execute(new UploadCallback(invoiceHelper, invoiceHelper.getContext(), true));
    }

}

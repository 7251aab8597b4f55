/*
 * An identity photo slot that uploads the chosen image: setImagePath compresses the file and posts
 * it, and only a successful reply stores the returned value as localPath and shows it. Tapping the
 * image previews it in a lazily built full-screen dialog once localPath is set, otherwise opens
 * the picker; the bottom hint always reopens the picker. The one-argument constructor only calls
 * super, so in that case no layout is inflated and every view field stays null.
 */
package com.pridevex.group.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.utils.FileUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.pridevex.group.R;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ImageGlideUtil;
import com.pridevex.group.common.util.PickImage;
import com.pridevex.group.common.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * 身份相关拍照组合
 */
public class PhotoGroupView extends RelativeLayout implements View.OnClickListener {

    /**
     * Holds the value returned by the upload, not the local file, and is set only on success.
     */
    public String localPath = "";
    public ImageView imageView;
    public RelativeLayout showPictureLayout;
    public boolean previewEnabled;
    public TextView centerHint,bottomHint;
    public FileUtils helper;
    public Dialog viewerDialog;
    public PhotoView photoView;

    public Context context;

    /**
     * Skips inflation and attribute reading, unlike the two-argument constructor.
     */
    public PhotoGroupView(Context context) {
        super(context);
    }

    public PhotoGroupView(Context context, AttributeSet attrs) {
        super(context,attrs);
        if(context instanceof Activity) {
            helper = new FileUtils((Activity) context);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_photo_group,this);
        centerHint = view.findViewById(R.id.tv_center_hint);
        bottomHint = view.findViewById(R.id.tv_bottom_hint);
        imageView = view.findViewById(R.id.img_idcard_back);
        showPictureLayout = view.findViewById(R.id.cv_showpicture);
        imageView.setOnClickListener(this);
        // The bottom hint doubles as a retake button.
        bottomHint.setOnClickListener(this);

        //取出自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoGroupView);
        //设置默认的图片
        int resId = typedArray.getResourceId(0,0);
        if(resId!=0){
            imageView.setImageResource(resId);
        }
        //title
        String title = typedArray.getString(2);
        // The center hint is hidden when no title attribute is given.
        if(!TextUtils.isEmpty(title)){
            centerHint.setVisibility(VISIBLE);
            centerHint.setText(title);
        }
        else centerHint.setVisibility(GONE);
        //是否可以预览
        previewEnabled = typedArray.getBoolean(1,false);
        typedArray.recycle();

        this.context = context;
    }

    //上传图片，成功后赋值
    public void setImagePath(String imageUrl){
        HttpParams httpParams = new HttpParams();
        // The file is compressed with the argument 200 before being sent as the "file" field.
        httpParams.put("file", PickImage.compressImage(imageUrl, 200));
        new PostRequest<QueryMsg<String>>("https://api.example/v1/file/upload")
                .params(httpParams)
                .execute(new PortLoadCallback<QueryMsg<String>>(getContext(),true) {
                    // Errors and failures only run the base handling; localPath and the image stay
                    // as they were.
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code,String msg) {
                        super.onFail(code,msg);
                    }

                    @Override
                    public void onSuccess(Response<QueryMsg<String>> jsonResult, String msg) {
                        QueryMsg<String> result = jsonResult.body();
                        String data = result.getData();

                        // Both conditions must hold: code 1 with null data, or data with another
                        // code, shows the failure toast.
                        if(data!=null&&result.getCode()==1) {
                            localPath = data;
                            ImageGlideUtil.instance(PhotoGroupView.this.context).loadCamera(data,imageView);
                            // The hint is shown only when preview is disabled, so the user can
                            // retake.
                            if(!previewEnabled) bottomHint.setVisibility(VISIBLE);
                            else bottomHint.setVisibility(GONE);
                        }else {
                            ToastUtils.showToast(PhotoGroupView.this.getContext(),"图片上传失败，请重试");
                        }
                    }
                });
    }

    //获取本地缓存路径
    public String getLocalPath(){
        return localPath;
    }

    //当点击图片后，如果资格实现，则预览，否则触发点击事件
    @Override
    public void onClick(View view) {
        // The close button belongs to the viewer, which exists once it can be tapped.
        if (view.getId() ==R.id.iv_back_photoviewer){
            viewerDialog.dismiss();
        }else if (view.getId() == R.id.img_idcard_back){
            //如果已经上传了图片了，就只做预览
            if(!localPath.isEmpty()){
                Drawable drawable = imageView.getDrawable();

                // The dialog and its PhotoView are created once and reused.
                if(viewerDialog==null) {
                    viewerDialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_viewer,null);
                    photoView = v.findViewById(R.id.photo_show);
                    ImageView close = v.findViewById(R.id.iv_back_photoviewer);
                    close.setOnClickListener(this);
                    v.setLayoutParams(new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels,getContext().getResources().getDisplayMetrics().heightPixels));
                    viewerDialog.setContentView(v);
                    viewerDialog.getWindow().setGravity(Gravity.RIGHT);
                    viewerDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);//滑动动画
                }
                // This branch runs only with a path set, so the viewer reloads from localPath.
                if(!localPath.isEmpty()) ImageGlideUtil.instance(getContext()).loadCamera(localPath,photoView);
                else photoView.setImageDrawable(drawable);

                viewerDialog.show();
            }else{
                //图片没有上传，触发拍照或者打开相册
                helper.showPicker(localPath);
            }
        }else if (view.getId() ==R.id.tv_bottom_hint){
            //重新拍照或者打开相册
            helper.showPicker(localPath);
        }
    }

    public ImageView getImageView(){
        return this.imageView;
    }
}

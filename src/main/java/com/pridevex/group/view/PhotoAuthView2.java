/*
 * An identity photo slot with two tap targets, the image and a side icon. Tapping the image
 * previews it once a path is set and otherwise opens the picker and notifies the listener. The
 * side icon opens the picker when preview is disabled and previews when it is enabled and a path
 * exists. showPreview builds the full-screen dialog on first use and reuses it; setPhotoType
 * forwards a type to FileUtils.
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
import com.pridevex.group.common.util.ImageGlideUtil;

/**
 * 身份图片认证
 */
public class PhotoAuthView2 extends RelativeLayout implements View.OnClickListener {

    public String localPath = "";
    public ImageView identityImage,scanImage;
    public RelativeLayout showPictureLayout;
    public boolean previewEnabled;
    /**
     * Kept here as well because helper can be null when the type is set.
     */
    public int photoType = 0;
    public TextView titleText;
    public FileUtils helper;
    public PhotoAuth2Listener callBackListener;
    public Dialog viewerDialog;
    public PhotoView photoView;

    public Context context;

    /**
     * This constructor delegates to the two-argument one with no attributes.
     */
    public PhotoAuthView2(Context context) {
        this(context, null);
    }

    public PhotoAuthView2(Context context, AttributeSet attrs) {
        super(context,attrs);
        if(context instanceof Activity) {
            helper = new FileUtils((Activity) context);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_photo_auth2,this);
        titleText = view.findViewById(R.id.tv_fount_hint);
        scanImage = view.findViewById(R.id.iv_fount_scan);
        identityImage = view.findViewById(R.id.iv_identity_fount);
        showPictureLayout = view.findViewById(R.id.cv_showpicture);
        // Both the image and the side icon are routed through onClick.
        identityImage.setOnClickListener(this);
        scanImage.setOnClickListener(this);

        //取出自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoAuthView);
        //设置默认的图片
        int resId = typedArray.getResourceId(0,0);
        if(resId!=0){
            identityImage.setImageResource(resId);
        }
        //title
        String title = typedArray.getString(2);
        // The title view is hidden entirely when no title attribute is given.
        if(!TextUtils.isEmpty(title)){
            titleText.setVisibility(VISIBLE);
            titleText.setText(title);
        }
        else titleText.setVisibility(GONE);
        //是否可以预览
        previewEnabled = typedArray.getBoolean(1,false);
        // The side icon below is picked from this flag: an eye icon when preview is enabled, a
        // scan icon otherwise.
        this.previewEnabled = previewEnabled;
        //根据是否可以预览设置右侧图标
        if(previewEnabled) scanImage.setImageResource(R.mipmap.eyes_icon);
        else scanImage.setImageResource(R.mipmap.bleak_scan_icon);
        typedArray.recycle();

        this.context = context;
    }

    //对图片进行赋值
    public void setImagePath(String imageUrl){
        // Null is stored as an empty path, so later isEmpty checks treat it as no image.
        localPath = imageUrl != null ? imageUrl : "";
        // The argument goes to the loader unchanged, null included.
        ImageGlideUtil.instance(context).loadCamera(imageUrl,identityImage);
        // The side icon is shown only when preview is disabled, where it offers a retake.
        if(!previewEnabled) scanImage.setVisibility(VISIBLE);
        else scanImage.setVisibility(GONE);
    }

    //获取本地缓存路径
    public String getLocalPath(){
        return localPath;
    }

    //当点击图片后，如果资格实现，则预览，否则触发点击事件
    @Override
    public void onClick(View view) {
        if (view.getId() ==R.id.iv_back_photoviewer){
            viewerDialog.dismiss();
        }else if (view.getId() ==R.id.iv_identity_fount){
            //如果已经上传了图片了，就只做预览
            if(!localPath.isEmpty()){
                // Once a path exists the image always previews, whatever previewEnabled says.
                showPreview(identityImage.getDrawable());
            }else{
                //图片没有上传，触发拍照或者打开相册
                helper.showPicker(localPath);
                //回调已被触法
                if(callBackListener!=null) callBackListener.onResult(getId());
            }
        }else if (view.getId() ==R.id.iv_fount_scan){
            // With preview disabled the icon always reopens the picker, even if a photo exists.
            if(!previewEnabled){
                //资格不存在，打开相机
                helper.showPicker(localPath);
                //回调已被触法
                if(callBackListener!=null) callBackListener.onResult(getId());
            }else{
                // With preview enabled and no photo, the tap does nothing.
                if(localPath.isEmpty()) return;
                showPreview(identityImage.getDrawable());
            }
        }
    }

    //设置图片相册同步更新回调接口
    public void setOnCallBackListener(PhotoAuth2Listener listener){
        callBackListener = listener;
    }

    /**
     * 照相
     * */
    public interface PhotoAuth2Listener{
        void onResult(int viewId);
    }

    //设置Photo类型
    public void setPhotoType(int type){
        photoType = type;
        // helper is null when the context is not an Activity; then only photoType records the
        // value.
        if(helper!=null) helper.pictureType = type;
    }

    //预览图
    public void showPreview(Drawable drawable){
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
            viewerDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);
        }
        // Callers reach this only with a path set, so the viewer reloads from localPath.
        if(!localPath.isEmpty()) ImageGlideUtil.instance(getContext()).loadCamera(localPath,photoView);
        else photoView.setImageDrawable(drawable);

        viewerDialog.show();
    }
}

/*
 * One image slot for a qualification photo: the constructor inflates the layout and reads the
 * default image, title, hint and a preview flag from attributes. setImagePath records a path and
 * loads it into the slot. A tap on the image opens a full-screen viewer when preview is enabled
 * and a path is set; with preview disabled it asks FileUtils to show a picker and notifies the
 * listener. The viewer dialog is built on the first preview and reused, and its close button
 * routes back through the same onClick.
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
 * 图片资格上传认证
 */
public class PhotoAuthView extends RelativeLayout implements View.OnClickListener {

    /**
     * Stays empty until setImagePath gets a non-empty value.
     */
    public String localPath = "";
    public ImageView imageView;
    public boolean previewEnabled;
    public TextView titleText;
    public TextView hintText;
    public FileUtils helper;
    public PhotoAuthListener callBackListener;
    public Dialog viewerDialog;
    public PhotoView photoView;

    public Context context;

    /**
     * This constructor delegates to the two-argument one with no attributes.
     */
    public PhotoAuthView(Context context) {
        this(context, null);
    }

    public PhotoAuthView(Context context, AttributeSet attrs) {
        super(context,attrs);
        // FileUtils needs an Activity; for other contexts helper stays null.
        if(context instanceof Activity) {
            helper = new FileUtils((Activity) context);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_photo_auth,this);
        titleText = view.findViewById(R.id.tv_fount_hint);
        hintText = view.findViewById(R.id.tv_small_hint);
        imageView = view.findViewById(R.id.iv_identity_fount);
        imageView.setOnClickListener(this);

        //取出自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotoAuthView);
        //设置默认的图片
        int resId = typedArray.getResourceId(0,0);
        // A resource id of 0 means no default image was given, so the layout's own image stays.
        if(resId!=0){
            imageView.setImageResource(resId);
        }
        //title
        String title = typedArray.getString(2);
        if(!TextUtils.isEmpty(title)) titleText.setText(title);
        //hint
        String hint = typedArray.getString(3);
        // An explicit hint wins; otherwise the hint is built from the title, and with neither the
        // layout text stays.
        if(!TextUtils.isEmpty(hint)) hintText.setText(hint);
        else if(!TextUtils.isEmpty(title)) hintText.setText("上传您的"+title);
        //是否可以预览
        previewEnabled = typedArray.getBoolean(1,false);

        typedArray.recycle();

        this.context = context;
    }

    //对图片进行赋值
    public void setImagePath(String imageUrl){
        // Null or empty input is ignored, keeping the previous path and image.
        if(imageUrl!=null&&!imageUrl.isEmpty()) {
            localPath = imageUrl;
            ImageGlideUtil.instance(context).loadCamera(imageUrl,imageView);
        }
    }

    //获取本地缓存路径
    public String getLocalPath(){
        return localPath;
    }

    //当点击图片后，如果资格实现，则预览，否则触发点击事件
    @Override
    public void onClick(View view) {
        // This close button lives inside the viewer, so the dialog already exists when it is
        // tapped.
        if (view.getId() == R.id.iv_back_photoviewer) {
            viewerDialog.dismiss();
        } else if (view.getId() == R.id.iv_identity_fount) {
            if(previewEnabled){
                // With preview enabled but no image yet, the tap does nothing and no picker opens.
                if(localPath.isEmpty()) return;
                Drawable drawable = imageView.getDrawable();

                // Built once and reused on later previews.
                if(viewerDialog==null) {
                    viewerDialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_viewer,null);
                    photoView = v.findViewById(R.id.photo_show);
                    ImageView close = v.findViewById(R.id.iv_back_photoviewer);
                    close.setOnClickListener(this);
                    // Sized to the full display width and height in pixels.
                    v.setLayoutParams(new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels,getContext().getResources().getDisplayMetrics().heightPixels));
                    viewerDialog.setContentView(v);
                    viewerDialog.getWindow().setGravity(Gravity.RIGHT);
                    viewerDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);//滑动动画
                }
                // The earlier return guarantees a path here, so the image is reloaded into the
                // viewer from localPath.
                if(!localPath.isEmpty()) ImageGlideUtil.instance(getContext()).loadCamera(localPath,photoView);
                else photoView.setImageDrawable(drawable);

                viewerDialog.show();

            }else{
                //资格不存在，打开相机
                helper.showPicker(localPath);
                //回调已被触法
                if(callBackListener!=null) callBackListener.onResult(getId());
            }
        }
    }

    //设置图片相册同步更新回调接口
    public void setOnCallBackListener(PhotoAuthListener listener){
        callBackListener = listener;
    }

    /**
     * 照相
     * */
    public interface PhotoAuthListener{
        /**
         * Receives the id of this view, so one listener can tell several slots apart.
         */
        void onResult(int viewId);
    }
}

/*
 * A single-image slot that shows an add placeholder, starts picking through FileUtils when tapped
 * while empty, and opens a full-screen zoomable preview when tapped while holding an image.
 * imagePath is the shared state: showImage and the delete button write it, and onClick reads it to
 * choose between picking and previewing. Callers set the image through showImage, and the optional
 * listener is told only which view started a pick.
 */
package com.pridevex.group.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.pridevex.group.R;
import com.pridevex.group.common.util.ImageGlideUtil;

import com.pridevex.group.utils.FileUtils;

/**
 * 选择图片view
 */
public class SelectImageView extends RelativeLayout implements View.OnClickListener {

    /**
     * Empty means no image; it stays non-null because showImage maps null to empty and delete
     * resets it to empty.
     */
    public String imagePath = "";
    /**
     * Created only when the context is an Activity, otherwise left null.
     */
    public FileUtils photoPicker;
    public ImageView imageView1;
    public TextView imageTxt;
    public ImageView imageDelBtn1;
    public RelativeLayout photoLayout;
    /**
     * Assigned at the end of the constructor and used by showImage to reach the image loader.
     */
    public Context context;

    public OnCallBackListener callBackListener;

    public SelectImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if(context instanceof Activity)
            photoPicker = new FileUtils((Activity)context);

        LayoutInflater.from(context).inflate(R.layout.select_image_view, this);
        imageView1 = findViewById(R.id.iv_img1);
        imageTxt = findViewById(R.id.tv_image_hint);
        imageDelBtn1 = findViewById(R.id.iv_del1);
        photoLayout = findViewById(R.id.rl_photo1_layout);

        imageView1.setOnClickListener(this);
        imageDelBtn1.setOnClickListener(this);


        // With the one-argument constructor attrs is null, and the attributes fall back to their
        // defaults below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectImageView);
        // Index 1 defaults to true, so the delete button starts visible even before any image is
        // set.
        setIsInput(typedArray.getBoolean(1, true));
        String text = typedArray.getString(0);
        if(text != null && !text.isEmpty())
        {
            imageTxt.setText(text);
            imageTxt.setVisibility(VISIBLE);
        }
        else{
            imageTxt.setVisibility(GONE);
        }
        typedArray.recycle();

        this.context = context;
    }

    public SelectImageView(Context context) {
        // This constructor delegates to the two-argument one with no attributes.
        this(context, null);
    }

    public void showImage(String path) {
        imagePath = path == null ? "" : path;
        ImageGlideUtil.instance(context).loadPhotoAdd(path, imageView1);
        // A null path hides the delete button and is stored as empty, so a later tap on the
        // image starts picking.
        if (imagePath != null && !imagePath.isEmpty()) {
            imageDelBtn1.setVisibility(View.VISIBLE);
        } else {
            imageDelBtn1.setVisibility(View.GONE);
        }
    }

    public ImageView getImageView(){
        return imageView1;
    }

    public String getLocalPath() {
        return imagePath;
    }

    /**
     * Built on the first preview and reused afterwards; both stay null until then.
     */
    public PhotoView photoView;
    public Dialog previewDialog;

    @Override
    public void onClick(View v) {
        // The back button exists only inside the preview dialog, so the dialog is already built
        // when this branch runs.
        if(v.getId() == R.id.iv_back_photoviewer)
            previewDialog.dismiss();
        else if(v.getId() == R.id.iv_img1){
            if (imagePath.isEmpty()) {
                photoPicker.showPicker(imagePath);
                // Sends this view's own id, so one listener shared by several instances can tell
                // which one was tapped.
                if(callBackListener != null)
                    callBackListener.onIdSelected(getId());
            } else {
                Drawable mImage = imageView1.getDrawable();
                // The dialog's back button is wired to this same onClick and handled by the first
                // branch above.
                if (previewDialog == null) {
                    previewDialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
                    View v1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_viewer, null);
                    photoView = v1.findViewById(R.id.photo_show);
                    (v1.findViewById(R.id.iv_back_photoviewer)).setOnClickListener(this);
                    DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
                    // Sizes the content to the full display in pixels so the preview covers the
                    // screen.
                    v1.setLayoutParams(new ViewGroup.LayoutParams(dm.widthPixels, dm.heightPixels));
                    previewDialog.setContentView(v1);
                    previewDialog.getWindow().setGravity(Gravity.RIGHT);
                    previewDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);
                }
                if (!imagePath.isEmpty()) {
                    ImageGlideUtil.instance(getContext()).loadCamera(imagePath, photoView);
                }else {
                    photoView.setImageDrawable(mImage);
                }
                previewDialog.show();
            }
        }else if(v.getId() == R.id.iv_del1){
            // INVISIBLE keeps the button's layout space, unlike the GONE used by showImage, and
            // clearing imagePath makes the next tap pick again.
            imageDelBtn1.setVisibility(View.INVISIBLE);
            imagePath = "";
            imageView1.setImageResource(R.mipmap.icon_add_imgs2);
        }
    }

    public void setIsInput(boolean canInput)
    {
        // Only toggles the delete button; the image tap stays active either way.
        if(canInput)
            imageDelBtn1.setVisibility(VISIBLE);
        else
            imageDelBtn1.setVisibility(GONE);
    }

    public void setOnCallBackListener(OnCallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }

    //点中监听
    public interface OnCallBackListener {
        void onIdSelected(int id);
    }
}

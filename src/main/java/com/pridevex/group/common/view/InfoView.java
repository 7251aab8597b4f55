/*
 * Inflates view_info_view into itself and reads InfoView attributes to fill a title label, a text
 * label, optional backgrounds and a watermark image. An empty title or text hides the matching
 * label at inflation; setText and setWaterMark show their views again later. The public fields and
 * setters expose the child views, and the setters replace only the references.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;

/**
 * Labelled info box whose text, title, watermark and backgrounds come from XML attributes; every
 * constructor inflates the layout.
 */
public class InfoView extends RelativeLayout {

    /**
     * This constructor inflates the layout with default attribute values.
     */
    public InfoView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * These child views are looked up in init, which every constructor calls.
     */
    public TextView tv;
    public ImageView ivImg;
    public ImageView ivWaterMark;
    public RelativeLayout rlInfo;
    public TextView tvName;

    public ImageView getIvImg() {
        return ivImg;
    }

    public void setIvImg(ImageView ivImg) {
        this.ivImg = ivImg;
    }

    public ImageView getIvWaterMark() {
        return ivWaterMark;
    }

    public void setIvWaterMark(ImageView ivWaterMark) {
        this.ivWaterMark = ivWaterMark;
    }


    public TextView getTv() {
        return tv;
    }

    public void setTv(TextView tv) {
        this.tv = tv;
    }


    /**
     * It also makes the label visible, because init hides it when info_txt is empty.
     */
    public void setText(String text) {
        tv.setText(text);
        tv.setVisibility(VISIBLE);
    }

    /**
     * This is the only code here that makes the watermark visible; init always leaves it GONE.
     */
    public void setWaterMark(int res) {
        ivWaterMark.setBackgroundResource(res);
        ivWaterMark.setVisibility(VISIBLE);
    }


    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // With null attrs, as passed by the one-argument constructor, every lookup returns its
        // default, so both labels are hidden and no backgrounds are set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfoView);
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_info_view, this);

        rlInfo = (RelativeLayout) contentView.findViewById(R.id.rl_info);
        tv = (TextView) contentView.findViewById(R.id.tv_text);
        ivImg = (ImageView) contentView.findViewById(R.id.iv_img);
        ivWaterMark = (ImageView) contentView.findViewById(R.id.iv_watermark);
        tvName = contentView.findViewById(R.id.tv_name);

        String text = typedArray.getString(R.styleable.InfoView_info_txt);
        String tvname = typedArray.getString(R.styleable.InfoView_info_title);
        // info_title_bg is applied to tv, the text label, not to tvName.
        Drawable bg = typedArray.getDrawable(R.styleable.InfoView_info_title_bg);
        Drawable rlBg = typedArray.getDrawable(R.styleable.InfoView_rl_info);
        if (TextUtils.isEmpty(tvname)) {
            tvName.setVisibility(GONE);
        } else {
            tvName.setText(tvname);
        }

        if (!TextUtils.isEmpty(text)) {
            tv.setText(text);
        } else {
            tv.setVisibility(GONE);
        }
        if (bg != null) {
            tv.setBackground(bg);
        }
        if (rlBg != null) {
            rlInfo.setBackground(rlBg);
        }

        // In both branches the watermark starts GONE; the attribute only preloads its background,
        // which setWaterMark later replaces.
        int resid = typedArray.getResourceId(R.styleable.InfoView_info_watermark, -1);
        if (resid != -1) {
            ivWaterMark.setBackgroundResource(resid);
            ivWaterMark.setVisibility(GONE);
        } else {
            ivWaterMark.setVisibility(GONE);
        }

        resid = typedArray.getResourceId(R.styleable.InfoView_info_img_bg, -1);
        if (resid != -1) {
            ivImg.setBackgroundResource(resid);
        }

        // Recycled after the last read; the typed array must not be used after this.
        typedArray.recycle();
    }

    /**
     * Same setup as the two-argument constructor; defStyleAttr goes only to the superclass, and
     * init reads the attributes without it.
     */
    public InfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

}

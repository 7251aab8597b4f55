/*
 * Shows an image inside a layout that can also carry a centred name label and a bottom caption,
 * all set up from XML attributes. Each text view is hidden when its attribute is empty. Optional
 * drawables replace the caption background and the info-area background. After construction,
 * setBottomText shows the caption again and setImageUrl loads a remote picture while hiding the
 * name label.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridevex.group.common.R;

public class PapersImageView extends RelativeLayout {

	public PapersImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The array is obtained before inflation, but nothing from it is applied until the views
		// have been looked up.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PapersImageView);
		LayoutInflater infla = LayoutInflater.from(context);
		View view = infla.inflate(R.layout.view_paper_image, this);
		infoLayout = view.findViewById(R.id.rl_info);
		nameText = view.findViewById(R.id.tv_name);
		image = view.findViewById(R.id.iv_img);
		bottomText = view.findViewById(R.id.tv_text);
		String str1 = array.getString(R.styleable.PapersImageView_view_hint_center);
		String str2 = array.getString(R.styleable.PapersImageView_view_hint_bottom);
		Drawable drawable = array.getDrawable(R.styleable.PapersImageView_info_hint_bottom_bg);
		Drawable layoutDrawable = array.getDrawable(R.styleable.PapersImageView_layout_background);
		if (!TextUtils.isEmpty(str1)) {
			nameText.setText(str1);
		} else {
			nameText.setVisibility(GONE);
		}
		if (TextUtils.isEmpty(str2)) {
			bottomText.setVisibility(GONE);
		} else {
			bottomText.setText(str2);
		}
		if (drawable != null) {
			bottomText.setBackground(drawable);
		}
		if (layoutDrawable != null) {
			infoLayout.setBackground(layoutDrawable);
		}
		// -1 marks an absent attribute. A given resource becomes the image's background, not its
		// source drawable.
		int resourceId = array.getResourceId(R.styleable.PapersImageView_view_src, -1);
		if (resourceId != -1) {
			image.setBackgroundResource(resourceId);
		}
		array.recycle();
	}

	public RelativeLayout infoLayout;
	public TextView nameText;//标签
	public PictureImageView image;
	public TextView bottomText;

	/**
	 * This constructor delegates to the two-argument one with no attributes.
	 */
	public PapersImageView(Context context) {
		this(context, null);
	}

	public void setBottomText(String str) {
		this.bottomText.setText(str);
		// Visibility has to be restored here because construction hides the caption when no bottom
		// text attribute was given.
		bottomText.setVisibility(VISIBLE);
	}

	public void setImageUrl(String str) {
		// The image view keeps this URL, so tapping it later opens the full-screen viewer on the
		// same remote image.
		image.setImageUrl(str);
		// Hiding the label means that once a picture is set, only the image and the caption stay
		// visible.
		nameText.setVisibility(GONE);
	}

}

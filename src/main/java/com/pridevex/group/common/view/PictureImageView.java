/*
 * An image view that opens its picture full screen in a zoomable dialog when tapped. The dialog is
 * built on the first tap and reused afterwards. Its back button routes to this same onClick, which
 * closes it. If a URL was given through setImageUrl, the viewer loads from that URL; otherwise it
 * shows the drawable currently displayed.
 */
package com.pridevex.group.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.pridevex.group.common.R;
import com.pridevex.group.common.util.ImageGlideUtil;

public class PictureImageView extends AppCompatImageView implements View.OnClickListener {

	/**
	 * Checked on each tap. When false, tapping no longer opens the viewer, but the back button
	 * still closes it.
	 */
	public boolean clickable = true;
	public String imageUrl = "";

	/**
	 * Only the constructors that take attributes register the click listener.
	 */
	public PictureImageView(Context context) {
		super(context);
	}

	public PictureImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnClickListener(this);
	}

	public PictureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The dialog's back button shares this listener, so the view id is what separates closing
		// from opening.
		if (v.getId() == R.id.iv_back_photoviewer) {
			photoDialog.dismiss();
		} else if (clickable) {
			Drawable mDrawable = getDrawable();


			// Built once and kept in the fields, so later taps reuse the same dialog and photo
			// view.
			if (null == photoDialog) {
				photoDialog = new Dialog(getContext(), R.style.Dialog_Fullscreen);
				View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_photo_viewer, null);
				photoView = view.findViewById(R.id.photo_show);
				ImageView iv_back = view.findViewById(R.id.iv_back_photoviewer);
				iv_back.setOnClickListener(this);
				// Sized to the full display width and height in pixels.
				view.setLayoutParams(new ViewGroup.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels, getContext().getResources().getDisplayMetrics().heightPixels));
				photoDialog.setContentView(view);
				photoDialog.getWindow().setGravity(Gravity.RIGHT);
				photoDialog.getWindow().setWindowAnimations(R.style.rightDialog_Animation);
			}
			// An empty URL, which is the initial value, means the viewer gets a copy of the
			// current drawable.
			if (!imageUrl.isEmpty()) {
				ImageGlideUtil.instance(getContext()).loadCamera(imageUrl, photoView);
			} else {
				photoView.setImageDrawable(mDrawable);
			}
			photoDialog.show();
		}
	}


	public Dialog photoDialog;
	public PhotoView photoView;

	public void setImageUrl(String url) {
		imageUrl = url;
		ImageGlideUtil.instance(getContext()).loadCamera(url, this);
	}
}

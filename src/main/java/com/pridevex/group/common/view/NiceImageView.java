/*
 * Adds nothing to AppCompatImageView: the two constructors only pass through, for code and for XML
 * inflation, so it behaves exactly like its parent.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for shop pictures; callers load into it with Glide like into any ImageView.
 */
public class NiceImageView extends AppCompatImageView {

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Makes a RecyclerView measure the full height of its content by replacing the height spec with
 * AT_MOST and a very large size.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollRecycleView extends RecyclerView {
	public ScrollRecycleView(Context context) {
		super(context);
	}

	public ScrollRecycleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScrollRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onMeasure(int widthSpec, int heightSpec) {
		try {
			// MeasureSpec keeps the mode in its top two bits, and Integer.MAX_VALUE >> 2 fits in
			// the remaining size bits. If this measure throws, the caller's own spec is used
			// instead.
			super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
		} catch (Exception e) {
			super.onMeasure(widthSpec, heightSpec);
		}
	}
}

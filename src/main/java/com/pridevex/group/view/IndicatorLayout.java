/*
 * A horizontal row of dot indicators built from ImageViews. The constructor only reads sizes,
 * drawables and a count from attributes; setCount builds the dots, first one selected, and
 * setCurrentSelect repaints every child. No dots exist until setCount is called.
 */
package com.pridevex.group.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pridevex.group.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 指示器
 */
public class IndicatorLayout extends LinearLayout {
    /**
     * Read from the attributes with a default of 1, but dots are created only in setCount.
     */
    public int count;
    public int indicatorWidth;
    public int indicatorHeight;
    public int indicatorMargin;
    public int selectedIndex;
    public int selectedDrawableRes = R.drawable.rec_blue_indicator_select;
    public int unselectedDrawableRes = R.drawable.rec_blue_indicator_unselect;

    /**
     * setCount appends to this list without clearing it, while the views themselves are removed;
     * setCurrentSelect works on the child views, not this list.
     */
    public List<ImageView> indicators = new ArrayList<>();

    public final void setCount(int count) {
        this.count = count;
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            // Every dot gets the same width, height and end margin from the fields.
            LayoutParams layoutParams = new LayoutParams(indicatorWidth, indicatorHeight);
            layoutParams.setMarginEnd(indicatorMargin);
            // The first dot always starts selected, whatever selectedIndex holds.
            if (i == 0) {
                imageView.setImageResource(selectedDrawableRes);
            } else {
                imageView.setImageResource(unselectedDrawableRes);
            }
            imageView.setLayoutParams(layoutParams);
            this.indicators.add(imageView);
            addView(imageView, layoutParams);
        }
    }

    /**
     * Marks the dot at position as selected and every other dot as unselected.
     */
    public void setCurrentSelect(int position) {
        // A position outside 0..count-1 leaves every dot unselected, e.g. 3 with three dots.
        selectedIndex = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == position ? selectedDrawableRes : unselectedDrawableRes);
        }
    }

    public IndicatorLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        if(attrs!=null){
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                    R.styleable.YwnIndicator);
            // Indexes 4 and 5 are the selected and unselected drawables; 3, 1 and 2 are width,
            // height and margin with pixel defaults 15, 5 and 15; 0 is the count.
            selectedDrawableRes = typedArray.getResourceId(4,R.drawable.rec_blue_indicator_select);
            unselectedDrawableRes = typedArray.getResourceId(5,R.drawable.rec_blue_indicator_unselect);
            indicatorWidth = typedArray.getDimensionPixelSize(3,15);
            indicatorHeight = typedArray.getDimensionPixelSize(1,5);
            indicatorMargin = typedArray.getDimensionPixelSize(2,15);
            count = typedArray.getInt(0,1);
            typedArray.recycle();
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Set after the attribute block, so the margin is always 15 pixels regardless of index 2.
        indicatorMargin = 15;
    }
}

/*
 * A text view that thickens its glyphs by drawing text with both fill and stroke. The stroke width
 * comes from the boldstrokeWidth attribute (0.9 when absent) or from setStrokeWidth.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pridevex.group.common.R;

/**
 * 功能描述：加粗字体
 */
public class BoldTextView extends AppCompatTextView {
    public Float strokeWidth = 0f;
    @Override
    public void onDraw(Canvas canvas){
        Paint paint =getPaint();
        // A zero width keeps the paint's current stroke width; the two constructors without
        // attributes start at zero.
        if (strokeWidth!=0) paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }

    public BoldTextView(Context context) {
        super(context);
    }

    /**
     * Nothing is redrawn here; the new width applies on the next onDraw.
     */
    public void setStrokeWidth(float w){
        this.strokeWidth = w;
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoldTextView);
        final float f = typedArray.getFloat(R.styleable.BoldTextView_boldstrokeWidth,0.9f);
        this.strokeWidth = f;
        typedArray.recycle();
    }
}

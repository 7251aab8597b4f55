/*
 * Draws a dashed line under each visible item of a RecyclerView that uses a LinearLayoutManager,
 * and reserves room for it through item offsets. getItemOffsets adds DIVIDER_HEIGHT pixels below
 * each item in a vertical list, or to the right of it in a horizontal one, and skips the item at
 * adapter position 0. onDraw then strokes a dashed path along each child's bottom edge, using the
 * color and thickness set in the constructor.
 */
package com.pridevex.group.common.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider2 extends RecyclerView.ItemDecoration {

    //分割线默认高度为1像素
    public int DIVIDER_HEIGHT = 1;
    //默认分割线的颜色
    public int DIVIDER_COLOR = Color.GRAY;

    /**
     * Both fields are public and are read on every layout and draw pass, so a later change to them
     * shows on the next pass.
     */
    public RecycleViewDivider2(int dividerHeight, int dividerColor) {
        DIVIDER_COLOR = dividerColor;
        DIVIDER_HEIGHT = dividerHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // getAdapterPosition returns -1 while the holder has no settled position, so such an item
        // still gets an offset; only position 0 is skipped.
        if ((holder != null ? holder.getAdapterPosition() : -1) == 0) {//第一个count不需要添加
            return;
        }
        // The cast needs a LinearLayoutManager or a subclass of it, or a ClassCastException is
        // thrown; 1 is LinearLayoutManager.VERTICAL.
        if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == 1) {
            //设置分隔线的尺寸
            outRect.set(0, 0, 0, DIVIDER_HEIGHT);

        } else {
            outRect.set(0, 0, DIVIDER_HEIGHT, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                    .getLayoutParams();
            // The stroke is centered on this y value, so half of its width lies inside the item
            // above and half inside the offset gap.
            int top = view.getBottom() + params.bottomMargin;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            //设置默认颜色
            paint.setColor(DIVIDER_COLOR);
            //画笔效果
            paint.setStyle(Paint.Style.STROKE);
            //画笔线条宽度
            paint.setStrokeWidth(DIVIDER_HEIGHT);
            //画笔虚实效果
            paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
            Path path = new Path();
            path.moveTo(left, top);
            path.lineTo(right, top);
            c.drawPath(path, paint);
        }
    }
}

/*
 * Lays out every adapter item in one vertical column and scrolls that column by shifting the
 * attached children. onLayoutChildren measures and places each item below the previous one and
 * records totalHeight. The first item sits at the left edge and every later item is shifted 100
 * pixels right. scrollVerticallyBy then keeps scrollOffset between 0 and totalHeight minus the
 * content height, so the two fields must come from the same layout pass. Children are neither
 * added nor recycled while scrolling.
 */
package com.pridevex.group.text;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.group.common.util.LogUtils;

public class CustomLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Sum of all child heights from the last layout, raised to at least the content height; it is
     * the upper bound for scrolling.
     */
    public int totalHeight = 0;
    /**
     * Distance scrolled from the top, kept in the range 0 to totalHeight minus getContentHeight().
     */
    public int scrollOffset = 0;

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //列表滑动时回调该方法，限制位移后平移子View，并返回实际的位移
        int travel = dy;
        //如果滑动到最顶部
        if (scrollOffset + dy < 0) {
            // Example: scrollOffset 30 and dy -50 give travel -30, which stops exactly at the top.
            travel = -scrollOffset;
        }
        //如果滑动到最底部
        else if (scrollOffset + dy > totalHeight - getContentHeight())
            travel = totalHeight - getContentHeight() - scrollOffset;


        // Bottom clamp example: totalHeight 1200, content height 760, scrollOffset 420 and dy 50
        // give travel 20, ending at offset 440.
        scrollOffset += travel;
        // Children move opposite to the scroll, so a positive travel moves the content up.
        offsetChildrenVertical(-travel);

        // Returns the distance actually moved, which is less than dy when the move was clamped.
        return travel;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items get wrap_content width and height unless the adapter supplies other params.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 获取可用高度：总高度减去上下内边距
     */
    public final int getContentHeight() {
        // Example: a height of 800 with 20 top and 20 bottom padding gives 760.
        return getHeight()
                - getPaddingTop()
                - getPaddingBottom();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Existing children are scrapped and the offset reset, so a second pass does not add them again.
        detachAndScrapAttachedViews(recycler);
        // Layout restarts from y 0 with children unshifted, so the previous scroll position is
        // dropped.
        scrollOffset = 0;
        int offsetY = 0;
        //遍历子View，进行摆放
        for (int i = 0; i < getItemCount(); i++) {
            //获取子view
            View view = recycler.getViewForPosition(i);
            // All items are added at once, including any that lie off screen.
            addView(view);
            //进行测量
            measureChildWithMargins(view, 0, 0);
            //获取测量宽高
            int childWidth = getDecoratedMeasuredWidth(view);
            int childHeight = getDecoratedMeasuredHeight(view);
            // Each item view must carry a non-null tag, because its string form is logged here.
            LogUtils.e(view.getTag().toString());
            //进行布局
            if (i == 0) {
                // Example: a 300-pixel-wide child spans x 0 to 300 at index 0, and x 100 to 400 at
                // any later index.
                layoutDecorated(view, 0, offsetY, childWidth, offsetY + childHeight);
            } else {
                layoutDecorated(view, 100, offsetY, childWidth+100, offsetY + childHeight);
            }
            offsetY += childHeight;

        }
        // Taking the max keeps the scroll range non-negative: items totalling 500 in a 760 content
        // height give totalHeight 760 and no room to scroll.
        totalHeight = Math.max(offsetY, getContentHeight());
    }

    @Override
    public boolean canScrollVertically() {
        // Returning true lets RecyclerView route vertical drags to scrollVerticallyBy.
        return true;
    }
}

/*
 * Lays out RecyclerView items top to bottom in a four-column grid, where any item whose tag bean
 * reports isTitle takes a row of its own and restarts the columns. onLayoutChildren attaches and
 * places every item in one pass and records contentHeight. scrollVerticallyBy then keeps the
 * offset between 0 and contentHeight minus the available height and shifts the attached children,
 * adding or recycling none.
 */
package com.pridevex.group.adapter.layoutManager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.group.oldbean.WorkingIconBean;

/**
 * Desc : 首页: 按升序左右布局方式
 */
public class WorkingLayoutManager extends RecyclerView.LayoutManager {
	
	/**
	 * 滚动偏移值
	 */
	public int scrollOffset;
	/**
	 * 内容高度
	 */
	public int contentHeight;
	
	
	/**
	 * 按测量规格设置自身尺寸
	 *
	 * @param recycler recycle
	 * @param state 布局状态
	 * @param widthSpec 宽度测量规格
	 * @param heightSpec 高度测量规格
	 */
	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		super.onMeasure(recycler, state, widthSpec, heightSpec);
		setMeasuredDimension(widthSpec, heightSpec);
	}
	
	@Override
	public boolean canScrollVertically() {
		// Returning true makes RecyclerView pass vertical drags and flings to scrollVerticallyBy.
		return true;
	}
	
	/**
	 * 可用高度（去掉上下内边距）
	 *
	 * @return 可用高度
	 */
	public final int getAvailableHeight() {
		return getHeight() - getPaddingBottom() - getPaddingTop();
	}
	
	@Override
	public RecyclerView.LayoutParams generateDefaultLayoutParams() {
		return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
	
	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		// Existing children are scrapped and the offset reset, so a second pass lays out afresh.
		detachAndScrapAttachedViews(recycler);
		scrollOffset = 0;
		final int SPAN_COUNT = 4;
		// Each of the four columns gets an equal share, e.g. a width of 1080 gives 270 per column.
		int columnWidth = getWidth() / SPAN_COUNT;
		int usingSpace = 0;
		int spanCount = 0;
		for (int i = 0; i < getItemCount(); i++) {
			View itemView = recycler.getViewForPosition(i);
			addView(itemView);
			measureChildWithMargins(itemView, 0, 0);
			
			int itemViewWidth = getDecoratedMeasuredWidth(itemView);
			int itemViewHeight = getDecoratedMeasuredHeight(itemView);
			// Every item view must carry a WorkingIconBean as its tag: another type throws
			// ClassCastException, and a missing tag fails at isTitle.
			WorkingIconBean bean = (WorkingIconBean) itemView.getTag();
			// 是否为标题
			if (bean.isTitle()) {
				usingSpace = usingSpace + itemViewHeight;
				layoutDecorated(itemView, 0, usingSpace - itemViewHeight, itemViewWidth, usingSpace);
				spanCount = 0;
			} else {
				// Centers the item in its column, e.g. a column of 270 and an item of 200 give 35;
				// an item wider than its column starts at the column's left edge.
				int offsetX = (columnWidth - itemViewWidth) / 2;
				if (offsetX < 0) {
					offsetX = 0;
				}
				// A new row starts at column 0, and its height comes from this first item; the
				// rest of the row shares the same bottom.
				if (spanCount % SPAN_COUNT == 0) {
					usingSpace += itemViewHeight;
					spanCount = 0;
				}
				
				int itemLeft = columnWidth * spanCount; // 向右增长
				int itemRight = itemLeft + itemViewWidth; // 宽度随占位增长
				layoutDecorated(itemView, itemLeft + offsetX, usingSpace - itemViewHeight, itemRight + offsetX, usingSpace);
				spanCount++;
			}
		}
		// Flooring at the available height keeps the scroll range non-negative when the content is
		// shorter than the view.
		contentHeight = Math.max(usingSpace, getAvailableHeight());
	}
	
	@Override
	public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
		// 如果dy为正 上滚 => recyclerview 视窗向下移动
		// 如果dy为负，下滚 => recyclerview 视窗向上移动
		// 实际滚动距离
		int travel = dy;
		// dy > 0，向上滚动，还能滚动多少 = 内容高度 - 视窗底边
		// dy < 0, 向下滚动，还能滚动多少 = 未显示内容顶边
		if (scrollOffset + dy < 0) {
			travel = -scrollOffset;
		} else if (scrollOffset + dy > contentHeight - getAvailableHeight()) {
			// E.g. contentHeight 2000, available 1500, offset 400 and dy 200 give travel 100,
			// which stops exactly at the end.
			travel = contentHeight - getAvailableHeight() - scrollOffset;
		}
		scrollOffset += travel;
		// 平移子View
		offsetChildrenVertical(-travel);
		return travel;
	}
	
}

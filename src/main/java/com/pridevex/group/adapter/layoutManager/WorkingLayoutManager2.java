/*
 * Lays out items as a grid with title rows, but first computes every item's rectangle in content
 * coordinates into itemRects, keyed by adapter position, then attaches and places all items.
 * scrollVerticallyBy limits the step, recycles children that would leave the window and attaches
 * items whose stored rect meets the new window. onLayoutChildren must run before any scroll, since
 * scrolling reads itemRects and contentHeight. The children must stay ordered by position, so that
 * the first and last child mark the range already shown.
 */
package com.pridevex.group.adapter.layoutManager;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pridevex.group.oldbean.WorkingIconBean;

/**
 * Desc : 首页: 按升序左右布局方式
 */
public class WorkingLayoutManager2 extends RecyclerView.LayoutManager {
	
	/**
	 * 保存所有的Item的Rect，里面是Items的位置信息
	 */
	public SparseArray<Rect> itemRects = new SparseArray<>();
	/**
	 * 滚动偏移值
	 */
	public int scrollOffset = 0;
	/**
	 * 内容高度
	 */
	public int contentHeight = 0;
	/**
	 * 一行Item的个数
	 */
	public int spanCount;
	
	
	/**
	 * The column count is used as a divisor in onLayoutChildren, so it must be at least 1.
	 */
	public WorkingLayoutManager2(Context context, int spanCount) {
		this.spanCount = spanCount;
	}
	
	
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
		// 没有数据时清空子View
		if (getItemCount() == 0) {
			detachAndScrapAttachedViews(recycler);
			return;
		}
		
		
		detachAndScrapAttachedViews(recycler);
		scrollOffset = 0;
		int columnWidth = getWidth() / spanCount;
		int usingSpace = 0;
		// From here on the local spanCount, which counts items placed in the current row, shadows
		// the field; the field is reached as this.spanCount.
		int spanCount = 0;
		for (int i = 0; i < getItemCount(); i++) {
			// In this first pass the view is only measured and its tag read; it is not added to
			// the layout.
			View itemView = recycler.getViewForPosition(i);
			//测量Item
			measureChildWithMargins(itemView, 0, 0);
			
			int itemViewWidth = getDecoratedMeasuredWidth(itemView);
			int itemViewHeight = getDecoratedMeasuredHeight(itemView);
			
			WorkingIconBean bean = (WorkingIconBean) itemView.getTag();
			
			// 是否为标题
			if (bean.isTitle()) {
				usingSpace = usingSpace + itemViewHeight;
				Rect rect = new Rect(0, usingSpace - itemViewHeight, itemViewWidth, usingSpace);
				itemRects.put(i, rect);
				spanCount = 0;
			} else {
				int offsetX = (columnWidth - itemViewWidth) / 2;
				if (offsetX < 0) {
					offsetX = 0;
				}
				
				if (spanCount % this.spanCount == 0) {
					usingSpace += itemViewHeight;
					spanCount = 0;
				}
				
				// 非标题Item矩形区域
				int itemLeft = columnWidth * spanCount; // 向右增长
				int itemRight = itemLeft + itemViewWidth; // 宽度随占位增长
				// The rect is in content coordinates, with the first row's top at 0, so it does
				// not depend on the scroll position.
				Rect rect = new Rect(itemLeft + offsetX, usingSpace - itemViewHeight, itemRight + offsetX, usingSpace);
				itemRects.put(i, rect);
				// 一个item占用一个位置
				spanCount++;
			}
		}
		
		//布局Children
		for (int i = 0; i < getItemCount(); i++) {
			// 获取保存的矩形边界
			Rect rect = itemRects.get(i);
			//先拿到各个itemView
			View itemView = recycler.getViewForPosition(i);
			//按照规则添加、测量、布局
			addView(itemView);
			// The second pass attaches every item, so right after layout all positions are
			// children, not just the visible ones.
			measureChildWithMargins(itemView, 0, 0);
			layoutDecorated(itemView, rect.left, rect.top, rect.right, rect.bottom);
		}
		contentHeight = Math.max(usingSpace, getAvailableHeight());
	}
	
	@Override
	public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
		// 如果dy为正 上滚 => recyclerview 视窗向下移动
		// 如果dy为负，下滚 => recyclerview 视窗向上移动
		// 实际滚动距离
		int travel = dy;
		
		//没有子View时不滚动
		if (getChildCount() <= 0) {
			// With nothing attached, the full dy is reported as consumed while nothing moves and
			// scrollOffset stays unchanged.
			return travel;
		}
		
		// dy > 0，向上滚动，还能滚动多少 = 内容高度 - 视窗底边
		// dy < 0, 向下滚动，还能滚动多少 = 未显示内容顶边
		if (scrollOffset + dy < 0) {
			travel = -scrollOffset;
		} else if (scrollOffset + dy > contentHeight - getAvailableHeight()) {
			travel = contentHeight - getAvailableHeight() - scrollOffset;
		}
		
		// Positions are read before recycling, since a large step can recycle every child.
		int lastChildPos = getPosition(getChildAt(getChildCount() - 1));
		int firstChildPos = getPosition(getChildAt(0));
		//回收越界的子View
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			if (travel > 0) {//dy>0 向上滚动
				int bottom = getDecoratedBottom(child);
				if (bottom - travel < 0) {
					// A child whose bottom would go above 0 after the move is recycled, e.g. a
					// bottom of 50 with travel 80 ends at -30.
					removeAndRecycleView(child, recycler);
				}
			} else if (travel < 0) {//dy<0 向下滚动
				int top = getDecoratedTop(child);
				if (top - travel > getHeight() - getPaddingBottom()) {
					removeAndRecycleView(child, recycler);
				}
			}
		}
		
		//可见窗口的顶部
		int visibleTop = this.scrollOffset + travel + getPaddingTop();
		//当前可见区域
		Rect visibleRect = new Rect(getPaddingLeft(),
				visibleTop,
				getWidth() + getPaddingRight(),
				getAvailableHeight() + this.scrollOffset + travel);
		
		// 顶部还原值
		int recoverTop = scrollOffset;
		
		//如果向上滑动
		if (travel >= 0) {
			//addView
			int firstPos = lastChildPos;
			// New items are appended after the current last child. The loop stops at the first
			// rect below the window, which relies on rects growing downward in position order.
			for (int position = firstPos + 1; position <= getItemCount() - 1; position++) {
				Rect r = itemRects.get(position);
				if (Rect.intersects(visibleRect, r)) {
					View s = recycler.getViewForPosition(position);
					addView(s);
					measureChildWithMargins(s, 0, 0);
					int left = r.left;
					int top = r.top;
					// Subtracting recoverTop, the offset before this step, turns content
					// coordinates into screen ones; offsetChildrenVertical then shifts the new
					// view along with the rest. E.g. r.top 1200 with an offset of 400 is placed at
					// 800.
					layoutDecorated(s,
							left,
							top - recoverTop,
							r.right,
							r.bottom - recoverTop);
				} else if (r.top >= visibleRect.bottom) {
					// The loop ends at the first rect that starts below the window, which relies
					// on rects growing downward by position.
					break;
				}
			}
		} else {
			//如果向下滑动
			//addView
			int fistPos = firstChildPos;
			//前面放置
			for (int i = fistPos - 1; i >= 0; i--) {
				Rect child = itemRects.get(i);
				if (Rect.intersects(visibleRect, child)) {// 进入矩形区域，说明要显示
					View s = recycler.getViewForPosition(i);
					// Index 0 keeps the child list in position order, so getChildAt(0) stays the
					// first shown position.
					addView(s, 0);
					measureChildWithMargins(s, 0, 0);
					int left = child.left;
					int top = child.top;
					layoutDecoratedWithMargins(s,
							left,
							top - recoverTop,
							child.right,
							child.bottom - recoverTop);
				} else if (child.bottom <= visibleRect.top) {
					// Going backward, the loop stops at the first rect that ends above the window.
					break;
				}
			}
		}
		// The offset advances only after the new views are placed, because their placement uses
		// the old value held in recoverTop.
		scrollOffset += travel;
		// 平移子View
		offsetChildrenVertical(-travel);
		return travel;
	}
	
}

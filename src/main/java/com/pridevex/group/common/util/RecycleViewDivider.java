package com.pridevex.group.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

/**
 * Item decoration that reserves a gap after each child and paints it with the theme list divider,
 * a chosen drawable, or a solid color; orientation 1 stacks gaps under items, 0 puts them to the
 * right.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    public int mOrientation;//recycleView 的排序方式，1为竖向，0为横向
    public Drawable mDivider;//分割线的图片
    public int mDividerHeight = 2;//初始化分割线的高度为2
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Paint mPaint;


    /**
     * 布局管理器属性
     *
     * @param context
     * @param orientation 参数传入RecycleView的方向，是横向还是竖向的类型
     */

    public RecycleViewDivider(Context context, int orientation) {
        // Only 0 and 1 are accepted because every later branch treats anything other than 1 as
        // horizontal.
        if (orientation != 1 && orientation != 0) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        // Reads the theme's listDivider so the two-argument form still draws something; the
        // TypedArray must be recycled after use.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);//获取这个属性的值
        a.recycle();
    }

    /**
     * 分割标准画笔
     *
     * @param context      上下文
     * @param orientation  方向
     * @param dividerWidth 宽度
     * @param dividerColor 颜色
     */
    public RecycleViewDivider(Context context, int orientation, int dividerWidth, int dividerColor) {
        // The theme divider loaded by the delegated constructor is kept, so both it and the paint
        // rectangle are drawn, the rectangle on top.
        this(context, orientation);
        mDividerHeight = dividerWidth;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 图片分割线
     *
     * @param context
     * @param orientation
     * @param drawableId
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context, orientation);
        // Replaces the theme divider; the gap size comes from the drawable's intrinsic height for
        // vertical lists and its intrinsic width for horizontal lists.
        mDivider = ContextCompat.getDrawable(context, drawableId);
        // A drawable with no intrinsic size reports -1, so the default gap is kept in that case.
        final int size = mOrientation == 1 ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        if (size >= 0) {
            mDividerHeight = size;
        }

    }

    /**
     * 设置items布局的时候预留出分割线的位置，保持统一的偏移量。在不设置padding的情况下，items的布局会重叠
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // 对每个item 预留出分割线的位置，
        // 根据Recycleview的方向来判断间隙的设置，
        // 当使用GridLayoutManager或者StaggeredGridLayoutManager 布局需要针对其特性设定偏移量
        if (mOrientation == 1) {//垂直方向
            // The gap is reserved below every item, including the last, so the list ends with a
            // trailing gap.
            outRect.set(0, 0, 0, mDividerHeight);//left,top,right,bottom
        } else {//水平方向
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    /**
     * 重新onDraw方法，在RecycleVuew的界面上绘制每个子view的分割线
     *
     * @param c
     * @param parent
     * @param state
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == 1) {
            drawVertical(c, parent);
        } else {//mOrientation是水平方向
            drawHorizontal(c, parent);
        }

    }

    // 绘制水平方向的分割线，与竖直方向的绘制过程类似，
    // 不过是左右为一对，上下为另一对，都依赖于相应的子项在左右方向之间缩小的值
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // The divider spans the padded height of the list, not the child's own height.
        final int top = parent.getPaddingTop();//获取RecyclerView上下的内边距
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);//获取子view
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();//当前子view的布局在其父布局里的参数
            // Starts after the child's right margin so it sits in the space reserved by
            // getItemOffsets.
            final int left = child.getRight() + layoutParams.rightMargin;
            final int right = left + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    // 绘制竖直方向的分割线，我们知道竖直方向RecycleView用LinearLayoutManager来排列子view。
    // 所以，就可以先计算出分割线的左右各自的坐标，在以第一个子view为例，
    // 其底部的一个填充空白的区域的顶部坐标就知道了，其底部坐标等于其顶部坐标加上分割线高度，
    // 指定好上下左右的坐标，调用Drawable的draw方法就可以绘制出该区域的分割线。重复这个过程，就可以将view全部遍历绘制出来
    private void drawVertical(Canvas c, RecyclerView parent) {
        // With the default constructor mPaint stays null and only the drawable is painted, and
        // vice versa when the drawable is missing.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);//获取子view
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();//当前子view的布局在其父布局里的参数
            // Example: a child bottom of 200 with a bottom margin of 8 and a height of 2 draws
            // from 208 to 210.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (mDivider != null) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (mPaint != null) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}

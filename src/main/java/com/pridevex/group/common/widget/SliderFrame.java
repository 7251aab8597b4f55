/*
 * Lets the user close the hosting screen by dragging from the left edge. A touch that starts in
 * the leftmost twenty-fifth of the width is intercepted, and each move shifts the content right
 * through a negative scroll offset. On release, the Scroller animates the content either
 * off-screen or back to zero. computeScroll drives that animation frame by frame and finishes the
 * FragmentActivity once the offset reaches minus the full width. Every scrollTo also dims the
 * background as the content slides away.
 */
package com.pridevex.group.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.fragment.app.FragmentActivity;

/**
 * describe:左滑结束
 */

public class SliderFrame extends FrameLayout {
    public Scroller scroller;// 手势控制器
    public boolean enabled = true;// 是否开启关闭的动画
    public float lastX;
    public float downX;
    public long downTime;
    public int duration = 500;// 跟Scroller有关，表示风行关闭动画的时间

    public SliderFrame(Context context) {
        super(context);
        initScroller();
    }

    public SliderFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public SliderFrame(Context context, AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScroller();
    }

    public final void initScroller() {
        scroller = new Scroller(getContext());// 初始化手势控制器
    }

    // Scroller动画进行中时持续滚动，滑出整屏后关闭页面
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();// 绘制的时候，会去调用computeScroll();
        } else {
            if (scroller.getCurrX() == -getWidth()) {
                ((FragmentActivity) getContext()).finish();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 如果按下时x轴坐标小于屏幕宽度的1/25,那么就拦截并触发滑动事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN && enabled && ev.getX() < getWidth() / 25) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_MOVE:
                // lastX holds the previous event's x, so this applies the finger's delta: with
                // scrollX 0 and a drag from 10 to 60, dis is -50 and the content shifts 50 px
                // right. The clamp keeps the offset between -width and 0.
                int dis = (int) (getScrollX() - (event.getX() - lastX));
                if (dis > 0) {
                    dis = 0;
                } else if (dis < -getWidth()) {
                    dis = -getWidth();
                }
                scrollTo(dis, getScrollY());
                break;

            case MotionEvent.ACTION_UP:
                // 根据抬起时的滑动速度和位置决定是否关闭
                float time = (System.currentTimeMillis() - downTime) / (1000f);
                // Speed is in view widths per second: 600 px in 0.5 s on a 1000 px wide view gives
                // 1.2, which closes the screen.
                float speed = (event.getX() - downX) / time / getWidth();
                if (speed > 1) { // 速度超过每秒一个屏幕宽度
                    // getScrollX():负数
                    scroller.startScroll(getScrollX(), getScrollY(), -getWidth()
                            - getScrollX(), 0, duration);
                } else if (getScrollX() < -getWidth() / 2) {
                    // Reached when the release is slower than one width per second but more than
                    // half the width is already uncovered.
                    scroller.startScroll(getScrollX(), getScrollY(), -getWidth()
                            - getScrollX(), 0, duration);
                } else {
                    scroller.startScroll(getScrollX(), getScrollY(), 0
                            - getScrollX(), 0, duration);
                }
                invalidate();// 绘制的时候，会去调用computeScroll();
                break;
        }
        lastX = event.getX();
        event.getY();
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        // Alpha falls linearly with the offset on a 1000 px wide view: x 0 gives a background
        // alpha of 200, x -500 gives 100, and x -1000 gives 0.
        float alpha = 1 - (float) x / -getWidth();
        int color = Color.argb((int) (200 * alpha), 20, 20, 20);
        setBackgroundColor(color);

    }

    // 对外提供一个接口，如果不想让可以滑动关闭
    public void setEnbale(boolean enbale) {
        this.enabled = enbale;
    }
}

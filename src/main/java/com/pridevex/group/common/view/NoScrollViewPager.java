/*
 * Disables ViewPager's touch handling by overriding both touch entry points so that they report
 * nothing handled.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that cannot be paged by swiping: pages change only through setCurrentItem, so the
 * screens using it move on by their own steps or tabs.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never takes touches from the pages, so their own views still get them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not handling its own touches stops drags from turning pages, and unhandled touches go
        // back to the parent views.
        return false;
    }
}

/*
 * A SmartRefreshLayout with a classic header and footer that acts as its own refresh and load-more
 * listener and keeps an offset-based page position. A refresh resets start to 0 and clears
 * dataList, load-more moves start forward by pageNum, and each passes the new start to
 * OnMyRefreshLoadMoreListener. After loading, the caller calls finishRefreshDelayed, which ends
 * whichever action isRefresh records and refreshes the adapter. dataList and adapter are public,
 * and both must be set for the clearing and the notify to happen.
 */
package com.pridevex.group.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MySmartRefreshLayout extends SmartRefreshLayout implements OnRefreshLoadMoreListener {

    public MySmartRefreshLayout(Context context) {
        super(context);
        init(context);
    }

    public MySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        ClassicsHeader header = new ClassicsHeader(context);
        setRefreshHeader(header);

        ClassicsFooter footer = new ClassicsFooter(context);
        setRefreshFooter(footer);
        mEnableRefresh = true;
        // this layout receives its own refresh and load-more callbacks
        mRefreshListener = this;
        mLoadMoreListener = this;
        // Load-more stays on if it is already enabled, and is switched on when manual load-more
        // has not been set.
        mEnableLoadMore = mEnableLoadMore || !mManualLoadMore;
    }


    /**
     * start is the offset of the next page and pageNum the page size; by default, 10 rows are
     * loaded from offset 0.
     */
    public int start = 0;
    public int pageNum = 10;
    public boolean isRefresh = true;

    public boolean getIsRefresh() {
        return isRefresh;
    }

    /**
     * Resets paging the same way onRefresh does, but calls no listener; the list is cleared only
     * when an adapter is also set.
     */
    public void setIsRefresh(boolean isRefresh) {
        this.start = 0;
        this.isRefresh = isRefresh;
        setNoMoreData(false);

        if (dataList != null && adapter != null) {
            dataList.clear();

        }
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStart() {
        return start;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public List dataList;
    public RecyclerView.Adapter adapter;

    public interface OnMyRefreshLoadMoreListener {
        void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int start);

        void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int start);
    }

    ;

    public OnMyRefreshLoadMoreListener refreshLoadMoreListener;

    public void setOnMyRefreshLoadMoreListener(OnMyRefreshLoadMoreListener refreshLoadMoreListener) {
        this.refreshLoadMoreListener = refreshLoadMoreListener;
    }

    /**
     * The listener gets start 0; the list is cleared before the callback, so a callback that
     * fills the list synchronously keeps its data.
     */
    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        this.start = 0;
        isRefresh = true;
        if (dataList != null && adapter != null) {
            dataList.clear();
        }
        if (refreshLoadMoreListener != null) {
            refreshLoadMoreListener.onRefresh(refreshLayout, start);
        }
        setNoMoreData(false);

    }

    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // The offset moves before the callback: with pageNum 10, the first load-more passes 10,
        // the second 20, and a refresh resets it to 0.
        start = start + pageNum;
        isRefresh = false;
        if (refreshLoadMoreListener != null) {
            refreshLoadMoreListener.onLoadMore(refreshLayout, start);
        }

    }



    /**
     * Holds the finish animation so at least 300 ms pass since mLastOpenTime: after 120 ms the delay is 180,
     * after 400 ms it is 0. The delay is packed into the upper 16 bits of the first argument.
     */
    public void finishRefreshDelayed() {
        int delayed;

        // isRefresh, set by the last onRefresh or onLoadMore, chooses which animation to end; both
        // calls report success true.
        if (isRefresh) {
            int impactMinTime = 300;
            // mLastOpenTime is kept by the SmartRefreshLayout base class; the elapsed milliseconds
            // are narrowed to int.
            int diffTime = (int) (System.currentTimeMillis() - mLastOpenTime);
            int delayDuration = Math.max(0, impactMinTime - diffTime);
            delayed = Math.min(delayDuration, impactMinTime);
            finishRefresh(delayed << 16, true, Boolean.FALSE);
        } else {
            int impactMinTime = 300;
            int diffTime = (int) (System.currentTimeMillis() - mLastOpenTime);
            int delayDuration = Math.max(0, impactMinTime - diffTime);
            delayed = Math.min(delayDuration, impactMinTime);
            finishLoadMore(delayed << 16, true, false);
        }
        // The notify comes after finishing, so the rows cleared in onRefresh and the rows added by
        // the listener appear together.
        if (dataList != null && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}

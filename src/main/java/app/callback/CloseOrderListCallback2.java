/*
 * Fills the closed-order list from a paged response. The rows go into the activity's orderList and
 * orderAdapter, and that list and adapter are registered on the refresh layout so later paging
 * works on them. A refresh replaces the rows, and loading more appends them. A short or null page
 * sets the no-more-data flag. The status layout switches between empty, content and error.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CloseOrderListActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.Response;

import java.util.List;

public class CloseOrderListCallback2 extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {

    public final CloseOrderListActivity activity;

    public CloseOrderListCallback2(CloseOrderListActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    /**
     * On error or failure, the spinner is stopped and the error layout is shown, but orderList is
     * left unchanged.
     */
    @Override
    public void onError(String msg) {
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onFail(int code, String msg) {
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
        // The adapter and data list are rebound on every success, so the refresh layout always
        // pages over orderList.
        activity.mRecyclerView.setAdapter(activity.orderAdapter);
        activity.mRefreshLayout.dataList = activity.orderList;
        activity.mRefreshLayout.adapter = activity.orderAdapter;
        MySmartRefreshLayout mRefreshLayout = activity.mRefreshLayout;
        me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusLayoutManager = activity.statusLayoutManager;
        List<SelfHashMap<String, Object>> datas = activity.orderList;//一些展示的数据
        List<SelfHashMap<String, Object>> tmp = response.body().data;
        // When a pull-to-refresh is in progress, the old rows are dropped so that page one
        // replaces them. When loading more, the new rows are appended.
        if (mRefreshLayout.getIsRefresh()) datas.clear();
        // A page shorter than getPageNum() ends paging. For example, if getPageNum() is 10 and 4
        // rows arrive, no more loads are offered. A null page counts as short.
        if (tmp == null || tmp.size() < mRefreshLayout.getPageNum()) mRefreshLayout.setNoMoreData(true);
        if (tmp != null && tmp.size() > 0) {
            datas.addAll(tmp);
        }
        // The empty layout depends on the merged list, not on this page. An empty load-more page
        // after earlier rows still shows content.
        if (datas.size() == 0) {
            if (statusLayoutManager != null) statusLayoutManager.showEmptyLayout();
        } else {
            if (datas.size() == 0)
                ToastUtils.showToast(activity, "没有更多数据了！");
            if (statusLayoutManager != null) statusLayoutManager.showSuccessLayout();
        }
        //最后调用更新方法
        mRefreshLayout.finishRefreshDelayed();
    }
}

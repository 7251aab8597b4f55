/*
 * Fills the paged list of closed orders on CloseOrderListActivity and drives its refresh and
 * status views. On success it wires the activity's list and adapter into the refresh layout,
 * merges the new page, and switches the status view between the empty and content layouts. On
 * error or failure it stops the refresh animation and shows the error layout, without calling the
 * base class handlers.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CloseOrderListActivity;
import com.pridevex.group.adapter.GytOrderListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.Response;

import java.util.List;

public class CloseOrderListCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {

    public final CloseOrderListActivity activity;

    public CloseOrderListCallback(CloseOrderListActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String e) {
        // super.onError is not called, so only the refresh stop and the error layout apply here.
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onFail(int code, String message) {
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> httpResponse, String cacheValue) {
        // The adapter is attached on every successful load, and the refresh layout is given the
        // list and adapter it works with before any page is merged.
        activity.mRecyclerView.setAdapter(activity.gytOrderAdapter);
        MySmartRefreshLayout mRefreshLayout = activity.mRefreshLayout;
        List<SelfHashMap<String, Object>> dataList = activity.gytOrderList;
        GytOrderListAdapter adapter = activity.gytOrderAdapter;
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;
        me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusView = activity.statusLayoutManager;

        List<SelfHashMap<String, Object>> list = httpResponse.body().data;

        // A pull-to-refresh replaces the rows, while a load-more keeps the existing rows and
        // appends.
        if (mRefreshLayout.getIsRefresh()) {
            dataList.clear();
        }
        // A short or null page sets setNoMoreData(true), which ends load-more.
        if (list == null || list.size() < mRefreshLayout.getPageNum()) {
            mRefreshLayout.setNoMoreData(true);
        }

        // Example: with getPageNum() at 10 and a 7-row page, no-more-data is set above and the 7
        // rows are still appended here.
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        // The check is on the merged list, not the page, so a load-more that returns nothing still
        // shows content when earlier rows exist.
        if (dataList.size() == 0) {
            if (statusView != null) {
                statusView.showEmptyLayout();
            }
        } else {
            if (dataList.size() == 0) {
                ToastUtils.showToast(activity, "没有更多数据了！");
            }
            if (statusView != null) {
                statusView.showSuccessLayout();
            }
        }
        // The refresh indicator is stopped last on every success path.
        mRefreshLayout.finishRefreshDelayed();
    }
}

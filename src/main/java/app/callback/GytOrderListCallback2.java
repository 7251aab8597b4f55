/*
 * Fills the order tab of UnusualListActivity from a paged response. That activity also hosts the
 * prepay list, so the order adapter and orderDataList are installed only when another adapter is
 * showing. A refresh replaces the rows and loading more appends them. A short page stops paging,
 * and the status layout shows empty, content or error.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.UnusualListActivity;
import com.pridevex.group.adapter.GytOrderListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.Response;

import java.util.List;

public class GytOrderListCallback2 extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {

    public final UnusualListActivity activity;

    public GytOrderListCallback2(UnusualListActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        // Errors stop the spinner and show the error layout. orderDataList is kept, so switching
        // back still has the old rows.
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
        // PrepayListCallback2 may have installed PrepayMentAdapter on the same RecyclerView.
        // Swapping only when the adapter is absent or of another type keeps repeated order pages
        // from rebinding.
        if (activity.mRecyclerView.getAdapter() == null || !(activity.mRecyclerView.getAdapter() instanceof GytOrderListAdapter)) {
            activity.mRecyclerView.setAdapter(activity.orderAdapter);
            // The refresh layout pages over whichever list is registered here, so this must match
            // the adapter installed above.
            activity.mRefreshLayout.dataList = activity.orderDataList;
            activity.mRefreshLayout.adapter = activity.orderAdapter;
        }
        MySmartRefreshLayout mRefreshLayout = activity.mRefreshLayout;
        me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusLayoutManager = activity.statusLayoutManager;
        List<SelfHashMap<String, Object>> datas = activity.orderDataList;//一些展示的数据
        List<SelfHashMap<String, Object>> tmp = response.body().data;
        // When a pull-to-refresh is in progress, the old rows are cleared so that page one
        // replaces them. Otherwise the new rows are appended.
        if (mRefreshLayout.getIsRefresh()) datas.clear();
        // If getPageNum() is 20 and 12 rows arrive, the no-more-data flag is set. A null page sets
        // it too.
        if (tmp == null || tmp.size() < mRefreshLayout.getPageNum()) mRefreshLayout.setNoMoreData(true);
        if (tmp != null && tmp.size() > 0) {
            datas.addAll(tmp);
        }
        // The empty or content layout is chosen from the merged list, so an empty extra page after
        // earlier rows still shows content.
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

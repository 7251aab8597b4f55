/*
 * Loads one page of plan rows into PlanListActivity's list with PlanListAdapter, mirroring
 * GytPlanListCallback on the same views. On success it points the RecyclerView and
 * MySmartRefreshLayout at planAdapter and planItems. Then it clears on refresh, marks no more data
 * on a short page, appends the rows and chooses the empty or the success layout. Errors and
 * failures stop the refresh and show the error layout.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PlanListActivity;
import com.pridevex.group.adapter.PlanListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.Response;

import java.util.List;

public class PlanListCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {

    public final PlanListActivity activity;

    public PlanListCallback(PlanListActivity activity, Context context, boolean load) {
        super(context, load);
        this.activity = activity;

    }

    @Override
    public void onError(String error) {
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
        // The adapter is replaced only when none is set or gytAdapter is in place. The refresh
        // layout's dataList and adapter are switched along with it, so they stay paired with the
        // RecyclerView.
        if (activity.mRecyclerView.getAdapter() == null || !(activity.mRecyclerView.getAdapter() instanceof PlanListAdapter)) {
            activity.mRecyclerView.setAdapter(activity.planAdapter);
            activity.mRefreshLayout.dataList = activity.planItems;
            activity.mRefreshLayout.adapter = activity.planAdapter;
        }
        MySmartRefreshLayout refreshLayout = activity.mRefreshLayout;
        me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusLayoutManager = activity.statusLayoutManager;
        List<SelfHashMap<String, Object>> items = activity.planItems;
        List<SelfHashMap<String, Object>> data = response.body().data;
        // On a refresh the list is emptied first so the new page replaces the old rows; on
        // load-more the rows are appended.
        if (refreshLayout.getIsRefresh()) {
            items.clear();
        }
        // A null list, or fewer rows than getPageNum(), disables further loading. For example,
        // with getPageNum() at 20, a page of 12 rows gives 12 < 20 and sets no-more-data.
        if (data == null || data.size() < refreshLayout.getPageNum()) {
            refreshLayout.setNoMoreData(true);
        }
        if (data != null && data.size() > 0) {
            items.addAll(data);
        }
        // The check uses the accumulated list. An empty first page shows the empty layout, while
        // an empty later page still shows the success layout.
        if (items.size() == 0) {
            if (statusLayoutManager != null) {
                statusLayoutManager.showEmptyLayout();
            }
        } else {
            if (items.size() == 0) {
                ToastUtils.showToast(activity, "没有更多数据了！");
            }
            if (statusLayoutManager != null) {
                statusLayoutManager.showSuccessLayout();
            }
        }
        // Runs after the layout choice on every success path.
        refreshLayout.finishRefreshDelayed();
    }
    

}

/*
 * Loads one page of plan rows into PlanListActivity's list with the Gyt adapter and keeps the
 * pull-to-refresh and status layouts in step. On success it first points the RecyclerView and
 * MySmartRefreshLayout at gytAdapter and gytPlanItems, since PlanListCallback can put planAdapter
 * on the same RecyclerView. It then clears the list on a refresh, flags no more data on a short
 * page and appends the rows. Last it picks the empty or the success layout. Errors and failures
 * stop the refresh and show the error layout.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PlanListActivity;
import com.pridevex.group.adapter.GytPlanListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.Response;

import java.util.List;

public class GytPlanListCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {

    public final PlanListActivity activity;

    public GytPlanListCallback(PlanListActivity activity, Context context, boolean load) {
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
        // The adapter is replaced only when none is set or a different type is set. The refresh
        // layout's dataList and adapter are repointed at the same time, so they stay paired with
        // what the RecyclerView shows.
        if (activity.mRecyclerView.getAdapter() == null || !(activity.mRecyclerView.getAdapter() instanceof GytPlanListAdapter)) {
            activity.mRecyclerView.setAdapter(activity.gytAdapter);
            activity.mRefreshLayout.dataList = activity.gytPlanItems;
            activity.mRefreshLayout.adapter = activity.gytAdapter;
        }
        MySmartRefreshLayout refreshLayout = activity.mRefreshLayout;
        me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusLayoutManager = activity.statusLayoutManager;
        List<SelfHashMap<String, Object>> items = activity.gytPlanItems;
        List<SelfHashMap<String, Object>> data = response.body().data;
        // On a refresh the old rows are dropped so that this page replaces them; otherwise the new
        // rows are appended after the existing ones.
        if (refreshLayout.getIsRefresh()) {
            items.clear();
        }
        // A null list, or a page shorter than getPageNum(), turns further loading off. For
        // example, if getPageNum() returns 10 and 7 rows arrive, 7 < 10 sets no-more-data.
        if (data == null || data.size() < refreshLayout.getPageNum()) {
            refreshLayout.setNoMoreData(true);
        }
        if (data != null && data.size() > 0) {
            items.addAll(data);
        }
        // Emptiness is judged on the accumulated list. A refresh that returns nothing shows the
        // empty layout, while an empty load-more page after earlier rows keeps the success layout.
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
        // Reached on every success path, after the layout has been chosen.
        refreshLayout.finishRefreshDelayed();
    }
    

}

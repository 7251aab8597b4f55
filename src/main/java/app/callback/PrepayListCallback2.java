/*
 * Fills the prepay tab of UnusualListActivity from a paged response. It mirrors
 * GytOrderListCallback2 but uses prepayAdapter and prepayDataList. PrepayMentAdapter is installed
 * only when the RecyclerView shows another adapter. A refresh replaces the rows and loading more
 * appends them. A short page ends paging, and the status layout shows empty, content or error.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.UnusualListActivity;
import com.pridevex.group.adapter.PrepayMentAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.Response;

import java.util.List;

public class PrepayListCallback2 extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {

    public final UnusualListActivity activity;

    public PrepayListCallback2(UnusualListActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        // Errors stop the spinner and show the error layout. prepayDataList stays as it was.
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
        // The order tab may have left GytOrderListAdapter on the shared RecyclerView. Checking the
        // type avoids rebinding on each later prepay page.
        if (activity.mRecyclerView.getAdapter() == null || !(activity.mRecyclerView.getAdapter() instanceof PrepayMentAdapter)) {
            activity.mRecyclerView.setAdapter(activity.prepayAdapter);
            // The refresh layout pages over the list registered here, so it must stay paired with
            // prepayAdapter.
            activity.mRefreshLayout.dataList = activity.prepayDataList;
            activity.mRefreshLayout.adapter = activity.prepayAdapter;
        }
        MySmartRefreshLayout mRefreshLayout = activity.mRefreshLayout;
        me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusLayoutManager = activity.statusLayoutManager;
        List<SelfHashMap<String, Object>> datas = activity.prepayDataList;//一些展示的数据
        List<SelfHashMap<String, Object>> tmp = response.body().data;
        // When a pull-to-refresh is in progress, the old rows are dropped before adding page one.
        // A load-more keeps them and appends.
        if (mRefreshLayout.getIsRefresh()) datas.clear();
        // If getPageNum() is 10 and 3 rows come back, paging stops. A null row list stops it as
        // well.
        if (tmp == null || tmp.size() < mRefreshLayout.getPageNum()) mRefreshLayout.setNoMoreData(true);
        if (tmp != null && tmp.size() > 0) datas.addAll(tmp);
        // Whether the list is empty is checked after merging, so only a fully empty list shows the
        // empty layout.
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

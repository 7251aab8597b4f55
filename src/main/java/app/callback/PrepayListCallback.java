/*
 * Fills the paged prepay list on PrepayMentActivity, then sets the toolbar title with the filtered
 * record count. A refresh clears the shared activity.dataList, while a load-more appends. A short
 * or null page stops further loading, and the status view shows empty or content based on the
 * merged list. Error and failure stop the refresh and show the error layout without calling the
 * base handlers.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PrepayMentActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.Response;

import java.util.List;

public class PrepayListCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {

    public final PrepayMentActivity activity;

    public PrepayListCallback(PrepayMentActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String e) {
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
        MySmartRefreshLayout mRefreshLayout = activity.mRefreshLayout;
        me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusView = activity.statusLayoutManager;
        List<SelfHashMap<String, Object>> dataList = activity.dataList;

        List<SelfHashMap<String, Object>> list = httpResponse.body().data;

        // On pull-to-refresh the old rows are dropped before the new page is added.
        if (mRefreshLayout.getIsRefresh()) {
            dataList.clear();
        }
        // Example: with a page size of 15, a 15-row page keeps load-more enabled, while 4 rows or
        // a null list mark no more data.
        if (list == null || list.size() < mRefreshLayout.getPageNum()) {
            mRefreshLayout.setNoMoreData(true);
        }

        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        // The check runs on the merged list, so an empty later page still shows the rows already
        // loaded.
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
        // The refresh indicator is stopped before the title update on every success path.
        mRefreshLayout.finishRefreshDelayed();
        // The title count comes from getRecordsFiltered() in the response, not from the number of
        // rows loaded so far.
        activity.toolbar.setTitle("预付运费管理(" + httpResponse.body().getRecordsFiltered() + ")");
    }
}

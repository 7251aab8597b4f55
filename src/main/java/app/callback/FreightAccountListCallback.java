/*
 * Fills the paged freight account list on FreightAccountActivity, then sets the toolbar title with
 * the server's total. A refresh clears the shared activity.dataList, while a load-more appends. A
 * short or null page stops further loading, and the status view shows empty or content based on
 * the merged list. Error and failure stop the refresh and show the error layout without calling
 * the base handlers.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.FreightAccountActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.Response;

import java.util.List;

public class FreightAccountListCallback extends PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>> {

    public final FreightAccountActivity activity;

    public FreightAccountListCallback(FreightAccountActivity activity, Context context, boolean showLoading) {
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
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> httpResponse, String cacheValue) {
        MySmartRefreshLayout mRefreshLayout = activity.mRefreshLayout;
        me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusView = activity.statusLayoutManager;
        List<SelfHashMap<String, Object>> dataList = activity.dataList;

        List<SelfHashMap<String, Object>> list = httpResponse.body().getData();

        // On pull-to-refresh the old rows are dropped before the new page is added.
        if (mRefreshLayout.getIsRefresh()) {
            dataList.clear();
        }
        // Example: with a page size of 20, a full 20-row page keeps load-more enabled, while 13
        // rows or a null list mark no more data.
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
        // The count comes from body().total rather than dataList.size(), so the title shows the
        // server's full count instead of the rows loaded so far.
        activity.toolbar.setTitle("运费结算(" + httpResponse.body().total + ")");
    }
}

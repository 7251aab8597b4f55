/*
 * Merges one page of account rows from the server into AccountManageActivity's shared recordList,
 * then updates that activity's refresh layout and status layout to match. onSuccess clears the
 * list only when the refresh layout reports a refresh rather than a page load, and it ends the
 * refresh on every success path. onFail and onError also end the refresh, then switch to the error
 * layout.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.AccountManageActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.Response;

import java.util.List;

public class AccountManageListCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String,Object>>>> {
    public final AccountManageActivity activity;

    public AccountManageListCallback(AccountManageActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String,Object>>>> response, String msg) {
        MySmartRefreshLayout refreshLayout=activity.mRefreshLayout;
        me.bakumon.statuslayoutmanager.library.StatusLayoutManager loadingView=activity.statusLayoutManager;
        List<SelfHashMap<String,Object>> recordList = activity.recordList;
        List<SelfHashMap<String,Object>> records=response.body().data;
        // A pull-to-refresh replaces the list contents, and a page load appends to them.
        if (refreshLayout.getIsRefresh()) {
            recordList.clear();
        }
        // A short or missing page marks the end of the data. For example, if getPageNum() returns
        // 10, a reply of 7 rows sets no-more-data, while 10 rows leaves paging open.
        if (records == null || records.size() < refreshLayout.getPageNum()) {
            refreshLayout.setNoMoreData(true);
        }
        if (records != null && records.size() > 0) {
            recordList.addAll(records);
        }
        // The empty view is chosen from the merged list, not from this page, so an empty later
        // page keeps the earlier rows visible.
        if (recordList.size() == 0) {
            if (loadingView != null)
                loadingView.showEmptyLayout();
        } else {
            if (recordList.size() == 0) {
                ToastUtils.showToast(activity, "没有更多数据了！");
            }
            if (loadingView != null)
                loadingView.showSuccessLayout();
        }
        refreshLayout.finishRefreshDelayed();

    }

    @Override
    public void onFail(int code, String msg) {
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onError(String msg) {
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }
}

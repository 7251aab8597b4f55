/*
 * Loads one page of waybills for the review screen into a shared refresh list. On success it first
 * makes sure the recycler view shows the waybill adapter and that the refresh layout points at the
 * waybill list and adapter. This lets the same screen switch between this list and the prepayment
 * list. It then merges the page into the list, sets paging and empty/success states, ends the
 * refresh, and puts the filtered total in the toolbar title. Errors and failures end the refresh
 * and show the error layout.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CheckOrderActivity;
import com.pridevex.group.adapter.GytOrderListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.List;

/**
 * 该类功能: 审核运单（货数据）
 */
public class CheckOrderListCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {

    public final CheckOrderActivity activity;

    public CheckOrderListCallback(CheckOrderActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {

        // The adapter and the refresh layout's list are rebound only when another adapter is
        // attached. Pages that load into the same list therefore keep the rows and paging state
        // already there.
        if (activity.mRecyclerView.getAdapter() == null || !(activity.mRecyclerView.getAdapter() instanceof GytOrderListAdapter)) {
            activity.mRecyclerView.setAdapter(activity.gytOrderAdapter);
            activity.mRefreshLayout.dataList = activity.gytOrderItems;
            activity.mRefreshLayout.adapter = activity.gytOrderAdapter;
        }
        MySmartRefreshLayout refreshLayout = activity.mRefreshLayout;
        StatusLayoutManager statusLayoutManager = activity.statusLayoutManager;
        List<SelfHashMap<String, Object>> items = activity.gytOrderItems;
        List<SelfHashMap<String, Object>> data = response.body().data;
        // Only a pull-to-refresh clears the list; a load-more keeps the earlier pages and appends
        // to them.
        if (refreshLayout.getIsRefresh()) {
            items.clear();
        }
        // A page with fewer rows than getPageNum() returns ends paging. For example, if it returns
        // 10, a page of 7 rows or a null page sets no-more-data.
        if (data == null || data.size() < refreshLayout.getPageNum()) {
            refreshLayout.setNoMoreData(true);
        }
        if (data != null && data.size() > 0) {
            items.addAll(data);
        }
        // Empty versus success is judged on the whole accumulated list, not the current page. An
        // empty later page therefore still shows the earlier rows.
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
        refreshLayout.finishRefreshDelayed();

        // The title shows the filtered record count from the response, for example 运单审核(25).
        activity.toolbar.setTitle(AppHelper.newBuilder("运单审核(").append(response.body().getRecordsFiltered()).append(")").toString());
    }

    @Override
    public void onError(String data) {
        // Ends the refresh animation so it does not keep spinning after the request fails, then
        // switches to the error state.
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onFail(int status, String msg) {
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }
}

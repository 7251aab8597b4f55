/*
 * Loads one page of prepayment records for the same review screen that also lists waybills. On
 * success it swaps in the prepayment adapter and list when another adapter is active, so both
 * lists can share one recycler view and refresh layout. It then merges the page, sets paging and
 * empty/success states, ends the refresh, and updates the toolbar title. Errors and failures end
 * the refresh and show the error layout.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CheckOrderActivity;
import com.pridevex.group.adapter.PrepayMentAdapter;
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
 * 该类功能: 加载预付款列表
 */
public class CheckOrderPrepayCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {

    public final CheckOrderActivity activity;

    public CheckOrderPrepayCallback(CheckOrderActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {

        // Rebinding happens only when switching from the other list. Consecutive prepayment pages
        // reuse the current binding, so appended rows stay in place.
        if (activity.mRecyclerView.getAdapter() == null || !(activity.mRecyclerView.getAdapter() instanceof PrepayMentAdapter)) {
            activity.mRecyclerView.setAdapter(activity.prepayAdapter);
            activity.mRefreshLayout.dataList = activity.prepayItems;
            activity.mRefreshLayout.adapter = activity.prepayAdapter;
        }
        MySmartRefreshLayout refreshLayout = activity.mRefreshLayout;
        StatusLayoutManager statusLayoutManager = activity.statusLayoutManager;
        List<SelfHashMap<String, Object>> items = activity.prepayItems;
        List<SelfHashMap<String, Object>> data = response.body().data;
        // A refresh starts the list over; a load-more appends to the rows already there.
        if (refreshLayout.getIsRefresh()) {
            items.clear();
        }
        // Paging stops when a page is shorter than getPageNum(). For example, with 10, a page of 4
        // rows or a null page sets no-more-data.
        if (data == null || data.size() < refreshLayout.getPageNum()) {
            refreshLayout.setNoMoreData(true);
        }
        if (data != null && data.size() > 0) {
            items.addAll(data);
        }
        // The decision uses the accumulated prepayItems list, so an empty load-more page after
        // earlier rows still shows the success layout.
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

        // Uses the same 运单审核 title prefix as the waybill list, followed by the filtered total from
        // this response.
        activity.toolbar.setTitle(AppHelper.newBuilder("运单审核(").append(response.body().getRecordsFiltered()).append(")").toString());
    }

    @Override
    public void onError(String data) {
        // The refresh is finished before showing the error layout, so the spinner stops on failure
        // too.
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onFail(int status, String msg) {
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }
}

/*
 * Loads one page of orders for the order list screen and shows them through the plain order
 * adapter. onSuccess first makes sure the recycler view and refresh layout use orderAdapter and
 * orderList. It then merges the page into that list, chooses the empty or content state, ends the
 * refresh and writes the filtered total into the selected tab's title. onError and onFail end the
 * refresh and show the error layout. GytOrderListCallback runs the same steps with its own adapter
 * and list on the same activity views.
 */
package app.callback;

import android.content.Context;
import android.widget.TextView;

import com.pridevex.group.R;
import com.pridevex.group.activity.OrderListActivity;
import com.pridevex.group.adapter.OrderListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import com.lzy.okgo.model.Response;
import app.util.AppHelper;

import java.util.List;

public class OrderListCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {
    public final OrderListActivity activity;

    public OrderListCallback(OrderListActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    /**
     * Ends the refresh and shows the error layout without calling the base handler.
     */
    @Override
    public void onError(String errorMsg) {
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {

        // The view can hold another adapter type, such as GytOrderListAdapter. The swap also
        // repoints the refresh layout's dataList and adapter, so paging appends to the list this
        // view shows.
        if (activity.mRecyclerView.getAdapter() == null || !(activity.mRecyclerView.getAdapter() instanceof OrderListAdapter)) {
            activity.mRecyclerView.setAdapter(activity.orderAdapter);
            activity.mRefreshLayout.dataList = activity.orderList;
            activity.mRefreshLayout.adapter = activity.orderAdapter;
        }

        // 刷新时清空旧数据，再追加本页数据
        MySmartRefreshLayout refreshLayout = activity.mRefreshLayout;
        StatusLayoutManager stateView = activity.statusLayoutManager;
        List<SelfHashMap<String, Object>> list = activity.orderList;
        // Only this page's rows; list holds everything loaded so far.
        List<SelfHashMap<String, Object>> data = response.body().data;
        if (refreshLayout.getIsRefresh()) {
            list.clear();
        }
        // A page shorter than getPageNum() ends paging. With pageNum 10, a page of 4 sets no more
        // data, while a full page of 10 keeps loading on. A null page also ends it.
        if (data == null || data.size() < refreshLayout.getPageNum()) {
            refreshLayout.setNoMoreData(true);
        }
        // A null or empty page adds nothing, so a load-more keeps the rows already shown.
        if (data != null && data.size() > 0) {
            list.addAll(data);
        }
        // The state is judged on the accumulated list, so an empty later page still shows content
        // when earlier rows exist.
        if (list.size() == 0) {
            if (stateView != null) {
                stateView.showEmptyLayout();
            }
        } else {
            if (list.size() == 0) {
                ToastUtils.showToast(activity, "没有更多数据了！");
            }
            if (stateView != null) {
                stateView.showSuccessLayout();
            }
        }
        // Called on every success path, after the list and state are updated.
        refreshLayout.finishRefreshDelayed();


        // Only positions 0 to 3 get a count; any other tab keeps its title. The title is the label
        // plus getRecordsFiltered(), so 30 on tab 3 gives "全部运单(30)".
        int position = activity.tabLayout.getSelectedTabPosition();
        // Each case needs the selected tab to have a custom view containing tv_title_tab.
        switch (position) {
            case 0: {
                //装货
                ((TextView) activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition())
                        .getCustomView().findViewById(R.id.tv_title_tab)).
                        setText(AppHelper.newBuilder("装货(").append(response.body().getRecordsFiltered()).append(")").toString());
                break;
            }
            case 1: {

                //UnLoad 卸货
                ((TextView) activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition())
                        .getCustomView().findViewById(R.id.tv_title_tab)).
                        setText(AppHelper.newBuilder("卸货(").append(response.body().getRecordsFiltered()).append(")").toString());
                break;
            }
            case 2: {
                //签收
                ((TextView) activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition())
                        .getCustomView().findViewById(R.id.tv_title_tab)).
                        setText(AppHelper.newBuilder("签收(").append(response.body().getRecordsFiltered()).append(")").toString());
                break;
            }
            case 3: {
                //全部运单
                ((TextView) activity.tabLayout.getTabAt(activity.tabLayout.getSelectedTabPosition())
                        .getCustomView().findViewById(R.id.tv_title_tab)).
                        setText(AppHelper.newBuilder("全部运单(").append(response.body().getRecordsFiltered()).append(")").toString());
                break;
            }
        }
    }
}

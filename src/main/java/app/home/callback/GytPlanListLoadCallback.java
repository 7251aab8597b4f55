/*
 * Loads one page of Gyt plans into FaceHomeFragment. On success it first makes sure the recycler
 * view and the refresh layout both use the Gyt adapter and its backing list. It then replaces the
 * list on a refresh or appends on load-more, marks the end of the data when a page comes back
 * short, and switches between the empty and success layouts. Error and failure end the refresh and
 * show the error layout.
 */
package app.home.callback;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.pridevex.group.adapter.GytPlanListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.fragment.FaceHomeFragment;

import com.lzy.okgo.model.Response;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.List;

/**
 * desc   : Gyt 计划列表网络回调
 */
public class GytPlanListLoadCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {
    public final FaceHomeFragment fragment;

    public GytPlanListLoadCallback(FaceHomeFragment fragment, Context context, boolean showDialog) {
        super(context, showDialog);
        this.fragment = fragment;
    }

    @Override
    public void onError(String message) {
        // The error paths do not touch gytPlanList, so rows already shown stay in the adapter.
        fragment.mRefreshLayout.finishRefreshDelayed();
        fragment.emptyView.showErrorLayout();
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        fragment.mRefreshLayout.finishRefreshDelayed();
        fragment.emptyView.showErrorLayout();
    }

    @Override
    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String message) {
        // The fragment shares one recycler view between plan types. When the view holds another
        // adapter, this swaps in the Gyt adapter and points the refresh layout's dataList and
        // adapter at the same list, so later paging works on this list.
        if (fragment.mRecyclerView.getAdapter() == null || !(fragment.mRecyclerView.getAdapter() instanceof GytPlanListAdapter)) {
            fragment.mRecyclerView.setAdapter(fragment.gytPlanAdapter);
            fragment.mRefreshLayout.dataList = fragment.gytPlanList;
            fragment.mRefreshLayout.adapter = fragment.gytPlanAdapter;
        }
        FragmentActivity activity = fragment.getActivity();
        MySmartRefreshLayout mRefreshLayout = fragment.mRefreshLayout;
        StatusLayoutManager emptyView = fragment.emptyView;
        List<SelfHashMap<String, Object>> gytPlanList = fragment.gytPlanList;
        List<SelfHashMap<String, Object>> dataList = response.body().data;
        // On a refresh the old rows are dropped; on load-more they are kept and the new page is
        // appended.
        if (mRefreshLayout.getIsRefresh()) {
            gytPlanList.clear();
        }
        // A null reply or a page shorter than getPageNum() ends paging. For example, with
        // getPageNum() at 10 and 7 rows returned, no further loads are offered.
        if (dataList == null || dataList.size() < mRefreshLayout.getPageNum()) {
            mRefreshLayout.setNoMoreData(true);
        }
        if (dataList != null && dataList.size() > 0) {
            gytPlanList.addAll(dataList);
        }
        // The check uses the combined list, so an empty load-more page after earlier pages still
        // shows the success layout.
        if (gytPlanList.size() == 0) {
            if (emptyView != null) {
                emptyView.showEmptyLayout();
            }
        } else {
            if (gytPlanList.size() == 0) {
                ToastUtils.showToast(activity, "没有更多数据了！");
            }
            if (emptyView != null) {
                emptyView.showSuccessLayout();
            }
        }
        // The refresh is ended on every success path, after the layout state has been set.
        mRefreshLayout.finishRefreshDelayed();
    }
}

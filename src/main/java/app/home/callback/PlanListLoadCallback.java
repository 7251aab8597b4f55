/*
 * Loads one page of plans into FaceHomeFragment, following the same steps as the Gyt list but with
 * planAdapter and planList. It makes sure the shared recycler view and the refresh layout use the
 * plan adapter, clears the list on a refresh, appends each page, stops paging on a short or null
 * page, and picks the empty or success layout from the total row count. Error and failure end the
 * refresh and show the error layout.
 */
package app.home.callback;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.pridevex.group.adapter.PlanListAdapter;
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
 * desc   : 计划列表网络回调
 */
public class PlanListLoadCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {
    public final FaceHomeFragment fragment;

    public PlanListLoadCallback(FaceHomeFragment fragment, Context context, boolean showDialog) {
        super(context, showDialog);
        this.fragment = fragment;
    }

    @Override
    public void onError(String message) {
        // Rows already in planList are kept after a failure; only the status layout changes.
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
        // When the Gyt adapter, or no adapter, is attached, this rebinds the view to planAdapter.
        // It also hands the refresh layout the same planList, so both switch together.
        if (fragment.mRecyclerView.getAdapter() == null || !(fragment.mRecyclerView.getAdapter() instanceof PlanListAdapter)) {
            fragment.mRecyclerView.setAdapter(fragment.planAdapter);
            fragment.mRefreshLayout.dataList = fragment.planList;
            fragment.mRefreshLayout.adapter = fragment.planAdapter;
        }
        FragmentActivity activity = fragment.getActivity();
        MySmartRefreshLayout mRefreshLayout = fragment.mRefreshLayout;
        StatusLayoutManager emptyView = fragment.emptyView;
        List<SelfHashMap<String, Object>> planList = fragment.planList;
        List<SelfHashMap<String, Object>> dataList = response.body().data;
        // getIsRefresh() decides between a replace and an append. If this step were missing, a
        // pull-to-refresh would add the rows a second time.
        if (mRefreshLayout.getIsRefresh()) {
            planList.clear();
        }
        // A page holding fewer rows than getPageNum(), for example 3 of 10, or a null page,
        // disables further load-more.
        if (dataList == null || dataList.size() < mRefreshLayout.getPageNum()) {
            mRefreshLayout.setNoMoreData(true);
        }
        // Only non-empty pages are appended; an empty or null page leaves planList as it was.
        if (dataList != null && dataList.size() > 0) {
            planList.addAll(dataList);
        }
        // The emptyView null checks let the list update even when no status layout is set.
        if (planList.size() == 0) {
            if (emptyView != null) {
                emptyView.showEmptyLayout();
            }
        } else {
            if (planList.size() == 0) {
                ToastUtils.showToast(activity, "没有更多数据了！");
            }
            if (emptyView != null) {
                emptyView.showSuccessLayout();
            }
        }
        // The refresh indicator is finished last, after the data and the layout have been updated.
        mRefreshLayout.finishRefreshDelayed();
    }
}

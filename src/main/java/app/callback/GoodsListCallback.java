/*
 * Feeds one page of goods rows into the goods-list activity's shared dataList and updates its
 * refresh layout and status views. A refresh clears the list before appending the page, while a
 * load-more only appends. A short or null page marks that no more data remains. Errors and
 * failures stop the refresh animation and show the error layout instead of the base handling.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.GoodsListActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.Response;

import java.util.List;

public class GoodsListCallback extends PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>> {

    public final GoodsListActivity activity;

    public GoodsListCallback(GoodsListActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        activity.mRefreshLayout.finishRefreshDelayed();
        activity.statusLayoutManager.showErrorLayout();
    }

    @Override
    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String message) {
        MySmartRefreshLayout mRefreshLayout = activity.mRefreshLayout;
        me.bakumon.statuslayoutmanager.library.StatusLayoutManager statusLayoutManager = activity.statusLayoutManager;
        List dataList = activity.dataList;
        List<SelfHashMap<String, Object>> data = response.body().data;
        // Clearing only while refreshing keeps earlier pages during a load-more.
        if (mRefreshLayout.getIsRefresh()) {
            dataList.clear();
        }
        if (data != null) {
            // A page shorter than getPageNum() is treated as the last. For example, with
            // getPageNum() returning 10 and 7 rows received, setNoMoreData(true) stops further
            // loads.
            if (data.size() < mRefreshLayout.getPageNum()) {
                mRefreshLayout.setNoMoreData(true);
            }
            if (data.size() > 0) {
                dataList.addAll(data);
            }
        } else {
            mRefreshLayout.setNoMoreData(true);
        }
        // The check uses the whole accumulated list, not this page, so an empty load-more page
        // after earlier rows still shows the success layout.
        if (dataList.size() == 0) {
            if (statusLayoutManager != null) {
                statusLayoutManager.showEmptyLayout();
            }
        } else {
            if (dataList.size() == 0) {
                ToastUtils.showToast(activity, "没有更多数据了！");
            }
            if (statusLayoutManager != null) {
                statusLayoutManager.showSuccessLayout();
            }
        }
        // Reached on every success path, so the refresh or load animation always ends.
        mRefreshLayout.finishRefreshDelayed();
    }
}

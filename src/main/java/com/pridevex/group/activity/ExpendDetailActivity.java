/*
 * Shows a paged list of expense rows fetched from a search-by-form endpoint, with pull-to-refresh
 * and load-more. initView builds the RecyclerView and hands the same dataList and adapter to the
 * refresh layout. initData loads offset 0, and the listener set in initOther reloads from 0 or
 * continues from the offset the layout supplies. Each response may clear dataList, appends rows
 * and switches the status view. An event-bus message with code 650 triggers an automatic refresh.
 */
package com.pridevex.group.activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.ExpendDetailAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

import app.base.BaseActivity;
import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class ExpendDetailActivity extends BaseActivity {
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    /**
     * This one list object is handed to the adapter and to the refresh layout. loadPage changes it
     * in place, so reassigning the field would leave them holding the old list.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();
    public ExpendDetailAdapter adapter;

    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, ExpendDetailActivity.class);

    }

    /**
     * Static entry used by the refresh listener. It only forwards the offset to loadPage.
     */
    public static void requestPage(ExpendDetailActivity activity, int start) {
        activity.loadPage(start);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg eventMessage) {
        // Code 650 calls autoRefresh on the main thread. Any other code falls through and does
        // nothing.
        switch (eventMessage.getCode()) {
            case 650:
                mRefreshLayout.autoRefresh();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_expend_detail;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // The first load starts at offset 0. mRefreshLayout must already be bound, because
        // loadPage reads its page size.
        loadPage(0);
    }

    /**
     * Asks for one page: start is the offset and length is the layout's page size. For example,
     * with a page size of 10, a load-more at offset 20 sends start=20 and length=10.
     */
    public final void loadPage(final int nextBeginStart) {
        HttpParams params = new HttpParams();
        params.put("start", nextBeginStart);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 1290611);
        new PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>>("https://api.service.example/v1/app/model/doSearchByForm").params(params).execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
            @Override
            public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                List<SelfHashMap<String, Object>> data = response.body().data;
                // A refresh drops the old rows before the new page is added, while a load-more
                // keeps them and appends.
                if (mRefreshLayout.getIsRefresh()) {
                    dataList.clear();
                }
                // a short page means there is nothing more to load
                if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                    mRefreshLayout.setNoMoreData(true);
                }
                // Worked case: with a page size of 10 and 7 rows returned, no-more-data is set and
                // the 7 rows are still appended. A null list sets no-more-data and adds nothing.
                if (data != null && data.size() > 0) {
                    dataList.addAll(data);
                }
                // The choice depends on the accumulated list, not on the last page. A refresh that
                // returns nothing shows the empty layout, but an empty load-more after earlier
                // pages shows the success layout.
                if (dataList.size() == 0) {
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showEmptyLayout();
                    }
                } else {
                    if (dataList.size() == 0) {
                        ToastUtils.showToast(ExpendDetailActivity.this, "没有更多数据了！");
                    }
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showSuccessLayout();
                    }
                }
                // Stops the refresh or load-more animation. The error paths below do the same.
                mRefreshLayout.finishRefreshDelayed();
            }

            @Override
            public void onError(String msg) {
                mRefreshLayout.finishRefreshDelayed();
                // Error and failure replies both switch to the error layout and leave dataList as
                // it was.
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onFail(int code, String msg) {
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }
        });

    }

    @Override
    public void initView() {
        refreshToolbar();
        toolbar.setTitle("物流公司支出明细");
        searchEditext.getEtSearch().setHint("请输入");
        showEmptyStatus(BaseActivity.StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ExpendDetailAdapter(this, dataList);
        mRecyclerView.setAdapter(adapter);
        // the refresh layout keeps the list and adapter for paging
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    /**
     * Relies on initView having already created adapter, since setOnRobClickListener is called on
     * it.
     */
    @Override
    public void initOther() {
        adapter.setOnRobClickListener(new ExpendDetailAdapter.OrderClickListener() {
        });
        // onRefresh ignores beginPager and always restarts at 0, while onLoadMore passes the
        // layout's next offset straight through.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int beginPager) {
                requestPage(ExpendDetailActivity.this, 0);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int nextBeginStart) {
                requestPage(ExpendDetailActivity.this, nextBeginStart);}
        });
    }

}

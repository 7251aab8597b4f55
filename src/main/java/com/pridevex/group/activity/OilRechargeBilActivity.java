/*
 * Shows a searchable, pull-to-refresh list of recharge records fetched from the server by a
 * form-based search query. requestPage posts a paged request, and its callback merges the returned
 * rows into items, the list shared with the refresh layout, then switches the status layout
 * between empty, success and error. First load, keyboard search, pull refresh and an EventBus
 * message with code 605 all lead to requestPage. The refresh layout's refresh flag decides whether
 * a reply replaces items or extends them.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseActivity;
import com.pridevex.group.R;
import com.pridevex.group.adapter.OilRechargeBillAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 油卡充值
 *
 */
public class OilRechargeBilActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SearchLayout searchEditext;//搜索
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public OilRechargeBillAdapter adapter;

    /**
     * The one list the screen shows: a refresh reply clears it before adding rows, and any other
     * reply appends. The same object is assigned to mRefreshLayout.dataList in initData, so keep
     * this instance rather than replacing it.
     */
    public List<SelfHashMap<String, Object>> items = new ArrayList<>();


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OilRechargeBilActivity.class));
    }

    /**
     * EventBus 消息分发处理
     *
     * @param Msg Msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg Msg) {
        // Only code 605 triggers a reload. ThreadMode.MAIN makes the handler run on the UI thread,
        // so touching the refresh layout here is allowed.
        if (Msg.getCode() == 605) {
            mRefreshLayout.autoRefresh();
        }
    }

    public static void loadPage(OilRechargeBilActivity activity, final int start) {
        activity.requestPage(start);
    }

    /**
     * Posts one page query with the row offset start, the page size from the refresh layout, a
     * fixed form id and, when typed, the search text. The same method serves first load, search
     * and refresh.
     */
    public final void requestPage(int start) {
        HttpParams params = new HttpParams();
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty())
            params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        params.put("start", start);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 2040711);
        new PostRequest<>("https://api.fleet.example/v1/app/model/doSearchByForm")
                .params(params).execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {

            @Override
            public void onError(String message) {
                // Error paths stop the refresh animation but leave items untouched, so previously
                // loaded rows remain in the list.
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                List<SelfHashMap<String, Object>> data = response.body().data;
                // Clearing depends on the refresh flag set by callers such as initView and
                // onSearch, not on start, so a refresh replaces the rows and a later page is
                // appended.
                if (mRefreshLayout.getIsRefresh()) {
                    items.clear();
                }
                //返回不足一页
                if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                    // For example, with a page size of 20, a reply of 13 rows, or no data at all,
                    // marks the list as having no more pages.
                    mRefreshLayout.setNoMoreData(true);
                }
                if (data != null && data.size() > 0) {
                    items.addAll(data);
                }
                //列表为空
                if (items.size() == 0) {
                    // Reached when a refresh returns no rows, or when nothing was loaded before
                    // and the reply is empty.
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showEmptyLayout();
                    }
                } else {
                    if (items.size() == 0) {
                        ToastUtils.showToast(OilRechargeBilActivity.this, "没有更多数据了！");
                    }
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showSuccessLayout();
                    }
                }
                mRefreshLayout.finishRefreshDelayed();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }
        });
    }


    @Override
    public void initView() {
        // Set before the first request so that its reply clears items instead of appending.
        mRefreshLayout.setIsRefresh(true);
        requestPage(mRefreshLayout.getStart());//默认请求数据
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("充值明细");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Load-more is switched off, so new rows arrive only through refresh, search or the
        // EventBus reload.
        mRefreshLayout.setEnableLoadMore(false);
        adapter = new OilRechargeBillAdapter(this, items);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.dataList = items;
        mRefreshLayout.adapter = adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initOther() {
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                //刷新
                mRefreshLayout.setIsRefresh(true);
                requestPage(mRefreshLayout.getStart());
            }
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // The search box is emptied first, so a pull refresh always requests the list
                // without the search filter.
                searchEditext.getEtSearch().setText("");//清空搜索
                requestPage(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                loadPage(OilRechargeBilActivity.this, start);
            }
        });
    }


    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_oil_recharge;
    }
}

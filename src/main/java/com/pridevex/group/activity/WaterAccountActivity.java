/*
 * Shows a searchable, paged list of account records for the current group, with pull-to-refresh
 * and load-more. loadAccounts posts a form search and merges the rows into waterAccountList, the
 * single list that the adapter and the refresh layout also hold. initView triggers the first load
 * after initData has wired the adapter. An EventMsg with code 605 restarts the list through the
 * refresh layout, and a keyboard search reloads from the first page.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.WaterAccountAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

import app.base.BaseActivity;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaterAccountActivity extends BaseActivity {
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;

    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public WaterAccountAdapter waterAccountAdapter;
    /**
     * The same instance is given to the adapter and to mRefreshLayout.dataList, so it is only ever
     * cleared and appended in place.
     */
    public List<SelfHashMap<String, Object>> waterAccountList = new ArrayList<>();


    /**
     * Static entry used by the load-more listener; it only forwards the page index to
     * loadAccounts.
     */
    public static void loadPage(WaterAccountActivity waterAccountActivity, int pageIndex) {
        waterAccountActivity.loadAccounts(pageIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        if (msg.getCode() == 605) {
            //刷新
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Filters by userName only when the search box is non-empty; paging comes from the given start
     * index and the layout's page size.
     */
    public final void loadAccounts(int pageIndex) {

        HttpParams params = new HttpParams();
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            params.put("userName", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        params.put("start", pageIndex);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("logisticsId", Constant.mPreManager.getGroupId());
        params.put("formId", 1180211);

        new com.lzy.okgo.request.PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>>("https://service.example/v1/app/model/doSearchByForm")
                .params(params)
                .execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        MySmartRefreshLayout refresh = mRefreshLayout;
                        me.bakumon.statuslayoutmanager.library.StatusLayoutManager status = statusLayoutManager;
                        List dataList = waterAccountList;
                        List<SelfHashMap<String, Object>> data = response.body().data;

                        // Refresh mode discards the earlier rows so the reply replaces them;
                        // otherwise the page is appended.
                        if (refresh.getIsRefresh()) dataList.clear();

                        // A null list or fewer rows than a page marks the end: with a page size of
                        // 20, a reply of 20 rows keeps load-more on, while 5 rows turns it off.
                        if (data == null || data.size() < refresh.getPageNum()) {
                            refresh.setNoMoreData(true);
                        }

                        if (data != null && data.size() > 0) {
                            dataList.addAll(data);
                        }

                        // The empty layout is shown only when the combined list has no rows at
                        // all.
                        if (dataList.size() == 0) {
                            if (status != null) status.showEmptyLayout();

                        } else {
                            if (dataList.size() == 0)
                                ToastUtils.showToast(WaterAccountActivity.this, "没有更多数据了！");
                            if (status != null) status.showSuccessLayout();

                        }
                        refresh.finishRefreshDelayed();
                    }

                    @Override
                    public void onError(String message) {
                        // Failures stop the indicator and show the error layout without touching
                        // the list.
                        mRefreshLayout.finishRefreshDelayed();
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
    public int getLayoutId() {
        return R.layout.acitivty_dispatch_accountlist;
    }


    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }


    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // The first load runs in refresh mode from the layout's start index.
        mRefreshLayout.setIsRefresh(true);
        loadAccounts(mRefreshLayout.getStart());
    }

    @Override
    public void initData() {

        refreshToolbar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("账户流水");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        waterAccountAdapter = new WaterAccountAdapter(this, waterAccountList);
        mRecyclerView.setAdapter(waterAccountAdapter);
        // Lets the refresh layout work on the same list and adapter that loadAccounts fills.
        mRefreshLayout.dataList = waterAccountList;
        mRefreshLayout.adapter = waterAccountAdapter;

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
                // A search restarts at the first page in refresh mode, so matching rows replace
                // the list.
                mRefreshLayout.setIsRefresh(true);
                loadAccounts(mRefreshLayout.getStart());
            }

        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageIndex) {
                loadPage(WaterAccountActivity.this, pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageIndex) {
                // Clearing the text first means a pull-to-refresh drops any userName filter.
                searchEditext.getEtSearch().setText("");
                loadAccounts(pageIndex);
            }
        });

    }


    public static void start(Activity context) {
        context.startActivity(new Intent(context, WaterAccountActivity.class));
    }


}

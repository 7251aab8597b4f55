/*
 * Shows a searchable, paged goods list in a RecyclerView backed by PlanListAdapter. A keyboard
 * search, pull-to-refresh and load-more each call loadGoods. loadGoods posts the search text, the
 * page start and the page size to the form search endpoint, and GoodsListCallback handles the
 * response. The adapter and the refresh layout share one dataList instance, so rows they load are
 * the rows shown.
 */
package com.pridevex.group.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.GoodsListCallback;
import app.base.BaseActivity;
import app.util.AppHelper;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.PlanListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;
import com.lzy.okgo.model.HttpParams;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity {
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    public PlanListAdapter adapter;
    /**
     * The same list object goes to the adapter and to mRefreshLayout, so replacing this reference
     * would leave one of them showing stale rows.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_goods_list;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initView() {
        setStatusBarView(toolbar);
        toolbar.setTitle("货源大厅");
        searchEditext.getEtSearch().setHint("请输入编号,货物名称");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new PlanListAdapter(this, dataList, PlanListAdapter.PLAN_ITEM_ALL);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;
    }

    @Override
    public void initOther() {
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                // A keyboard search marks the load as a refresh and always starts at page 0.
                mRefreshLayout.setIsRefresh(true);
                loadGoods(0);
            }
        });
        // Android recycleView+SmartRefresh下拉刷新，上拉加载
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int pageNum) {
                loadGoods(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout, int pageNum) {
                // The search box is cleared first so the reload is unfiltered; unlike onSearch,
                // the load uses the pageNum that the layout supplies.
                searchEditext.getEtSearch().setText("");
                loadGoods(pageNum);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends search only when the box is non-empty. Example: empty text and pageNum 2 send start=2
     * and length equal to the layout's page size, plus formId 3020212 through putIntAndBuild.
     */
    public void loadGoods(int pageNum) {
        HttpParams httpParams = new HttpParams();
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty())
            httpParams.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        httpParams.put("start", pageNum);
        httpParams.put("length", mRefreshLayout.getPageNum());// 分页每页数据条数
        AppHelper.putIntAndBuild(httpParams, "formId", 3020212, new boolean[0],
                "https://api.example/v1/app/model/doSearchByForm").params(httpParams)
                .execute(new GoodsListCallback(this, this, true));
    }
}

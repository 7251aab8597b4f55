/*
 * Shows a paged list of contracts, with a two-tab header and a toolbar button that opens contract
 * creation. requestPage sends a GET with an operation key plus start and page size, appends the
 * rows to dataList, and picks the empty or success status view. The adapter and mRefreshLayout
 * share that one dataList, and the refresh and load-more callbacks lead back to requestPage.
 * Selecting a tab only restyles its custom view and sends no request.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.adapter.ContractListAdapter;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.newbean.ContractListBean;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import app.base.BaseActivity;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ContractListActivity extends BaseActivity {
    @BindView(R.id.tl_tablayout) public TabLayout tabLayout;
    @BindView(R.id.rlv_car) public RecyclerView mRecyclerView;
    @BindView(R.id.srl) public MySmartRefreshLayout mRefreshLayout;
    /**
     * This one list instance is passed to the adapter and to mRefreshLayout, so rows added in
     * onSuccess are the rows they see.
     */
    public List<ContractListBean> dataList =  new ArrayList<>();
    public ContractListAdapter adapter;

    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity, ContractListActivity.class));
    }

    /**
     * Every request carries the same operatekey, so the list contents do not depend on the
     * selected tab. start is the row offset, and length is the page size taken from the refresh
     * layout.
     */
    public final void requestPage(int start) {
        HttpParams params = new HttpParams();
        params.put("operatekey", "app_contract_list");
        params.put("start", start);
        params.put("length", mRefreshLayout.getPageNum());

        new GetRequest<QueryMsg<List<ContractListBean>>>("https://api.example/app/v1/module/doSearch")
                .params(params)
                .execute(new PortLoadCallback<QueryMsg<List<ContractListBean>>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();
                    }

                    // The page's rows go into dataList (a refresh has cleared it); a short page means
                    // there is no more data.
                    @Override
                    public void onSuccess(Response<QueryMsg<List<ContractListBean>>> resp, String msg) {
                        List<ContractListBean> data = resp.body().getData();
                        // With a page size of 10, a reply of 4 rows (or null) marks no more data,
                        // while exactly 10 rows leaves load-more on. A full last page therefore
                        // costs one more request that comes back short.
                        if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                            mRefreshLayout.setNoMoreData(true);
                        }
                        if (data != null) {
                            dataList.addAll(data);
                        }
                        // The status is chosen from the whole accumulated list, so an empty later
                        // page still shows the success layout when earlier rows exist.
                        if (dataList.isEmpty()) {
                            statusLayoutManager.showEmptyLayout();
                        } else {
                            statusLayoutManager.showSuccessLayout();
                        }
                        mRefreshLayout.finishRefreshDelayed();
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
        return R.layout.acitivty_plan_list;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initView() {
        // The tabs must exist before initOther calls getTabAt(0), which would otherwise return
        // null. The first addTab also selects tab 0, because the tab list is empty at that point.
        addTab("采购合同",0);
        addTab("销售合同",1);
        mRefreshLayout.setIsRefresh(true);
        // Starts at offset 0 with the refresh flag set. Unlike CollectListActivity, it passes a
        // literal offset instead of the layout's start value.
        requestPage(0);
    }

    @Override
    public void initData() {
        refreshToolbar();
        // The literal passed in is non-empty, so the right toolbar text is always shown in black.
        if (!TextUtils.isEmpty("新建合同")) {
            toolbar.rightText.setVisibility(View.VISIBLE);
            toolbar.rightText.setText("新建合同");
            toolbar.rightText.setTextColor(toolbar.getResources().getColor(R.color.black));
        } else {
            toolbar.rightText.setVisibility(View.GONE);
        }
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("合同");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new ContractListAdapter(this, dataList);
        mRecyclerView.setAdapter(adapter);
        // These two assignments give the refresh layout the same list and adapter the RecyclerView
        // uses.
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void initOther() {

        // Every handler expects the tab's custom view from addTab to contain tv_title_tab and
        // iv_background_line; a tab without a custom view would throw here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title_tab);
                ImageView imageView = tab.getCustomView().findViewById(R.id.iv_background_line);
                textView.setTextColor(getResources().getColor(R.color.color_tab_blue));
                imageView.setImageResource(R.drawable.bottom_tab_red);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title_tab);
                ImageView imageView = tab.getCustomView().findViewById(R.id.iv_background_line);
                textView.setTextColor(getResources().getColor(R.color.color_1D345D));
                imageView.setImageResource(R.color.white);
            }

            // Tab 0 is already selected when initOther calls select() on it, so that call fires
            // this method, not onTabSelected. The matching styling is what gives the first tab its
            // highlighted look.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_title_tab);
                ImageView imageView = tab.getCustomView().findViewById(R.id.iv_background_line);
                textView.setTextColor(getResources().getColor(R.color.color_tab_blue));
                imageView.setImageResource(R.drawable.bottom_tab_red);
            }
        });

        tabLayout.getTabAt(0).select();
        toolbar.getBtnRight().setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreatContractActivity.startActivity(ContractListActivity.this);
            }
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout, int start) {
                ContractListActivity.this.requestPage(start);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int start) {
                ContractListActivity.this.requestPage(start);
            }
        });
    }
    /**
     * The layout is inflated without a parent and only its title text is set. The tab listener
     * later finds the title and the underline image in this same view, so both ids must exist in
     * tabitem_latout.
     */
    public void addTab(String tabTitle,int position){
        TabLayout.Tab tab = tabLayout.newTab();
        View tabView = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        TextView textTabView = tabView.findViewById(R.id.tv_title_tab);
        textTabView.setText(tabTitle);
        tab.setCustomView(tabView);
        tabLayout.addTab(tab, position);
    }
    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

}

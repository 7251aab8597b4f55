/*
 * Shows a paged list of account entries split into tabs, where each tab carries a form id as its
 * tag. fetchData posts the page number, page size and the selected tab's form id, then merges the
 * returned rows into dataList. The same list is shared with the adapter and the refresh layout,
 * and an EventMsg with code 630 triggers a reload. Selecting a tab, pull-to-refresh and load-more
 * all go through fetchData. Tabs must exist before any fetch, because fetchData reads the selected
 * tab.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.adapter.AccountBookAdapter;
import app.base.BaseActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import com.lzy.okgo.request.PostRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：账本页面
 */
public class TaxCostActivity extends BaseActivity {
    /**
     * Filled by TaxCostActivity_ViewBinding from the ids named here and nulled again when that
     * binding is unbound.
     */
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    /**
     * The adapter and mRefreshLayout hold this same list object, so it is only ever changed in
     * place with clear and addAll and never reassigned.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();
    /**
     * Created in initData. initOther attaches the row listener to it, so it must exist before
     * initOther runs.
     */
    public AccountBookAdapter adapter;


    /**
     * The refresh layout's autoRefresh() runs when an EventMsg with code 630 arrives on the main thread.
     * Receiving it depends on usesEventBus() returning true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg message) {
        // Any other code is ignored.
        if (message.getCode() == 630) {
            mRefreshLayout.autoRefresh();
        }
    }

    // 按当前所选标签的表单分页查询
    public final void fetchData(int page) {
        HttpParams params = new HttpParams();
        // start carries the page number handed in; the tab switch path and initView pass 0.
        params.put("start", page, new boolean[0]);
        // The page size sent here is also the threshold in onSuccess that decides whether more
        // pages exist.
        params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);
        // The tag is the Integer stored by addTab. With no tab selected, getTabAt(-1) returns
        // null, so this line needs at least one tab to exist.
        params.put("formId", (int) (Integer) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag(), new boolean[0]);

        PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>> request = new PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>>("https://app-server.example/v1/app/model/doSearchByForm")
                .params(params);
        request.execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
            @Override
            public void onError(String msg) {
                // Both failure paths stop the refresh indicator and show the error layout, and
                // leave dataList as it was.
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onFail(int code, String msg) {
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                List<SelfHashMap<String, Object>> data = response.body().data;
                // A refresh replaces the rows; otherwise the new page is appended after the
                // existing ones.
                if (mRefreshLayout.getIsRefresh()) {
                    dataList.clear();
                }
                // A null or short page ends paging. For example, a page size of 10 with 7 rows
                // returned sets no-more-data, while exactly 10 rows leaves load-more enabled.
                if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                    mRefreshLayout.setNoMoreData(true);
                }
                if (data != null && data.size() > 0) {
                    dataList.addAll(data);
                }
                // Checked after merging, so the empty layout appears only when nothing has been
                // loaded across all pages.
                if (dataList.size() == 0) {
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showEmptyLayout();
                    }
                } else {
                    if (dataList.size() == 0) {
                        ToastUtils.showToast(TaxCostActivity.this, "没有更多数据了！");
                    }
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showSuccessLayout();
                    }
                }
                // Runs on every success path, so the indicator stops whether the list ended up
                // empty or not.
                mRefreshLayout.finishRefreshDelayed();
            }
        });
    }

    @Override
    public boolean usesEventBus() {
        // Registers this activity for EventMsg delivery; without it, Event never receives the 630
        // reload.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cost_tax;
    }

    @Override
    public void initView() {
        // The refresh flag makes the first page clear any existing rows before they are shown.
        mRefreshLayout.setIsRefresh(true);
        fetchData(0);
    }

    @Override
    public void initData() {
        refreshToolbar();
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new AccountBookAdapter(this, dataList);
        mRecyclerView.setAdapter(adapter);
        // Handing over the shared list and adapter lets the refresh layout work on the same rows
        // the adapter shows.
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;
        // The ischeck extra from launch picks both the title and which pair of form ids the two
        // tabs carry.
        if (getIntent().getBooleanExtra("ischeck", false)) {
            toolbar.setTitle("核销出车款");
            addTab("运单费用", 1400311);
            addTab("养护费用", 1020312);
        }else{
            toolbar.setTitle("核销明细");
            addTab("运单费用", 1021411);
            addTab("养护费用", 1021511);
        }
    }

    @Override
    public void initOther() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Reselecting only reapplies the selected style and starts no request.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
            }

            // Unselecting resets a tab to its normal look. Only selecting also triggers a reload.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            // Selecting a tab restyles it and then reloads page 0 for that tab's form id.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);

                // Marks the load as a refresh, so the previous tab's rows are cleared instead of
                // having the new ones appended.
                mRefreshLayout.setIsRefresh(true);
                fetchData(0);
            }
        });
        // If tab 0 is already the selected tab, TabLayout routes this call to onTabReselected,
        // which styles the tab without fetching.
        tabLayout.getTabAt(0).select();
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                // Only marks the next load as a refresh; it starts no request itself.
                mRefreshLayout.setIsRefresh(true);
            }
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int page) {
                // The search box is emptied before the refresh request is sent.
                searchEditext.getEtSearch().setText("");
                fetchData(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int page) {
                fetchData(page);
            }
        });
        // The listener gets this activity so the adapter can open screens from its rows.
        adapter.setOnCarClickListener(new TaxCostCarListener(this));
    }

    /**
     * temp is the visible tab title. formId is autoboxed into the tag and read back by fetchData.
     * The first tab added to an empty TabLayout becomes the selected one.
     */
    public void addTab(String temp, int formId) {
        TabLayout.Tab tab = tabLayout.newTab();
        // Inflated with no parent; setCustomView below attaches it to the tab.
        View inflate = getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        ((TextView) inflate.findViewById(R.id.tv_title_tab)).setText(temp);
        tab.setTag(formId);
        tab.setCustomView(inflate);
        tabLayout.addTab(tab);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    /**
     * isCheck becomes the ischeck extra that initData reads to choose the title and form ids.
     */
    public static void launch(Activity ctx, boolean isCheck) {
        Intent intent = new Intent(ctx, TaxCostActivity.class);
        intent.putExtra("ischeck",isCheck);
        ctx.startActivity(intent);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * Row listener of AccountBookAdapter: the adapter takes the activity from it to open the
     * screen behind each row button.
     */
    public static class TaxCostCarListener implements AccountBookAdapter.OnCarClickListener {
        /**
         * The activity the adapter uses as context for the screens opened from row buttons.
         */
        public final Activity activity;

        public TaxCostCarListener(Activity activity) {
            this.activity = activity;
        }
    }
}

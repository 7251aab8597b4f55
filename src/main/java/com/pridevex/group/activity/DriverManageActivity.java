/*
 * Shows drivers in a paged, searchable RecyclerView, with entries to add a driver or unbind one.
 * MySmartRefreshLayout shares driverList and the adapter, supplies the start index and page size,
 * and calls loadPage on refresh and load-more. loadPage posts the search form and merges the
 * returned rows into driverList, clearing it first when in refresh mode. An unbind confirmation
 * deletes by licence, and EventBus code 610, posted by DriverAuthActivity, triggers an auto
 * refresh.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.DriverManageAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.DpUtil;
import com.pridevex.group.common.util.RecycleViewDivider;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

import app.callback.DriverManageRefreshCallback;
import app.base.BaseActivity;
import dialog.CommentDialog;
import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DriverManageActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rlAdd)
    public RelativeLayout rlAdd;

    public CommentDialog unbindDialog;

    /**
     * One list shared with the adapter and mRefreshLayout.dataList. loadPage changes it in place,
     * so all three keep seeing the same rows.
     */
    public List<SelfHashMap<String, Object>> driverList = new ArrayList<>();
    public DriverManageAdapter adapter;

    @Override
    public boolean hasToolbar() {
        return true;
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
    public int getLayoutId() {
        return R.layout.acitivty_driver_manage;
    }

    @Override
    public void initView() {
        // Marks the first load as a refresh, so onSuccess clears driverList before it adds rows.
        mRefreshLayout.setIsRefresh(true);
        loadPage(mRefreshLayout.getStart());
    }

    @Override
    public void initData() {
        refreshToolbar();
        // The "return" extra only changes the title here.
        if (getIntent().getBooleanExtra("return", false)) {
            toolbar.setTitle("司机选择");
        } else {
            toolbar.setTitle("司机管理");
        }

        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, RecyclerView.VERTICAL, DpUtil.dp2px(this, 6.0F), getResources().getColor(R.color.common_color_bg)));
        adapter = new DriverManageAdapter(this, driverList);
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.dataList = driverList;
        mRefreshLayout.adapter = adapter;

        unbindDialog = new CommentDialog(this);
        unbindDialog.cancelText = "取消";
        unbindDialog.sureText = "确定";
        unbindDialog.title = "提示";
        unbindDialog.message = "确定要解绑驾驶员吗？";
        // On confirm, the item map held in the dialog's extra supplies its "license", and a delete
        // for CarrierInfo is sent. Cancel sends nothing.
        unbindDialog.listener = (dialog, confirm) -> {
            SelfHashMap<String, Object> itemData = (SelfHashMap<String, Object>) unbindDialog.extra;
            if (confirm) {
                String license = itemData.getAllString("license");
                HttpParams params = new HttpParams();
                params.put("names", "CarrierInfo", new boolean[0]);
                AppHelper.putStringAndBuild(params, "dataLicense", license, new boolean[0]
                        , "https://app-api.example/v1/app/model/doDelete")
                        .params(params)
                        .execute(new DriverManageRefreshCallback(this, this, true));
            }
        };
    }

    @Override
    public void initOther() {
        // The add row and the toolbar's right button both open DriverAuthActivity in create mode.
        rlAdd.setOnClickListener(v -> {
            DriverAuthActivity.start(this);
        });
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DriverAuthActivity.start(DriverManageActivity.this);
            }
        });
        adapter.setOnCarClickListener(new DriverManageActivityCarListener(this));
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // The search box is cleared first, so a pull to refresh sends no driverName
                // filter.
                searchEditext.getEtSearch().setText("");
                loadPage(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                loadPage(start);
            }
        });
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                // A search runs in refresh mode, so the filtered rows replace the list instead of
                // being appended to it.
                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }
        });
    }

    /**
     * 获取司机列表
     */
    public final void loadPage(int startPage) {
        HttpParams params = new HttpParams();
        // The name filter is sent only when the search text is not empty.
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            params.put("driverName", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        // start comes from the refresh layout and length equals its page size, so each request
        // asks for at most one page.
        params.put("start", startPage, new boolean[0]);
        params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);
        params.put("formId", 1010811, new boolean[0]);

        new PostRequest<>("https://app-api.example/v1/app/model/doSearchByForm").params(params)
                .execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    // Both failure paths stop the refresh animation and show the error layout, and
                    // driverList is left unchanged.
                    @Override
                    public void onError(String message) {
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();
                    }
                    @Override
                    public void onFail(int code, String message) {
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();
                    }
                    @Override
                    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String tag) {
                        List<SelfHashMap<String, Object>> data = response.body().data;
                        // getIsRefresh decides between replacing and appending. Load-more keeps
                        // the existing rows.
                        if (mRefreshLayout.getIsRefresh()) {
                            driverList.clear();
                        }
                        if (data != null) {
                            // A short page ends paging. With a page size of 10, a reply of 7 rows
                            // sets no-more-data, while exactly 10 rows leaves load-more on. A null
                            // list also ends paging.
                            if (data.size() < mRefreshLayout.getPageNum()) {
                                mRefreshLayout.setNoMoreData(true);
                            }
                        } else {
                            mRefreshLayout.setNoMoreData(true);
                        }
                        if (data != null && data.size() > 0) {
                            driverList.addAll(data);
                        }
                        // The empty state is based on the merged list, not on the reply, so an
                        // empty load-more page keeps the earlier rows on screen.
                        if (driverList.size() == 0) {
                            if (statusLayoutManager != null)
                                statusLayoutManager.showEmptyLayout();
                        } else {
                            if (driverList.size() == 0)
                                ToastUtils.showToast(DriverManageActivity.this, "没有更多数据了！");
                            if (statusLayoutManager != null)
                                statusLayoutManager.showSuccessLayout();
                        }

                        mRefreshLayout.finishRefreshDelayed();
                    }

                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread, so the refresh layout can be touched directly. Codes other than 610
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg event) {
        switch (event.getCode()){
            case 610:
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    /**
     * Opens the screen without the "return" extra, so the management title is shown.
     */
    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, DriverManageActivity.class);
    }
}

/*
 * Account management list for the current group. It loads users page by page from a search
 * endpoint, filters by the user name typed in the search box, and deletes a user after
 * confirmation. loadAccounts is the one load path for the first load, search, pull-to-refresh and
 * load-more; the refresh layout's refresh flag decides whether it replaces or appends rows.
 * accountList is shared by the adapter and the refresh layout, and a bus event with code 1180132
 * triggers a refresh.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.callback.DispatchAccountRefreshCallback;
import app.base.BaseActivity;
import dialog.LogoutDialog;

import com.pridevex.group.R;
import com.pridevex.group.adapter.OutCarAccountAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户管理界面
 */

public class DispatchAccountActivity extends BaseActivity {
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public OutCarAccountAdapter accountAdapter;
    /**
     * Single backing list, shared by reference with the adapter and the refresh layout. It is
     * cleared and refilled but never replaced, so those references stay valid.
     */
    public List<SelfHashMap<String, Object>> accountList = new ArrayList<>();
    /**
     * One dialog is reused for every delete; the row to delete travels in its extra field, which
     * is set just before show.
     */
    public LogoutDialog confirmDialog;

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
        return R.layout.acitivty_dispatch_accountlist;
    }

    @Override
    public void initView() {
        // Marking a refresh makes onSuccess clear the list before adding the first page.
        mRefreshLayout.setIsRefresh(true);
        loadAccounts(mRefreshLayout.getStart());
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("账户管理");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        accountAdapter = new OutCarAccountAdapter(this, accountList);
        mRecyclerView.setAdapter(accountAdapter);
        // The refresh layout gets the same list and adapter instances that the recycler view uses.
        mRefreshLayout.dataList = accountList;
        mRefreshLayout.adapter = accountAdapter;

        confirmDialog = new LogoutDialog(this);
        confirmDialog.sureText = "确定";
        confirmDialog.title = "删除用户";
        confirmDialog.message = "是否确认删除当前用户？";
        // Reads the row that closeClick stored in extra and deletes by its license value only when
        // the user confirms.
        confirmDialog.listener = (dialog, isConfirm) -> {
            SelfHashMap<String, Object> needDeleteAccount = (SelfHashMap<String, Object>) confirmDialog.extra;
            if (isConfirm) {
                deleteUser(needDeleteAccount.getAllString("license"));
            }
        };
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
                mRefreshLayout.setIsRefresh(true);
                loadAccounts(mRefreshLayout.getStart());
            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // Clears the search text before loading, so pull-to-refresh shows the unfiltered
                // list rather than the last search result.
                searchEditext.getEtSearch().setText("");  //search EditText 置空查询内容
                loadAccounts(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                // Load-more uses the same loadAccounts with the start the layout supplies; whether
                // rows append depends on the layout's refresh flag.
                loadAccountPage(DispatchAccountActivity.this, start);
            }
        });

        accountAdapter.setOnRobClickListener(new OutCarAccountAdapter.PlanClickListener() {
            @Override
            public void editClick(SelfHashMap<String, Object> planMap) {
            }

            @Override
            public void closeClick(SelfHashMap<String, Object> planMap) {
                confirmDialog.extra = planMap;
                confirmDialog.show();
            }
        });

    }

    public static void launch(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, DispatchAccountActivity.class));
    }


    /**
     * 加载用户列表
     */
    public final void loadAccounts(final int start) {
        HttpParams param = new HttpParams();
        // The user name filter is sent only when the search box has text; an empty box requests
        // all users of the group.
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty())
            param.put("userName", ViewUtil.getViewString(searchEditext.getEtSearch()));
        param.put("start", start);
        // length is the page size, and onSuccess compares the returned count with it to detect the
        // last page.
        param.put("length", mRefreshLayout.getPageNum());
        param.put("logisticsId", Constant.mPreManager.getGroupId());
        param.put("formId", 1180511);
        new PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>>("https://api.example/v1/app/model/doSearchByForm")
                .params(param)
                .execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onFail(int ret_code, String msg) {
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onError(String response) {
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        List<SelfHashMap<String, Object>> data = response.body().data;
                        // On a refresh the old rows are dropped; otherwise they are kept and the
                        // new page is appended.
                        if (mRefreshLayout.getIsRefresh()) {
                            accountList.clear();
                        }
                        // A short or missing page ends paging. With a page size of 10, a reply of
                        // 7 rows or null sets no more data, while exactly 10 rows leaves load-more
                        // enabled.
                        if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                            mRefreshLayout.setNoMoreData(true);
                        }
                        if (data != null && data.size() > 0) {
                            accountList.addAll(data);
                        }
                        // The empty layout is shown only when the combined list has no rows, not
                        // merely when this page is empty.
                        if (accountList.size() == 0) {
                            if (statusLayoutManager != null) {
                                statusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            if (accountList.size() == 0) {
                                ToastUtils.showToast(DispatchAccountActivity.this, "没有更多数据了！");
                            }
                            if (statusLayoutManager != null) {
                                statusLayoutManager.showSuccessLayout();
                            }
                        }
                        mRefreshLayout.finishRefreshDelayed();
                    }
                });
    }


    /**
     * 删除用户
     */

    public void deleteUser(String userLicense) {
        // Deletes by the row's license value; the list is not changed here, and
        // DispatchAccountRefreshCallback handles the reply.
        HttpParams params = new HttpParams();
        params.put("names", "LogisticsUser");
        params.put("dataLicense", userLicense);
        new PostRequest("https://api.example/v1/app/model/doDelete")
                .params(params)
                .execute(new DispatchAccountRefreshCallback(this, this, true));
    }


    /**
     * 刷新用户列表
     */

    public static void loadAccountPage(DispatchAccountActivity mAcitivity, int start) {
        // Static entry used by the load-more listener; it passes start through unchanged.
        mAcitivity.loadAccounts(start);  //刷新用户列表

    }

    /**
     * Delivered on the main thread because it touches views; code 1180132 calls autoRefresh, and
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        switch (msg.getCode()) {
            case 1180132:
                mRefreshLayout.autoRefresh(); //刷新用户列表
                break;
        }
    }
}

/*
 * Shows the user's account records as a paged list with pull-to-refresh. loadRecords posts a form
 * search for one page. Its callback either replaces records (on refresh) or appends to them (on
 * load more), switches between the empty, success and error layouts, and stops the refresh
 * animation. The same records list is given to the adapter and to the refresh layout, so it is
 * only ever changed in place. The toolbar button opens the withdrawal screen, and returning to
 * this screen reloads the list and asks for the user info to be refreshed.
 */
package com.pridevex.group.activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.AccountAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import app.base.BaseActivity;
import app.util.AppHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户流水: the records of the user's own account (freight income and withdrawals), page by page.
 * A freight row opens its details through AccountAdapter; 提现 opens the withdrawal with the
 * account's balance as loadUserInfo last gave it.
 */
public class AccountActivity extends BaseActivity {
    @BindView(R.id.rlv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public AccountAdapter accountAdapter;
    /**
     * Shared by reference with accountAdapter and mRefreshLayout.dataList, so never reassign it.
     */
    public List<SelfHashMap<String, Object>> records = new ArrayList<>();

    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, AccountActivity.class);
    }

    /**
     * start is the row offset the refresh layout supplies, and length is its page size.
     */
    public final void loadRecords(int start) {
        HttpParams params = new HttpParams();
        params.put("formId", Constant.FROMID_Freight_Water);
        params.put("start", start);
        params.put("length", mRefreshLayout.getPageNum());
        new PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>>("https://app-api.example/v1/app/model/doSearchByForm")
                .params(params)
                .execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        List<SelfHashMap<String, Object>> data = response.body().getData();
                        // Clearing happens only on refresh, and before adding, so a refresh
                        // replaces the list while a load more appends to it.
                        if (mRefreshLayout.getIsRefresh()) records.clear();
                        // A short page is the last one.
                        if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                            // Example: with a page size of 10, a reply of 7 rows or a null list
                            // turns load-more off. Exactly 10 rows leaves it on, so one more
                            // request returning fewer rows is needed before it stops.
                            mRefreshLayout.setNoMoreData(true);
                        }
                        if (data != null) records.addAll(data);
                        // The empty layout is decided on the whole list, so an empty later page
                        // keeps the rows already shown.
                        if (records.isEmpty()) statusLayoutManager.showEmptyLayout();
                        else statusLayoutManager.showSuccessLayout();
                        accountAdapter.notifyDataSetChanged();
                        // Called on every outcome, so the refresh or load-more animation never
                        // stays running.
                        mRefreshLayout.finishRefreshDelayed();
                    }

                    @Override
                    public void onError(String message) {
                        // On an error, records are left as they were and only the error layout is
                        // shown.
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure code from the server is handled the same way as an error.
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account;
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
        return false;
    }

    @Override
    public void initView() {
        // Marks the first load as a refresh, so records is cleared before the first page is added.
        mRefreshLayout.setIsRefresh(true);
        loadRecords(mRefreshLayout.getStart());
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("账户流水");
        toolbar.setRightText("提现");
        // The balance is read from the stored account when the button is tapped, not when the
        // screen is built.
        toolbar.getBtnRight().setOnClickListener(view -> CashZjActivity.start(this, Constant.mPreManager.getVaccount().getAllString("balanceAmount")));
        // Shows the normal status over the list before any data arrives.
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        accountAdapter = new AccountAdapter(this, records);
        accountAdapter.setOnRobClickListener(new AccountActivityRobListener(this));
        mRecyclerView.setAdapter(accountAdapter);
        // The refresh layout gets the same list and adapter references that the screen uses.
        mRefreshLayout.dataList = records;
        mRefreshLayout.adapter = accountAdapter;
    }

    /** Back in front (after a withdrawal): the records again, and MainActivity reloads the balance (2008). */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads as a refresh, so the list is rebuilt from the first page instead of appended to.
        mRefreshLayout.setIsRefresh(true);
        loadRecords(mRefreshLayout.getStart());
        // Posting to the default bus works without this activity registering, so usesEventBus
        // returning false does not stop it.
        AppHelper.postEventMsg(Constant.REFRESH_USER_INFO, EventBus.getDefault());
    }

    @Override
    public void initOther() {
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                // Both callbacks call the same loader. Whether rows are appended or replaced
                // depends on getIsRefresh, not on which callback runs.
                loadRecords(start);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                loadRecords(start);
            }
        });
    }
}

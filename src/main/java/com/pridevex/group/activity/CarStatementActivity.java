/*
 * Shows a searchable, paged vertical list of StatementBean rows fetched by POST with type "truck".
 * Every load goes through loadPage, which sends the page number, the search text and the refresh
 * layout's page size, then merges the reply into statements. That list is shared with the adapter
 * and mRefreshLayout, and the layout's isRefresh flag decides whether a reply replaces the list or
 * is appended to it. Loads start from initView, the keyboard search action, the layout's refresh
 * and load-more callbacks, and an event-bus message with code 650.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.util.AppHelper;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.CarStatementAdapter;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.newbean.StatementBean;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 车辆报表
 */
public class CarStatementActivity extends BaseActivity {

    @BindView(R.id.rlv) public RecyclerView mRecyclerView;
    @BindView(R.id.etSearch) public EditText etSearch;
    @BindView(R.id.srl) public MySmartRefreshLayout mRefreshLayout;
    public CarStatementAdapter adapter;
    /**
     * onSuccess clears or extends this same instance and never reassigns it, because
     * mRefreshLayout.dataList and the adapter were given this reference in initData.
     */
    public List<StatementBean> statements = new ArrayList<>();

    public static void launch(Activity context) {
        AppHelper.launchActivity(context, CarStatementActivity.class);
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_statement;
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
    public void initView() {
        loadPage(0);
    }

    /**
     * Runs on the main thread for each EventMsg on the bus; only code 650 acts, by starting the
     * layout's refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        if (msg.getCode() == 650) mRefreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("车辆报表");
        etSearch.setHint("请输入想搜索的内容");

        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // adapter is assigned only here, and initOther calls a method on it, so initData must run
        // before initOther.
        adapter = new CarStatementAdapter(this, statements,0);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.dataList = statements;
        mRefreshLayout.adapter = adapter;
    }

    @Override
    public void initOther() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event is null for plain IME actions, hence the check before reading the key
                // code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Marks the load as a refresh so onSuccess clears the old rows before adding
                    // the page-0 search results.
                    mRefreshLayout.setIsRefresh(true);
                    requestPage(CarStatementActivity.this, 0);
                    return true;
                }
                return false;
            }
        });

        adapter.setOnRobClickListener(new CarStatementAdapter.StatementClickListener() {
            @Override
            public void onOrderClick(StatementBean statementBean) {

            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout loadMoreRefreshLayout, int pageNo) {
                requestPage(CarStatementActivity.this, pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageNo) {
                requestPage(CarStatementActivity.this, 0);
            }
        });
    }

    public static void requestPage(CarStatementActivity bean, int pageNo) {
        bean.loadPage(pageNo);
    }

    /**
     * Posts one page request; the reply arrives later in the callback. Example: an empty search
     * and a getPageNum() of 10 on page 2 send start=2, length=10 and type=truck, with no search
     * key.
     */
    public final void loadPage(int pageNo) {
        HttpParams params = new HttpParams();
        params.put("start", pageNo);
        // An empty field sends no search key, so the request is unfiltered.
        if (!ViewUtil.getViewString(etSearch).isEmpty())params.put("search", ViewUtil.getViewString(etSearch));
        params.put("length", mRefreshLayout.getPageNum());
        params.put("type", "truck");
        PostRequest<RowListMsg<List<StatementBean>>> request = new PostRequest<>("https://api.example/v1/app/bill/loadBillStatisticalReport");
        request.params(params);
        request.execute(new PortLoadCallback<RowListMsg<List<StatementBean>>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                // Both failure paths stop the refresh indicator and show the error view, leaving
                // statements unchanged.
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onError(String msg) {
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<RowListMsg<List<StatementBean>>> response, String msg) {
                List<StatementBean> data = response.body().data;
                // Dropping the old rows first makes a search or pull-refresh replace the list
                // instead of appending to it.
                if (mRefreshLayout.getIsRefresh()) statements.clear();
                // a short page means the last page has been reached
                if (data == null || data.size() < mRefreshLayout.getPageNum()) mRefreshLayout.setNoMoreData(true);
                // Example: a page size of 10 and 7 rows returned sets no-more-data above and
                // appends the 7 rows; a null or empty reply appends nothing.
                if (data != null && data.size() > 0) statements.addAll(data);
                // The empty or success view depends on the whole accumulated list, so an empty
                // later page keeps showing rows already loaded.
                if (statements.size() == 0) {
                    if (statusLayoutManager != null) statusLayoutManager.showEmptyLayout();
                } else {
                    if (statements.size() == 0) ToastUtils.showToast(CarStatementActivity.this, "没有更多数据了！");
                    if (statusLayoutManager != null) statusLayoutManager.showSuccessLayout();
                }
                mRefreshLayout.finishRefreshDelayed();
            }
        });
    }

}

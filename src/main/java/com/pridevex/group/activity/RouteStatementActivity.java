/*
 * Shows the route report as a paged, searchable list loaded from a POST endpoint. initData sets up
 * the RecyclerView and adapter over the statements list and gives the same list and adapter to the
 * refresh layout. Search, pull-to-refresh and load-more all call loadStatements, which sends
 * start, length, type "route" and an optional search term. Its success callback edits that shared
 * list in place, clearing it only while the layout is refreshing. It then picks the empty or
 * success status layout from the list's final size.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import app.base.BaseActivity;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 线路报表
 */
public class RouteStatementActivity extends BaseActivity {

    /**
     * Views are assigned by RouteStatementActivity_ViewBinding from these ids; a missing id makes
     * binding throw.
     */
    @BindView(R.id.rlv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.etSearch)
    public EditText etSearch;

    public CarStatementAdapter statementAdapter;
    /**
     * This one instance is also the adapter's data and the refresh layout's dataList, so it must
     * be changed in place and never reassigned, or those holders would keep showing the old list.
     */
    public List<StatementBean> statements = new ArrayList<>();

    /**
     * An EventMsg with code 650 calls autoRefresh() on the refresh layout; every other code is
     * ignored. Runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg){
        if(msg.getCode() == 650){
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_statement;
    }

    @Override
    public void initView() {
        // Requests the first page with start 0 and whatever search text the field holds at that
        // moment.
        loadStatements(0);
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("线路报表");
        etSearch.setHint("请输入消费单号、司机姓名、车牌号查询");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);

        // The second argument 1 equals RecyclerView.VERTICAL, so the next line sets the same
        // orientation again.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        statementAdapter = new CarStatementAdapter(this,statements,1);
        mRecyclerView.setAdapter(statementAdapter);

        // the refresh layout works on this list and adapter when pages arrive
        mRefreshLayout.dataList = statements;
        mRefreshLayout.adapter = statementAdapter;
    }

    @Override
    public void initOther() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

                // IME actions can arrive with a null KeyEvent, hence the null check before reading
                // the key code from a hardware Enter press.
                if (actionId==EditorInfo.IME_ACTION_SEARCH ||
                        (event!=null && event.getKeyCode()== KeyEvent.KEYCODE_ENTER)){

                    // Marks the load as a refresh so the callback clears the old rows before
                    // adding the search results, instead of appending them to the current list.
                    mRefreshLayout.setIsRefresh(true);
                    loadStatements(0);
                    return true;
                }
                return false;
            }
        });

        statementAdapter.setOnRobClickListener(new CarStatementAdapter.StatementClickListener() {
            @Override
            public void onOrderClick(StatementBean bean) {

            }
        });

        // Load-more passes on the page number the layout supplies, while refresh always restarts
        // from start 0.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int pageNum) {
                loadStatements(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout, int pageNum) {
                loadStatements(0);
            }
        });

    }

    /**
     * The search parameter is only added when the field is non-empty, so a blank field requests
     * the unfiltered report. The same getPageNum() value is sent as length and used in the
     * callback to detect the last page.
     */
    public final void loadStatements(int page) {
        HttpParams params=new HttpParams();
        params.put("start",page);
        if(!ViewUtil.getViewString(etSearch).isEmpty())
            params.put("search",ViewUtil.getViewString(etSearch));
        params.put("length",mRefreshLayout.getPageNum());
        params.put("type","route");

        new PostRequest<RowListMsg<List<StatementBean>>>("https://api.transport.example/v1/app/bill/loadBillStatisticalReport")
                .params(params)
                .execute(new PortLoadCallback<RowListMsg<List<StatementBean>>>(this,true) {

                    @Override
                    public void onSuccess(Response<RowListMsg<List<StatementBean>>> response, String msg) {
                        List<StatementBean> data = response.body().data;
                        // During load-more the flag is false, so new rows are appended after the
                        // ones already shown.
                        if (mRefreshLayout.getIsRefresh()) {
                            statements.clear();
                        }
                        // A short or null page counts as the last one; setNoMoreData(true) is
                        // called before the rows are added. Example: length 10 with 7 rows
                        // returned means no more pages.
                        if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                            mRefreshLayout.setNoMoreData(true);
                        }
                        if (data != null && data.size() > 0) {
                            statements.addAll(data);
                        }
                        // With no rows in total (for example, a first page that returns nothing),
                        // the empty layout replaces the list.
                        if (statements.size() == 0) {
                            if (statusLayoutManager != null) {
                                statusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            if (statements.size() == 0) {
                                ToastUtils.showToast(RouteStatementActivity.this, "没有更多数据了！");
                            }
                            if (statusLayoutManager != null) {
                                statusLayoutManager.showSuccessLayout();
                            }
                        }
                        // finishRefreshDelayed() is called on success, error and failure alike, so
                        // the refresh or load-more state always ends.
                        mRefreshLayout.finishRefreshDelayed();
                    }

                    @Override
                    public void onError(String ex) {
                        // On error or failure the list keeps its previous rows; only the status
                        // layout changes to the error view.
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

    /**
     * Starts the screen with no extras; the search field starts empty.
     */
    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity, RouteStatementActivity.class));
    }

    @Override public boolean isStatusBarEnabled() {
        return true;
    }

    @Override public boolean hasToolbar() {
        return true;
    }

    @Override public boolean usesEventBus() {
        return true;
    }
}

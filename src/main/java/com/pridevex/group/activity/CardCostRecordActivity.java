/*
 * Lists SelfHashMap<String, Object> rows returned by a form search with formId 2030611, paged and
 * filterable by a search box. Each request is built in loadPage, and its reply is merged into
 * records, the list that mRefreshLayout and the adapter share; mRefreshLayout's isRefresh flag
 * decides between clearing and appending. Requests are started by initView, the keyboard search
 * action, the refresh and load-more listeners, and an EventMsg with code 650.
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
import com.pridevex.group.adapter.CardCostRecordAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 油卡消费记录
 */
public class CardCostRecordActivity extends BaseActivity {

    @BindView(R.id.rlv) public RecyclerView mRecyclerView;
    @BindView(R.id.etSearch) public EditText etSearch;
    @BindView(R.id.srl) public MySmartRefreshLayout mRefreshLayout;
    public CardCostRecordAdapter adapter;
    /**
     * Mutated in place only; mRefreshLayout.dataList points at this same object from initData on.
     */
    public List<SelfHashMap<String, Object>> records = new ArrayList<>();


    public static void launch(Activity context) {
        AppHelper.launchActivity(context, CardCostRecordActivity.class);
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // The binding looks up rlv, etSearch and srl in this layout, so it must contain views with
        // those ids and types.
        return R.layout.activity_card_charge_record;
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        // Code 650 triggers the layout's refresh on the main thread; any other code is ignored.
        if (msg.getCode() == 650) mRefreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("油卡消费明细");
        etSearch.setHint("请输入消费单号、司机姓名、车牌号查询");

        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // initOther uses adapter, which is created only here, so initData has to run first.
        adapter = new CardCostRecordAdapter(this, records);
        mRecyclerView.setAdapter(adapter);
        // Sharing the list and adapter objects lets the refresh layout see the rows that onSuccess
        // adds or clears.
        mRefreshLayout.dataList = records;
        mRefreshLayout.adapter = adapter;
    }

    @Override
    public void initOther() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event means an IME action without a key event, so only the action id is
                // checked then.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    mRefreshLayout.setIsRefresh(true);
                    // With the flag set above, the page-0 reply replaces the list rather than
                    // extending it.
                    requestPage(CardCostRecordActivity.this, 0);
                    return true;
                }
                // Returning false leaves other editor actions to the default handling.
                return false;
            }
        });

        adapter.setOnRobClickListener(new CardCostRecordAdapter.CostRecordClickListener() {});

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout loadMoreRefreshLayout, int pageNo) {
                // pageNo comes from the refresh layout and is sent unchanged as start.
                requestPage(CardCostRecordActivity.this, pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageNo) {
                requestPage(CardCostRecordActivity.this, 0);
            }
        });

    }

    public static void requestPage(CardCostRecordActivity bean, int pageNo) {
        bean.loadPage(pageNo);
    }

    /**
     * Example: an empty search, a page size of 15 and pageNo 3 post start=3, length=15 and
     * formId=2030611, with no search key.
     */
    public final void loadPage(int pageNo) {
        HttpParams params = new HttpParams();
        params.put("start", pageNo);
        if (!ViewUtil.getViewString(etSearch).isEmpty())params.put("search", ViewUtil.getViewString(etSearch));
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 2030611);

        PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>> request = new PostRequest<>("https://api.example/v1/app/model/doSearchByForm");
        request.params(params);
        request.execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                // Failure and error are handled alike: the indicator is stopped, the error view is
                // shown and records is left untouched.
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onError(String msg) {
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                List<SelfHashMap<String, Object>> data = response.body().data;
                // Clearing only on refresh means load-more replies accumulate after earlier pages.
                if (mRefreshLayout.getIsRefresh()) records.clear();
                // a short page means the last page has been reached
                if (data == null || data.size() < mRefreshLayout.getPageNum()) mRefreshLayout.setNoMoreData(true);
                // Example: with a page size of 15, a reply of 0 rows sets no-more-data and adds
                // nothing; if records was also empty, the empty view follows.
                if (data != null && data.size() > 0) records.addAll(data);
                // The choice rests on the total in records, so the pages loaded earlier keep the
                // success view.
                if (records.size() == 0) {
                    if (statusLayoutManager != null) statusLayoutManager.showEmptyLayout();
                } else {
                    if (records.size() == 0) ToastUtils.showToast(CardCostRecordActivity.this, "没有更多数据了！");
                    if (statusLayoutManager != null) statusLayoutManager.showSuccessLayout();
                }
                // The indicator is stopped on every success path, after the list and status view
                // change.
                mRefreshLayout.finishRefreshDelayed();
            }
        });
    }


}

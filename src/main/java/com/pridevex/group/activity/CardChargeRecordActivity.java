/*
 * Lists SelfHashMap<String, Object> rows returned by a form search in a paged vertical list with a
 * search box. loadPage posts start, optional search text, page size and formId 2020211, and its
 * callback merges the reply into records, the list the adapter and mRefreshLayout also hold.
 * mRefreshLayout's isRefresh flag chooses between replacing and appending rows. A first load runs
 * from initView; later ones come from the search key, the refresh and load-more callbacks, and an
 * EventMsg with code 650.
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
import com.pridevex.group.adapter.CardChargeRecordAdapter;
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
 * 油卡圈存记录
 */
public class CardChargeRecordActivity extends BaseActivity {

    @BindView(R.id.rlv) public RecyclerView mRecyclerView;
    @BindView(R.id.etSearch) public EditText etSearch;
    @BindView(R.id.srl) public MySmartRefreshLayout mRefreshLayout;
    public CardChargeRecordAdapter adapter;
    /**
     * Cleared and refilled in place by onSuccess; replacing the object would leave
     * mRefreshLayout.dataList pointing at the old list.
     */
    public List<SelfHashMap<String, Object>> records = new ArrayList<>();


    public static void launch(Activity context) {
        AppHelper.launchActivity(context, CardChargeRecordActivity.class);
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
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
        // Loads the first page (start 0) once the views exist; loadPage reads etSearch and
        // mRefreshLayout, so it needs the bound views.
        loadPage(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        // Main-thread bus handler; codes other than 650 are ignored.
        if (msg.getCode() == 650) mRefreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("油卡圈存记录");
        etSearch.setHint("请输入充值单号、司机姓名查询");

        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter exists only after this line, and initOther registers a listener on it, so
        // initData must come before initOther.
        adapter = new CardChargeRecordAdapter(this, records);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.dataList = records;
        mRefreshLayout.adapter = adapter;
    }

    @Override
    public void initOther() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the keyboard search action and an Enter key event start a search; event can
                // be null, so it is tested first.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Setting the refresh flag makes onSuccess clear the earlier rows, so the
                    // results from page 0 replace them.
                    mRefreshLayout.setIsRefresh(true);
                    requestPage(CardChargeRecordActivity.this, 0);
                    return true;
                }
                return false;
            }
        });

        adapter.setOnRobClickListener(new CardChargeRecordAdapter.ChargeRecordClickListener() {});

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout loadMoreRefreshLayout, int pageNo) {
                // Load-more passes the layout's page number through unchanged; refresh always
                // restarts from 0.
                requestPage(CardChargeRecordActivity.this, pageNo);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageNo) {
                requestPage(CardChargeRecordActivity.this, 0);
            }
        });

    }

    public static void requestPage(CardChargeRecordActivity bean, int pageNo) {
        bean.loadPage(pageNo);
    }

    /**
     * Every load path ends here. Example: search text "abc" and a page size of 20 on page 0 post
     * start=0, search=abc, length=20 and formId=2020211.
     */
    public final void loadPage(int pageNo) {
        HttpParams params = new HttpParams();
        params.put("start", pageNo);
        if (!ViewUtil.getViewString(etSearch).isEmpty())params.put("search", ViewUtil.getViewString(etSearch));
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 2020211);

        PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>> request = new PostRequest<>("https://api.example/v1/app/model/doSearchByForm");
        request.params(params);
        request.execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
            @Override
            public void onFail(int code, String msg) {
                // On failure the indicator stops and the error view shows; records keeps its
                // previous contents.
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
                // Only a refresh clears; a load-more reply is appended after the existing rows.
                if (mRefreshLayout.getIsRefresh()) records.clear();
                // a short page means the last page has been reached
                if (data == null || data.size() < mRefreshLayout.getPageNum()) mRefreshLayout.setNoMoreData(true);
                // Example: with a page size of 20, a full reply of 20 rows does not set
                // no-more-data and all 20 are appended; a reply of 5 rows would also set
                // no-more-data.
                if (data != null && data.size() > 0) records.addAll(data);
                // The status view follows the total in records, not the size of this reply.
                if (records.size() == 0) {
                    if (statusLayoutManager != null) statusLayoutManager.showEmptyLayout();
                } else {
                    if (records.size() == 0) ToastUtils.showToast(CardChargeRecordActivity.this, "没有更多数据了！");
                    if (statusLayoutManager != null) statusLayoutManager.showSuccessLayout();
                }
                // Runs after the status view update on every success.
                mRefreshLayout.finishRefreshDelayed();
            }
        });
    }

}

/*
 * Shows a paged, pull-to-refresh list of recharge records from the form search endpoint. The list
 * can be narrowed by a date range chosen from the toolbar's right button and by text typed in the
 * search bar. Every load goes through loadPage, which builds the request from the current
 * startDate, endDate and search text; its callback merges each reply into the records list that
 * the adapter and the refresh layout share. Keyboard search and a range selection set the refresh
 * flag so the reply replaces the list, a pull-to-refresh first drops both filters, and an event
 * with code 605 also starts a refresh.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseActivity;
import ui.dialog.TimePickerDialog;
import com.pridevex.group.R;
import com.pridevex.group.adapter.RechargeRecordAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RechargeRecordActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    public RechargeRecordAdapter rechargeAdapter;
    public TimePickerDialog dateRangePicker;
    /**
     * One list instance is handed to both the adapter and the refresh layout in initData, and
     * onSuccess clears it or appends to it in place. Assigning a new list here would leave both of
     * them holding the old one.
     */
    public List<SelfHashMap<String, Object>> records = new ArrayList<>();
    /**
     * These are the bounds set by the range picker. loadPage sends a createTime filter only when
     * both are non-null, and onRefresh resets both to null.
     */
    public String startDate;
    public String endDate;

    public static void startActivity(Activity context) {
        context.startActivity(new Intent(context, RechargeRecordActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg event) {
        // Code 605 asks the refresh layout to start a refresh programmatically.
        if (event.getCode() == 605) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initOther() {
        // dateRangePicker is created in initData, so this click depends on initData having run
        // first.
        toolbar.getBtnRight().setOnClickListener(v -> {
            dateRangePicker.show();
        });
        searchEditext.setOnKeyBoardClickListener(() -> {
            // Setting the refresh flag makes onSuccess clear the list, and the load restarts from
            // the layout's start page. Any chosen date range stays in force.
            mRefreshLayout.setIsRefresh(true);
            loadPage(mRefreshLayout.getStart());
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout, int page) {
                //刷新时清空时间范围和搜索内容
                startDate = null;
                endDate = null;
                // The text is cleared before loadPage because loadPage reads the search text
                // straight from the field. A pull reload therefore returns the unfiltered list.
                searchEditext.getEtSearch().setText("");
                loadPage(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int page) {
                loadPage(page);
            }
        });
    }

    @Override
    public void initView() {
        mRefreshLayout.setIsRefresh(true);
        loadPage(mRefreshLayout.getStart());
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setRightImage(R.mipmap.clock_icon);
        toolbar.setTitle("物流公司账户充值流水");

        //初始化RecyclerView
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        rechargeAdapter = new RechargeRecordAdapter(this, records);
        mRecyclerView.setAdapter(rechargeAdapter);
        mRefreshLayout.dataList = records;
        mRefreshLayout.adapter = rechargeAdapter;

        dateRangePicker = new TimePickerDialog(this);
        //************选择回调***************/
        dateRangePicker.listener = new TimePickerDialog.OnRangeSelectListener() {
            @Override
            public void onRangeSelected(String dateStart, String dateEnd) {
                // A new range keeps the current search text and, like keyboard search, replaces
                // the list starting from the start page.
                startDate = dateStart;
                endDate = dateEnd;
                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sends one page request: page goes out as start and the layout's getPageNum value as length,
     * plus any active filters. The callback then folds the reply into records.
     */
    public final void loadPage(int page) {
        HttpParams params = new HttpParams();
        if (startDate != null && endDate != null) {
            // The range is sent as a JSON array of two strings, with the start first and the end
            // second.
            params.put("createTime", Convert.toJson(new String[]{startDate, endDate}));
        }
        params.put("start", page);
        params.put("length", mRefreshLayout.getPageNum());
        // Empty search text is left out of the request instead of being sent as an empty filter.
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        params.put("formId", 1290311);
        new PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>>("https://app-server.example/v1/app/model/doSearchByForm").params(params).execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {

            @Override
            public void onFail(int errCode, String msg) {
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                List<SelfHashMap<String, Object>> data = response.body().data;
                // Without the refresh flag, the reply is appended to the rows already shown.
                if (mRefreshLayout.getIsRefresh()) {
                    records.clear();
                }
                // A short or missing page ends paging. With a length of 10, a reply of 7 rows
                // marks no more data, and those 7 rows are still appended.
                if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                    mRefreshLayout.setNoMoreData(true);
                }
                if (data != null && data.size() > 0) {
                    records.addAll(data);
                }
                // The empty layout is chosen from the whole list, not from this page. An empty
                // later page after earlier rows therefore still shows the success layout.
                if (records.size() == 0) {
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showEmptyLayout();
                    }
                } else {
                    if (records.size() == 0) {
                        ToastUtils.showToast(RechargeRecordActivity.this, "没有更多数据了！");
                    }
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showSuccessLayout();
                    }
                }
                // Each callback path ends the refresh animation, so the spinner stops on success,
                // failure and error alike.
                mRefreshLayout.finishRefreshDelayed();
            }

            @Override
            public void onError(String message) {
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_dispatch_accountlist;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }
}

/*
 * Shows a paged, searchable list of records fetched with form-based POST queries, and lets the
 * user delete a row after a confirmation dialog. requestPage builds each query from the refresh
 * layout's page size and the search box text, then fills the one dataList object that both the
 * adapter and mRefreshLayout hold. Pull-to-refresh, load-more, keyboard search and two EventBus
 * codes all lead back to requestPage or autoRefresh. The adapter is built in initData and is
 * needed by initOther, which wires a click listener on it.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.CollectListAdapter;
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

import app.callback.CollectListRefreshCallback;
import app.base.BaseActivity;
import dialog.LogoutDialog;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectListActivity extends BaseActivity {
    @BindView(R.id.view_search) public SearchLayout searchEditext;
    @BindView(R.id.rlv_car) public RecyclerView mRecyclerView;
    @BindView(R.id.rlAdd) public RelativeLayout rlAdd;
    @BindView(R.id.srl) public MySmartRefreshLayout mRefreshLayout;
    /**
     * The same list object is handed to CollectListAdapter and to mRefreshLayout in initData, so
     * requestPage changes it in place instead of replacing it.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();
    public CollectListAdapter adapter;

    /**
     * start is the offset of the first row, and length is the page size from
     * mRefreshLayout.getPageNum(). For example, with a page size of 10, a load-more passing start
     * 20 asks for rows 20 to 29.
     */
    public final void requestPage(int start) {
        HttpParams params = new HttpParams();
        params.put("start", start);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("logisticsId", Constant.mPreManager.getGroupId());
        // The trimmed-or-not text is read from the search field each time; when it is non-empty
        // the same text is sent as both payeeName and alias, and when it is empty neither key is
        // sent, so the query is unfiltered.
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty())
            params.put("payeeName", ViewUtil.getViewString(searchEditext.getEtSearch()));
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty())
            params.put("alias", ViewUtil.getViewString(searchEditext.getEtSearch()));
        // The form id is a fixed value sent with every page request.
        params.put("formId", 1080215);
        new PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>>("https://api.example/v1/app/model/doSearchByForm")
                .params(params)
                .execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {

                    @Override
                    public void onError(String msg) {
                        // Finishing the refresh animation first stops the spinner even though no
                        // rows arrived; the list keeps its earlier contents.
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> resp, String msg) {
                        List<SelfHashMap<String, Object>> data = resp.body().data;
                        // On a refresh or a new search the old rows are dropped so the new page
                        // replaces them; on load-more this flag is expected to be false, and the
                        // page is appended.
                        if (mRefreshLayout.getIsRefresh()) {
                            dataList.clear();
                        }
                        // fewer rows than a page means there is nothing more to load
                        if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                            mRefreshLayout.setNoMoreData(true);
                        }
                        // A null or empty page adds nothing. If that happens on a refresh,
                        // dataList stays empty after the clear above, and the empty layout is
                        // shown.
                        if (data != null && data.size() > 0) {
                            dataList.addAll(data);
                        }
                        // The status view depends on the total list, not on this page. An empty
                        // load-more after earlier pages therefore still shows the success layout.
                        if (dataList.size() == 0) {
                            if (statusLayoutManager != null) {
                                statusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            if (dataList.size() == 0) {
                                ToastUtils.showToast(CollectListActivity.this, "没有更多数据了！");
                            }
                            if (statusLayoutManager != null) {
                                statusLayoutManager.showSuccessLayout();
                            }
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
        return R.layout.acitivty_collect_list;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }
    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity, CollectListActivity.class));
    }

    /**
     * Built once in initData and reused for every delete. The row to delete is passed through its
     * extra field.
     */
    public LogoutDialog confirmDialog;

    @Override
    public void initView() {
        // Marks the first request as a refresh so the list starts clean, using the layout's own
        // starting offset.
        mRefreshLayout.setIsRefresh(true);
        requestPage(mRefreshLayout.getStart());
    }

    @Override
    public void initData() {
        refreshToolbar();
        searchEditext.getEtSearch().setHint("请搜索车队长名称");
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("车队长管理");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new CollectListAdapter(this, dataList);
        mRecyclerView.setAdapter(adapter);
        // The refresh layout gets the same list and adapter the RecyclerView uses, so all three
        // work on one set of rows.
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;

        confirmDialog = new LogoutDialog(this);
        confirmDialog.sureText = "确定";
        confirmDialog.title = "删除用户";
        confirmDialog.message = "是否确认删除当前车队长？";
        // Nothing is sent when the dialog is cancelled. On confirm, one delete request is posted,
        // and CollectListRefreshCallback handles its result.
        confirmDialog.listener = new LogoutDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // extra must hold the SelfHashMap of the row to delete before the dialog is shown,
                // or this cast fails. It is read even when the user cancels.
                SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) confirmDialog.extra;
                if (confirm) {
                    // The row's license value names the record to delete, and names selects the
                    // model it belongs to.
                    String postMId = item.getAllString("license");
                    HttpParams params = new HttpParams();
                    params.put("names", "LogisticsPayee");
                    params.put("dataLicense", postMId);
                    new PostRequest("https://api.example/v1/app/model/doDelete")
                            .params(params)
                            .execute(new CollectListRefreshCallback(CollectListActivity.this,
                                    CollectListActivity.this, true));
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void initOther() {
        rlAdd.setOnClickListener(view->{
            UserAuthActivity.startWithSelf(this,false);
        });

        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserAuthActivity.startWithSelf(CollectListActivity.this,false);
            }
        });
        // A search counts as a refresh, so matching rows replace the current list instead of being
        // appended to it.
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                mRefreshLayout.setIsRefresh(true);
                requestPage(mRefreshLayout.getStart());
            }
        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout, int start) {
                // Clearing the box before the request means a pull-to-refresh always reloads the
                // unfiltered list, because requestPage reads the now-empty field.
                searchEditext.getEtSearch().setText(""); //清除搜索框关键字
                requestPage(start);
            }
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int start) {
                requestPage(start);
            }
        });
        // adapter is only set in initData, so that must run before this line, or this call throws
        // a NullPointerException.
        adapter.setOnRobClickListener(new CollectListActivityClickListener(this));
    }
    @Override
    public boolean usesEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so autoRefresh can touch the views. Both
     * listed codes reload the list, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg eventMsg) {
        switch (eventMsg.getCode()) {
            case 201:
                mRefreshLayout.autoRefresh();
                break;
            case 1200131:
                mRefreshLayout.autoRefresh();
                break;
        }
    }
    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }
}

/*
 * Shows a searchable, paged list of rows from a search-by-form endpoint, with pull-to-refresh,
 * load-more and a confirmation dialog that deletes one row. The adapter and the refresh layout
 * share one list, dataList, so each load clears it or appends to it in place rather than replacing
 * it. A search, a pull refresh, a load-more and an event with code 711 all end in loadPage. The
 * callback in loadPage then chooses the empty, success or error layout. Views come from the
 * matching binding class, and initData must create the adapter before initOther attaches listeners
 * to it.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.adapter.CaptainListAdapter;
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
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.callback.CaptainListRefreshCallback;
import app.base.BaseActivity;
import dialog.LogoutDialog;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaptainListActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SearchLayout searchEditext;

    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;

    @BindView(R.id.rlAdd)
    public RelativeLayout  rlAdd;

    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;   //刷新加载布局

    private List<SelfHashMap<String, Object>> selectPic = new ArrayList<>();

    /**
     * Backing list for both the adapter and the refresh layout; the shown code only clears and
     * refills it, so both always point at the rows on screen.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();

    public CaptainListAdapter adapter;

    /**
     * Built in initData; its extra must hold the row map to delete before it is shown, because the
     * result listener reads the license from it.
     */
    public LogoutDialog deleteDialog;


    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_captain_list;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initView() {
        // Marks the next load as a refresh so the success callback clears dataList before adding
        // the first page.
        mRefreshLayout.setIsRefresh(true);
        loadPage(mRefreshLayout.getStart());
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setBackgroundResource(R.color.white);

        toolbar.setTitle("物流公司车队管理");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        //设置RecyclerView垂直排版
        LinearLayoutManager manager = new LinearLayoutManager(this, 1, false);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        //添加分割线
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                CaptainListActivity.this, LinearLayoutManager.VERTICAL, DpUtil.dp2px(CaptainListActivity.this, 6), getResources().getColor(R.color.common_color_bg)));
        adapter = new CaptainListAdapter(CaptainListActivity.this, dataList);

        mRecyclerView.setAdapter(adapter);

        // Gives the refresh layout the same list and adapter the RecyclerView uses, so it works on
        // the rows actually shown.
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;

        LogoutDialog confirmDialog = new LogoutDialog(this);
        confirmDialog.sureText = "确定";
        confirmDialog.title = "删除关系";
        confirmDialog.message = "是否确认删除当前关系？";
        confirmDialog.listener = new LogoutDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean sure) {
                // 弹窗携带的当前车队数据
                SelfHashMap<String, Object> carDataHashMap = (SelfHashMap<String, Object>) deleteDialog.extra;
                // The cast above runs even when the dialog is cancelled. Only a confirmed result
                // reads the row's license and posts the delete with the fixed names value, and
                // CaptainListRefreshCallback handles the reply.
                if (sure) {
                    String dataLicense = carDataHashMap.getAllString("license");
                    HttpParams params = new HttpParams();
                    params.put("names", "LogisticsTruckTeam");
                    PostRequest request = (PostRequest) AppHelper.putStringAndBuild(params, "dataLicense", dataLicense, new boolean[0],
                            "https://app.fleet.example/v1/app/model/doDelete").params(params);
                    request.execute(new CaptainListRefreshCallback(CaptainListActivity.this, CaptainListActivity.this, true));
                }
            }
        };
        // Stored in the field because the listener reads deleteDialog.extra when the result
        // arrives, after this assignment.
        deleteDialog = confirmDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void initOther() {
        // The add row and the toolbar's right button both open CreatMotorcadeActivity.
        rlAdd.setOnClickListener(view -> CreatMotorcadeActivity.start(CaptainListActivity.this));

        toolbar.getBtnRight().setOnClickListener(view -> CreatMotorcadeActivity.start(CaptainListActivity.this));

        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                // A keyboard search restarts from the layout's start offset with the refresh flag
                // set, so results replace the current rows; loadPage reads the query text itself.
                mRefreshLayout.setIsRefresh(true);
                loadPage(mRefreshLayout.getStart());
            }
        });

        // Needs the adapter created in initData; if initData has not run, this call has no adapter
        // to attach to.
        adapter.setOnCarClickListener(new CaptainListActivity$CaptainClickHandler(this));

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int index) {
                // Loads the page at the offset the refresh layout supplies for the next page.
                requestPage(CaptainListActivity.this, index);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int index) {
                // A pull refresh empties the search box first, so the reload that follows sends an
                // empty search string.
                searchEditext.getEtSearch().setText("");
                loadPage(index);
            }
        });
    }

    /**
     * Static entry that only delegates to loadPage on the given activity.
     */
    public static void requestPage(CaptainListActivity activity, int index) {
        activity.loadPage(index);
    }

    /**
     * Requests one page: start is the row offset and length is the layout's page size, sent with a
     * fixed formId and the current search text. Example with a page size of 10: a refresh gets 10
     * rows, clears the list and adds them. The next load-more gets 4, appends them for a total of
     * 14 and marks no more data.
     */
    public final void loadPage(int start) {
        HttpParams params = new HttpParams();
        params.put("start", start);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 1430112);
        params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        PostRequest request = (PostRequest) new PostRequest("https://app.fleet.example/v1/app/model/doSearchByForm").params(params);
        request.execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(CaptainListActivity.this, true) {

            @Override
            public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                List<SelfHashMap<String, Object>> data = response.body().data;
                // Only a refresh clears the list; a load-more keeps the earlier rows and appends.
                if (mRefreshLayout.getIsRefresh()) {
                    dataList.clear();
                }
                // No data, or fewer rows than the page size (for example 7 of 10), means the last
                // page was reached. An exactly full last page is detected only when the next load
                // comes back empty.
                if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                    mRefreshLayout.setNoMoreData(true);
                }
                if (data != null && data.size() > 0) {
                    dataList.addAll(data);
                }
                // Empty versus success is judged on the whole accumulated list, so an empty
                // load-more after earlier pages still shows the success layout.
                if (dataList.size() == 0) {
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showEmptyLayout();
                    }
                } else {
                    if (dataList.size() == 0) {
                        ToastUtils.showToast(CaptainListActivity.this, "没有更多数据了！");
                    }
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showSuccessLayout();
                    }
                }
                // Stops the refresh or load-more indicator; both failure paths below do the same.
                mRefreshLayout.finishRefreshDelayed();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                mRefreshLayout.finishRefreshDelayed();
                // Failure leaves dataList untouched, so rows from earlier pages stay in the list
                // behind the error layout.
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onError(String errorMsg) {
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }
        });
    }

    /**
     * Runs on the main thread for each posted EventMsg; code 711 triggers an automatic refresh of
     * the list, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        switch (msg.getCode()) {
            case 711: {
                mRefreshLayout.autoRefresh();
                break;
            }
        }
    }

    /**
     * The binding class wires this with a debounced click; opens ManCarAddActivity.
     */
    @OnClick({R.id.iv_add_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_view:
                ManCarAddActivity.start(CaptainListActivity.this);
                break;
        }
    }

    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, CaptainListActivity.class);
    }

}

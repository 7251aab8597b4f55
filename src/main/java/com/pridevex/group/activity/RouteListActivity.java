/*
 * Shows a paged, pull-to-refresh list of routes from the form search endpoint. An add button opens
 * CreatRouteActivity, and a confirm dialog deletes a route. initData creates the routes list, its
 * adapter and the dialog; initOther wires the refresh listeners and the adapter's row listener;
 * initView loads the first page. loadPage's callback merges each reply into routes, and an event
 * whose code equals the formId sent in loadPage starts a refresh.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.callback.RouteListCallback;
import app.base.BaseActivity;
import dialog.LogoutDialog;
import com.pridevex.group.R;
import com.pridevex.group.adapter.RouteListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RouteListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rev_routelist)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_add)
    public RelativeLayout mRlAdd;

    public RouteListAdapter routeAdapter;
    /**
     * This stays null until initData creates it. After that, the adapter and the refresh layout
     * share this one instance, which onSuccess clears and appends to in place.
     */
    public List<SelfHashMap<String, Object>> routes;
    public LogoutDialog confirmDialog;

    public static void startActivity(Activity context) {
        context.startActivity(new Intent(context, RouteListActivity.class));
    }

    /**
     * Opens the same screen for a result, with an isSelect extra set to true and the caller's
     * requestCode.
     */
    public static void startActivityForSelect(Activity context, int requestCode) {
        Intent intent = new Intent(context, RouteListActivity.class);
        intent.putExtra("isSelect", true);
        context.startActivityForResult(intent, requestCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg event) {
        // 1170112 is the same number that loadPage sends as formId; here it asks the refresh
        // layout to start a refresh.
        if (event.getCode() == 1170112) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView() {
        mRefreshLayout.setIsRefresh(true);
        // The first load starts at page 0 with the refresh flag set, so its reply replaces the
        // list.
        loadPage(0);
    }

    @Override
    public void initData() {
        toolbar.setTitle("线路管理");
        setStatusBarView(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        routes = new ArrayList<>();

        //初始化RecyclerView
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        routeAdapter = new RouteListAdapter(this, routes);
        mRecyclerView.setAdapter(routeAdapter);
        mRefreshLayout.dataList = routes;
        mRefreshLayout.adapter = routeAdapter;

        confirmDialog = new LogoutDialog(this);
        confirmDialog.sureText = "确定";
        confirmDialog.title = "删除线路";
        confirmDialog.message = "是否确认删除当前线路吗？";
        // The listener expects confirmDialog.extra to hold the selected route's row map. The cast
        // runs before which is checked, so a value of any other type there throws even on cancel.
        confirmDialog.listener = (dialog, which) -> {
            SelfHashMap<String, Object> routeMap = (SelfHashMap<String, Object>) confirmDialog.extra;
            // Only a confirming choice sends the delete. The route is identified by its license
            // value, and RouteListCallback handles the reply.
            if (which) {
                String license = routeMap.getAllString("license");
                HttpParams params = new HttpParams();
                params.put("names", "Route");
                params.put("dataLicense", license);
                new PostRequest("https://app-server.example/v1/app/model/doDelete").params(params)
                        .execute(new RouteListCallback(this, this, true));
            }
        };

        mRlAdd.setOnClickListener(this);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                CreatRouteActivity.launch(this);
                break;
        }
    }


    @Override
    public void initOther() {
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout, int page) {
                loadPage(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int page) {
                loadPage(page);
            }
        });
        // routeAdapter has to exist already, and initData is where it is created.
        routeAdapter.setOnRobClickListener(new RouteListActivity$RouteActionListener(this));
    }

    public final void loadPage(int page) {
        // Sends page as start and the layout's getPageNum value as length, with no search or date
        // filter.
        HttpParams params = new HttpParams();
        params.put("start", page);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 1170112);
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
                    routes.clear();
                }
                // A short or missing page ends paging. With a length of 10, a reply of 4 rows
                // marks no more data, and those 4 rows are still appended.
                if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                    mRefreshLayout.setNoMoreData(true);
                }
                if (data != null && data.size() > 0) {
                    routes.addAll(data);
                }
                // The empty layout depends on the whole list, so an empty later page after earlier
                // rows still shows the success layout.
                if (routes.size() == 0) {
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showEmptyLayout();
                    }
                } else {
                    if (routes.size() == 0) {
                        ToastUtils.showToast(RouteListActivity.this, "没有更多数据了！");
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
        return R.layout.acitivty_route_list;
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

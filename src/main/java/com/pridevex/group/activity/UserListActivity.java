/*
 * Shows a searchable, paged list of users for the current group, with pull-to-refresh, load-more,
 * add, edit and delete. Every fetch goes through loadUsers, which posts a form search and merges
 * the returned rows into userList. userList is the one list instance that the adapter and the
 * refresh layout also hold. initData must run before initOther, because the listeners set there
 * use the adapter and the confirmation dialog that initData creates. initView starts the first
 * load, and an EventMsg with code 605 restarts the list through the refresh layout.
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
import com.pridevex.group.adapter.UserListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;

import app.callback.UserListCallback;
import app.callback.UserListRefreshCallback;
import app.base.BaseActivity;
import dialog.LogoutDialog;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserListActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rlAdd)
    public RelativeLayout rlAdd;

    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public UserListAdapter userListAdapter;
    /**
     * The same instance is handed to the adapter and to mRefreshLayout.dataList, so it is cleared
     * and appended in place; replacing it would leave those holders on the old rows.
     */
    public List<SelfHashMap<String, Object>> userList = new ArrayList<>();


    /**
     * Forwards to loadUsers; the load-more listener calls it with the page index the refresh
     * layout supplies.
     */
    public static void loadPage(UserListActivity activity, int pageIndex) {
        activity.loadUsers(pageIndex);
    }

    /**
     * Runs on the main thread because autoRefresh touches views; events with any other code are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        if (msg.getCode() == 605) {
            //刷新
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Builds the query from the page index, the page size reported by mRefreshLayout and the
     * stored group id, adding userAlias only when the search box holds text, so an empty box lists
     * every user.
     */
    public final void loadUsers(int pageIndex) {

        HttpParams params = new HttpParams();
        params.put("start", pageIndex);
        params.put("length", mRefreshLayout.getPageNum());
        params.put("logisticsId", Constant.mPreManager.getGroupId());
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            params.put("userAlias", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        params.put("formId", 1050415);

        new com.lzy.okgo.request.PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>>("https://service.example/v1/app/model/doSearchByForm")
                .params(params)
                .execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        MySmartRefreshLayout refresh = mRefreshLayout;
                        me.bakumon.statuslayoutmanager.library.StatusLayoutManager status = statusLayoutManager;
                        List dataList = userList;
                        List<SelfHashMap<String, Object>> data = response.body().data;
                        // In refresh mode the old rows are dropped before appending, so a refresh
                        // or a new search replaces the list while a load-more adds to it.
                        if (refresh.getIsRefresh()) dataList.clear();
                        // A short page ends paging: with a page size of 10, a reply of 7 rows or a
                        // null list sets no-more-data, while exactly 10 rows leaves load-more
                        // enabled.
                        if (data == null || data.size() < refresh.getPageNum()) {
                            refresh.setNoMoreData(true);
                        }
                        if (data != null && data.size() > 0) {
                            dataList.addAll(data);
                        }

                        // The empty layout appears only when nothing at all is held, for example a
                        // refresh that returns zero rows; an empty later page leaves earlier rows
                        // on screen.
                        if (dataList.size() == 0) {
                            if (status != null) status.showEmptyLayout();
                        } else {
                            if (dataList.size() == 0)
                                ToastUtils.showToast(UserListActivity.this, "没有更多数据了！");

                            if (status != null) status.showSuccessLayout();

                        }
                        // Reached on every success path, so the refresh indicator always stops.
                        refresh.finishRefreshDelayed();
                    }

                    @Override
                    public void onError(String message) {
                        // Both failure paths stop the indicator and show the error layout, leaving
                        // userList as it was.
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

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_user_list;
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
        return true;
    }

    @Override
    public void initView() {
        // Marks the first load as a refresh, so the success handler clears the list before filling
        // it.
        mRefreshLayout.setIsRefresh(true);
        // getStart supplies the index of the first page.
        loadUsers(mRefreshLayout.getStart());
    }

    @Override
    public void initData() {

        refreshToolbar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("用户管理");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        userListAdapter = new UserListAdapter(this, userList);
        mRecyclerView.setAdapter(userListAdapter);
        // Giving the refresh layout the same list and adapter lets it see the rows that loadUsers
        // fills in.
        mRefreshLayout.dataList = userList;
        mRefreshLayout.adapter = userListAdapter;

        // One dialog is built and reused for every delete; the row to delete travels in its extra
        // field, which onClosePlan sets before show.
        confirmDialog = new LogoutDialog(this);
        confirmDialog.sureText="确定";
        confirmDialog.title = "删除用户";
        confirmDialog.message = "是否确认删除当前用户？";
        confirmDialog.listener = new LogoutDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean options) {
                // The cast relies on onClosePlan having stored a SelfHashMap row in extra.
                SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) confirmDialog.extra;
                if (options) {
                    // The row's license identifies the record in the delete request; the reply
                    // goes to UserListRefreshCallback, which is given this activity.
                    String license = item.getAllString("license");
                    HttpParams params = new HttpParams();
                    params.put("names", "LogisticsUser");
                    params.put("dataLicense", license);
                    new com.lzy.okgo.request.PostRequest("https://service.example/v1/app/model/doDelete")
                            .params(params)
                            .execute(new UserListRefreshCallback(UserListActivity.this, UserListActivity.this, true));
                }
            }
        };


    }

    /**
     * Created in initData; onClosePlan and the dialog listener both need it to be non-null.
     */
    public LogoutDialog confirmDialog;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initOther() {
        // The add button and the toolbar's right button both open CreatUserActivity.
        rlAdd.setOnClickListener(v -> CreatUserActivity.launch(this));
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatUserActivity.launch(UserListActivity.this);
            }
        });

        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                // A search switches to refresh mode and restarts at the first page, so matching
                // rows replace the current list instead of being appended.
                mRefreshLayout.setIsRefresh(true);
                loadUsers(mRefreshLayout.getStart());
            }

        });

        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageIndex) {
                loadPage(UserListActivity.this, pageIndex);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageIndex) {
                // The search box is cleared before loadUsers reads it, so a pull-to-refresh always
                // lists users without the alias filter.
                searchEditext.getEtSearch().setText("");
                loadUsers(pageIndex);
            }
        });

        userListAdapter.setOnRobClickListener(new UserListAdapter.UserListClickListener() {
            @Override
            public void onClosePlan(SelfHashMap<String, Object> plan) {
                // Stores the row so the dialog listener can read it when the user confirms.
                confirmDialog.extra = plan;
                confirmDialog.show();
            }

            @Override
            public void onEditPlan(SelfHashMap<String, Object> plan) {
                // Fetches the chosen user's details by license; UserListCallback receives the
                // reply.
                HttpParams params = new HttpParams();
                params.put("formId", 1050454);
                params.put("dataLicense", plan.getAllString("license"));
                new com.lzy.okgo.request.PostRequest("https://service.example/v1/app/model/doSearchDetails")
                        .params(params)
                        .execute(new UserListCallback(UserListActivity.this, UserListActivity.this, true));
            }
        });

    }


    public static void start(Activity context) {
        context.startActivity(new Intent(context, UserListActivity.class));
    }


}

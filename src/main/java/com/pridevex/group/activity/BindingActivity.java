/*
 * Shows a searchable, paged list of relation records and lets the user add, edit or delete them.
 * loadList posts the start offset, page size, search text and a fixed formId. It then clears or
 * appends to dataList, the one list shared by the adapter and the refresh layout, and picks the
 * empty, success or error state. Pull-to-refresh, load-more, the search key and EventBus message
 * 900 all lead back to loadList. Delete goes through a confirm dialog that carries the chosen row,
 * and edit fetches that row's details; both key the record by its license value.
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
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.adapter.BindingAdapter;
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

import app.callback.BindingBeanCallback;
import app.callback.BindingRefreshCallback;
import app.base.BaseActivity;
import dialog.LogoutDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindingActivity extends BaseActivity {
    @BindView(R.id.rlAdd)
    public RelativeLayout rlAdd;
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;

    /**
     * Mutated in place only: the adapter and mRefreshLayout hold this same instance, so
     * reassigning it would detach what they show.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();
    public LogoutDialog deleteDialog;
    public BindingAdapter adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BindingActivity.class));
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
    public int getLayoutId() {
        return R.layout.acitivty_binding;
    }

    @Override
    public void initView() {
        // Refresh mode makes the first response replace dataList rather than append to it.
        mRefreshLayout.setIsRefresh(true);
        loadList(mRefreshLayout.getStart());
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("人车管理");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DpUtil.dp2px(this, 6.0F), getResources().getColor(R.color.common_color_bg)));
        adapter = new BindingAdapter(this, dataList);
        mRecyclerView.setAdapter(adapter);
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;

        deleteDialog = new LogoutDialog(this);
        deleteDialog.sureText = "确定";
        deleteDialog.title = "删除关系";
        deleteDialog.message = "是否确认删除当前关系？";
        deleteDialog.listener = new LogoutDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // extra holds the row set by unbindCar; on confirm, its license value identifies
                // the record to delete.
                SelfHashMap record = (SelfHashMap) deleteDialog.extra;
                if (confirm) {
                    String textId = record.getAllString("license");
                    deleteData(textId);
                }
            }
        };
    }

    public final void loadList(int start) {
        HttpParams params = new HttpParams();
        params.put("start", start);
        // The page size comes from mRefreshLayout, the same value used below to decide whether
        // more pages exist.
        params.put("length", mRefreshLayout.getPageNum());
        params.put("formId", 1010911);
        // The current search text is sent with every page, so load-more keeps the active filter.
        params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
        new PostRequest<RowListMsg<List<SelfHashMap<String, Object>>>>("https://api.example/v1/app/model/doSearchByForm")
                .params(params)
                .execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onSuccess(Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        List<SelfHashMap<String, Object>> data = response.body().data;
                        // In refresh mode the old rows are cleared before the new page is added;
                        // in load-more mode the page is appended.
                        if (mRefreshLayout.getIsRefresh()) {
                            dataList.clear();
                        }
                        // A short page ends paging. With a page size of 20, a reply of 7 rows, or
                        // no list at all, marks no more data, while exactly 20 rows leaves
                        // load-more enabled.
                        if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                            mRefreshLayout.setNoMoreData(true);
                        }
                        if (data != null && data.size() > 0) {
                            dataList.addAll(data);
                        }
                        // An empty list after the merge shows the empty layout; otherwise the
                        // success layout is shown.
                        if (dataList.size() == 0) {
                            if (statusLayoutManager != null) {
                                statusLayoutManager.showEmptyLayout();
                            }
                        } else {
                            if (dataList.size() == 0) {
                                ToastUtils.showToast(BindingActivity.this, "没有更多数据了！");
                            }
                            if (statusLayoutManager != null) {
                                statusLayoutManager.showSuccessLayout();
                            }
                        }
                        // Each reply path ends the refresh or load-more animation.
                        mRefreshLayout.finishRefreshDelayed();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // On failure dataList is left as it was, and the error layout replaces it
                        // on screen.
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();//请求失败此布局显示
                    }

                    @Override
                    public void onError(String errorMsg) {
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();//请求失败此布局显示
                    }
                });
    }

    /**
     * businessNo is the record's license value, sent as dataLicense with names set to CarrierInfo;
     * BindingRefreshCallback handles the reply.
     */
    private void deleteData(String businessNo) {
        HttpParams params = new HttpParams();
        params.put("names", "CarrierInfo");
        params.put("dataLicense", businessNo, new boolean[0]);
        ((PostRequest) new PostRequest("https://api.example/v1/app/model/doDelete").params(params))
                .execute(new BindingRefreshCallback(this, this, true));
    }

    @Override
    public void initOther() {
        // The add row and the toolbar's right button both open CreatBindActivity.
        rlAdd.setOnClickListener(view -> CreatBindActivity.start(this));
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatBindActivity.start(BindingActivity.this);
            }
        });
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                // A keyboard search restarts in refresh mode from mRefreshLayout.getStart(),
                // replacing the list with filtered results.
                mRefreshLayout.setIsRefresh(true);
                loadList(mRefreshLayout.getStart());
            }
        });
        adapter.setOnCarClickListener(new BindingAdapter.OnCarClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void unbindCar(int position) {
                // The dialog carries the tapped row as its extra so its listener knows which
                // record to delete.
                deleteDialog.extra = dataList.get(position);
                deleteDialog.show();
            }

            @Override
            public void editCar(int position) {
                // Editing fetches the full record by its license value, using a different formId
                // than the list; BindingBeanCallback handles the reply.
                HttpParams params = new HttpParams();
                params.put("formId", 1010142);
                params.put("dataLicense", dataList.get(position).getAllString("license"));
                ((PostRequest) new PostRequest("https://api.example/v1/app/model/doSearchDetails").params(params))
                        .execute(new BindingBeanCallback(BindingActivity.this, BindingActivity.this, true));
            }
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                loadList(start);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // Clearing the search box first means a pull-to-refresh reloads the unfiltered
                // list, since loadList reads the box text.
                searchEditext.getEtSearch().setText("");
                loadList(start);
            }
        });
    }

    /**
     * The binding class routes clicks on iv_add_view here, which opens ManCarAddActivity.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add_view:
                ManCarAddActivity.start(this);
                break;
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        // Code 900 asks the refresh layout to refresh itself, which reloads the list through the
        // refresh listener; other codes are ignored.
        switch (msg.getCode()) {
            case 900:
                mRefreshLayout.autoRefresh();//刷新列表
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Shows a paged, searchable list of orders from a remote order-list endpoint in a RecyclerView
 * inside a refresh layout. Pull-to-refresh, load-more, onResume and the keyboard search key all go
 * through loadOrderPage, which builds the query, appends the returned rows to planListBeanBigs and
 * switches the status layout between empty, success and error views. planListBeanBigs is the one
 * list shared by the adapter, the refresh layout and the response handler. initData sets up the
 * toolbar title and four confirmation dialogs.
 */
package com.pridevex.group.activity;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.PlanListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchEditext;

import app.base.BaseActivity;
import dialog.CommentDialog;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * 货源大厅
 * */

public class GoodsSourceActivity extends BaseActivity {

    /**
     * These view fields are public so that GoodsSourceActivity_ViewBinding can assign them
     * directly from the layout ids.
     */
    @BindView(R.id.et_search)
    public SearchEditext searchEditext;
    @BindView(R.id.rlv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srf)
    public MySmartRefreshLayout mRefreshLayout;

    /**
     * Confirmation dialog for grabbing an order; its listener casts extra to a SelfHashMap row, so
     * any code that sets extra must store such a row there.
     */
    public CommentDialog commentDialog;

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_car_goods_source;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initView() {
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // Clearing the search text before reloading means the refresh request carries no
                // goodsName, so a pull-to-refresh lists all matching orders again.
                searchEditext.getEtSearch().setText("");
                loadOrderPage(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                // The search text is left as it is, so the next page keeps the same goodsName
                // filter as the pages already shown.
                loadOrderPage(start);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter and the refresh layout get this same list instance, so rows appended in
        // onSuccess are what the adapter shows; assigning a new list to the field would leave both
        // holding the old one.
        mRefreshLayout.adapter = new PlanListAdapter(this, planListBeanBigs, PlanListAdapter.PLAN_ITEM_ALL);
        mRefreshLayout.dataList = planListBeanBigs;
        mRecyclerView.setAdapter(mRefreshLayout.adapter);
    }

    /**
     * The field initialiser runs at construction, so the list is already non-null when initView
     * passes it to the adapter.
     */
    private List<SelfHashMap<String, Object>> planListBeanBigs = new ArrayList<>();

    private void loadOrderPage(int currentPage) {
        HttpParams params = new HttpParams();
        // These order type, status and plan status filters are sent with every request, whatever
        // the page or search.
        params.put("orderTypeArray", "0,2,3");
        params.put("orderStatus", 2);
        params.put("orderPlanStatus", 1);
        // goodsName is added only when the search box has text, so an empty box gives an
        // unfiltered list.
        if (!ViewUtil.getViewString(searchEditext.getEtSearch()).isEmpty()) {
            params.put("goodsName", ViewUtil.getViewString(searchEditext.getEtSearch()));
        }
        // rows uses the same getPageNum value that onSuccess compares against: if it returns 10
        // and 7 rows come back, no more data is flagged.
        params.put("page", currentPage);
        params.put("rows", mRefreshLayout.getPageNum());
        new GetRequest<QueryMsg<List<SelfHashMap<String, Object>>>>("https://api.freight.example/app/v1/order/list").params(params).
                execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(GoodsSourceActivity.this, true) {
                    @Override
                    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                        // The page is added to the rows (a refresh or search has cleared them); a
                        // short page is the last one.
                        List<SelfHashMap<String, Object>> rows = response.body().getData();
                        // A null data list is treated like a short page, so it also ends
                        // load-more.
                        if (rows == null || rows.size() < mRefreshLayout.getPageNum()) {
                            mRefreshLayout.setNoMoreData(true);
                        }
                        if (rows != null) {
                            planListBeanBigs.addAll(rows);
                        }
                        // The empty check runs on the accumulated list, not on this page, so an
                        // empty third page after two full ones still shows the success layout.
                        if (planListBeanBigs.isEmpty()) {
                            statusLayoutManager.showEmptyLayout();
                        } else {
                            statusLayoutManager.showSuccessLayout();
                        }
                        mRefreshLayout.finishRefreshDelayed();
                    }

                    @Override
                    public void onError(String error) {
                        // Error and failure take the same path: stop the refresh indicator after
                        // its delay and switch the status layout to its error view.
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();
                    }

                    @Override
                    public void onFail(int errCode, String errorMsg) {
                        mRefreshLayout.finishRefreshDelayed();
                        statusLayoutManager.showErrorLayout();
                    }
                });
    }

    @Override
    public void initData() {
        refreshToolbar();

        toolbar.setTitle("货源大厅");

        // Each dialog is configured only through its public fields: cancel text, confirm text,
        // message and listener.
        CommentDialog authDialog = new CommentDialog(this);
        authDialog.cancelText = "暂不认证";
        authDialog.sureText = "立即认证";
        authDialog.message = "为保证顺利接单，请进行身份认证！";
        authDialog.listener = new CommentDialog.Listener() {

            @Override
            public void onResult(Dialog dialog, boolean confirm) {
            }
        };

        CommentDialog carDialog = new CommentDialog(this);
        carDialog.cancelText = "暂不认证";
        carDialog.sureText = "认证车辆";
        carDialog.message = "为保证顺利接单，请添加车辆进行认证！";
        carDialog.listener = new CommentDialog.Listener() {

            @Override
            public void onResult(Dialog dialog, boolean confirm) {
            }
        };

        CommentDialog signDialog = new CommentDialog(this);
        signDialog.cancelText = "取消";
        signDialog.sureText = "去签署";
        signDialog.message = "为了保证正常接单，请签署运输协议！";
        signDialog.listener = new CommentDialog.Listener() {

            @Override
            public void onResult(Dialog dialog, boolean confirm) {
            }
        };

        // Unlike the three local dialogs, this one is kept in a field and also gets a title.
        commentDialog = new CommentDialog(this);
        commentDialog.cancelText = "取消";
        commentDialog.sureText = "确定";
        commentDialog.title = "抢单";
        commentDialog.message = "抢单后将通知货主确认，确认后将生成运单";
        commentDialog.listener = new CommentDialog.Listener() {

            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // Cancelling returns at once; only a confirm reads the order row from extra.
                if (!confirm) return;
                SelfHashMap<String, Object> hashMap = (SelfHashMap<String, Object>) commentDialog.extra;
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded each time the activity resumes, in refresh mode and from the
        // layout's start value, so returning from another screen fetches the list again.
        mRefreshLayout.setIsRefresh(true);
        loadOrderPage(mRefreshLayout.getStart());
    }

    @Override
    public void initOther() {
        searchEditext.setOnKeyBoardClickListener(new SearchEditext.OnKeyBoardClickListener() {

            @Override
            public void onSearchClick(View v) {
                // A search always restarts from the first page.
                mRefreshLayout.setIsRefresh(true);
                loadOrderPage(0);
            }

            @Override
            public void onTextChanged(View v, String text) {
            }
        });
    }
}

/*
 * Shows cancellable waybills for whichever of two platforms is picked in the search bar's spinner.
 * A spinner choice sets platformType and rebuilds two tabs whose tags hold form ids. Tab
 * selection, search, refresh and load-more all end in loadOrders, which posts a paged search for
 * the selected tab's form id and hands the reply to a list callback chosen by platformType.
 * Cancelling a row goes from the confirm dialog to loadOrderDetail, which fetches the record by
 * its license, and then to cancelOrder, which writes it back with billStatus -1 under the same
 * form id. initOther uses the adapters and dialogs built in initView, so initView must run first.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CloseOrderListCallback;
import app.callback.CloseOrderListCallback2;
import app.callback.CloseOrderRefreshCallback;
import app.base.BaseActivity;
import dialog.CommentDialog;
import ui.dialog.SelectItem;
import app.util.AppHelper;

import app.util.ActivityResultHelper;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.adapter.GytOrderListAdapter;
import com.pridevex.group.adapter.OrderListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.MySpinner;
import com.pridevex.group.common.view.SwitchSearchLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 取消运单列表，按所选平台切换查询的 formId
 * platformType: 0 第一个平台; 1 第二个平台
 */
public class CloseOrderListActivity extends BaseActivity {
    /**
     * Filled by CloseOrderListActivity_ViewBinding; its spinner selects the platform, and its text
     * becomes the search parameter of loadOrders when it is not empty.
     */
    @BindView(R.id.view_search)
    public SwitchSearchLayout searchEditext;
    @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.rlv_order)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    /**
     * Its close click opens gxyCancelDialog.
     */
    public OrderListAdapter orderAdapter;// 运单adapter
    /**
     * Its close click opens gytCancelDialog; its other row clicks do nothing.
     */
    public GytOrderListAdapter gytOrderAdapter;// 运单adapter
    /**
     * Backing lists handed to the two adapters in initView; both start empty.
     */
    public List<SelfHashMap<String, Object>> orderList = new ArrayList<>();
    public List<SelfHashMap<String, Object>> gytOrderList = new ArrayList<>();
    /**
     * Set to 0 or 1 by the spinner, and 0 until an item is chosen; loadOrders sends no request for
     * any other value.
     */
    public int platformType = 0;
    /**
     * 取消运单确认（platformType 0）
     */
    public CommentDialog gxyCancelDialog;
    /**
     * 取消运单确认（platformType 1）
     */
    public CommentDialog gytCancelDialog;


    public static void launch(Activity activity) {
        AppHelper.launchActivity(activity, CloseOrderListActivity.class);
    }

    /**
     * 初始化视图控件
     */
    @Override
    public void initView() {
        refreshToolbar();
        toolbar.setTitle("取消运单");
        searchEditext.getEtSearch().setHint("请输入，线路，驾驶员，编号，车牌，货物");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // initOther attaches click listeners to both adapters, so they must exist before it runs.
        orderAdapter = new OrderListAdapter(this, orderList);
        orderAdapter.viewMode = 1;
        gytOrderAdapter = new GytOrderListAdapter(this, gytOrderList);
        gytOrderAdapter.orderType = 1;

        // The dialog carries no row of its own: onCloseClick stores the row map in extra just
        // before show, and the listener reads it back when the user answers.
        gxyCancelDialog = new CommentDialog(this);
        gxyCancelDialog.cancelText = "取消";
        gxyCancelDialog.sureText = "确定";
        gxyCancelDialog.title = "提示";
        gxyCancelDialog.message = "确定要取消运单吗？";
        gxyCancelDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // This is the row last passed to onCloseClick; declining does nothing with it.
                final SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) gxyCancelDialog.extra;
                // On confirm, the row's license and form id 1020143 go to loadOrderDetail, which
                // fetches the full record; cancelOrder then reuses that same form id for the
                // write.
                if (confirm) {
                    // 加载运单详情后删除该运单
                    loadOrderDetail(1020143, map.getAllString("license"), "删除");
                }
            }
        };


        gytCancelDialog = new CommentDialog(this);
        gytCancelDialog.cancelText = "取消";
        gytCancelDialog.sureText = "确定";
        gytCancelDialog.title = "提示";
        gytCancelDialog.message = "确定要取消运单吗？";
        gytCancelDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // Same flow as gxyCancelDialog, with the row from onCloseOrderClick and form id
                // 3051053.
                final SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) gytCancelDialog.extra;
                if (confirm) {
                    // 加载运单详情后删除该运单
                    loadOrderDetail(3051053, map.getAllString("license"), "删除");
                }
            }
        };
    }

    /**
     * 加载运单详情，action 为"删除"时取消该运单
     */
    public void loadOrderDetail(int formId, String license, String action) {
        // Posts formId and the row's license as dataLicense to the detail search. formId and
        // action are captured by the reply callback, so cancelOrder gets the same form id the
        // detail was loaded with.
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        params.put("formId", formId, new boolean[0]);
        params.put("dataLicense", license, new boolean[0]);
        new com.lzy.okgo.request.PostRequest<>("https://app.example/v1/app/model/doSearchDetails").params(params)
                .execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
                    @Override
                    public void onError(String msg) {
                        // Errors and failures are left to PortLoadCallback's own handling, and no
                        // cancel request follows.
                        super.onError(msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
                        // For a cancel, the "bean" entry of this data map is the record passed to
                        // cancelOrder.
                        SelfHashMap<String, Object> data = response.body().getData();
                        // Only "删除" leads to a write; "详情" does nothing here, and any other action
                        // string is ignored.
                        switch (action) {
                            case "详情":
                                break;
                            case "删除":
                                cancelOrder(CloseOrderListActivity.this, formId, data.getMap("bean"));
                                break;
                        }
                    }
                });
    }

    /**
     * 加载订单数据
     */
    public void loadOrders(int pageIndex) {
        // Both branches send the same request and differ only in the list callback:
        // CloseOrderListCallback2 for platform 0 and CloseOrderListCallback for platform 1. A tab
        // must be selected and carry an int form id in its tag, or the lookup fails.
        if (platformType == 0) {
            com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
            // The search key is sent only when the search box has text, so an empty box lists
            // everything.
            if (AppHelper.isSearchEmpty(searchEditext) == false)
                params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
            // start is 0 after a search or tab change, and otherwise the startPage the refresh
            // layout supplies; length is the page size the layout reports.
            params.put("start", pageIndex, new boolean[0]);
            // putIntAndBuild then adds formId from the selected tab's tag and builds the POST
            // request to which these params are attached.
            params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);
            ((com.lzy.okgo.request.PostRequest) AppHelper.putIntAndBuild(params, "formId", (int) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag(), new boolean[0],
                    "https://app.example/v1/app/model/doSearchByForm").params(params))
                    .execute(new CloseOrderListCallback2(this, this, true));
        } else if (platformType == 1) {
            com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
            if (AppHelper.isSearchEmpty(searchEditext) == false)
                params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
            params.put("start", pageIndex, new boolean[0]);
            params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);
            ((com.lzy.okgo.request.PostRequest) AppHelper.putIntAndBuild(params, "formId", (int) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag(), new boolean[0],
                    "https://app.example/v1/app/model/doSearchByForm").params(params))
                    .execute(new CloseOrderListCallback(this, this, true));
        }
    }

    /**
     * 初始化其他组件，设置点击事件()
     */
    @Override
    public void initOther() {
        // Pressing search on the keyboard marks a refresh and reloads from start 0 with the
        // current search text.
        searchEditext.setOnKeyBoardClickListener(new SwitchSearchLayout.SearchClickListener() {
            @Override
            public void onSearchClick() {
                mRefreshLayout.setIsRefresh(true);
                loadOrders(0);
            }
        });
        // Each choice sets platformType, replaces the tabs with that platform's two form ids, and
        // selects tab 0, which fires the tab listener and reloads. Example: picking 平台乙 gives tabs
        // tagged 3052411 and 3051511 and loads the first one.
        searchEditext.getMySpinner().itemSelectListener = new MySpinner.OnItemSelectListener() {
            @Override
            public void onItemSelected(View view, SelectItem selectItem) {
                // An unmatched name leaves platformType and the tabs as they were, but tab 0 is
                // still selected.
                switch (selectItem.getName()) {
                    case "平台甲":
                        platformType = 0;
                        tabLayout.removeAllTabs();
                        ActivityResultHelper.addTab(CloseOrderListActivity.this, tabLayout, "取消运单", 1022811);
                        ActivityResultHelper.addTab(CloseOrderListActivity.this, tabLayout, "已取消运单", 1022711);
                        break;
                    case "平台乙":
                        platformType = 1;
                        tabLayout.removeAllTabs();
                        ActivityResultHelper.addTab(CloseOrderListActivity.this, tabLayout, "取消运单", 3052411);
                        ActivityResultHelper.addTab(CloseOrderListActivity.this, tabLayout, "已取消运单", 3051511);
                        break;
                }
                tabLayout.getTabAt(0).select();
            }
        };
        MySpinner mySpinner = searchEditext.getMySpinner();
        // At most one item becomes the default: 平台甲 when that platform is enabled, otherwise 平台乙.
        // With both enabled, 平台乙 is a plain item; with neither, the spinner gets no items.
        if (Constant.mPreManager.isGxyPlatform()) {
            mySpinner.addItem(new SelectItem("平台甲", true, null));
        }
        if (Constant.mPreManager.isGytPlatform()) {
            if (Constant.mPreManager.isGxyPlatform()) {
                mySpinner.addItem(new SelectItem("平台乙"));   // 已添加第一个平台时不设为默认
            } else {
                mySpinner.addItem(new SelectItem("平台乙", true, null));
            }
        }
        //标签选中Listener
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Tabs need a custom view with tv_title_tab and iv_background_line. Selecting or
            // reselecting a tab gives it a 13 bold title and the purple underline, then reloads
            // from start 0 for that tab's form id.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
                mRefreshLayout.setIsRefresh(true);
                loadOrders(0);
            }

            // An unselected tab goes back to a 12 normal title and a white line, without loading.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(12);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
                mRefreshLayout.setIsRefresh(true);
                loadOrders(0);
            }
        });
        // A tab must already exist at index 0; selecting it triggers the first list load.
        tabLayout.getTabAt(0).select();
        /**
         * 刷新表格
         */
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            // Load more passes the layout's next start to loadOrders and keeps the current search
            // text.
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int startPage) {
                loadOrders(startPage);
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int startPage) {
                // The search box is cleared first, so loadOrders sees it empty and a
                // pull-to-refresh always lists without a filter.
                searchEditext.getEtSearch().setText("");
                loadOrders(startPage);
            }
        });
        // 运单列表点击
        orderAdapter.setOnRobClickListener(new OrderListAdapter.OnOrderClickListener() {

            // Opens the detail screen with the row serialized to JSON.
            @Override
            public void onItemClick(SelfHashMap<String, Object> map) {
                OrderDetailActivity.start(CloseOrderListActivity.this, Convert.toJson(map));
            }

            @Override
            public void onCloseClick(SelfHashMap<String, Object> map) {
                // 取消运单确认
                gxyCancelDialog.extra = map;
                // The row is stored in extra before show, so the dialog listener cancels this row
                // and not an earlier one.
                gxyCancelDialog.show();
            }

            @Override
            public void onActionClick(SelfHashMap<String, Object> map) {

            }
        });
        // Only the close click is handled; item, pickup/sign and edit-load clicks do nothing.
        gytOrderAdapter.setOnRobClickListener(new GytOrderListAdapter.OrderClickListener() {
            @Override
            public void onItemClick(SelfHashMap<String, Object> order) {

            }

            @Override
            public void onPickupOrSignClick(SelfHashMap<String, Object> order) {

            }

            @Override
            public void onEditLoadClick(SelfHashMap<String, Object> order) {

            }

            @Override
            public void onCloseOrderClick(SelfHashMap<String, Object> order) {
                // 取消运单确认
                gytCancelDialog.extra = order;
                gytCancelDialog.show();
            }
        });
    }

    /**
     * 获取页面布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_close_list;
    }


    /**
     * 加载页面数据
     */
    @Override
    public void initData() {

    }

    /**
     * 取消运单：将 billStatus 置为 -1 并写入更新人、更新时间后提交
     *
     * @param formId formId
     * @param map    map
     */
    public static void cancelOrder(CloseOrderListActivity act, int formId, SelfHashMap<String, Object> map) {
        // Takes the waybill entry from the detail's bean and stamps it with the cancel status, the
        // current user's id as updateId, the alias name and the current time.
        final SelfHashMap<String, Object> param = map.getMap("waybill");
        param.put("billStatus", -1);// -1 删除运单
        AppHelper.putUserId(Constant.mPreManager, param, "updateId");
        param.put("updateName", Constant.mPreManager.getAliasName());
        param.put("updateTime", TimeUtil.getNowStr());
        // The whole bean map, not just the waybill, is serialized as the json parameter of the
        // upsert, under the same formId the detail was loaded with. CloseOrderRefreshCallback gets
        // this activity to handle the reply.
        com.lzy.okgo.model.HttpParams httpParams = new com.lzy.okgo.model.HttpParams();
        httpParams.put("formId", formId, new boolean[0]);
        ((com.lzy.okgo.request.PostRequest) AppHelper.putStringAndBuild(httpParams, "json", Convert.toJson(map), new boolean[0],
                "https://app.example/v1/app/model/doUpsert").params(httpParams))
                .execute(new CloseOrderRefreshCallback(act, act, true));
    }

    /**
     * This screen does not use EventBus; it does have a toolbar and status bar handling.
     */
    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }
}

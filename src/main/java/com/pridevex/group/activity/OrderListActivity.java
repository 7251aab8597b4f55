/*
 * Shows a paged, searchable list of waybills in one of three modes picked from a spinner. Each
 * mode has its own set of four tabs, and the selected tab's tag is the form id sent to the server.
 * Picking a spinner item sets orderMode and rebuilds the tabs. Tab selection, search, a date
 * range, pull-to-refresh and load-more all go through loadOrders, which posts a query to
 * doSearchByForm and hands the response to GytOrderListCallback in mode 1 and to OrderListCallback
 * otherwise. Cancelling takes two requests: requestOrderAction fetches the record's details, then
 * cancelOrder writes it back with status -1.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.GytOrderListCallback;
import app.callback.OrderListCallback;
import app.callback.OrderListRefreshCallback;
import app.base.BaseActivity;
import dialog.CommentDialog;
import ui.dialog.SelectItem;
import ui.dialog.TimePickerDialog;
import app.util.AppHelper;

import app.util.ActivityResultHelper;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.adapter.GytOrderListAdapter;
import com.pridevex.group.adapter.OrderListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.MySpinner;
import com.pridevex.group.common.view.SwitchSearchLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListActivity extends BaseActivity {
    @BindView(R.id.view_search)
    public SwitchSearchLayout searchEditext;
    @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.rlv_order)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    /**
     * Starting tab position, read from the "index" extra that start() puts in the intent; the
     * spinner listener resets it to 0 when it is past the last tab.
     */
    public int tabIndex;

    /**
     * Written only by the spinner listener and read by loadOrders, which uses it to pick the
     * request branch and the freightPayType value.
     */
    public int orderMode = 0;// 0：freightPayType 2，2：freightPayType 1，1：Gyt 表单
    //加载数据
    public List<SelfHashMap<String, Object>> orderList = new ArrayList<>();
    /**
     * The same list objects are handed to the adapters in initData, so the Event handler's
     * removals change what the adapters show.
     */
    public List<SelfHashMap<String, Object>> gytOrderList = new ArrayList<>();
    public OrderListAdapter orderAdapter;
    public GytOrderListAdapter gytOrderAdapter;

    /**
     * Null means no date filter; loadOrders sends createTime only when both are set, the picker
     * sets them, and pull-to-refresh clears them.
     */
    public String startDate, endDate;
    public TimePickerDialog dateRangePicker;
    /**
     * Each dialog reads the row to cancel from its extra field, which the matching adapter click
     * sets just before show().
     */
    public CommentDialog cancelDialog;
    public CommentDialog cancelGytDialog;

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        // Code 700 starts the refresh layout's refresh; the two remove codes drop one row, matched
        // on Waybill.billCode, from the regular or the Gyt list.
        switch (msg.getCode()) {
            //刷新列表
            case 700:
                mRefreshLayout.autoRefresh();
                break;
            //列表单个取消
            case Constant.TOKEN_REMOVE_ORDERITEM: {
                SelfHashMap<String, Object> result = (SelfHashMap<String, Object>) msg.getObg();
                String billCode = result.getMap("Waybill").getAllString("billCode");
                // This return leaves the whole handler, which is harmless because no later case
                // runs for this code.
                if (this.orderList == null || this.orderList.size() == 0) {
                    return;
                }
                int index = -1;
                // The loop does not stop at the first match, so if billCodes repeat, only the last
                // matching row is removed.
                for (int i = 0; i < this.orderList.size(); i++) {
                    SelfHashMap<String, Object> order = this.orderList.get(i);
                    if (order.getMap("Waybill").getAllString("billCode").equals(billCode)) {
                        index = i;
                    }
                }
                if (index != -1) {
                    this.orderList.remove(index);
                    // Notifying the single removed position lets the adapter update that row alone
                    // instead of rebinding the whole list.
                    orderAdapter.notifyItemRemoved(index);
                }
            }
            break;
            //Gyt 列表单个取消
            case Constant.TOKEN_REMOVE_GytORDERITEM: {
                SelfHashMap<String, Object> result = (SelfHashMap<String, Object>) msg.getObg();
                String billCode = result.getMap("Waybill").getAllString("billCode");
                if (this.gytOrderList == null || this.gytOrderList.size() == 0) {
                    return;
                }
                int index = -1;
                for (int i = 0; i < this.gytOrderList.size(); i++) {
                    SelfHashMap<String, Object> order = this.gytOrderList.get(i);
                    if (order.getMap("Waybill").getAllString("billCode").equals(billCode)) {
                        index = i;
                    }
                }
                if (index != -1) {
                    this.gytOrderList.remove(index);
                    gytOrderAdapter.notifyItemRemoved(index);
                }
            }
            break;
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dispatch_mail;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("运单列表");
        toolbar.setRightImage(R.mipmap.clock_icon);
        searchEditext.getEtSearch().setHint("请输入，线路，驾驶员，编号，车牌，货物");
        // Starts in the normal status so the list view is shown before any data arrives.
        showEmptyStatus(BaseActivity.StatusType.NORMAL_STATUS, mRecyclerView);
        //获取选中的 tab索引
        tabIndex = getIntent().getIntExtra("index", 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(DividerItemDecoration.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        orderAdapter = new OrderListAdapter(this, orderList);
        gytOrderAdapter = new GytOrderListAdapter(this, gytOrderList);
        //时间弹框
        dateRangePicker = new TimePickerDialog(this);
        // Keeps the chosen range, shows both dates in MM-dd form on two lines in the toolbar, and
        // reloads; the range stays in force for searches and tab changes until a pull-to-refresh
        // clears it.
        dateRangePicker.listener = new TimePickerDialog.OnRangeSelectListener() {
            @Override
            public void onRangeSelected(String startDate, String endDate) {
                OrderListActivity.this.startDate = startDate;
                OrderListActivity.this.endDate = endDate;
                toolbar.setRightText(TimeUtil.registTimeMMdd(OrderListActivity.this.startDate) + "\n" + TimeUtil.registTimeMMdd(OrderListActivity.this.endDate));
                mRefreshLayout.setIsRefresh(true);
                loadOrders(mRefreshLayout.getStart());
            }
        };

        //取消运单
        cancelDialog = new CommentDialog(this);
        cancelDialog.cancelText = "取消";
        cancelDialog.sureText = "确定";
        cancelDialog.title = "提示";
        cancelDialog.message = "确定要取消运单吗？";
        cancelDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean ok) {
                // The row is read before ok is checked; a dismissal with ok false sends nothing.
                SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) cancelDialog.extra;
                if (ok) {
                    // The row's license is used as dataLicense for the details lookup; on success
                    // requestOrderAction goes on to cancelOrder with the same form id.
                    requestOrderAction(1020143, item.getAllString("license"), "删除");
                }

            }
        };
        //取消 Gyt 运单
        cancelGytDialog = new CommentDialog(this);
        cancelGytDialog.cancelText = "取消";
        cancelGytDialog.sureText = "确定";
        cancelGytDialog.title = "提示";
        cancelGytDialog.message = "确定要取消运单吗？";
        cancelGytDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean ok) {
                SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) cancelGytDialog.extra;
                if (ok) {
                    // Same flow as the regular dialog, but with the Gyt form id, so the lookup and
                    // the later upsert both use 3051053.
                    requestOrderAction(3051053, item.getAllString("license"), "删除");
                }

            }
        };


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initOther() {
        //右侧时间
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dateRangePicker.show();
            }
        });
        //搜索
        searchEditext.setOnKeyBoardClickListener(new SwitchSearchLayout.SearchClickListener() {
            @Override
            public void onSearchClick() {
                mRefreshLayout.setIsRefresh(true);
                loadOrders(mRefreshLayout.getStart());
            }
        });
        //item类型选择
        searchEditext.getMySpinner().itemSelectListener = new MySpinner.OnItemSelectListener() {
            @Override
            public void onItemSelected(View view, SelectItem item) {
                // Tags 1 and 3 share the regular tab set and differ only in orderMode (0 or 2),
                // which later changes freightPayType; tag 2 switches to mode 1 and the Gyt tab
                // set.
                switch ((int) item.getTag()) {
                    case 1:
                    case 3: {
                        if ((int) item.getTag() == 1) {
                            orderMode = 0;
                        } else {
                            orderMode = 2;
                        }
                        // Removing the old tabs first keeps the tab count at four, so tabIndex
                        // still maps to the same stage after a mode switch.
                        tabLayout.removeAllTabs();//清空所有的标签，重新添加新的标签

                        // loadOrders reads the selected tab's tag as an Integer form id for the
                        // query.
                        ActivityResultHelper.addTab(OrderListActivity.this, tabLayout, "装货", 1020812);
                        ActivityResultHelper.addTab(OrderListActivity.this, tabLayout, "卸货", 1020912);
                        ActivityResultHelper.addTab(OrderListActivity.this, tabLayout, "签收", 1020712);
                        ActivityResultHelper.addTab(OrderListActivity.this, tabLayout, "全部运单", 1020111);
                    }
                    break;
                    case 2: {
                        orderMode = 1;
                        tabLayout.removeAllTabs();

                        ActivityResultHelper.addTab(OrderListActivity.this, tabLayout, "装货", 3050812);
                        ActivityResultHelper.addTab(OrderListActivity.this, tabLayout, "卸货", 3050912);
                        ActivityResultHelper.addTab(OrderListActivity.this, tabLayout, "签收", 3051311);
                        ActivityResultHelper.addTab(OrderListActivity.this, tabLayout, "全部运单", 3050111);

                    }
                    break;
                }
                // An extra beyond the tab count falls back to the first tab; for example, index 6
                // with four tabs selects tab 0.
                if (tabIndex >= tabLayout.getTabCount()) {
                    tabIndex = 0;
                }
                tabLayout.getTabAt(tabIndex).select();

            }
        };
        //创建数据
        MySpinner mySpinner = searchEditext.getMySpinner();
        // The first-added item is marked selected: with both platforms, tag 1 is the default and
        // the Gyt item is added unselected; with only the Gyt platform, tag 2 is the default.
        if (Constant.mPreManager.isGxyPlatform()) {
            mySpinner.addItem(new SelectItem("云途物流", true, 1));
            mySpinner.addItem(new SelectItem("自营", 3));
        }
        if (Constant.mPreManager.isGytPlatform()) {
            if (Constant.mPreManager.isGxyPlatform()) {
                mySpinner.addItem(new SelectItem("速达物流", 2));
            } else {
                mySpinner.addItem(new SelectItem("速达物流", true, 2));
            }
        }
        //tab点击
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15.0F);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
                // Each tab change sets the refresh flag and reloads from start 0, so paging
                // restarts for the new stage.
                mRefreshLayout.setIsRefresh(true);
                loadOrders(0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13.0F);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15.0F);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
                mRefreshLayout.setIsRefresh(true);
                loadOrders(0);
            }

        });
        tabLayout.getTabAt(tabIndex).select();
        // Pull-to-refresh clears the date range, the toolbar text and the search text before
        // loading, so it returns the unfiltered list; load-more keeps the current filters and
        // passes the page it is given as the start value.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int page) {
                startDate = null;
                endDate = null;
                toolbar.setRightText("");
                searchEditext.getEtSearch().setText("");
                loadOrders(page);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int page) {
                loadOrders(page);
            }
        });
        //列表 item
        orderAdapter.setOnRobClickListener(new OrderListAdapter.OnOrderClickListener() {
            @Override
            public void onItemClick(SelfHashMap<String, Object> order) {
                OrderDetailActivity.start(OrderListActivity.this, Convert.toJson(order));
            }

            @Override
            public void onActionClick(SelfHashMap<String, Object> order) {
                // Maps the waybill status to the SignInActivity step: 10 gives 1, 20 gives 2, and
                // 30 or -5 give 3; any other status opens nothing.
                int billStatus = order.getMap("Waybill").getInteger("billStatus");
                switch (billStatus) {
                    case 10:
                        SignInActivity.launch(OrderListActivity.this, Convert.toJson(order), 1);
                        break;
                    case 20:
                        SignInActivity.launch(OrderListActivity.this, Convert.toJson(order), 2);
                        break;
                    case 30:
                    case -5:
                        SignInActivity.launch(OrderListActivity.this, Convert.toJson(order), 3);
                        break;
                }
            }

            @Override
            public void onCloseClick(SelfHashMap<String, Object> order) {
                cancelDialog.extra = order;
                cancelDialog.show();
            }

        });
        //Gyt 列表 item
        gytOrderAdapter.setOnRobClickListener(new GytOrderListAdapter.OrderClickListener() {
            @Override
            public void onItemClick(SelfHashMap<String, Object> order) {
                GytOrderDetailActivity.launch(OrderListActivity.this, Convert.toJson(order));
            }

            @Override

            public void onPickupOrSignClick(SelfHashMap<String, Object> order) {
                // Gyt statuses map differently: 0 or 1 open GytPickUpActivity at step 1, 2 opens
                // it at step 2, and 3 or -5 open GytSignInActivity at step 3; any other status
                // does nothing.
                int billStatus = order.getMap("Waybill").getInteger("billStatus");
                switch (billStatus) {
                    case 0:
                    case 1:
                        GytPickUpActivity.start(OrderListActivity.this, Convert.toJson(order), 1);
                        break;
                    case 2:
                        GytPickUpActivity.start(OrderListActivity.this, Convert.toJson(order), 2);
                        break;
                    case 3:
                    case -5:
                        GytSignInActivity.start(OrderListActivity.this, Convert.toJson(order), 3);
                        break;
                }
            }

            @Override
            public void onEditLoadClick(SelfHashMap<String, Object> order) {
                // Editing the load reopens the pickup screen at step 1 whatever the current status
                // is.
                GytPickUpActivity.start(OrderListActivity.this, Convert.toJson(order), 1);
            }

            @Override
            public void onCloseOrderClick(SelfHashMap<String, Object> order) {
                cancelGytDialog.extra = order;
                cancelGytDialog.show();
            }
        });

    }

    //加载订单
    public void loadOrders(int start) {
        // Both branches send search (only when the box is not empty), createTime as a JSON array
        // [startDate, endDate] (only when both are set), start, length from the layout's page
        // size, and formId; only the regular branch adds freightPayType. For example, mode 2 with
        // search text and no dates sends search, freightPayType 1, start, length and formId.
        if (orderMode == 1) {
            HttpParams params = new HttpParams();
            if (!AppHelper.isSearchEmpty(searchEditext)) {
                params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
            }
            if (startDate != null && endDate != null) {
                params.put("createTime", Convert.toJson(new String[]{startDate, endDate}));
            }
            params.put("start", start);
            params.put("length", mRefreshLayout.getPageNum());
            // Requires a selected tab, since the form id comes from that tab's tag.
            int formId = (Integer) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag();
            AppHelper.putIntAndBuild(params, "formId", formId, new boolean[0], "https://app-api.example/v1/app/model/doSearchByForm")
                    .params(params)
                    .execute(new GytOrderListCallback(this, this, true));
        } else {

            // Modes 0 and 2 share this branch and the OrderListCallback handler.
            HttpParams params = new HttpParams();
            if (!AppHelper.isSearchEmpty(searchEditext)) {
                params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));
            }
            if (startDate != null && endDate != null) {
                params.put("createTime", Convert.toJson(new String[]{startDate, endDate}));
            }
            //结算 mode
            if (orderMode == 0) {
                params.put("freightPayType", 2);
            } else {
                params.put("freightPayType", 1);
            }
            params.put("start", start);
            params.put("length", mRefreshLayout.getPageNum());
            int formId = (Integer) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag();
            AppHelper.putIntAndBuild(params, "formId", formId, new boolean[0], "https://app-api.example/v1/app/model/doSearchByForm")
                    .params(params)
                    .execute(new OrderListCallback(this, this, true));
        }

    }

    /**
     * Fetches the full record for dataLicense under formId. The action string then decides what to
     * do with it: "删除" passes the data's "bean" map to cancelOrder with the same formId, and "详情"
     * does nothing further. Errors and failures only run the base callback's handling.
     */
    public void requestOrderAction(int formId, String dataLicense, final String action) {
        HttpParams params = new HttpParams();
        params.put("formId", formId);
        params.put("dataLicense", dataLicense);
        PostRequest<QueryMsg<SelfHashMap<String, Object>>> cal = new PostRequest<QueryMsg<SelfHashMap<String, Object>>>("https://app-api.example/v1/app/model/doSearchDetails").params(params);
        cal.execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);

            }

            @Override
            public void onFail(int errorCode, String msg) {
                super.onFail(errorCode, msg);
            }

            @Override
            public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String responseData) {
                // The response body's data is cast to a map, and for a delete its "bean" entry is
                // the record that cancelOrder edits.
                SelfHashMap<String, Object> data = (SelfHashMap<String, Object>) response.body().getData();
                switch (action) {
                    case "详情":
                        break;
                    case "删除":
                        cancelOrder(OrderListActivity.this, data.getMap("bean"), formId);
                        break;
                }
            }
        });

    }


    /**
     * 取消运单：将运单状态置为 -1 后提交
     */
    public static void cancelOrder(OrderListActivity activity, SelfHashMap<String, Object> reqResult, int formId) {
        // The waybill map is changed in place inside reqResult, so the JSON built below carries
        // the new status together with the updater id, name and current time.
        SelfHashMap<String, Object> waybill = reqResult.getMap("waybill");
        waybill.put("billStatus", -1);
        AppHelper.putUserId(Constant.mPreManager, waybill, "updateId");
        waybill.put("updateName", Constant.mPreManager.getAliasName());
        waybill.put("updateTime", TimeUtil.getNowStr());

        HttpParams params = new HttpParams();
        params.put("formId", formId);
        // The whole record, not just the waybill, is sent as the "json" parameter to doUpsert
        // under the same form id that was used for the lookup.
        AppHelper.putStringAndBuild(params, "json", Convert.toJson(reqResult), new boolean[0], "https://app-api.example/v1/app/model/doUpsert")
                .params(params)
                .execute(new OrderListRefreshCallback(activity, activity, true));
    }

    /**
     * The index extra becomes the initial tabIndex read in initData.
     */
    public static void start(Activity activity, int index) {
        Intent intent = new Intent(activity, OrderListActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }


}

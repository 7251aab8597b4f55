/*
 * Shows the waybill review list for one of two platforms, chosen in the search bar's spinner.
 * Search, pull-to-refresh, load-more and a spinner change all go through loadOrders. loadOrders
 * posts a paged search whose form id and callback depend on platformType, and the callbacks built
 * with this activity handle the results. An EventBus message with code 701 forces a refresh. The
 * recovery dialog built in initData posts the edited record when confirmed. A check click on a
 * prepay item opens SignInActivity with that item as JSON.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.GytOrderListAdapter;
import com.pridevex.group.adapter.PrepayMentAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.MySpinner;
import com.pridevex.group.common.view.SwitchSearchLayout;
import com.lzy.okgo.model.HttpParams;

import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.base.BaseActivity;
import dialog.InputMessageDialog;
import ui.dialog.SelectItem;
import app.callback.CheckOrderCallback;
import app.callback.CheckOrderListCallback;
import app.callback.CheckOrderPrepayCallback;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckOrderActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SwitchSearchLayout searchEditext;
    @BindView(R.id.rlv_order)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public List<SelfHashMap<String, Object>> prepayItems = new ArrayList<>();
    public List<SelfHashMap<String, Object>> gytOrderItems = new ArrayList<>();
    public PrepayMentAdapter prepayAdapter;
    public GytOrderListAdapter gytOrderAdapter;
    public InputMessageDialog recoverDialog;
    /**
     * 0 selects the first platform's prepay search and 1 the second platform's order search;
     * loadOrders sends no request for any other value.
     */
    public int platformType = 0;//0或1，由平台下拉框选择

    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, CheckOrderActivity.class);
    }

    /**
     * Delivered on the main thread, so it can drive the refresh layout directly. Codes other than
     * 701 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg event) {
        if (event.getCode() == 701) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_order_list;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("运单审核");
        searchEditext.getEtSearch().setHint("请输入，线路，驾驶员，编号，车牌，货物");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);


        prepayAdapter = new PrepayMentAdapter(this, prepayItems);
        prepayAdapter.state = 8;


        gytOrderAdapter = new GytOrderListAdapter(this, gytOrderItems);
        gytOrderAdapter.orderType = 8;


        // Built in a local variable and copied to the field only at the end of initData. The
        // listener reads the field, which is set before any button can be pressed.
        InputMessageDialog recoverDialog = new InputMessageDialog(this);
        recoverDialog.title = "异常恢复";
        recoverDialog.message = "请输入恢复描述";
        recoverDialog.sureText = "恢复";
        recoverDialog.listener = new InputMessageDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, String result, boolean isSure) {
                CheckOrderActivity activity = CheckOrderActivity.this;
                // extra is read as the record and must be set before the dialog is confirmed. On
                // confirm, the typed text goes into the record's waybill map as platformSignDesc,
                // and the whole record is posted as JSON to doUpsert with formId 1021052.
                // Cancelling sends nothing.
                SelfHashMap prepayMentBean = (SelfHashMap) activity.recoverDialog.extra;
                if (isSure) {
                    SelfHashMap waybill = prepayMentBean.getMap("waybill");
                    waybill.put("platformSignDesc", result);
                    HttpParams param = new HttpParams();
                    param.put("formId", 1021052, new boolean[0]);
                    PostRequest postRequest = (PostRequest) AppHelper.putStringAndBuild(param, "json", Convert.toJson(prepayMentBean), new boolean[0], "https://app.example/v1/app/model/doUpsert").params(param);
                    postRequest.execute(new CheckOrderCallback(activity, activity, true));
                }
            }
        };
        this.recoverDialog = recoverDialog;
    }

    @Override
    public void initOther() {
        searchEditext.setOnKeyBoardClickListener(new SwitchSearchLayout.SearchClickListener() {
            @Override
            public void onSearchClick() {
                // Marks the load as a refresh and asks for the first page, start 0, with the
                // current search text.
                mRefreshLayout.setIsRefresh(true);
                loadOrders(0);
            }
        });

        searchEditext.getMySpinner().itemSelectListener = new MySpinner.OnItemSelectListener() {
            @Override
            public void onItemSelected(View view, SelectItem item) {

                // A name other than the two listed leaves platformType unchanged, but the list is
                // still reloaded below.
                String itemType = item.getName();

                switch (itemType) {
                    case "示例平台甲":
                        platformType = 0;
                        break;
                    case "示例平台乙":
                        platformType = 1;
                        break;
                }

                mRefreshLayout.setIsRefresh(true);
                // Reloads from the refresh layout's current start value under the newly chosen
                // platform.
                loadOrders(mRefreshLayout.getStart());

            }
        };

        MySpinner spinner = searchEditext.getMySpinner();

        // Entries depend on which platforms the user has. Only the first entry added gets the true
        // flag: with both platforms it is the first platform's entry, and with only the second
        // platform it is that platform's entry.
        if (Constant.mPreManager.isGxyPlatform()) {
            spinner.addItem(new SelectItem("示例平台甲", true, null));
        }
        if (Constant.mPreManager.isGytPlatform()) {
            if (Constant.mPreManager.isGxyPlatform()) {

                spinner.addItem(new SelectItem("示例平台乙"));
            } else {
                spinner.addItem(new SelectItem("示例平台乙", true, null));
            }


        }


        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int pageNum) {
                loadOrders(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int pageNum) {
                // The search box is cleared first because loadOrders reads it when building the
                // request.
                searchEditext.getEtSearch().setText("");
                loadOrders(pageNum);
            }
        });

        // Of these handlers only onCheckClick does anything; every other click is ignored.
        prepayAdapter.setOnRobClickListener(new PrepayMentAdapter.OrderClickListener() {
            @Override
            public void onStatusClick(SelfHashMap<String, Object> prepayMentBean) {

            }

            @Override
            public void onCloseClick(SelfHashMap<String, Object> prepayMentBean) {

            }

            @Override
            public void onItemClick(SelfHashMap<String, Object> prepayMentBean) {

            }

            @Override
            public void onRejectClick(SelfHashMap<String, Object> prepayMentBean) {

            }

            @Override
            public void onRecoverClick(SelfHashMap<String, Object> prepayMentBean) {

            }

            @Override
            public void onPrepayClick(SelfHashMap<String, Object> prepayMentBean) {

            }

            @Override
            public void onAccountClick(SelfHashMap<String, Object> prepayMentBean) {

            }

            @Override
            public void onCheckClick(SelfHashMap<String, Object> prepayMentBean) {
                // Opens SignInActivity with the item serialized to JSON and the fixed value 4.
                SignInActivity.launch(CheckOrderActivity.this, Convert.toJson(prepayMentBean), 4);
            }
        });

    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;//状态栏
    }

    @Override
    public boolean hasToolbar() {
        return true;//含标题栏
    }

    /**
     * Posts one page of the search for the current platform. Example: with pageNum 20 and
     * getPageNum() returning 10, it sends start=20 and length=10, plus search when the box is not
     * empty. The formId is 1021912 with CheckOrderPrepayCallback for platform 0, or 3051611 with
     * CheckOrderListCallback for platform 1.
     */
    public void loadOrders(int pageNum) {
        if (platformType == 0) {
            HttpParams param = new HttpParams();
            if (!AppHelper.isSearchEmpty(searchEditext)) {
                param.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
            }

            param.put("start", pageNum, new boolean[0]);
            param.put("length", mRefreshLayout.getPageNum(), new boolean[0]);

            PostRequest postRequest = (PostRequest) AppHelper.putIntAndBuild(param, "formId", 1021912, new boolean[0], "https://app.example/v1/app/model/doSearchByForm").params(param);

            postRequest.execute(new CheckOrderPrepayCallback(this, this, true));
        } else if (platformType == 1) {
            HttpParams param = new HttpParams();
            if (!AppHelper.isSearchEmpty(searchEditext)) {
                param.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
            }

            param.put("start", pageNum, new boolean[0]);
            param.put("length", mRefreshLayout.getPageNum(), new boolean[0]);

            PostRequest postRequest = (PostRequest) AppHelper.putIntAndBuild(param, "formId", 3051611, new boolean[0], "https://app.example/v1/app/model/doSearchByForm").params(param);
            postRequest.execute(new CheckOrderListCallback(this, this, true));
        }

    }


}

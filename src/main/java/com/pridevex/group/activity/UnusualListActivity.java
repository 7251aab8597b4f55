/*
 * Shows the exception waybill list in one of two data sources and lets the user recover an
 * exception record. Each list load goes through loadList(start), which is driven by the keyboard
 * search action, the spinner selection, pull-to-refresh and load-more. listType picks which
 * request and callback are used, and it is set by the spinner. Recovery starts from the prepay
 * adapter's recover click, which fetches details through restore(). Later, exceptionDialog's
 * confirm listener writes the recovery fields into the record held in the dialog's extra and posts
 * the whole record back.
 */
package com.pridevex.group.activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.GytOrderListAdapter;
import com.pridevex.group.adapter.PrepayMentAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.MySpinner;
import com.pridevex.group.common.view.SwitchSearchLayout;

import app.callback.GytOrderListCallback2;
import app.callback.PrepayListCallback2;
import app.callback.RestoreCallback;
import app.callback.UnusualListCallback;
import app.base.BaseActivity;
import dialog.InputMessageDialog;
import ui.dialog.SelectItem;
import app.util.AppHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 异常列表
 */
public class UnusualListActivity extends BaseActivity {

    /**
     * Filled in by UnusualListActivity_ViewBinding, which finds the search layout that also
     * carries the source spinner.
     */
    @BindView(R.id.view_search)
    public SwitchSearchLayout searchEditext;
    @BindView(R.id.rlv_order)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    /**
     * prepayAdapter is built over this exact list instance, so reassigning the field would leave
     * the adapter on the old list; change its contents in place instead.
     */
    public List<SelfHashMap<String, Object>> prepayDataList = new ArrayList<>();
    public PrepayMentAdapter prepayAdapter;
    /**
     * orderAdapter is built over this exact list instance, so the same in-place rule applies here.
     */
    public List<SelfHashMap<String, Object>> orderDataList = new ArrayList<>();
    public GytOrderListAdapter orderAdapter;

    /**
     * Only 0 and 1 make loadList send a request, and any other value sends nothing. It starts at 0
     * and is changed only by the spinner listener.
     */
    public int listType = 0;


    /**
     * Launches the activity without extras, so every state here starts from its field defaults.
     */
    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, UnusualListActivity.class);
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unusual_list;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("异常运单");

        searchEditext.getEtSearch().setHint("请输入，线路，驾驶员，编号，车牌，货物");

        // Resets the list area to its normal status before any data has been requested.
        showEmptyStatus(StatusType.NORMAL_STATUS,mRecyclerView);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        prepayAdapter = new PrepayMentAdapter(this, prepayDataList);
        prepayAdapter.state = 7;
        orderAdapter = new GytOrderListAdapter(this, orderDataList);
        orderAdapter.orderType = 7;

        // The dialog is created once and reused for each recovery. Whatever opens it must first
        // put the record map in extra.
        exceptionDialog = new InputMessageDialog(this);
        exceptionDialog.title = "异常恢复";
        exceptionDialog.message = "请输入恢复描述";
        exceptionDialog.sureText = "恢复";
        // The cast of extra runs before isOk is checked, so extra must hold a SelfHashMap even
        // when the user cancels. On confirm it must also contain a "freightException" map.
        // Cancelling sends nothing.
        exceptionDialog.listener = (dialog1, str, isOk) -> {
            SelfHashMap hashMap = (SelfHashMap) exceptionDialog.extra;
            if (isOk) {
                HashMap item = hashMap.getMap("freightException");
                // The user's recovery description goes into the nested exception map, and its
                // status is set to 1.
                item.put("resumeExDesc", str);
                item.put("shippingExceptionStatus", 1);
                HttpParams httpParams = new HttpParams();
                httpParams.put("formId", 1021052, new boolean[0]);
                // The whole outer record, not just the nested exception map, is serialized to JSON
                // under the "json" key. It is sent together with formId 1021052, and the reply is
                // handled by UnusualListCallback.
                PostRequest postRequest = AppHelper.putStringAndBuild(httpParams, "json", Convert.toJson(hashMap), new boolean[0], "https://api.freight.example/v1/app/model/doUpsert");
                postRequest.params(httpParams).execute(new UnusualListCallback(this, this, true));

            }
        };
    }

    @Override
    public void initOther() {
        // A search from the keyboard puts the layout into refresh mode and reloads from offset 0,
        // so filtered results replace the current list rather than being appended to it.
        searchEditext.setOnKeyBoardClickListener(() -> {
            mRefreshLayout.setIsRefresh(true);
            loadList(0);
        });
        // Matches on the item's display name: the first source name sets listType 0 and the second
        // sets 1. A name matching neither keeps the current listType, but the list still reloads.
        searchEditext.getMySpinner().itemSelectListener = (view, item) -> {
            switch (item.getName()) {
                case "东岳达":
                    listType = 0;

                    break;
                case "西林捷":
                    listType = 1;


                    break;
            }
            mRefreshLayout.setIsRefresh(true);

            // Unlike the keyboard search, this reloads from the layout's current start offset
            // instead of a literal 0.
            loadList(mRefreshLayout.getStart());


        };
        // Spinner items depend on the platform flags. If both flags are true, the first item is
        // the default selection and the second is added unselected. If only the Gyt flag is true,
        // its item becomes the default. If neither is true, the spinner stays empty and listType
        // stays 0.
        MySpinner mySpinner = searchEditext.getMySpinner();
        if (Constant.mPreManager.isGxyPlatform()) {
            mySpinner.addItem(new SelectItem("东岳达", true, null));
        }
        if (Constant.mPreManager.isGytPlatform()) {
            if (Constant.mPreManager.isGxyPlatform())
                mySpinner.addItem(new SelectItem("西林捷"));
            else
                mySpinner.addItem(new SelectItem("西林捷", true, null));


        }

        // MySmartRefreshLayout supplies the offset for each call.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int currentPager) {
                loadList(currentPager);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int currentPager) {
                // Refresh clears the search text first, so isSearchEmpty is true and loadList
                // omits the "search" parameter, giving an unfiltered first page.
                searchEditext.getEtSearch().setText("");
                loadList(currentPager);

            }
        });
        // Of these handlers, only onRecoverClick does anything; every other click on a prepay row
        // is ignored.
        prepayAdapter.setOnRobClickListener(new PrepayMentAdapter.OrderClickListener() {
            @Override
            public void onCloseClick(SelfHashMap<String, Object> data) {
                //关闭运单
            }

            @Override
            public void onPrepayClick(SelfHashMap<String, Object> data) {


            }

            @Override
            public void onAccountClick(SelfHashMap<String, Object> data) {
                //支付对账

            }

            @Override
            public void onItemClick(SelfHashMap<String, Object> data) {

            }

            @Override
            public void onRecoverClick(SelfHashMap<String, Object> data) {
                //异常恢复
                restore(data.getAllString("license"));
            }

            @Override
            public void onRejectClick(SelfHashMap<String, Object> data) {
                //已拒签

            }

            @Override
            public void onCheckClick(SelfHashMap<String, Object> data) {
                //签收确认

            }

            @Override
            public void onStatusClick(SelfHashMap<String, Object> data) {
                //提货
            }
        });
        // None of the order adapter's handlers take any action.
        orderAdapter.setOnRobClickListener(new GytOrderListAdapter.OrderClickListener() {
            @Override
            public void onPickupOrSignClick(SelfHashMap<String, Object> data) {


            }

            @Override
            public void onItemClick(SelfHashMap<String, Object> data) {

            }

            @Override
            public void onCloseOrderClick(SelfHashMap<String, Object> data) {
                //关闭运单
            }

            @Override
            public void onEditLoadClick(SelfHashMap<String, Object> data) {
                //修改装载量

            }
        });

    }

    /**
     * 异常恢复
     */
    private void restore(String licence) {
        // Fetches the record's details by its license, using the same formId 1021052 that the
        // dialog's confirm listener later posts with. The reply goes to RestoreCallback, labelled
        // with the recover text.
        HttpParams httpParams = new HttpParams();
        httpParams.put("formId", 1021052, new boolean[0]);
        PostRequest postRequest = AppHelper.putStringAndBuild(httpParams, "dataLicense", licence, new boolean[0], "https://api.freight.example/v1/app/model/doSearchDetails");
        postRequest.params(httpParams).execute(new RestoreCallback(this, this, true,"恢复"));
    }

    /**
     * Shared between initData, which builds it and sets its confirm listener, and the code that
     * shows it with a record in extra.
     */
    public InputMessageDialog exceptionDialog;


    /**
     * start is the row offset and length is the page size from getPageNum(). For example, with a
     * page size of 10, the third load-more would send start 20 and length 10 if the layout
     * advances by page size. The two branches build identical parameters and differ only in formId
     * and callback.
     */
    public void loadList(int start) {
        if (listType == 0) {
            HttpParams httpParams = new HttpParams();
            // The "search" parameter is added only when the search box is not empty. Without it,
            // the request returns the unfiltered list.
            if (!AppHelper.isSearchEmpty(searchEditext)) {
                httpParams.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
            }
            httpParams.put("start", start, new boolean[0]);
            httpParams.put("length", mRefreshLayout.getPageNum(), new boolean[0]);
            PostRequest postRequest = AppHelper.putIntAndBuild(httpParams, "formId", 1021011, new boolean[0], "https://api.freight.example/v1/app/model/doSearchByForm");

            // For listType 0, the request uses formId 1021011 and the reply goes to
            // PrepayListCallback2.
            postRequest.params(httpParams)
                    .execute(new PrepayListCallback2(this, this, true));
        } else if (listType == 1) {
            HttpParams httpParams = new HttpParams();
            if (!AppHelper.isSearchEmpty(searchEditext)) {
                httpParams.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
            }
            httpParams.put("start", start, new boolean[0]);
            httpParams.put("length", mRefreshLayout.getPageNum(), new boolean[0]);


            PostRequest postRequest = AppHelper.putIntAndBuild(httpParams, "formId", 3051411, new boolean[0], "https://api.freight.example/v1/app/model/doSearchByForm");

            // For listType 1, the request uses formId 3051411 and the reply goes to
            // GytOrderListCallback2.
            postRequest.params(httpParams).execute(new GytOrderListCallback2(this, this, true));
        }

    }

}

/*
 * Shows a paged, pull-to-refresh list of vehicles that can be narrowed by a plate search and by a
 * binding-type spinner, and lets a row be unbound after a confirm dialog. initData loads the car
 * type choices from cartype.json, wires the RecyclerView, adapter and refresh layout around the
 * shared carList, and builds the unbind dialog. initView loads the first page, and initOther hooks
 * up the add buttons, search, spinner and refresh listeners. Every load goes through fetchPage,
 * whose success callback clears carList on a refresh, appends the returned rows and picks the
 * empty or success layout.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CarManageRefreshCallback;
import app.base.BaseActivity;
import dialog.CommentDialog;
import ui.dialog.SelectItem;
import app.util.AppHelper;

import butterknife.BindView;

import com.google.gson.Gson;
import com.pridevex.group.R;
import com.pridevex.group.adapter.CarManageAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.RowListMsg;
import com.pridevex.group.common.util.DpUtil;
import com.pridevex.group.common.util.GetJsonDataUtil;
import com.pridevex.group.common.util.RecycleViewDivider;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.MySpinner;
import com.pridevex.group.common.view.SwitchSearchLayout;
import com.pridevex.group.oldbean.SelectBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 车辆管理
 **/
public class CarManageActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SwitchSearchLayout searchEditext;
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rlAdd)
    public RelativeLayout rlAdd;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    /**
     * Built in initData over carList and carTypes; initOther registers the row click handler on
     * it, so it has to exist by then.
     */
    public CarManageAdapter carAdapter;
    /**
     * One confirm dialog reused for every unbind; its extra slot carries the row the user is
     * unbinding.
     */
    public CommentDialog unbindDialog;
    /**
     * Rows currently shown; the same instance goes to the adapter and to the refresh layout, so
     * fetchPage changes it in place and never replaces it.
     */
    public List<SelfHashMap<String, Object>> carList = new ArrayList<>();

    /**
     * Choices parsed from the cartype.json asset in initData and passed to the adapter.
     */
    public ArrayList<SelectBean> carTypes = new ArrayList<>();
    /**
     * Tag of the selected spinner item, 0 to 4; the default 0 adds no bindingType filter in
     * fetchPage.
     */
    public int bindingType;

    /**
     * Opens this screen through AppHelper.launchActivity without adding any extras of its own.
     */
    public static void start(Activity context) {
        AppHelper.launchActivity(context, CarManageActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        // Only code 620 is handled: it asks the refresh layout to refresh automatically; any other
        // code is ignored.
        if (msg.getCode() == 620) {
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void initData() {
        refreshToolbar();
        searchEditext.getEtSearch().setHint("请输入，车牌");
        boolean r = getIntent().getBooleanExtra("return", false);
        // The return extra only picks the starting title; each successful load in fetchPage
        // replaces it with 车辆管理 and the record count.
        if (r) {
            toolbar.setTitle("车辆选择");
        } else {
            toolbar.setTitle("车辆管理");
        }

        // Each element of the asset array becomes a SelectBean; a failure is only printed, so a
        // bad file leaves carTypes empty and an error partway keeps the entries parsed before it.
        String stateStr = new GetJsonDataUtil().getJson(CarManageActivity.this, "cartype.json");
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(stateStr);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                SelectBean pay = gson.fromJson(jsonObject.toString(), SelectBean.class);
                carTypes.add(pay);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        showEmptyStatus(BaseActivity.StatusType.NORMAL_STATUS, mRecyclerView);
        cn.we.swipe.helper.WeSwipe.attach(mRecyclerView).setType(2);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Puts a 6dp gap in the common background colour between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DpUtil.dp2px(this, 6f),
                getResources().getColor(R.color.common_color_bg)));
        // carTypes has to be filled above before it is handed to the adapter here.
        carAdapter = new CarManageAdapter(this, carList, carTypes);
        mRecyclerView.setAdapter(carAdapter);
        // The refresh layout gets the same list and adapter the activity fills, so it sees every
        // clear and addAll done in fetchPage.
        mRefreshLayout.dataList = carList;
        mRefreshLayout.adapter = carAdapter;

        CommentDialog commentDialog = new CommentDialog(CarManageActivity.this);
        commentDialog.cancelText = "取消";
        commentDialog.sureText = "确定";
        commentDialog.title = "提示";
        commentDialog.message = "确定要解绑车辆吗？";
        // The row comes from unbindDialog.extra, so whoever shows the dialog must first store that
        // row's SelfHashMap there; on confirm its license value is sent to unbindCar, and on
        // cancel nothing is sent.
        commentDialog.listener = (dialog, confirm) -> {
            SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) unbindDialog.extra;
            if (confirm) {
                String carPlate = item.getAllString("license");
                unbindCar(CarManageActivity.this, carPlate);
            }
        };
        // Assigned before initData returns, so by the time the listener runs, unbindDialog and
        // commentDialog are the same object.
        unbindDialog = commentDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        // Setting the refresh flag makes the success callback clear carList before the first page
        // is added.
        mRefreshLayout.setIsRefresh(true);
        fetchPage(mRefreshLayout.getStart());
    }

    @Override
    public void initOther() {
        // The add row and the toolbar's right button both open CarAuthActivity.
        rlAdd.setOnClickListener(v -> {
            CarAuthActivity.start(this);
        });
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CarAuthActivity.start(CarManageActivity.this);
            }
        });
        searchEditext.setOnKeyBoardClickListener(new SwitchSearchLayout.SearchClickListener() {
            @Override
            public void onSearchClick() {
                // A keyboard search reloads from the layout's start offset with the refresh flag
                // set, so the filtered rows replace the list instead of being appended.
                mRefreshLayout.setIsRefresh(true);
                fetchPage(mRefreshLayout.getStart());
            }
        });

        searchEditext.getMySpinner().itemSelectListener = new MySpinner.OnItemSelectListener() {
            @Override
            public void onItemSelected(View view, SelectItem data) {
                // The tag is cast straight to int; every item added below has an int tag from 0 to
                // 4, and a change reloads from the start just as a search does.
                bindingType = (int) data.getTag();
                mRefreshLayout.setIsRefresh(true);
                fetchPage(mRefreshLayout.getStart());
            }
        };

        MySpinner spinner2 = searchEditext.getMySpinner();
        // 全部 is added as the selected item and maps to no filter; choosing 挂靠 sets bindingType to
        // 2, which sends bindingType=2.
        spinner2.addItem(new SelectItem("全部", true, 0));
        spinner2.addItem(new SelectItem("自有", 1));
        spinner2.addItem(new SelectItem("挂靠", 2));
        spinner2.addItem(new SelectItem("外协", 3));
        spinner2.addItem(new SelectItem("临时", 4));

        carAdapter.setOnCarClickListener(new CarManageActivity$CarClickHandler(this));
        //上拉，下拉刷新
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int start) {
                // Load more fetches at the offset the layout supplies; whether the rows are
                // appended or replace the list depends on getIsRefresh in onSuccess.
                fetchPage(start);
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int start) {
                // Empties the plate search first so a pull-to-refresh is not narrowed by the old
                // text; the spinner's bindingType stays in force.
                searchEditext.getEtSearch().setText("");
                fetchPage(start);
            }
        });
    }

    /**
     * 解绑车辆
     * **/
    private void unbindCar(BaseActivity activity, String license) {
        // Posts names=CarrierInfo and the plate as dataLicense to the doDelete request; the
        // current screen is passed to CarManageRefreshCallback as both this and activity.
        com.lzy.okgo.model.HttpParams httpParams = new com.lzy.okgo.model.HttpParams();
        httpParams.put("names", "CarrierInfo", new boolean[0]);
        ((com.lzy.okgo.request.PostRequest) AppHelper.putStringAndBuild(httpParams, "dataLicense", license, new boolean[0],
                "https://service.example/v1/app/model/doDelete").params(httpParams))
                .execute(new CarManageRefreshCallback(this, activity, true));
    }

    /**
     * Builds one page request from the current search text, bindingType, the given start offset
     * and the layout's page size, then posts it with formId 1010711.
     */
    public final void fetchPage(final int start) {
        com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
        // truckPlateNum is sent only when the search field holds text.
        if (!AppHelper.isSearchEmpty(searchEditext)) {
            params.put("truckPlateNum", ViewUtil.getViewString(searchEditext.getEtSearch()), new boolean[0]);
        }
        params.put("start", start, new boolean[0]);
        // Values 1 to 4 are sent unchanged as bindingType; 0, or any other value, sends no
        // bindingType filter.
        switch (bindingType) {
            case 0:
                break;
            case 1:
                params.put("bindingType", 1, new boolean[0]);
                break;
            case 2:
                params.put("bindingType", 2, new boolean[0]);
                break;
            case 3:
                params.put("bindingType", 3, new boolean[0]);
                break;
            case 4:
                params.put("bindingType", 4, new boolean[0]);
                break;
        }
        // The page size sent as length is also what onSuccess compares against to decide when
        // there is no more data.
        params.put("length", mRefreshLayout.getPageNum(), new boolean[0]);
        ((com.lzy.okgo.request.PostRequest) AppHelper.putIntAndBuild(params, "formId", 1010711, new boolean[0],
                "https://service.example/v1/app/model/doSearchByForm").params(params))
                .execute(new PortLoadCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(CarManageActivity.this, true) {
            @Override
            public void onError(String e) {
                // Both failure paths stop the refresh animation and show the error layout, leaving
                // carList as it was.
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }
            @Override
            public void onFail(int code, String message) {
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<RowListMsg<List<SelfHashMap<String, Object>>>> response, String id) {
                //上拉 下拉逻辑处理
                List<SelfHashMap<String, Object>> data = response.body().data;
                // A refresh replaces the rows; a load more keeps them and appends.
                if (mRefreshLayout.getIsRefresh()) {
                    carList.clear();
                }
                // A short page ends paging: with a page size of 10, a response of 7 rows, or a
                // null data list, turns off further loading.
                if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                    mRefreshLayout.setNoMoreData(true);
                }
                // A null or empty data list adds nothing but still leaves carList cleared if this
                // was a refresh.
                if (data != null && data.size() > 0) {
                    carList.addAll(data);
                }
                // An empty list after merging shows the empty layout; otherwise the success layout
                // is shown.
                if (carList.size() == 0) {
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showEmptyLayout();
                    }
                } else {
                    if (carList.size() == 0) {
                        ToastUtils.showToast(CarManageActivity.this, "没有更多数据了！");
                    }
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showSuccessLayout();
                    }
                }
                mRefreshLayout.finishRefreshDelayed();
                // The count comes from recordsFiltered in the response, not from carList.size(),
                // so it is the server's total for the current filters.
                toolbar.setTitle("车辆管理(" + response.body().getRecordsFiltered() + ")");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_car_manage;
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
    public boolean usesEventBus() {
        // Returns true, which fits the Event subscriber above.
        return true;
    }
}

/*
 * Lists fuel stations in a searchable, pull-to-refresh list and offers navigation and phone
 * actions for each station. requestPage posts a paged query whose callback merges rows into items,
 * the list handed to the refresh layout and the adapter, and writes the server's total into the
 * count label. Tapping a row opens the map screen for that shop. The navigation button checks the
 * device and shop coordinates before offering two map apps in a dialog, and the phone button opens
 * the dialer. openAmap and openBaiduMap build route links for those apps and fall back to a web
 * page when isAppInstalled reports the package missing.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.BaseActivity;
import ui.dialog.BottomListDialog;
import ui.dialog.SelectItem;
import app.callback.ShopMapSelectListener;
import com.pridevex.group.R;
import com.pridevex.group.adapter.OilListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.DpUtil;
import com.pridevex.group.common.util.RecycleViewDivider;
import com.pridevex.group.common.util.ToastUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;
import com.pridevex.group.map.MapOilShopActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.lzy.okgo.request.PostRequest;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 油站首页
 */
public class OilShopListActivity extends BaseActivity {

    /**
     * Shows the total reported by the server, not the number of rows loaded so far.
     */
    @BindView(R.id.tv_oil_number)
    public TextView tvOilNumber;//油站数量
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;//搜索
    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    public OilListAdapter adapter;

    /**
     * Shared list of station rows: refresh replies clear it and other replies append. The same
     * object is passed to the refresh layout and to the adapter through setNewData.
     */
    public List<SelfHashMap<String, Object>> items = new ArrayList<>();


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OilShopListActivity.class));
    }

    /**
     * EventBus 消息分发处理
     *
     * @param Msg Msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg Msg) {
        // Only code 605 reloads the list, and the handler runs on the UI thread.
        if (Msg.getCode() == 605) {
            mRefreshLayout.autoRefresh();
        }
    }

    public static void loadPage(OilShopListActivity activity, final int start) {
        activity.requestPage(start);
    }

    /**
     * Posts one page query: offset start, page size from the refresh layout and, when the search
     * box has text, that text as condition.
     */
    public final void requestPage(int start) {
        HttpParams params = new HttpParams();
        params.put("start", start);
        params.put("length", mRefreshLayout.getPageNum());
        if (!TextUtils.isEmpty(searchEditext.getEtSearch().getText()))
            params.put("condition", searchEditext.getEtSearch().getText().toString());//搜索内容
        new PostRequest<>("https://api.fleet.example/v1/app/shop/listShopInfo")
                .params(params).execute(new PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>>(this, true) {

            @Override
            public void onError(String message) {
                mRefreshLayout.finishRefreshDelayed();
                statusLayoutManager.showErrorLayout();
            }

            @Override
            public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
                List<SelfHashMap<String, Object>> data = response.body().data;
                // The refresh flag, not start, decides whether rows are replaced or appended.
                if (mRefreshLayout.getIsRefresh()) {
                    items.clear();
                }
                //返回不足一页
                if (data == null || data.size() < mRefreshLayout.getPageNum()) {
                    // A page shorter than getPageNum, for example 4 rows when 10 were asked for,
                    // or null data, ends paging.
                    mRefreshLayout.setNoMoreData(true);
                }
                if (data != null && data.size() > 0) {
                    items.addAll(data);
                }
                //列表为空
                if (items.size() == 0) {
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showEmptyLayout();
                    }
                } else {
                    if (items.size() == 0) {
                        ToastUtils.showToast(OilShopListActivity.this, "没有更多数据了！");
                    }
                    if (statusLayoutManager != null) {
                        statusLayoutManager.showSuccessLayout();
                    }
                }
                mRefreshLayout.finishRefreshDelayed();
                // Runs on every successful reply, even an empty one, so the label always shows the
                // latest server total.
                tvOilNumber.setText("合作油气站（"+response.body().getTotal()+")家");
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // A failed call only stops the refresh animation; the status layout and the label
                // keep their previous state.
                mRefreshLayout.finishRefreshDelayed();
            }
        });
    }


    @Override
    public void initView() {
        // Refresh mode is set before the first request so that the reply clears items rather than
        // appending.
        mRefreshLayout.setIsRefresh(true);
        requestPage(mRefreshLayout.getStart());//默认请求数据
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("油气站");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        // Draws a 1 dp divider, converted to pixels by DpUtil, between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, DpUtil.dp2px(this, 1),
                getResources().getColor(R.color.color_33BEC1CB)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setEnableLoadMore(false);
        // Unlike the recharge screen, this adapter starts empty; setNewData below gives it items.
        adapter = new OilListAdapter();
        mRecyclerView.setAdapter(adapter);

        mRefreshLayout.dataList = items;
        mRefreshLayout.adapter = adapter;
        adapter.setNewData(items);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initOther() {
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                //刷新
                mRefreshLayout.setIsRefresh(true);
                requestPage(mRefreshLayout.getStart());
            }
        });
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                // Emptying the box first makes a pull refresh drop the search condition.
                searchEditext.getEtSearch().setText("");//清空搜索
                requestPage(start);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                loadPage(OilShopListActivity.this, start);
            }
        });
        adapter.setOnItemClickListener( (adapter, view, position) -> {
            // The row's shopId is read as an integer and passed to the map screen.
            MapOilShopActivity.start(this,((SelfHashMap) adapter.getData().get(position)).getInteger("shopId"));
        });

        adapter.setOnItemChildClickListener( (adapter, view, position) -> {
            SelfHashMap<String, Object> map = (SelfHashMap) adapter.getData().get(position);
            if (view.getId() == R.id.tv_navigation_station) {
                // Zero in either device coordinate is treated as no known location, so navigation
                // needs both values set.
                if (Constant.upLat!=0&&Constant.upLon!=0){
                    // The shop also needs non-empty latitude and longitude strings; otherwise the
                    // user is told the station position is unknown.
                    if (map != null && !TextUtils.isEmpty(map.getAllString("shopLatitude")) && !TextUtils.isEmpty(map.getAllString("shopLongitude"))) {
                        ArrayList<SelectItem> list = new ArrayList<>();
                        list.add(new SelectItem("高德地图"));
                        list.add(new SelectItem("百度地图"));
                        BottomListDialog bottomDialog = new BottomListDialog(this);
                        // Touches outside the dialog do not cancel it.
                        bottomDialog.dialog.setCanceledOnTouchOutside(false);
                        bottomDialog.titleView.setText("选择导航应用");
                        bottomDialog.setItems(list);
                        // The user's choice is handled by a listener built from this activity and
                        // the tapped shop row.
                        bottomDialog.listener = new ShopMapSelectListener(this ,map);
                        bottomDialog.dialog.show();
                    }else {
                        showToast("油站位置未知");
                    }
                }else
                    showToast("获取位置失败，请检查授权");
            }else if (view.getId() == R.id.phone) {
                // Only shops with a contact number get a dial intent. ACTION_DIAL opens the dialer
                // with the number filled in and leaves placing the call to the user.
                if (!TextUtils.isEmpty(map.getAllString("shopConnectorTel"))) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+map.getAllString("shopConnectorTel")));
                    startActivity(dialIntent);
                }
            }

        });
    }


    /**
     * 高德地图
     */
    public static void openAmap(OilShopListActivity activity, double sLat, double sLon, double dLat, double dLon, String dName) {
        // Builds the route link by concatenating the start and destination coordinates and the
        // destination name into the query string. Intent.getIntent parses the link and may throw
        // URISyntaxException.
        try {
            Intent intent = Intent.getIntent("androidamap://route?" +
                    "sourceApplication=softname" +
                    "&slat=" + sLat + "&slon=" + sLon + "&sname=当前位置" +
                    "&dlat=" + dLat + "&dlon=" + dLon + "&dname=" + dName +
                    "&dev=0&m=0&t=0");
            // If the package is absent, a web page is opened with ACTION_VIEW instead of the route
            // link.
            if (activity.isAppInstalled("com.autonavi.minimap")) {
                activity.startActivity(intent);
                activity.showToast("高德地图正在启动");
            } else {
                activity.showToast("高德地图没有安装");
                Intent intent1 = new Intent();
                intent1.setData(Uri.parse("http://daohang.amap.com/index.php?id=201&CustomID=C021100013023"));
                intent1.setAction("android.intent.action.VIEW");
                activity.startActivity(intent1);
            }

        } catch (URISyntaxException e) {
            // A malformed link is only logged, and the user sees no message.
            e.printStackTrace();
        }
    }

    /**转换数据*/
    public final double[] convertToBd09(double x,double y){
        // Treats (x, y) as a point: it shifts the point's distance from the origin by a small sine
        // term of y and its angle by a small cosine term of x, then adds fixed offsets. Index 0 of
        // the result comes from the cosine part and index 1 from the sine part.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * 52.35987755982988);
        double tempLon = z * Math.cos(theta) + 0.0065;
        double tempLat = z * Math.sin(theta) + 0.006;
        double[] gps = {tempLon, tempLat};
        return gps;
    }

    /**
     * 百度地图
     */
    public static void openBaiduMap(OilShopListActivity activity, double sLat, double sLon, double dLat, double dLon, String dName) {
        try {

            // Both points are converted before the app check, but the web fallback below uses the
            // unconverted sLat, sLon, dLat and dLon.
            double[] bdStartGps = activity.convertToBd09(sLat, sLon);
            double[] bdEndGps = activity.convertToBd09(dLat, dLon);

            if (activity.isAppInstalled("com.baidu.BaiduMap")) {//传入指定应用包名
                Intent intent = new Intent();
                // The app link puts each converted pair into latlng as index 0, then index 1.
                intent.setData(Uri
                        .parse("baidumap://map/direction?origin=name:当前位置|latlng:" + bdStartGps[0] + "," + bdStartGps[1] + "&destination=name:" + dName + "|latlng:" + bdEndGps[0] + "," + bdEndGps[1] + "&mode=driving&sy=3&index=0&target=1"));
                activity.startActivity(intent); //启动调用
            } else {//未安装
                activity.showToast("百度地图没有安装");
                Intent intent = new Intent();
                intent.setData(Uri
                        .parse("http://api.map.baidu.com/direction?origin=latlng:" + sLat + "," + sLon + "|name:当前位置&destination=" + dLat + "," + dLon + "&address=" + dName + "&mode=driving&output=html&src=webapp.baidu.openAPIdemo"));
                //web打开
                intent.setAction(Intent.ACTION_VIEW);
                activity.startActivity(intent); //启动调用

            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Counts an app as installed when the package manager knows a package with this name.
     */
    public final boolean isAppInstalled(String uri) {
        try {
            // Flags 0 request no extra details; only whether the lookup succeeds matters.
            getPackageManager().getPackageInfo(uri, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_oil_list;
    }
}

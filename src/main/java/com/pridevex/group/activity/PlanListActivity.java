/*
 * Shows a paged, searchable list of plans in one of two modes, picked from a spinner inside the
 * search layout, with each mode owning its own tab set, item list, adapter, QR dialog and request.
 * initOther wires the flow: a spinner choice sets tabMode and rebuilds the tabs, and then tab
 * selection, the search key and pull-to-refresh or load-more all call loadPlans. loadPlans reads
 * tabMode, the selected tab's tag, the search text and the refresh layout's page size to build a
 * POST request, handled by a callback that receives this activity. Item buttons in both adapters
 * open other activities or show a QR dialog whose share listener sends the image to a WeChat chat.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.GytPlanListCallback;
import app.callback.PlanListCallback;
import app.base.BaseActivity;
import ui.dialog.SelectItem;
import app.dialog2.QrCodeDialog;
import app.dialog2.QrCodeDialog2;
import app.util.AppHelper;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.adapter.GytPlanListAdapter;
import com.pridevex.group.adapter.PlanListAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.BitmapUtil;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.MySpinner;
import com.pridevex.group.common.view.SwitchSearchLayout;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.util.ActivityResultHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 计划列表
 */
public class PlanListActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SwitchSearchLayout searchEditext;
    @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;


    @BindView(R.id.rlv_car)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    /**
     * Both adapters are created in initData over planItems and gytPlanItems, and their item
     * actions are wired in initOther: planAdapter serves mode 0 and gytAdapter serves mode 1.
     */
    public PlanListAdapter planAdapter;
    public GytPlanListAdapter gytAdapter;

    /**
     * Only the spinner listener sets this. loadPlans sends carrierStatus with PlanListCallback for
     * 0 and orderStatus with GytPlanListCallback for 1, and sends nothing for any other value.
     */
    public int tabMode = 0;//平台类型：0 或 1

    public List<SelfHashMap<String, Object>> planItems = new ArrayList<>();
    public List<SelfHashMap<String, Object>> gytPlanItems = new ArrayList<>();
    /**
     * qrDialog is opened from mode-0 items through onQrSendcarClick, and gytQrDialog from mode-1
     * items through action 3.
     */
    public QrCodeDialog2 qrDialog;
    public QrCodeDialog gytQrDialog;

    /**
     * The type travels as the "inputType" extra, which initData reads and hands to both adapters.
     */
    public static void start(Activity activity , int type) {
        Intent intent = new Intent(activity, PlanListActivity.class);
        intent.putExtra("inputType", type);
        activity.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg eventMsg) {
        switch (eventMsg.getCode()) {
            // Event code 500 calls the refresh layout's autoRefresh(), which reloads the list. All
            // other codes are ignored.
            case 500:
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivty_plan_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // initOther dereferences both adapters and both dialogs, so it depends on them being
        // created here first.
        setStatusBarView(toolbar);
        toolbar.setTitle("计划列表");
        searchEditext.getEtSearch().setHint("请输入编号,线路,货物名称，地址");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);
        LinearLayoutManager layout = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        layout.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layout);
        // Falls back to 0 when the activity was started without the extra.
        int inputType = getIntent().getIntExtra("inputType", 0);
        planAdapter = new PlanListAdapter(this, planItems, inputType);
        gytAdapter = new GytPlanListAdapter(this, gytPlanItems, inputType);
        qrDialog = new QrCodeDialog2(this);
        gytQrDialog = new QrCodeDialog(this);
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initOther() {
        // The search key marks the load as a refresh and asks for start 0, so the filtered results
        // replace the current list.
        searchEditext.setOnKeyBoardClickListener(new SwitchSearchLayout.SearchClickListener() {
            @Override
            public void onSearchClick() {
                mRefreshLayout.setIsRefresh(true);
                loadPlans(0);
            }
        });
        // Each choice clears the tabs and re-adds them, each tagged with the status value that
        // loadPlans sends. For example, choosing the second name sets tabMode 1 with tags 2, 3 and
        // 5, so its first tab requests orderStatus 2. A name that matches neither case leaves
        // tabMode and the tabs unchanged.
        searchEditext.getMySpinner().itemSelectListener = new MySpinner.OnItemSelectListener() {

            @Override
            public void onItemSelected(View view, SelectItem item) {
                switch (item.getName()) {
                    case "蓝海达":
                        tabMode = 0;
                        tabLayout.removeAllTabs();//清空选项卡
                        ActivityResultHelper.addTab(PlanListActivity.this, tabLayout, "进行中", 1);
                        ActivityResultHelper.addTab(PlanListActivity.this, tabLayout, "暂停", 2);
                        ActivityResultHelper.addTab(PlanListActivity.this, tabLayout, "完成", 3);
                        break;
                    case "青山行":
                        tabMode = 1;
                        tabLayout.removeAllTabs();//清空选项卡
                        ActivityResultHelper.addTab(PlanListActivity.this, tabLayout, "已发运", 2);
                        ActivityResultHelper.addTab(PlanListActivity.this, tabLayout, "发运暂停", 3);
                        ActivityResultHelper.addTab(PlanListActivity.this, tabLayout, "已完成", 5);
                        break;
                }
                // Selecting the first tab explicitly fires either onTabSelected or
                // onTabReselected, and both reload the list for the new mode.
                tabLayout.getTabAt(0).select();
            }

        };
        MySpinner spinner = searchEditext.getMySpinner();
        // Platform flags decide which modes are offered. Exactly one item is created with the true
        // flag: the mode-0 item when its platform is on, otherwise the mode-1 item. When neither
        // flag is set, no item is added.
        if (Constant.mPreManager.isGxyPlatform())
            spinner.addItem(new SelectItem("蓝海达", true, null));

        if (Constant.mPreManager.isGytPlatform())
            if (Constant.mPreManager.isGxyPlatform())
                spinner.addItem(new SelectItem("青山行"));
            else
                spinner.addItem(new SelectItem("青山行", true, null));

        // 选择监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15.0f);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
                mRefreshLayout.setIsRefresh(true);
                // A reselected tab reloads from the refresh layout's current start, while a
                // newly selected tab reloads from 0. Both paths mark the load as a refresh first,
                // so the adapter replaces the list instead of appending to it.
                loadPlans(mRefreshLayout.getStart());
            }

            // Restores the 13sp normal title and white underline, while selected tabs get 15sp
            // bold with the purple underline. Every tab's custom view must contain tv_title_tab
            // and iv_background_line, or these casts fail.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13.0f);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(15.0f);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
                // A new status must replace the old rows, so the load is marked as a refresh and
                // starts at 0.
                mRefreshLayout.setIsRefresh(true);
                loadPlans(0);
            }
        });

        // Selecting the first tab after the listener is attached triggers the first data load. If
        // the spinner added no item, the tab layout may have no tabs and getTabAt(0) could return null.
        tabLayout.getTabAt(0).select();

        // Load-more passes the page value supplied by the layout. Refresh first clears the search
        // text, so loadPlans finds the search empty and omits the search parameter, which shows
        // the tab's unfiltered list.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int pageNum) {
                loadPlans(pageNum);
            }

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int pageNum) {
                searchEditext.getEtSearch().setText("");
                loadPlans(pageNum);
            }

        });

        // Open and edit both go to CreatPlanActivity by the item's "license" string and differ
        // only in the boolean (false, then true). Send-car passes the whole item serialized as
        // JSON.
        planAdapter.setOnRobClickListener(new PlanListAdapter.PlanItemClickListener() {
            @Override
            public void onItemClick(SelfHashMap<String, Object> item) {
                CreatPlanActivity.startWithLicense(PlanListActivity.this, item.getAllString("license"), false);
            }

            @Override
            public void onQrSendcarClick(SelfHashMap<String, Object> item) {
                // The item is assigned before show() so that the dialog opens with this row's
                // data.
                qrDialog.orderData = item;
                qrDialog.show();
            }

            @Override
            public void onEditStateClick(SelfHashMap<String, Object> item) {
                EditPlanStateActivity.start(PlanListActivity.this, item.getAllString("license"));
            }

            @Override
            public void onOrderSendcarClick(SelfHashMap<String, Object> item) {
                PlanSendCarActivity.start(PlanListActivity.this, Convert.toJson(item));
            }

            @Override
            public void onSalesManClick(SelfHashMap<String, Object> item) {
                SalesManActivity.start(PlanListActivity.this, item.getAllString("license"));
            }

            @Override
            public void onEditClick(SelfHashMap<String, Object> item) {
                CreatPlanActivity.startWithLicense(PlanListActivity.this, item.getAllString("license"), true);
            }

        });


        qrDialog.shareListener = new QrCodeDialog2.QrShareListener() {
            @Override
            public void onShareBitmap(IWXAPI wxapi, Bitmap bmp) {
                // Builds a WeChat image message from the dialog's bitmap and sends it to a chat
                // session (WXSceneSession).
                WXImageObject imgObj = new WXImageObject(bmp);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                // The 150x150 thumbnail must be scaled before bmp.recycle(), because a recycled
                // bitmap can no longer be drawn from.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);//设置缩略图ii转换为bytep数组
                bmp.recycle();
                msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // "QrImage" plus the current time in milliseconds gives each request its own
                // transaction string.
                req.transaction = AppHelper.newBuilder("QrImage").append(System.currentTimeMillis()).toString();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxapi.sendReq(req);
            }

            @Override
            public void onCloseRequested(Dialog dialog, boolean status) {

            }
        };
        // Actions are keyed by actionType 1 to 5, and any other value does nothing. Actions 1 and
        // 4 pass the item as JSON, actions 2 and 5 pass only its "license", and action 3 shows the
        // QR dialog.
        gytAdapter.setOnRobClickListener(new GytPlanListAdapter.OnPlanActionListener() {
            @Override
            public void onPlanAction(SelfHashMap<String, Object> item, int actionType) {
                switch (actionType) {
                    case 1:
                        //修改下单价格
                        AdjustSendPriceActivity.start(PlanListActivity.this, Convert.toJson(item));
                        break;
                    case 2:
                        //修改订单接单人信息
                        SalesManActivity.start(PlanListActivity.this, item.getAllString("license"));
                        break;
                    case 3:
                        //显示二维码
                        gytQrDialog.orderInfo = item;
                        gytQrDialog.show();
                        break;
                    case 4:
                        //下单
                        GytSendCarActivity.launch(PlanListActivity.this, Convert.toJson(item));
                        break;
                    case 5:
                        //修改订单状态
                        EditGytPlanStateActivity.start(PlanListActivity.this, item.getAllString("license"));
                        break;
                }
            }
        });

        // Same share flow as qrDialog's listener, applied to the mode-1 dialog.
        gytQrDialog.listener = new QrCodeDialog.QrCodeListener() {
            @Override
            public void onShare(IWXAPI wxapi, Bitmap bitmap) {
                WXImageObject imgObj = new WXImageObject(bitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);//设置缩略图ii转换为bytep数组
                bitmap.recycle();
                msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = AppHelper.newBuilder("QrImage").append(System.currentTimeMillis()).toString();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                wxapi.sendReq(req);
            }

            @Override
            public void onClose(Dialog dialog, boolean status) {

            }
        };

    }

    /**
     * 加载计划数据
     */
    public void loadPlans(int start) {
        // Every caller passes a start value: 0 on search or tab change, the layout's current start
        // on reselect, or the layout's pageNum on load-more and refresh. putIntAndBuild adds a
        // fixed formId per mode and builds the request, which is cast to PostRequest and executed
        // with the filled params. For example, in mode 0 on the second tab with an empty search
        // and start 0, the request carries carrierStatus 2, start 0 and length equal to the page
        // size, with no search key.
        if (tabMode == 0) {
            HttpParams params = new HttpParams();
            if (!AppHelper.isSearchEmpty(searchEditext)) {
                params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));//搜索的值
            }
            // The tag is unboxed to int, so a tab must be selected and must carry an Integer tag.
            // A missing tab or a null tag throws here.
            params.put("carrierStatus", (int) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag());//选项卡状态值
            params.put("start", start);//当前页
            params.put("length", mRefreshLayout.getPageNum());//每页显示数量
            ((com.lzy.okgo.request.PostRequest) AppHelper.putIntAndBuild(params, "formId", 1060314, new boolean[0], "https://platform.example/v1/app/model/doSearchByForm").params(params)).execute(new PlanListCallback(this, this, true));
        } else if (tabMode == 1) {
            HttpParams params = new HttpParams();
            if (!AppHelper.isSearchEmpty(searchEditext)) {
                params.put("search", ViewUtil.getViewString(searchEditext.getEtSearch()));//搜索的值
            }
            // Mode 1 reads the same tab tag but sends it under the name orderStatus.
            params.put("orderStatus", (int) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag());//选项卡状态值
            params.put("start", start);//当前页
            params.put("length", mRefreshLayout.getPageNum());//每页显示数量
            ((com.lzy.okgo.request.PostRequest) AppHelper.putIntAndBuild(params, "formId", 3020111, new boolean[0], "https://platform.example/v1/app/model/doSearchByForm").params(params)).execute(new GytPlanListCallback(this, this, true));

        }
    }
}

/*
 * Drives a home screen with an advertising banner, four order shortcut buttons and a tabbed,
 * pageable list of plans. The lifecycle hooks build the dialogs, adapters and banner, and then
 * attach the listeners. The tab, pull-to-refresh and event-bus handlers all lead to loadPlanPage,
 * which picks one of two search requests from the selected tab and a platform flag. Banner, plan
 * and delete requests post form parameters and pass the reply to callbacks that are given this
 * fragment. Plan rows open edit, state, dispatch and salesman screens, and both QR dialogs share a
 * rendered bitmap as a WeChat image message.
 */
package com.pridevex.group.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityResultHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.activity.AdjustSendPriceActivity;
import com.pridevex.group.activity.CreatPlanActivity;
import com.pridevex.group.activity.EditGytPlanStateActivity;
import com.pridevex.group.activity.EditPlanStateActivity;
import com.pridevex.group.activity.GytSendCarActivity;
import com.pridevex.group.activity.OrderListActivity;
import com.pridevex.group.activity.PlanListActivity;
import com.pridevex.group.activity.PlanSendCarActivity;
import com.pridevex.group.activity.SalesManActivity;
import com.pridevex.group.adapter.GytPlanListAdapter;
import com.pridevex.group.adapter.PlanListAdapter;
import com.pridevex.group.common.enpty.BannerBean;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.BitmapUtil;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.youth.banner.Banner;

import app.home.callback.BannerLoadCallback;
import app.home.callback.FaceHomeRefreshCallback;
import app.home.callback.GytPlanListLoadCallback;
import app.home.callback.PlanListLoadCallback;
import app.group.client.loader.BannerImageLoader;
import app.dialog2.QrCodeDialog;
import app.dialog2.QrCodeDialog2;
import app.base.BaseFragment;
import dialog.LogoutDialog;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceHomeFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_face_home;
    }

    /**
     * Collapsing header whose scroll offset drives the toolbar fade set up in initListener.
     */
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title)
    public TextView mTvtitle;
    @BindView(R.id.iv_head_person)
    public ImageView ivHeadPerson;
    @BindView(R.id.iv_scan_home)
    public ImageView ivScanHome;
    @BindView(R.id.iv_message_home)
    public ImageView ivMessageHome;
    @BindView(R.id.tv_order_button1)
    public TextView mTvOrderButton1;
    @BindView(R.id.tv_order_button2)
    public TextView mTvOrderButton2;
    @BindView(R.id.tv_order_button3)
    public TextView mTvOrderButton3;
    @BindView(R.id.tv_order_button4)
    public TextView mTvOrderButton4;

    /**
     * Shows whichever plan list the selected tab loads.
     */
    @BindView(R.id.rlv_oil)
    public RecyclerView mRecyclerView;
    /**
     * Supplies the page size for plan requests and reports the page index to load on refresh and
     * load-more.
     */
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ad_banner)
    public Banner mADBanner;
    /**
     * Tabs are added in initView according to platform flags, and the selected position picks the
     * request in loadPlanPage.
     */
    @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;

    /**
     * Delete confirmation whose extra must hold a plan row when it is confirmed, because the
     * listener casts extra and reads "license" from it.
     */
    public LogoutDialog confirmDialog;
    /**
     * Both QR dialogs are created in initData and receive a row just before show(); the self-built
     * plan list uses QrCodeDialog2 and the other list uses QrCodeDialog.
     */
    public QrCodeDialog2 planQrDialog;
    public QrCodeDialog gytQrDialog;
    //广告图片列表
    public ArrayList<BannerBean> bannerList;
    /**
     * planAdapter serves the self-built plan tab and gytPlanAdapter serves the other search;
     * initData builds both over the lists below.
     */
    public PlanListAdapter planAdapter;
    public GytPlanListAdapter gytPlanAdapter;
    /**
     * Allocated at construction so the adapters never receive a null list; event code 800 redraws
     * both adapters.
     */
    public List<SelfHashMap<String, Object>> planList = new ArrayList<>();
    public List<SelfHashMap<String, Object>> gytPlanList = new ArrayList<>();

    /**
     * Button 1 creates a plan only when the preference manager grants working id 502; otherwise it
     * shows a no-permission toast. Buttons 3 and 4 open the order list with the arguments 2 and 0.
     */
    @OnClick({R.id.tv_more, R.id.tv_order_button1, R.id.tv_order_button2, R.id.tv_order_button3, R.id.tv_order_button4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_button1:
                if (Constant.mPreManager.getHaveWorkingId(502)) {
                    CreatPlanActivity.start(getActivity());
                } else {
                    showToast(getString(R.string.no_permiss));
                }
                break;
            case R.id.tv_order_button3:
                OrderListActivity.start(getActivity(), 2);
                break;
            case R.id.tv_order_button4:
                OrderListActivity.start(getActivity(), 0);
                break;
            //查看更多
            case R.id.tv_more:
                // Opens the full plan list with the same item constant the home adapter is built
                // with.
                PlanListActivity.start(getActivity(), PlanListAdapter.PLAN_ITEM_SEC);
                break;
        }
    }

    /**
     * Static, so listeners can call it with the fragment. It asks the search form for the first 10
     * banner records (start 0, length 10), and BannerLoadCallback handles the reply with this
     * fragment.
     */
    public static void requestBanners(FaceHomeFragment fragment) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("start", 0);
        httpParams.put("length", 10);
        ((com.lzy.okgo.request.PostRequest) AppHelper.putIntAndBuild(httpParams, "formId", 1010433, new boolean[0],
                "https://service.example/v1/app/model/doSearchByForm")).params(httpParams)
                .execute(new BannerLoadCallback(fragment, fragment.getActivity(), true));
    }

    /**
     * Must run after initData, because it reads planAdapter, gytPlanAdapter and both QR dialogs,
     * and initData creates them.
     */
    @Override
    public void initListener() {
        // Banner clicks are accepted and ignored.
        mADBanner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset范围为0到-appBarLayout.getTotalScrollRange()，f1为0到1，alpha随之从0到255
                float adjustverticalOffset = Math.abs(verticalOffset * 1.0f);
                // Within 10 pixels of fully expanded, the title and toolbar are hidden so the
                // header shows through.
                if (Math.abs(verticalOffset) <= 10) {
                    mTvtitle.setVisibility(View.GONE);
                    toolbar.setVisibility(View.GONE);
                } else {
                    mTvtitle.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.VISIBLE);
                }
                String toolbarColor = "#465182";
                int color = Color.parseColor(toolbarColor);
                // Example: a scroll range of 300 and an offset of -150 give f1 = 0.5, so alpha
                // becomes 255 * 0.5 = 127, while the RGB of #465182 stays fixed.
                float f1 = (adjustverticalOffset / appBarLayout.getTotalScrollRange());
                //保留color的参数
                int a = (int) (Color.alpha(color) * f1);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                toolbar.setBackgroundColor(Color.argb(a, r, g, b));
            }
        });
        //创建下拉刷新/上拉加载
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int pageIndex) {
                // A refresh first posts a user-info refresh and event 730 for other subscribers,
                // then reloads the banners and the requested plan page.
                EventMsg eventMsg = new EventMsg(Constant.REFRESH_USER_INFO);
                EventBus.getDefault().post(eventMsg);
                AppHelper.postEventMsg(730, EventBus.getDefault());
                requestBanners(FaceHomeFragment.this);
                loadPlanPage(pageIndex);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout, int pageIndex) {
                // Load-more fetches only the next plan page and leaves the banners as they are.
                loadPlanPage(pageIndex);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Reselecting a tab restyles it as selected but sends no request.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView)tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView)tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView)tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
            }
            // An unselected tab returns to normal weight with a white underline.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView)tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView)tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView)tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            // Selecting a tab makes it bold with the purple underline, flags the layout as
            // refreshing and reloads page 0 for the new tab.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView)tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView)tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView)tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
                mRefreshLayout.setIsRefresh(true);
                loadPlanPage(0);
            }
        });
        // If tab 0 is already selected, TabLayout reports a reselect instead, which styles the tab
        // but sends no request.
        tabLayout.getTabAt(0).select();
        // Row actions for the self-built plan list. Most actions identify the plan by its
        // "license" value, while dispatch passes the whole row as JSON.
        planAdapter.setOnRobClickListener(new PlanListAdapter.PlanItemClickListener() {
            @Override
            public void onItemClick(SelfHashMap<String, Object> item) {
                // A tap on the row passes false and the edit button passes true, with the same
                // license.
                CreatPlanActivity.startWithLicense(getActivity(), item.getAllString("license"),false);
            }

            @Override
            public void onEditClick(SelfHashMap<String, Object> item) {
                CreatPlanActivity.startWithLicense(getActivity(), item.getAllString("license"),true);
            }

            @Override
            public void onEditStateClick(SelfHashMap<String, Object> item) {
                EditPlanStateActivity.start(getActivity(),item.getAllString("license"));
            }

            @Override
            public void onOrderSendcarClick(SelfHashMap<String, Object> item) {
                PlanSendCarActivity.start(getActivity(), Convert.toJson(item));
            }

            @Override
            public void onSalesManClick(SelfHashMap<String, Object> item) {
                SalesManActivity.start(getActivity(),item.getAllString("license"));
            }

            @Override
            public void onQrSendcarClick(SelfHashMap<String, Object> item) {
                // The row is stored on the dialog before show(), so the dialog has it when it
                // appears.
                planQrDialog.orderData = item;
                planQrDialog.show();
            }
        });
        gytPlanAdapter.setOnRobClickListener(new GytPlanListAdapter.OnPlanActionListener() {
            @Override
            public void onPlanAction(SelfHashMap<String, Object> item, int action) {
                // The adapter supplies action codes 1 to 5; any other code falls through with no
                // effect.
                switch (action){
                    case 1://一键调价
                        AdjustSendPriceActivity.start(getActivity(), Convert.toJson(item));
                        break;
                    case 2://业务员
                        SalesManActivity.start(getActivity(),item.getAllString("license"));
                        break;
                    case 3://码上派车
                        // As with the plan dialog, the row is set before show().
                        gytQrDialog.orderInfo = item;
                        gytQrDialog.show();
                        break;
                    case 4://派车
                        GytSendCarActivity.launch(getActivity(),Convert.toJson(item));
                        break;
                    case 5://修改状态
                        EditGytPlanStateActivity.start(getActivity(),item.getAllString("license"));
                        break;
                }
            }
        });
        // Shares the dialog's bitmap to a chat session. The full image goes into a WXImageObject,
        // a 150x150 scaled copy becomes the thumbnail bytes, and the transaction id is "QrImage"
        // plus the current time in milliseconds, so each request gets a distinct id.
        planQrDialog.shareListener = new QrCodeDialog2.QrShareListener() {

            @Override
            public void onShareBitmap(IWXAPI api, Bitmap bitmap) {
                WXImageObject imageObject = new WXImageObject(bitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;
                // 设置缩略图
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                // The full-size bitmap is recycled once the thumbnail copy exists, so nothing
                // after this line may read it.
                bitmap.recycle();
                msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = AppHelper.newBuilder("QrImage").append(System.currentTimeMillis()).toString();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }

            // Close events need no action on this screen.
            @Override
            public void onCloseRequested(Dialog dialog, boolean confirm) {

            }
        };
        // Repeats the sharing steps of the plan dialog for the other list's QR dialog, so a change
        // to one usually belongs in both.
        gytQrDialog.listener = new QrCodeDialog.QrCodeListener() {
            @Override
            public void onShare(IWXAPI api, Bitmap bitmap) {
                WXImageObject imageObject = new WXImageObject(bitmap);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;
                // 设置缩略图
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                bitmap.recycle();
                msg.thumbData = BitmapUtil.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = AppHelper.newBuilder("QrImage").append(System.currentTimeMillis()).toString();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            }

            @Override
            public void onClose(Dialog dialog, boolean confirm) {

            }
        };
    }

    @Override
    public void initView() {
        // Both flags can be true, giving two tabs with self-built plans first. With only one flag,
        // that flag's tab sits at position 0, which is why loadPlanPage checks isGxyPlatform as
        // well as the position.
        if (Constant.mPreManager.isGxyPlatform()){
            ActivityResultHelper.addTab(getActivity(), tabLayout, "自建计划", 1020812);
        }
        if (Constant.mPreManager.isGytPlatform()){
            ActivityResultHelper.addTab(getActivity(), tabLayout, "远航平台", 1020812);
        }
        // Loads the first page for whichever tab is selected once the tabs are added.
        loadPlanPage(0);
    }

    @Override
    public void initData() {
        confirmDialog = new LogoutDialog(getActivity());
        confirmDialog.sureText = "确定";
        confirmDialog.title = "删除计划";
        confirmDialog.message = "是否确认删除当前计划吗？";
        // On confirm, the plan row held in extra is deleted by its license; cancelling does
        // nothing.
        confirmDialog.listener = (dialog, confirm) -> {
            SelfHashMap<String, Object> item = (SelfHashMap<String, Object>) confirmDialog.extra;
            if (confirm){
                deletePlan(item.getAllString("license"));
            }
        };
        planQrDialog = new QrCodeDialog2(getActivity());
        gytQrDialog = new QrCodeDialog(getActivity());

        // Each button label gets its parenthesised part coloured red by highlightParentheses.
        mTvOrderButton1.setText(highlightParentheses(mTvOrderButton1.getText().toString()));
        mTvOrderButton2.setText(highlightParentheses(mTvOrderButton2.getText().toString()));
        mTvOrderButton3.setText(highlightParentheses(mTvOrderButton3.getText().toString()));
        mTvOrderButton4.setText(highlightParentheses(mTvOrderButton4.getText().toString()));
        // Two entries of the same local image seed the carousel.
        bannerList = new ArrayList<>();
        //添加广告至广告图片列表
        bannerList.add(new BannerBean(R.mipmap.banner_img1));
        bannerList.add(new BannerBean(R.mipmap.banner_img1));
        // Banner settings are set before start() begins the carousel; the delay is in
        // milliseconds between slides (5000 = 5 seconds).
        mADBanner.isAutoPlay(true);
        mADBanner.setBannerStyle(6);
        mADBanner.setBannerAnimation(com.youth.banner.Transformer.Accordion);
        mADBanner.setDelayTime(5000);//播放图片所延迟的时间
        mADBanner.setImages(bannerList);//导入图片列表
        mADBanner.setImageLoader(new BannerImageLoader());//图片加载
        mADBanner.start();//开始轮播
        showStatusView(StatusType.NORMAL_STATUS,mRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapters are created here, but their row listeners are attached later in
        // initListener.
        planAdapter = new PlanListAdapter(getActivity(),planList, PlanListAdapter.PLAN_ITEM_SEC);
        gytPlanAdapter = new GytPlanListAdapter(getContext(),gytPlanList, 6);
    }

    /**
     * Colours the text from the first "(" through the first ")" inclusive in red. For example,
     * "Orders(3)" has "(" at 6 and ")" at 8, so the span covers 6 to 9 and colours "(3)". With
     * neither bracket, both indices fall back to 0, the span is empty and the text looks
     * unchanged.
     */
    public final SpannableStringBuilder highlightParentheses(String fullText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);

        // 生成ForegroundColorSpan
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.red_fb2c2c));

        // 查找括号的位置
        int startIndex = fullText.indexOf("(") == -1 ? 0 : fullText.indexOf("(");
        int endIndex = fullText.indexOf(")") == -1 ? 0 : fullText.indexOf(")") + 1;

        // 设置ForegroundColorSpan到括号所在的位置
        builder.setSpan(redSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread because it touches views. Codes 500 and 731 start an automatic
     * refresh, 800 redraws both lists, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg msg) {
        switch (msg.getCode()) {
            case 500:
                mRefreshLayout.autoRefresh();//重新请求加载
                break;
            case 731:
                mRefreshLayout.autoRefresh();
                break;
            case 800:
                //更新列表
                planAdapter.notifyDataSetChanged();
                gytPlanAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Replies go to PlanListLoadCallback or GytPlanListLoadCallback, each given this fragment. The
     * page index is sent as start, and tab changes always pass 0.
     */
    public void loadPlanPage(int pageIndex){
        // Tab 0 searches plans by carrier status when it is the self-built plan tab; any other
        // tab, and a platform-only tab 0, searches orders with status "2" using a different form.
        // The page size comes from the refresh layout in both cases.
        if (tabLayout.getSelectedTabPosition() == 0 && Constant.mPreManager.isGxyPlatform()){
            HttpParams pamas = new HttpParams();
            pamas.put("carrierStatus", 1);
            pamas.put("start",pageIndex);
            pamas.put("length",mRefreshLayout.getPageNum());
            ((com.lzy.okgo.request.PostRequest) AppHelper.putIntAndBuild(pamas, "formId", 1060314, new boolean[0],
                    "https://service.example/v1/app/model/doSearchByForm")).params(pamas)
                    .execute(new PlanListLoadCallback(this, getActivity(), true));
        }else {
            HttpParams params = new HttpParams();
            params.put("start", pageIndex);
            params.put("length", mRefreshLayout.getPageNum());
            params.put("orderStatus", "2");
            ((com.lzy.okgo.request.PostRequest) AppHelper.putIntAndBuild(params, "formId", 3020111, new boolean[0],
                    "https://service.example/v1/app/model/doSearchByForm")).params(params)
                    .execute(new GytPlanListLoadCallback(this, getActivity(), true));
        }
    }

    /**
     * Deletes one TmsOrder record by its license and lets FaceHomeRefreshCallback handle the
     * reply; only the delete confirmation dialog calls this.
     */
    private void deletePlan(String license){
        HttpParams params = new HttpParams();
        params.put("names","TmsOrder");
        ((com.lzy.okgo.request.PostRequest) AppHelper.putStringAndBuild(params, "dataLicense", license, new boolean[0],
                "https://service.example/v1/app/model/doDelete")).params(params)
                .execute(new FaceHomeRefreshCallback(this, getActivity(),true));
    }
}

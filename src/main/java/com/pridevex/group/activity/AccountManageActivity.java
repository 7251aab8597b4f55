/*
 * Shows the user's accounts for three tax sources as swipeable banner cards, and lists the records
 * of the selected source in a paged, refreshable list. loadAccountInfo turns one account response
 * into three AccountTopBean cards with tax sources 1, 5 and 7, which feed the banner and the page
 * indicator. When the banner settles on a page, that card's tax source is copied into
 * currentTaxSource, and loadRecords sends it with every list request, so after each settle the
 * list follows the visible card. The record list is one instance held by both the adapter and the
 * refresh layout.
 */
package com.pridevex.group.activity;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.adapter.AccountManageAdapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.LogUtils;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.newbean.AccountTopBean;
import com.pridevex.group.view.IndicatorLayout;
import com.youth.banner.Banner;

import app.group.core.banner.BannerIndicator;
import app.callback.AccountManageListCallback;
import app.base.BaseActivity;
import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AccountManageActivity extends BaseActivity {
    /**
     * Reads currentTaxSource and the refresh layout's getPageNum() at call time, so a caller must
     * change currentTaxSource before calling, as the banner listener does. start is the offset
     * sent to the server: 0 for a fresh load, or the layout's own value on load more.
     */
    public static void loadRecords(AccountManageActivity activity, int start) {
        HttpParams params = new HttpParams();
        params.put("taxSource", activity.currentTaxSource);
        params.put("start", start);
        // The length parameter takes whatever getPageNum() returns. The params, the fixed formId
        // value and the search URL then go to AppHelper.putIntAndBuild, whose result is cast to
        // PostRequest and given the same params before it runs.
        params.put("length", activity.mRefreshLayout.getPageNum());

        ((PostRequest) AppHelper.putIntAndBuild(params, "formId", 1290711, new boolean[0],
                "https://app-api.example/v1/app/model/doSearchByForm").params(params))
                .execute(new AccountManageListCallback(activity, activity, true));

    }

    /**
     * Created in initData around recordList, and must stay bound to that same list object.
     */
    public AccountManageAdapter accountAdapter;
    /**
     * Backing list shared by the adapter and mRefreshLayout.dataList; change it in place rather
     * than reassigning it, or the adapter and the refresh layout would keep pointing at the old
     * list.
     */
    public List<SelfHashMap<String, Object>> recordList = new ArrayList<>();

    @BindView(R.id.ad_banner)
    public Banner mADBanner;
    @BindView(R.id.indicator)
    public IndicatorLayout indicator;
    @BindView(R.id.rlv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    /**
     * Banner cards, read by page index in onPageScrolled, so the list needs one entry for each
     * page. Each successful account load replaces the whole list.
     */
    public ArrayList<AccountTopBean> accountTopList;

    /**
     * Starts at 1, the tax source of the first card built in loadAccountInfo, so the first list
     * load targets that card.
     */
    public int currentTaxSource = 1;

    @Override
    public void initView() {
        // Only sends the request; the banner and the indicator are filled when the response
        // arrives.
        loadAccountInfo();
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("账户管理");
        toolbar.setTitleNameColor(R.color.white);
        toolbar.setLeftImage(R.mipmap.pf_white_back);

        commonBarLayout.setBackgroundResource(R.mipmap.account_manage_bg);

        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        accountAdapter = new AccountManageAdapter(this, recordList);
        mRecyclerView.setAdapter(accountAdapter);//数据适配器

        // The refresh layout gets the same list and adapter objects the RecyclerView displays.
        mRefreshLayout.dataList = recordList;
        mRefreshLayout.adapter = accountAdapter;

        accountTopList = new ArrayList<>();
        // With auto play off, pages change only when the user swipes, and each settled page
        // triggers a list reload in onPageScrolled.
        mADBanner.isAutoPlay(false);
        mADBanner.setBannerStyle(6);
        //设置动画
        mADBanner.setBannerAnimation(com.youth.banner.Transformer.Default);
        mADBanner.setImageLoader(new BannerIndicator());
        mADBanner.setIndicatorGravity(21);

    }

    @Override
    public void initOther() {
        // A refresh reloads the list from offset 0 and also requests the account cards again; load
        // more continues from the offset the layout passes in.
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout, int start) {
                loadRecords(AccountManageActivity.this, start);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout, int start) {
                mRefreshLayout.setIsRefresh(true);
                // The start argument is ignored here; the list always reloads from 0.
                loadRecords(AccountManageActivity.this, 0);
                // The cards are fetched again as well, so the banner balances update together with
                // the list.
                loadAccountInfo();
            }
        });

        mADBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtils.e("滚动1=" + position + " positionOffset=" + positionOffset + " positionOffsetPixels=" + positionOffsetPixels);

                // onPageScrolled is called repeatedly while a page moves. A zero pixel offset
                // means a page sits exactly in place, so the reload and the title change happen
                // when the banner comes to rest, not on each step of a swipe.
                if (positionOffsetPixels == 0) {
                    // position is used directly as a card index. With cards built in the order 1,
                    // 5, 7, settling on position 2 gives currentTaxSource 7 and the 乌海账户 title.
                    currentTaxSource = accountTopList.get(position).getTaxSource();
                    mRefreshLayout.setIsRefresh(true);
                    // setIsRefresh(true) has reset the layout's start to 0, so this reloads from
                    // the first page like onRefresh.
                    loadRecords(AccountManageActivity.this, mRefreshLayout.getStart());
                    // A tax source other than 1, 5 or 7 leaves the previous title in place.
                    switch (currentTaxSource) {
                        case 1:
                            toolbar.setTitle("安徽账户");
                            break;
                        case 5:
                            toolbar.setTitle("安庆账户");
                            break;
                        case 7:
                            toolbar.setTitle("乌海账户");
                            break;
                    }

                    indicator.setCurrentSelect(position);
                }
            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.e("滚动2=" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.e("滚动3=" + state);
            }
        });

    }

    /**
     * Posts with empty parameters. The error and fail overrides only call the superclass, so after
     * a failed request the banner keeps whatever cards it had.
     */
    public void loadAccountInfo() {
        HttpParams params = new HttpParams();
        ((PostRequest) new PostRequest("https://app-api.example/v1/app/logistics/getAccount").params(params))
                .execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {
                    @Override
                    public void onError(String json) {
                        super.onError(json);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                    }

                    @Override
                    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String resultJson) {
                        SelfHashMap<String, Object> resultMap = response.body().getData();
                        // Null data rebuilds nothing, and the banner keeps its current cards.
                        if (resultMap != null) {
                            accountTopList = new ArrayList<>();

                            // Card order is page order. The 1 card reads the unsuffixed keys, the
                            // 5 card the keys ending in Anqing and the 7 card the keys ending in
                            // Wuhai. These tax source values must match the cases in
                            // onPageScrolled.
                            AccountTopBean beanAnhui = new AccountTopBean();
                            beanAnhui.setTaxSource(1);
                            beanAnhui.setAccountBalance(resultMap.getDouble("accountBalance"));// 账户余额
                            beanAnhui.setTotalRechargeAmount(resultMap.getDouble("totalRechargeAmount"));// 充值总额
                            beanAnhui.setTotalRechargeNums(resultMap.getInteger("totalRechargeNums"));// 充值笔数
                            beanAnhui.setTotalConsumeAmount(resultMap.getDouble("totalConsumeAmount"));// 消费总额
                            beanAnhui.setTotalConsumeNums(resultMap.getInteger("totalConsumeNums"));// 消费笔数
                            accountTopList.add(beanAnhui);

                            AccountTopBean beanAnqing = new AccountTopBean();
                            beanAnqing.setTaxSource(5);
                            beanAnqing.setAccountBalance(resultMap.getDouble("accountBalanceAnqing"));// 账户余额
                            beanAnqing.setTotalRechargeAmount(resultMap.getDouble("totalRechargeAmountAnqing"));// 充值总额
                            beanAnqing.setTotalRechargeNums(resultMap.getInteger("totalRechargeNumsAnqing"));// 充值笔数
                            beanAnqing.setTotalConsumeAmount(resultMap.getDouble("totalConsumeAmountAnqing"));// 消费总额
                            beanAnqing.setTotalConsumeNums(resultMap.getInteger("totalConsumeNumsAnqing"));// 消费笔数
                            accountTopList.add(beanAnqing);

                            AccountTopBean beanWuhai = new AccountTopBean();
                            beanWuhai.setTaxSource(7);
                            beanWuhai.setAccountBalance(resultMap.getDouble("accountBalanceWuhai"));// 账户余额
                            beanWuhai.setTotalRechargeAmount(resultMap.getDouble("totalRechargeAmountWuhai"));// 充值总额
                            beanWuhai.setTotalRechargeNums(resultMap.getInteger("totalRechargeNumsWuhai"));// 充值笔数
                            beanWuhai.setTotalConsumeAmount(resultMap.getDouble("totalConsumeAmountWuhai"));// 消费总额
                            beanWuhai.setTotalConsumeNums(resultMap.getInteger("totalConsumeNumsWuhai"));// 消费笔数
                            accountTopList.add(beanWuhai);

                            // The beans themselves are passed to the banner as its images, and the
                            // indicator count is set to the three cards.
                            mADBanner.setImages(accountTopList);
                            mADBanner.start();

                            indicator.setCount(accountTopList.size());
                        }

                    }
                });
    }

    public static void open(Activity context) {
        AppHelper.launchActivity(context, AccountManageActivity.class);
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
        // This layout must contain ad_banner, indicator, rlv and srl, because those views are
        // bound into the fields above.
        return R.layout.activity_account_manage;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

}

/*
 * Lists freight-settlement waybills under three status tabs and runs a pay flow and a reject flow
 * from the rows. Tab changes, keyboard searches, date-range picks, pull-to-refresh and load-more
 * all end in loadBills. loadBills builds its query from the search text, the selected tab's tag
 * and the stored date range. The adapter and the refresh layout share one dataList.
 * smsDialog.submitCode passes a row map to the password dialog through its extra field, and the
 * password dialog's submit then posts to the pay endpoint; rejecting stores the row in
 * rejectDialog.extra and, on confirm, requests that row's details.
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

import app.callback.FreightAccountCallback;
import app.callback.FreightAccountListCallback;
import app.callback.FreightAccountRefreshCallback;
import app.callback.FreightSaveCallback;
import app.base.BaseActivity;
import dialog.CommentImageDialog;
import dialog.FindPasswordDialog;
import ui.dialog.TimePickerDialog;
import app.dialog2.SmsCheckDialog;
import app.util.AppHelper;

import app.util.ActivityResultHelper;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.adapter.PrepayMentAdapter;
import com.pridevex.group.common.enpty.AccountBean;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FreightAccountActivity extends BaseActivity {
    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.rlv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;
    public PrepayMentAdapter adapter;
    /**
     * This single list instance is handed to both the adapter and mRefreshLayout, so rows added or
     * cleared through either one are what the RecyclerView shows; assigning a new list here would
     * break that link.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>();

    /**
     * Both stay null until a range is picked; loadBills sends createTime only when both are set,
     * and pull-to-refresh sets them back to null.
     */
    public String startDate, endDate;
    public SelfHashMap<String, Object> dataMap;
    public TimePickerDialog datePickerDialog;
    public SmsCheckDialog smsDialog;
    /**
     * Its extra field carries the row map that smsDialog.submitCode sets, and onAccountSubmitted
     * reads the license back from it.
     */
    public FindPasswordDialog passwordDialog;
    /**
     * Its extra field holds the row being rejected, set by onRejectClick before show().
     */
    public CommentImageDialog rejectDialog;
    public SelfHashMap<String, Object> extraFilter;//驳回时加载的运单详情, FreightSaveCallback 填写

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_freight;
    }

    public static void launch(Activity fromAty) {
        AppHelper.launchActivity(fromAty, FreightAccountActivity.class);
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
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initView() {
        refreshToolbar();
        toolbar.setTitle("运费结算");
        toolbar.setRightImage(R.mipmap.clock_icon);
        searchEditext.getEtSearch().setHint("请输入,车牌，线路，司机姓名");
        showEmptyStatus(StatusType.NORMAL_STATUS, mRecyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new PrepayMentAdapter(this, dataList);
        adapter.state = 6;
        mRecyclerView.setAdapter(adapter);
        // The refresh layout gets the same list and adapter objects as the RecyclerView, not
        // copies, so its loads update the visible rows.
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;

        passwordDialog = new FindPasswordDialog(this);
        passwordDialog.title = "请输入密码";
        passwordDialog.listener = new FindPasswordDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {

            }

            @Override
            public void onPasswordEntered(Dialog dialog, String password, AccountBean accountBean) {

            }

            @Override
            public void onFindPassword(Dialog dialog) {
                // 跳转重设密码界面
                SettingLoginPassWordActivity.start(FreightAccountActivity.this, SettingLoginPassWordActivity.TYPE_RESETTINGPASSWORD, false);
            }

            @Override
            public void onAccountSubmitted(Dialog dialog, String pwd, String code, String captcha, AccountBean account) {
                // The extra field must be a SelfHashMap with a license entry; submitCode stores
                // the row map there before it shows this dialog.
                SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) passwordDialog.extra;
                String license = map.getAllString("license");

                HttpParams httpParams = new HttpParams();
                httpParams.put("licenses", license);
                httpParams.put("pwd", pwd);
                // The SMS pair is optional: when code is null or empty, only licenses and pwd are
                // sent; otherwise code goes out as tel and captcha as sms.
                if (code != null && !code.isEmpty()) {
                    httpParams.put("tel", code);
                    httpParams.put("sms", captcha);//验证码
                }
                AppHelper.buildWithParams("https://api.example/v1/app/pay/doPay", httpParams).execute(new FreightAccountRefreshCallback(FreightAccountActivity.this, FreightAccountActivity.this, true));
                // The dialog closes as soon as the request is queued, without waiting for
                // FreightAccountRefreshCallback to get a response.
                dialog.dismiss();
            }
        };

        this.datePickerDialog = new TimePickerDialog(this);
        datePickerDialog.listener = new TimePickerDialog.OnRangeSelectListener() {
            @Override
            public void onRangeSelected(String startDate, String endDate) {
                FreightAccountActivity.this.startDate = startDate;
                FreightAccountActivity.this.endDate = endDate;
                // The toolbar's right text shows the start date on one line and the end date on
                // the next, each formatted by TimeUtil.registTimeMMdd; onRefresh clears this text
                // again.
                toolbar.setRightText(TimeUtil.registTimeMMdd(FreightAccountActivity.this.startDate) + "\n" + TimeUtil.registTimeMMdd(FreightAccountActivity.this.endDate));
                // The next load is marked as a refresh, and the page from getStart() is requested,
                // so the list reloads under the new range while the search text and tab stay as
                // they are.
                mRefreshLayout.setIsRefresh(true);
                loadBills(FreightAccountActivity.this, mRefreshLayout.getStart());
            }
        };

        rejectDialog = new CommentImageDialog(this);
        rejectDialog.title = "驳回";
        rejectDialog.message = "确定要驳回到待签收状态吗？";
        rejectDialog.sureText = "确定";
        rejectDialog.listener = new CommentImageDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                if (confirm) {
                    // The row comes from onRejectClick; a cancel skips the request entirely.
                    SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) rejectDialog.extra;
                    String license = map.getAllString("license");
                    HttpParams httpParams = new HttpParams();
                    // The same form id is passed to FreightSaveCallback below, so a change must
                    // be made in both places.
                    httpParams.put("formId", 1370153);
                    // The row's license is sent as dataLicense; this call fetches the waybill's
                    // details, and FreightSaveCallback handles the response.
                    AppHelper.putStringAndBuild(httpParams, "dataLicense", license, new boolean[0],
                            "https://api.example/v1/app/model/doSearchDetails").params(httpParams)
                            .execute(new FreightSaveCallback(FreightAccountActivity.this, FreightAccountActivity.this, true, 1370153));
                }
            }
        };

        smsDialog = new SmsCheckDialog(this);
        smsDialog.listener = new SmsCheckDialog.SmsSubmitListener() {
            @Override
            public void submitCode(String tel, String verifyCode, Object data) {
                // The data object must be a SelfHashMap that holds a Waybill map with an amt
                // entry; the object itself becomes passwordDialog.extra, so onAccountSubmitted can
                // read its license.
                SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) data;
                SelfHashMap<String, Object> waybill = map.getMap("Waybill");

                // A null code or tel becomes an empty string before it reaches the password
                // dialog.
                passwordDialog.footer = verifyCode == null ? "" : verifyCode;
                passwordDialog.subtitle = tel == null ? "" : tel;
                passwordDialog.price = waybill.getDoubleDecimalString("amt");//金额
                passwordDialog.extra = map;
                passwordDialog.show();
            }

            @Override
            public void submitPayment(String tel, String verifyKey, String verifyCode, double amt, SmsCheckDialog.SmsResultCallback callback) {
                // Posts verifyKey, verifyCode, tel and amt. callback.onResult gets true only from
                // onSuccess. On onFail and onError it gets false after the base class has handled
                // the failure, so each of the three paths answers the dialog once.
                HttpParams httpParams = new HttpParams();
                httpParams.put("verifyKey", verifyKey);//验证码唯一标识
                httpParams.put("verifyCode", verifyCode);//验证码
                httpParams.put("tel", tel);//手机号
                httpParams.put("amt", amt);//金额

                PostRequest<QueryMsg<String>> request = new PostRequest<>("https://api.example/v1/app/pay/paySmsCode");
                request.params(httpParams);
                request.execute(new PortLoadCallback<QueryMsg<String>>(FreightAccountActivity.this, true) {
                    @Override
                    public void onSuccess(Response<QueryMsg<String>> httpResponse, String portStatus) {
                        showToast("验证码发送成功");
                        callback.onResult(true);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        callback.onResult(false);
                    }

                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        callback.onResult(false);
                    }
                });
            }
        };
    }

    @Override
    public void initOther() {
        // The clock icon on the right of the toolbar opens the date-range picker.
        toolbar.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.show();
            }
        });
        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                // A keyboard search reloads from getStart() with the current text and keeps the
                // selected tab and date range.
                mRefreshLayout.setIsRefresh(true);
                loadBills(FreightAccountActivity.this, mRefreshLayout.getStart());
            }
        });
        // Selecting or reselecting a tab reloads from page 0.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Tapping the active tab again restyles it and reloads page 0, which works as a
            // refresh of that tab; every tab needs a custom view with both child ids.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 再次选中
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ImageView imageView = tab.getCustomView().findViewById(R.id.iv_background_line);
                imageView.setImageResource(R.drawable.tab_bottom_purple);//底线
                mRefreshLayout.setIsRefresh(true);
                loadBills(FreightAccountActivity.this, 0);
            }

            // Restores the unselected look: size 12, normal weight and a white underline.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 未被选中
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(12);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ImageView imageView = tab.getCustomView().findViewById(R.id.iv_background_line);
                imageView.setImageResource(R.color.white);//底线
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 选中其他tab
                searchEditext.getEtSearch().setText("");
                // tab选中
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ImageView imageView = tab.getCustomView().findViewById(R.id.iv_background_line);
                imageView.setImageResource(R.drawable.tab_bottom_purple);//底线
                mRefreshLayout.setIsRefresh(true);
                loadBills(FreightAccountActivity.this, 0);
            }
        });
        // getTabAt(0) returns null when no tab exists, so the tabs from initData must already be
        // added. Whether this fires onTabSelected or onTabReselected, page 0 of the first tab is
        // loaded.
        tabLayout.getTabAt(0).select();
        // Android recycleView+SmartRefresh下拉刷新，上拉加载
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int pageNum) {
                // The layout supplies pageNum, and it is passed on unchanged as the start
                // parameter.
                loadBills(FreightAccountActivity.this, pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout, int pageNum) {
                // Pull-to-refresh resets every filter (the date range, the toolbar text and the
                // search box) and always loads page 0, ignoring the pageNum argument.
                startDate = null;
                endDate = null;
                toolbar.setRightText("");
                searchEditext.getEtSearch().setText("");
                loadBills(FreightAccountActivity.this, 0);
            }
        });
        adapter.setOnRobClickListener(new PrepayMentAdapter.OrderClickListener() {
            @Override
            public void onItemClick(SelfHashMap<String, Object> item) {
                // Opens the detail screen with the whole row serialised to JSON.
                OrderDetailActivity.start(FreightAccountActivity.this, Convert.toJson(item));
            }

            @Override
            public void onStatusClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onCloseClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onPrepayClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onAccountClick(SelfHashMap<String, Object> item) {
                // Sends an empty parameter set; the clicked row goes to FreightAccountCallback
                // along with the response.
                AppHelper.buildWithParams("https://api.example/v1/app/pay/getLogisticsAccTel", new HttpParams())
                        .execute(new FreightAccountCallback(FreightAccountActivity.this, FreightAccountActivity.this, true, item));
            }

            @Override
            public void onRejectClick(SelfHashMap<String, Object> item) {
                // Stores the row for the dialog's confirm handler, which reads its license.
                rejectDialog.extra = item;
                rejectDialog.show();
            }

            @Override
            public void onRecoverClick(SelfHashMap<String, Object> item) {

            }

            @Override
            public void onCheckClick(SelfHashMap<String, Object> item) {

            }
        });
    }

    @Override
    public void initData() {
        // loadBills casts the selected tab's tag to Integer, so every tab added here must carry an
        // Integer tag; the numbers are passed to addTab as given.
        ActivityResultHelper.addTab(this, tabLayout, "待结算", 40);
        ActivityResultHelper.addTab(this, tabLayout, "已支付", 52);
        ActivityResultHelper.addTab(this, tabLayout, "支付失败", 53);
    }

    /**
     * Reads the search box, the selected tab, the date range and the page size from the given
     * activity, then posts them with FreightAccountListCallback. Example: page 0, empty search and
     * no dates send only start=0, appBillStatus, billStatus=40, platformSignStatus=1 and length,
     * plus formId 1370111 through putIntAndBuild.
     */
    public static void loadBills(FreightAccountActivity activity, int pageNum) {
        HttpParams httpParams = new HttpParams();
        if (!ViewUtil.getViewString(activity.searchEditext.getEtSearch()).isEmpty())
            httpParams.put("search", ViewUtil.getViewString(activity.searchEditext.getEtSearch()));
        TabLayout tabLayout = activity.tabLayout;
        // Needs a selected tab whose tag is an Integer; the tag is the only parameter that changes
        // between tabs.
        httpParams.put("appBillStatus", ((Integer) tabLayout.getTabAt(tabLayout.getSelectedTabPosition()).getTag()).intValue());
        if (activity.startDate != null && activity.endDate != null)
            httpParams.put("createTime", Convert.toJson(new String[]{activity.startDate, activity.endDate}));
        httpParams.put("start", pageNum);
        // billStatus stays at 40 whichever tab is selected.
        httpParams.put("billStatus", 40);
        httpParams.put("platformSignStatus", 1);
        httpParams.put("length", activity.mRefreshLayout.getPageNum());//分页每页数据条数
        AppHelper.putIntAndBuild(httpParams, "formId", 1370111, new boolean[0],
                "https://api.example/v1/app/pay/doSearchSettleWaybill").params(httpParams)
                .execute(new FreightAccountListCallback(activity, activity, true));
    }
}

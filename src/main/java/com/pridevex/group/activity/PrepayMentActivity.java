/*
 * Lists prepaid freight records in a paged list, filtered by a status tab, optional search text
 * and an optional date range, and starts payment of a record. Every query goes through the static
 * loadList, which reads the filters straight from the activity's fields and posts them with a
 * start offset; PrepayListCallback receives the reply. Payment runs in steps that share state: a
 * row's prepay button posts a request handled by PrepayPayCallback with the row map, the SMS
 * dialog's submitCode stores that map in passwordDialog.extra and shows the password dialog, and
 * submitting that dialog posts the map's license with the password. initOther uses the adapter
 * built in initData and the tabs added in initView, so those must run first.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.PrepayCallback;
import app.callback.PrepayListCallback;
import app.callback.PrepayPayCallback;
import app.util.ActivityResultHelper;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.pridevex.group.R;
import com.pridevex.group.adapter.PrepayMentAdapter;
import app.base.BaseActivity;
import dialog.FindPasswordDialog;
import ui.dialog.TimePickerDialog;
import com.pridevex.group.common.enpty.AccountBean;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.TimeUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MySmartRefreshLayout;
import com.pridevex.group.common.view.SearchLayout;
import app.dialog2.SmsCheckDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * this is PrepayMentActivity　预付管理
 */
public class PrepayMentActivity extends BaseActivity {

    @BindView(R.id.view_search)
    public SearchLayout searchEditext;
    @BindView(R.id.tl_tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.rlv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srl)
    public MySmartRefreshLayout mRefreshLayout;

    /**
     * Starts the screen with no intent extras, so every filter starts empty and initOther picks
     * the second tab.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, PrepayMentActivity.class));
    }

    /**
     * Row adapter over dataList, created in initData; initOther attaches its click listener, so it
     * must exist by then.
     */
    public PrepayMentAdapter adapter;//单列表适配器
    /**
     * Date filter picked in the range dialog; null means no filter, and loadList sends createTime
     * only when both are non-null. Pull-to-refresh resets both to null.
     */
    public String startTime, endTime;//刷新时间筛选条件

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public void initOther() {
        // The toolbar's right button opens the range dialog built in initData; the chosen range is
        // handled in its onRangeSelected.
        toolbar.getBtnRight().setOnClickListener(v -> {
            dateRangePicker.show();
        });

        searchEditext.setOnKeyBoardClickListener(new SearchLayout.OnKeyBoardClickListener() {
            @Override
            public void onSearch() {
                // Keyboard search reloads with all current filters, starting from the refresh
                // layout's getStart() offset rather than 0 as a tab change does.
                mRefreshLayout.setIsRefresh(true);
                loadList(PrepayMentActivity.this, mRefreshLayout.getStart());
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Reselecting the current tab only reapplies the selected style (13sp bold, purple
            // underline); it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //重复选中
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
            }

            // The tab losing selection goes back to 12sp normal text with a white underline.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(12);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.color.white);
            }

            // Choosing a tab clears the search text and reloads from the first row. The
            // date range is kept.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中
                searchEditext.getEtSearch().setText("");
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTextSize(13);
                ((TextView) tab.getCustomView().findViewById(R.id.tv_title_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((ImageView) tab.getCustomView().findViewById(R.id.iv_background_line)).setImageResource(R.drawable.tab_bottom_purple);
                mRefreshLayout.setIsRefresh(true);
                loadList(PrepayMentActivity.this, 0);
            }
        });
        //设置默认选中页
        tabLayout.getTabAt(1).select();


        //初始化刷新控件
        mRefreshLayout.setOnMyRefreshLoadMoreListener(new MySmartRefreshLayout.OnMyRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout, int beforStartValue) {
                // Loading more passes on the offset the refresh layout supplies and keeps every
                // current filter.
                loadList(PrepayMentActivity.this, beforStartValue);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout, int beforStartValue) {
                // Pull-to-refresh drops every filter except the status tab: the date range, its
                // toolbar label and the search text are cleared before reloading from offset 0.
                startTime = null;
                endTime = null;
                toolbar.setRightText("");
                searchEditext.getEtSearch().setText("");
                loadList(PrepayMentActivity.this, 0);
            }
        });

        // Only onPrepayClick acts; the other row actions are left empty.
        adapter.setOnRobClickListener(new PrepayMentAdapter.OrderClickListener() {
            @Override
            public void onPrepayClick(SelfHashMap<String, Object> map) {
                // The request carries no parameters; the row map goes to PrepayPayCallback
                // together with the reply.
                OkGo.<String>post("https://app.freight.example/v1/app/pay/getLogisticsAccTel")
                        .params(new HttpParams())
                        .execute(new PrepayPayCallback(PrepayMentActivity.this, PrepayMentActivity.this, true, map));//获取物流账户绑定电话
            }

            @Override
            public void onItemClick(SelfHashMap<String, Object> map) {

            }

            @Override
            public void onCloseClick(SelfHashMap<String, Object> map) {

            }

            @Override
            public void onStatusClick(SelfHashMap<String, Object> map) {

            }

            @Override
            public void onRejectClick(SelfHashMap<String, Object> map) {

            }

            @Override
            public void onAccountClick(SelfHashMap<String, Object> map) {

            }

            @Override
            public void onRecoverClick(SelfHashMap<String, Object> map) {

            }

            @Override
            public void onCheckClick(SelfHashMap<String, Object> map) {

            }
        });

    }

    /**
     * Builds the list query from the activity's current state and posts it. Example: no search
     * text, no dates, beforStartValue 0 gives preStatus (the selected tab's tag), start=0, length
     * from getPageNum() and formId. The tag is cast to Integer, so every tab needs an Integer tag.
     */
    public static void loadList(PrepayMentActivity context, int beforStartValue) {
        HttpParams params = new HttpParams();
        if (!ViewUtil.getViewString(context.searchEditext.getEtSearch()).isEmpty())
            params.put("search", ViewUtil.getViewString(context.searchEditext.getEtSearch()));
        if (context.startTime != null && context.endTime != null)
            params.put("createTime", Convert.toJson(new String[]{context.startTime, context.endTime}));
        params.put("preStatus", ((Integer) context.tabLayout.getTabAt(context.tabLayout.getSelectedTabPosition()).getTag()).intValue());
        params.put("start", beforStartValue);
        params.put("length", context.mRefreshLayout.getPageNum());
        params.put("formId", 1022611);
        OkGo.<String>post("https://app.freight.example/v1/app/model/doSearchByForm")
                .params(params)
                .execute(new PrepayListCallback(context, context, true));
    }

    /**
     * Runs on the main thread because it touches views; only code 650 acts, starting the refresh
     * layout's automatic refresh, and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventMsg eventBase) {
        switch (eventBase.getCode()) {
            case 650:
                //刷新数据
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
        return R.layout.activity_prepay_ment;
    }

    @Override
    public void initView() {
        // Tab order matters: initOther selects index 1, the second tab added here.
        ActivityResultHelper.addTab(this, tabLayout, "支付失败", -1);
        ActivityResultHelper.addTab(this, tabLayout, "未支付", 0);
        ActivityResultHelper.addTab(this, tabLayout, "支付成功", 2);
    }

    /**
     * One list shared by the adapter and the refresh layout, so both work on the same rows.
     */
    public List<SelfHashMap<String, Object>> dataList = new ArrayList<>(); //单列表数据
    public TimePickerDialog dateRangePicker;//时间筛选控件
    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("预付运费管理");
        toolbar.setRightImage(R.mipmap.clock_icon);
        searchEditext.getEtSearch().setHint("请输入,车牌，线路，司机姓名");
        showEmptyStatus(BaseActivity.StatusType.NORMAL_STATUS, mRecyclerView);

        //初始化列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new PrepayMentAdapter(this, dataList);
        adapter.state = 5;
        mRecyclerView.setAdapter(adapter);
        // The refresh layout gets the same list and adapter instances, not copies, so any row it
        // changes is one the adapter shows.
        mRefreshLayout.dataList = dataList;
        mRefreshLayout.adapter = adapter;

        //密码输入
        FindPasswordDialog dialog = new FindPasswordDialog(this);
        dialog.title = "请输入密码";
        dialog.listener = new FindPasswordDialog.Listener() {
            @Override
            public void onFindPassword(Dialog dialog) {
                // The forgotten-password link opens the password reset screen instead of paying.
                SettingLoginPassWordActivity.start(PrepayMentActivity.this, SettingLoginPassWordActivity.TYPE_RESETTINGPASSWORD, false);
            }

            @Override
            public void onPasswordEntered(Dialog dialog, String pwd, AccountBean user) {

            }

            @Override
            public void onAccountSubmitted(Dialog dialog, String pwd, String phone, String code, AccountBean user) {
                // The record comes from passwordDialog.extra, set by submitCode below before the
                // dialog is shown; the cast is unchecked, so extra must be a SelfHashMap carrying
                // license.
                SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) passwordDialog.extra;
                String license = map.getAllString("license");
                //密码登录传值不需要mobile和sms
                HttpParams httpParams = new HttpParams();
                httpParams.put("licenses", license);
                httpParams.put("pwd", pwd);

                // Phone and SMS code are added only when a phone was given; a password-only submit
                // sends just licenses and pwd.
                if (phone != null && !phone.isEmpty()) {
                    httpParams.put("tel", phone);
                    httpParams.put("sms", code);
                }
                OkGo.<String>post("https://app.freight.example/v1/app/prepay/doPrepay")
                        .params(httpParams)
                        .execute(new PrepayCallback(PrepayMentActivity.this, PrepayMentActivity.this, true));
                // The dialog closes right after the request is queued, without waiting for
                // PrepayCallback's result.
                dialog.dismiss();
            }
            @Override
            public void onResult(Dialog dialog, boolean success) {

            }
        };
        // Kept in a field because submitCode fills and shows this same instance and
        // onAccountSubmitted reads its extra back.
        passwordDialog = dialog;

        dateRangePicker = new TimePickerDialog(this);
        dateRangePicker.listener = new TimePickerDialog.OnRangeSelectListener() {
            @Override
            public void onRangeSelected(String startTime, String endTime) {
                //找到开始时间结束时间，开始显示
                PrepayMentActivity.this.startTime = startTime;
                PrepayMentActivity.this.endTime = endTime;
                // The toolbar's right text shows both ends of the range, one per line, each
                // formatted by TimeUtil.registTimeMMdd.
                toolbar.setRightText(TimeUtil.registTimeMMdd(PrepayMentActivity.this.startTime) + "\n" + TimeUtil.registTimeMMdd(PrepayMentActivity.this.endTime));
                mRefreshLayout.setIsRefresh(true);
                // Picking a range keeps the search text and tab and reloads from getStart().
                loadList(PrepayMentActivity.this, mRefreshLayout.getStart());
            }
        };


        waybillPayHelper = new SmsCheckDialog(this);
        waybillPayHelper.listener = new SmsCheckDialog.SmsSubmitListener() {
            @Override
            public void submitCode(String tip, String msg, Object extra) {
                // extra must be the record map with a Waybill sub-map; its shippingAdvanceAmt
                // becomes the price shown in the password dialog.
                SelfHashMap<String, Object> map = (SelfHashMap<String, Object>) extra;
                SelfHashMap<String, Object> waybillMap = map.getMap("Waybill");
                FindPasswordDialog passwordDialog = PrepayMentActivity.this.passwordDialog;
                // Null tip or message become empty strings so the dialog never receives null.
                passwordDialog.footer = msg == null ? "" : msg;
                passwordDialog.subtitle = tip == null ? "" : tip;
                passwordDialog.price = waybillMap.getDoubleDecimalString("shippingAdvanceAmt");
                // The record rides in extra until onAccountSubmitted reads it after the password
                // is entered.
                passwordDialog.extra = map;
                passwordDialog.show();
            }

            @Override
            public void submitPayment(String phone, String tips, String code, double amount, SmsCheckDialog.SmsResultCallback callback) {
                // Requests an SMS code for the given phone and amount; tips goes out as verifyKey
                // and code as verifyCode.
                HttpParams httpParams = new HttpParams();
                httpParams.put("verifyKey", tips);
                httpParams.put("verifyCode", code);
                httpParams.put("tel", phone);
                httpParams.put("amt", amount);
                OkGo.<QueryMsg<String>>post("https://app.freight.example/v1/app/pay/paySmsCode")
                        .params(httpParams)
                        .execute(new PortLoadCallback<QueryMsg<String>>(PrepayMentActivity.this, true) {
                            @Override
                            public void onSuccess(Response<QueryMsg<String>> response, String failAndSuccessMsg) {
                                PrepayMentActivity.this.showToast("验证码发送成功");
                                // callback gets true on success and false on either failure path,
                                // each failure after the base class's own handling through super.
                                callback.onResult(true);
                            }
                            @Override
                            public void onError(String msg) {
                                super.onError(msg);
                                callback.onResult(false);
                            }
                            @Override
                            public void onFail(int responseCode, String msg) {
                                super.onFail(responseCode, msg);
                                callback.onResult(false);
                            }
                        });
            }
        };

    }

    /**
     * Password dialog reused for every payment; its extra holds the record being paid between
     * submitCode and onAccountSubmitted.
     */
    public FindPasswordDialog passwordDialog; //密码输入框
    /**
     * SMS check dialog that leads into the password dialog; its listener is set in initData.
     */
    public SmsCheckDialog waybillPayHelper;//立刻支付

}

/*
 * Collects a payee's name, phone, identity and bank card over two fragment pages, either for a new
 * payee or to edit one passed in as JSON. initView parses the "collectmap" extra into collectMap
 * and, when it is present, pre-fills both fragments and the name and phone rows. initData requests
 * a blank entity only when collectMap is still null, so it depends on initView having run. The
 * fragments report each finished page through onSelect and move the pager through onIndex, and
 * step 2 posts the whole payee map as an upsert. Edits accumulate in collectMap, new entries in
 * authMap.
 */
package com.pridevex.group.activity;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.NoScrollViewPager;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.fragment.CollectBankFragment;
import com.pridevex.group.fragment.driver.ShenFenAttestationFragment;

import app.adapter.TabPagerAdapter;
import app.callback.AddCaptainCallback;
import app.callback.CollectAuthCallback;
import app.base.BaseActivity;
import app.base.BaseFragment;
import dialog.CommentDialog;
import e.g.b.callback.IntCallback;
import e.g.b.callback.MapIntCallback;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加代收人：身份证、银行卡
 */
public class CollectAuthActivity extends BaseActivity implements IntCallback, MapIntCallback {
    @BindView(R.id.tcv_people_name)
    public TitleRowEditView tcvPeopleName;
    @BindView(R.id.tcv_people_tel)
    public TitleRowEditView tcvPeopleTel;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;
    /**
     * Pages in order: identity at index 0 and bank card at 1; setupWithViewPager builds one tab
     * per page in this order.
     */
    public TabPagerAdapter pagerAdapter;
    public List<BaseFragment> fragmentList;
    /**
     * 收款人
     */
    public SelfHashMap<String, Object> collectMap;
    public SelfHashMap<String, Object> authMap; // identity+bankcard+logisticsPayee
    /**
     * 身份证
     */
    public ShenFenAttestationFragment identityFragment;
    /**
     * 银行卡
     */
    public CollectBankFragment bankFragment;
    /***
     *退出编辑
     */
    public CommentDialog exitDialog;

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_auth;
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
    public void initData() {
        // Loads a blank payee entity only in add mode, and CollectAuthCallback receives it with
        // this activity.
        if (collectMap == null) {
            com.lzy.okgo.model.HttpParams httpParams = new com.lzy.okgo.model.HttpParams();
            ((com.lzy.okgo.request.PostRequest) AppHelper.putIntAndBuild(httpParams, "formId", 1080231, new boolean[0],
                    "https://app.example/v1/app/model/loadEntity").params(httpParams))
                    .execute(new CollectAuthCallback(this, this, true));
        }
    }

    @Override
    public void initView() {
        refreshToolbar();
        toolbar.setTitle("添加代收人");
        // A non-null result puts the screen in edit mode; initData and onSelect check this same
        // field.
        String collectStr = getIntent().getStringExtra("collectmap");
        collectMap = Convert.fromJson(collectStr, new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());
        //退出提示
        exitDialog = new CommentDialog(this);
        exitDialog.cancelText = "取消";
        exitDialog.sureText = "确定";
        exitDialog.title = "代收人";
        exitDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                // Confirming posts event 1200131 on the default EventBus and then finishes;
                // declining only closes the dialog.
                if (confirm) {
                    AppHelper.postEventMsg(
                            1200131,
                            org.greenrobot.eventbus.EventBus.getDefault());
                    finish();
                }
            }
        };
        identityFragment = new ShenFenAttestationFragment();
        // Both fragments report through this activity's callback methods, and only the identity
        // fragment also gets the scroll listener.
        identityFragment.setOnScrollFragmentListener(this);
        identityFragment.setOnButNextListener(this);
        identityFragment.tag = "身份证";
        bankFragment = new CollectBankFragment();
        bankFragment.setOnButNextListener(this);
        bankFragment.tag = "银行卡";
        fragmentList = new ArrayList<>();
        fragmentList.add(identityFragment);
        fragmentList.add(bankFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList);
        vpCarrydetail.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpCarrydetail);
        // In edit mode each fragment gets its part of the record, and the name and phone rows are
        // filled from logisticsPayee, which must be present.
        if (collectMap != null) {
            SelfHashMap<String, Object> identity = collectMap.getMap("identity");
            SelfHashMap<String, Object> logisticsPayee = collectMap.getMap("logisticsPayee");
            SelfHashMap<String, Object> bankcard = collectMap.getMap("bankcard");
            identityFragment.onSubmit(identity, true, false);
            bankFragment.onSubmit(bankcard, true, false);
            tcvPeopleTel.setValue(logisticsPayee.getAllString("payeeTel"));
            tcvPeopleName.setValue(logisticsPayee.getAllString("payeeName"));
        }

    }

    @Override
    public void initOther() {

    }

    /**
     * fragment提交事件
     *
     * @param step 1 身份证 2 银行卡
     */
    @Override
    public void onSelect(SelfHashMap<String, Object> objectSelfHashMap, int step) {
        // Step 1 only stores the identity map, and nothing is sent until step 2; other step values
        // are ignored.
        if (step == 1) { // identity
            if (collectMap == null)
                authMap.put("identity", objectSelfHashMap);
            else
                collectMap.put("identity", objectSelfHashMap);
        } else if (step == 2) {// bankcard
            if (collectMap == null) {
                // In add mode the bank account name is copied from the identity's realname, so
                // step 1 must have stored an identity first.
                objectSelfHashMap.put("bankAccountName", authMap.getMap("identity").getString("realname"));
                authMap.put("bankcard", objectSelfHashMap);
            } else
                collectMap.put("bankcard", objectSelfHashMap);

            // Both modes send one upsert request under the same form id initData uses, and
            // AddCaptainCallback receives the reply.
            com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
            if (collectMap == null) {
                authMap.getMap("logisticsPayee");
                authMap.getMap("identity");
                authMap.getMap("bankcard");
                // Add mode sends authMap as it is, and the name and phone rows are not copied into
                // it here.
                params.put("json", Convert.toJson(authMap), new boolean[0]);
            } else {
                // The on-screen name and phone are written into the loaded logisticsPayee first.
                SelfHashMap<String, Object> logisticsPayee = collectMap.getMap("logisticsPayee");
                logisticsPayee.put("payeeName", ViewUtil.getViewString(tcvPeopleName));
                logisticsPayee.put("payeeTel", ViewUtil.getViewString(tcvPeopleTel));
                params.put("json", Convert.toJson(collectMap), new boolean[0]);
            }
            // 新增收款人
            ((com.lzy.okgo.request.PostRequest) AppHelper.putIntAndBuild(params, "formId", 1080231, new boolean[0],
                    "https://app.example/v1/app/model/doUpsert").params(params))
                    .execute(new AddCaptainCallback(this, this, true));

        }
    }

    @Override
    public void onIndex(int index) {
        // Moves the pager to the page index a fragment asks for.
        vpCarrydetail.setCurrentItem(index);
    }

    /**
     * 将结果分发给可见的Fragment
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only to visible fragments, so the page on screen receives what it
        // requested and hidden pages get nothing.
        super.onActivityResult(requestCode, resultCode, data);
        // 遍历所有Fragment,实现超类的onActivityResult
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null && f.isVisible()) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}

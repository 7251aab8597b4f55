/*
 * Builds or edits a payee record in two tab steps, an identity page and a bank card page, plus
 * name and phone rows, and saves it to the server. initData parses an optional "collectmap" intent
 * extra; a non-null result means edit mode and prefills both fragments and the rows, while
 * initView requests a blank form only when collectMap is null. The fragments report back through
 * onIndex to move the pager and through onSelect, which stores each step's map into the active
 * record. After the bank step, the whole record is posted as JSON to the upsert endpoint.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.util.Convert;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.NoScrollViewPager;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.fragment.CollectBankFragment;
import com.pridevex.group.fragment.driver.ShenFenAttestationFragment;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import app.adapter.TabPagerAdapter;
import app.callback.BecomeReceiverCallback;
import app.callback.ReceiverSaveCallback;
import e.g.b.callback.IntCallback;
import e.g.b.callback.MapIntCallback;
import app.base.BaseActivity;
import app.base.BaseFragment;
import dialog.CommentDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BecomeReceiverActivity extends BaseActivity
        implements IntCallback, MapIntCallback {
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;
    @BindView(R.id.tcv_people_name)
    public TitleRowEditView tcvPeopleName;
    @BindView(R.id.tcv_people_tel)
    public TitleRowEditView tcvPeopleTel;

    public List<BaseFragment> fragments;
    public TabPagerAdapter pagerAdapter;
    public ShenFenAttestationFragment identityFragment;
    public CollectBankFragment bankFragment;
    /**
     * Record parsed from the intent in initData; non-null means edit mode, and every step result
     * is written here instead of into submitMap.
     */
    public SelfHashMap<String, Object> collectMap;
    /**
     * Create-mode record. It is not assigned in this class, so it must be set before onSelect runs
     * on the create path, which also expects it to hold a logisticsPayee map.
     */
    public SelfHashMap<String, Object> submitMap;
    public CommentDialog confirmDialog;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BecomeReceiverActivity.class));
    }

    /**
     * Index 1 carries the identity step's map and index 2 the bank card step's; any other index
     * stores nothing. For example, index 1 stores under "identity" and then leaves at the index
     * check below without saving.
     */
    @Override
    public void onSelect(SelfHashMap<String, Object> map, int index) {
        if (index == 1) {//确认身份返回
            if (collectMap == null) {
                submitMap.put("identity", map);
            } else {
                collectMap.put("identity", map);
            }
        } else if (index == 2) {//银行库返回
            if (collectMap == null) {
                submitMap.put("userBankcard", map);
            } else {
                collectMap.put("userBankcard", map);
            }
        }
        // Only the bank step triggers a save; earlier results just wait in the record.
        if (index != 2) return;
        // If either row is flagged by ViewUtil.isNull nothing is sent, but the bank map is already
        // stored, so a later bank callback can still save.
        if (ViewUtil.isNull(tcvPeopleName) || ViewUtil.isNull(tcvPeopleTel)) return;
        HttpParams httpParams = new HttpParams();
        if (collectMap == null) {
            HashMap logisticsPayee = submitMap.getMap("logisticsPayee");
            HashMap identityMap = submitMap.getMap("identity");
            HashMap userBank = submitMap.getMap("userBankcard");
            // The current row values overwrite payeeName and payeeTel in the record itself, so the
            // serialised JSON carries what is on screen.
            logisticsPayee.put("payeeName", ViewUtil.getViewString(tcvPeopleName));
            logisticsPayee.put("payeeTel", ViewUtil.getViewString(tcvPeopleTel));
            httpParams.put("json", Convert.toJson(submitMap));
        } else {
            // Edit path: collectMap is serialised as loaded plus the step results. The on-screen
            // name and phone are written into its logisticsPayee entry first.
            HashMap logisticsPayee = collectMap.getMap("logisticsPayee");
            logisticsPayee.put("payeeName", ViewUtil.getViewString(tcvPeopleName));
            logisticsPayee.put("payeeTel", ViewUtil.getViewString(tcvPeopleTel));
            httpParams.put("json", Convert.toJson(collectMap));
        }
        ((PostRequest) new PostRequest("https://api.example/v1/app/model/doUpsert").params(httpParams))
                .execute(new ReceiverSaveCallback(this, this, true));
    }

    @Override
    public void onIndex(int from) {
        vpCarrydetail.setCurrentItem(from);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_become_receiver;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void initView() {
        if (collectMap == null) {
            HttpParams params = new HttpParams();
            // Only create mode asks for the form definition, identified by this formId;
            // BecomeReceiverCallback handles the reply.
            params.put("formId", 1080231);
            ((PostRequest) new PostRequest("https://api.example/v1/app/model/loadEntity").params(params))
                    .execute(new BecomeReceiverCallback(this, this, true));
        }
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("添加代收人delte");
        // The TypeToken tells Gson to build a SelfHashMap<String, Object> rather than a plain map.
        collectMap = Convert.fromJson(getIntent().getStringExtra("collectmap"),
                new TypeToken<SelfHashMap<String, Object>>() {
                }.getType());
        confirmDialog = new CommentDialog(this);
        confirmDialog.cancelText = "取消";
        confirmDialog.sureText = "确定";
        confirmDialog.title = "代收人";
        // Confirming posts EventMsg 1200131 on the default EventBus and finishes the activity;
        // cancelling does nothing.
        confirmDialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                if (confirm) {
                    EventBus.getDefault().post(new EventMsg(1200131));
                    finish();
                }
            }
        };
        identityFragment = new ShenFenAttestationFragment();
        identityFragment.setOnScrollFragmentListener(this);
        identityFragment.tag = "身份证";
        bankFragment = new CollectBankFragment();
        bankFragment.setOnButNextListener(this);
        bankFragment.tag = "银行卡";
        // List order is pager order: identity at position 0 and bank card at 1, which is what
        // onIndex positions refer to.
        fragments = new ArrayList<>();
        fragments.add(identityFragment);
        fragments.add(bankFragment);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        vpCarrydetail.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(vpCarrydetail);
        // Edit mode hands each stored step map back to its fragment and copies the stored name and
        // phone into the rows, so the record's logisticsPayee entry must be present.
        if (collectMap != null) {
            SelfHashMap identityMap = collectMap.getMap("identity");
            SelfHashMap logisPay = collectMap.getMap("logisticsPayee");
            SelfHashMap userBank = collectMap.getMap("userBankcard");
            identityFragment.onSubmit(identityMap, true, false);
            bankFragment.onSubmit(userBank, true, false);

            tcvPeopleTel.setValue(logisPay.getAllString("payeeTel"));
            tcvPeopleName.setValue(logisPay.getAllString("payeeName"));
        }
    }

    @Override
    public void initOther() {

    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only to fragments that are currently visible, so a page that is
        // not showing does not receive them.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}

/*
 * Runs a two-page authentication flow: an ID page (UserAttestationFragment) and a bank card page
 * (BandBankFragment) held in a NoScrollViewPager. Three checkboxes act both as step indicators and
 * as buttons that move the pager. Page changes, whether from a click or from the ID fragment
 * calling onIndex through IntCallback, feed back into updateTabs so the checkboxes follow the
 * pager. The "isSelf" extra decides whether both fragments use the user's own data. It also
 * decides whether initView loads user info. Activity results are passed on to whichever fragments
 * are visible.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridevex.group.R;
import com.pridevex.group.common.view.NoScrollViewPager;
import com.pridevex.group.fragment.driver.BandBankFragment;
import com.pridevex.group.fragment.driver.UserAttestationFragment;

import app.adapter.TabPagerAdapter;
import app.callback.UserAuthCallback;
import e.g.b.callback.IntCallback;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.util.AppHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证
 */
public class UserAuthActivity extends BaseActivity implements View.OnClickListener, IntCallback {

    @BindView(R.id.cb_one)
    public CheckBox cbOne;
    @BindView(R.id.cb_two)
    public CheckBox cbTwo;
    @BindView(R.id.cb_three)
    public CheckBox cbThree;
    @BindView(R.id.ll_tab_layout)
    public LinearLayout llTabLayout;
    @BindView(R.id.vp_carrydetail)
    public NoScrollViewPager vpCarrydetail;

    public UserAttestationFragment attestationFragment;
    public BandBankFragment bankFragment;
    public TabPagerAdapter mAdapter;
    public List<BaseFragment> fragments;
    /**
     * Defaults to true, and initData overwrites it from the "isSelf" extra, which also defaults to
     * true.
     */
    public boolean isSelf = true;

    /**
     * Always opens the first page. No "isSelf" extra is set, so the screen acts for the user's own
     * account.
     */
    public static void startWithIndex(Activity activity) {
        Intent intent = new Intent(activity, UserAuthActivity.class);
        intent.putExtra("index",0);
        activity.startActivity(intent);
    }
    /**
     * No "index" extra is set here, so the pager starts on page 0.
     */
    public static void startWithSelf(Activity activity,boolean isSelf ) {
        Intent intent = new Intent(activity, UserAuthActivity.class);
        intent.putExtra("isSelf",isSelf );
        activity.startActivity(intent);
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
        return R.layout.activity_user_auth;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    @Override
    public void initView() {
        // Uses the "index" extra to pick the starting page, defaulting to 0.
        vpCarrydetail.setCurrentItem( getIntent().getIntExtra("index",0));
        // User info is requested only when isSelf is true at the moment initView runs, and
        // UserAuthCallback handles the reply.
        if (isSelf){
            HttpParams httpParams = new HttpParams();
            PostRequest postRequest = AppHelper.buildWithParams("https://api.freight.example/login/loadUserInfo", httpParams);
            postRequest.execute(new UserAuthCallback(this, this, true));
        }
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setBackgroundResource(R.color.white);
        toolbar.setTitle("认证");
        // Must be read before the fragments are built, because both copy it: attestationFragment
        // into useLocalInfo and bankFragment into useIdNumber.
        isSelf=getIntent().getBooleanExtra("isSelf",true);

        attestationFragment = new UserAttestationFragment();
        attestationFragment.useLocalInfo=isSelf;
        // The activity is registered as the fragment's IntCallback, so the fragment can switch
        // pages through onIndex.
        attestationFragment.setOnScrollFragmentListener(this);
        attestationFragment.tag = "身份证";
        bankFragment=new BandBankFragment();
        bankFragment.tag = "银行卡";
        bankFragment.useIdNumber=isSelf;

        fragments = new ArrayList<>();
        fragments.add(attestationFragment);
        fragments.add(bankFragment);


        mAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        vpCarrydetail.setAdapter(mAdapter);
        // A limit of 2 keeps both pages alive, so neither fragment is destroyed when the user
        // switches between them.
        vpCarrydetail.setOffscreenPageLimit(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This local list shadows the fragments field and comes from the fragment manager. Only
        // non-null fragments that are currently visible receive the result.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment mFragment : fragments) {
            if (mFragment != null && mFragment.isVisible())
                mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initOther() {

        cbOne.setOnClickListener(this);
        cbTwo.setOnClickListener(this);
        cbThree.setOnClickListener(this);
        vpCarrydetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs for both clicks and onIndex, so the indicators match the page however it
                // was changed.
                updateTabs(position);
            }
        });

    }

    /**
     * Page 0 checks only the first box. Page 1 checks all three. Any other position leaves the
     * boxes as they are.
     */
    private void updateTabs(int position) {
        if (position == 0) {
            cbOne.setChecked(true);
            cbTwo.setChecked(false);
            cbThree.setChecked(false);
        } else if (position == 1) {
            cbOne.setChecked(true);
            cbTwo.setChecked(true);
            cbThree.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        // cb_one moves the pager to page 0 and cb_three moves it to page 1. cb_two does not change
        // the page.
        switch (v.getId()) {
            case R.id.cb_one:
                vpCarrydetail.setCurrentItem(0);
                break;
            case R.id.cb_two:
                break;
            case R.id.cb_three:
                vpCarrydetail.setCurrentItem(1);
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against the decor view through UserAuthActivity_ViewBinding,
        // after the base activity's setup has finished.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onIndex(int i) {
        // The index comes from the attestation fragment. Setting it also triggers onPageSelected,
        // which updates the checkboxes.
        vpCarrydetail.setCurrentItem(i);

    }
}

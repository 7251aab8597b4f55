/*
 * Hosts BandBankFragment in fl_framelayout with useIdNumber set to true. initData either reuses a
 * fragment already in that container or adds a new one. Activity results are passed on to visible
 * fragments.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pridevex.group.R;
import com.pridevex.group.fragment.driver.BandBankFragment;

import app.base.BaseActivity;
import app.util.AppHelper;

import java.util.List;

public class DriverBandBankActivity extends BaseActivity{

    @BindView(R.id.fl_framelayout)
    public FrameLayout flFramelayout;

    /**
     * Launches the screen with no extras.
     */
    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, DriverBandBankActivity.class);
    }

    @Override
    public boolean usesEventBus() {
        return false;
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
    public int getLayoutId() {
        return R.layout.activity_bank_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("银行卡列表");
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // When a BandBankFragment is already in the container, the flag is set on it and the
        // method returns, so a second fragment is never stacked in the same container.
        Fragment existing = supportFragmentManager.findFragmentById(R.id.fl_framelayout);
        if (existing instanceof BandBankFragment) {
            ((BandBankFragment) existing).useIdNumber = true;
            return;
        }
        BandBankFragment fragment = new BandBankFragment();
        fragment.useIdNumber = true;
        // Adds the fragment in a single transaction and commits it. A fragment restored by the
        // system is reused instead of adding another one.
        FragmentTransaction fragmentManager = supportFragmentManager.beginTransaction();
        fragmentManager.add(R.id.fl_framelayout, fragment);
        fragmentManager.commit();
    }

    @Override
    public void initOther() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, forwards each result to every non-null fragment that reports
        // isVisible, the same way DriverAuthActivity does.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment.isVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Shows the finance home screen under a titled toolbar and opens the order list when the
 * outbound-check row is tapped.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.pridevex.group.R;

import app.base.BaseActivity;
import app.util.AppHelper;

public class FinanceActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_finance_home;
    }

    @Override
    public void initView() {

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
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("财务");
    }

    @OnClick({R.id.rv_outcheck_click, R.id.rv_ouppay_click, R.id.rv_sendcheck_click, R.id.rv_sendpay_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_outcheck_click:
                // Passes 0 as the second argument of OrderListActivity.start.
                OrderListActivity.start(this,0);
                break;
        }
    }

    /**
     * Opens this screen from the given activity through AppHelper.launchActivity.
     */
    public static void start(Activity activity) {
        AppHelper.launchActivity( activity, FinanceActivity.class);
    }
}

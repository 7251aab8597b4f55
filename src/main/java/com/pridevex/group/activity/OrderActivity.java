/*
 * Sets the toolbar title and receives taps on six bound views through onClick, which opens the
 * order list for one of them.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import app.base.BaseActivity;
import com.pridevex.group.R;

public class OrderActivity extends BaseActivity {


    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OrderActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_home;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("运单");
    }

    /**
     * All six ids reach this method through the binding class, but only rv_shenhe_click has a
     * case, which opens OrderListActivity with 0.
     */
    @OnClick({R.id.rv_shenhe_click, R.id.rv_pickup_click, R.id.rv_upload_click, R.id.rv_signin_click, R.id.rv_unusual_click, R.id.rv_sure_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rv_shenhe_click:
                OrderListActivity.start(this,0);
                break;

        }
    }

    @Override
    public boolean usesEventBus() {
        // This screen does not use EventBus, unlike the list screens.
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
}

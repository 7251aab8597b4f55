/*
 * A three-second splash screen. initView shows the countdown and posts the first tick, message 1,
 * to timerHandler. Each tick lowers countdown and reposts itself until it reaches zero, and
 * tapping the label skips straight ahead. goNext then opens the login or main screen depending on
 * the stored access token. If the emulator check in initData set rooted, goNext closes the screen
 * without opening anything.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.LogUtils;
import com.pridevex.group.common.util.ToastUtils;
import com.snail.antifake.deviceid.AndroidDeviceIMEIUtil;

import app.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.tv_jump)
    public TextView jump;

    /**
     * Seconds shown on the label; starting at 3, goNext runs after three ticks of one second each
     * unless the label is tapped first.
     */
    public int countdown = 3;
    public boolean rooted = false;


    @Override
    public void initView() {
        jump.setText(countdown + "S 点击 跳过");
        timerHandler.sendEmptyMessageDelayed(1, 1000L);
    }

    @Override
    public void initData() {
        setStatusBarView(jump);
        try {
            // If the check throws, rooted stays false and startup proceeds normally.
            rooted = AndroidDeviceIMEIUtil.isRunOnEmulator(this);
        } catch (Exception ignored) {
        }
        //手机已root or 当前环境不安全
        if (rooted) {
            ToastUtils.showToast(this, "当前环境不安全或手机已root");
        }
    }

    @Override
    public void initOther() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @OnClick
    public void onClick(View view) {
        // Drops the queued tick so the handler cannot call goNext a second time after this tap.
        timerHandler.removeMessages(1);
        goNext();
    }

    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Trace: 3→2→1→0; at 0 goNext runs and no further tick is posted. The guard keeps
                // the count from going below zero.
                if (countdown >= 1) {
                    countdown -= 1;
                    jump.setText(countdown + "S 点击 跳过");
                }
                if (countdown == 0) {
                    goNext();
                } else {
                    sendEmptyMessageDelayed(1, 1000L);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any queued tick so it cannot touch views after destruction.
        timerHandler.removeMessages(1);
    }

    public void goNext() {
        if (rooted) {
            LogUtils.e("当前环境不安全或手机已root");
            finish();
            return;
        }
        LogUtils.e("环境安全");
        //没有token
        if (Constant.mPreManager.getAccess_token().isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            MainActivity.launch((Activity) this);
        }
        finish();
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }
}

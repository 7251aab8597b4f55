/*
 * Lets the user edit their nickname. After the base activity sets up the screen, initData fills
 * the field with the stored nickname. A tap on the next button posts the field's text to the
 * server, and NickNameCallback handles the reply.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ViewUtil;

import app.base.BaseActivity;
import app.callback.NickNameCallback;
import app.util.AppHelper;

import com.lzy.okgo.request.PostRequest;

/**
 * 修改昵称
 */
public class SettingNickNameActivity extends BaseActivity {

    /**
     * Both views are assigned by SettingNickNameActivity_ViewBinding rather than looked up here,
     * so they stay null until that binding has run.
     */
    @BindView(R.id.etNickName)
    public EditText etNickName;
    @BindView(R.id.btn_next)
    public Button btnNext;

    public static void start(Activity activity) {
        AppHelper.launchActivity(activity, SettingNickNameActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_nick_name;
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
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setTitle("修改昵称");
        toolbar.setBackgroundResource(R.color.white);
        // The field is filled only when a nickname is stored, so an empty stored value leaves the
        // field's own content or hint in place.
        if (!TextUtils.isEmpty(Constant.mPreManager.getNickName())) {
            etNickName.setText(Constant.mPreManager.getNickName());
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // Each of the two helper checks ends the click without a request when it returns
                // true, so a nickname is sent only after passing both.
                if(TextUtil.isEtNull(etNickName)){
                    return;
                }
                if(ViewUtil.isNull(etNickName)){
                    return;
                }
                // The text is sent exactly as typed, with no trimming in this method, for example
                // ' Tom ' is posted with its spaces.
                new PostRequest<String>("https://app.example/login/updateNameOrHeadImage")
                        .params("nickName", etNickName.getText().toString())
                        .execute(new NickNameCallback(this, this, false));
                break;
        }
    }

}

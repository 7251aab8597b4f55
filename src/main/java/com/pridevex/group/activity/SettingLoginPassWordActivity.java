/*
 * A screen for changing or resetting either the login password or the payment password. Two intent
 * extras written by start() choose the mode: settingType (change or reset) and isLoginPassword
 * (login or payment). initData reads them to show either the old-password row or the
 * phone-and-SMS-code block, and to hide the password fields of the other kind. onViewClicked then
 * validates only the visible fields and sends the form through AppHelper to an endpoint chosen by
 * the same extras. A 60-second CountDownTimer and the counting flag block repeated SMS-code
 * requests while it runs.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.eventbusBean.TokenEventBus;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.PatternUtil;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.view.VerifyView;

import app.callback.PasswordChangeCallback;
import app.callback.SettingPasswordCallback;
import app.base.BaseActivity;
import dialog.CommentDialog;
import com.lzy.okgo.model.HttpParams;
import app.util.AppHelper;
import com.lzy.okgo.request.PostRequest;
import org.greenrobot.eventbus.EventBus;

public class SettingLoginPassWordActivity extends BaseActivity {

    /**
     * Built in initData. Its listener ignores the sure flag: for the login password it posts an
     * event, otherwise it finishes the activity.
     */
    public CommentDialog dialog;
    /**
     * The old-password row, shown only in change mode.
     */
    @BindView(R.id.et_oldpass_verify)
    public EditText etOldPassword;
    @BindView(R.id.tv_forget_password)
    public TextView etForgetPassword;
    @BindView(R.id.rl_old_layout)
    public RelativeLayout mRlOldLayout;

    /**
     * The phone and SMS-code fields inside llResetting, shown only in reset mode.
     */
    @BindView(R.id.et_resetting_phone)
    public EditTextPhone etResettingPhone;
    @BindView(R.id.et_resetting_verify)
    public EditText etResettingVerify;
    @BindView(R.id.tv_resetting_phone_verify)
    public TextView tvResettingPhoneVerify;
    @BindView(R.id.ll_resetting)
    public LinearLayout llResetting;

    /**
     * Layouts 1 and 3 hold the login password and its repeat, 2 and 4 the payment password and its
     * repeat. initData hides one pair and the submit checks run on whichever pair stays visible.
     */
    @BindView(R.id.et_login_pwd)
    public EditText etLoginPwd;
    @BindView(R.id.rl_password_layout1)
    public RelativeLayout rlPasswordLayout1;
    @BindView(R.id.et_pay_pwd)
    public EditText etPayPwd;
    @BindView(R.id.rl_password_layout2)
    public RelativeLayout rlPasswordLayout2;
    @BindView(R.id.et_login_pwd_ag)
    public EditText etLoginPwdAg;
    @BindView(R.id.rl_password_layout3)
    public RelativeLayout rlPasswordLayout3;
    @BindView(R.id.et_pay_pwd_ag)
    public EditText etPayPwdAg;
    @BindView(R.id.rl_password_layout4)
    public RelativeLayout rlPasswordLayout4;

    @BindView(R.id.btn_sure)
    public Button btnSure;
    @BindView(R.id.ver_view)
    public VerifyView verifyView;

    /**
     * 修改密码
     */
    public static final int TYPE_SETTING_NEW_PASSWORD = 1;
    /**
     * 重置密码
     */
    public static final int TYPE_RESETTINGPASSWORD = 2;

    // 1-》修改密码  2-》重置密码
    public int loginType;

    /**
     * 启动方法
     * @param loginType 1-修改密码 2-重置密码
     * @param ischangeLockPay 是否登录密码
     */
    public static void start(Activity activity, int loginType , boolean ischangeLockPay) {
        // The extra keys must match the ones read in initData, initOther and onViewClicked.
        // isLoginPassword is true for the login password and false for the payment password.
        Intent intent = new Intent(activity, SettingLoginPassWordActivity.class);
        intent.putExtra("settingType", loginType);
        intent.putExtra("isLoginPassword", ischangeLockPay);
        activity.startActivity(intent);
    }


    @Override
    public void initData() {
        setStatusBarView(toolbar);
        toolbar.setBackgroundResource(R.color.white);
        // When the extra is missing, the screen falls back to change mode.
        loginType = getIntent().getIntExtra("settingType", TYPE_SETTING_NEW_PASSWORD);
        // The login-password branch. Any loginType other than 1 or 2 sets no title and leaves the
        // old-password row and the reset block as the layout declares them.
        if (getIntent().getBooleanExtra("isLoginPassword",false)){
            if (loginType == TYPE_SETTING_NEW_PASSWORD) {
                llResetting.setVisibility(View.GONE);
                mRlOldLayout.setVisibility(View.VISIBLE);
                toolbar.setTitle("修改登录密码");
            } else if (loginType == TYPE_RESETTINGPASSWORD) {
                llResetting.setVisibility(View.VISIBLE);
                mRlOldLayout.setVisibility(View.GONE);
                toolbar.setTitle("重置登录密码");
            }
            // Hiding the payment pair makes the submit handler skip its checks.
            rlPasswordLayout2.setVisibility(View.GONE);
            rlPasswordLayout4.setVisibility(View.GONE);
        }else {
            if (loginType == TYPE_SETTING_NEW_PASSWORD) {
                llResetting.setVisibility(View.GONE);
                mRlOldLayout.setVisibility(View.VISIBLE);
                toolbar.setTitle("修改支付密码");
            } else if (loginType == TYPE_RESETTINGPASSWORD) {
                llResetting.setVisibility(View.VISIBLE);
                mRlOldLayout.setVisibility(View.GONE);
                toolbar.setTitle("重置支付密码");
            }
            // In the payment branch the login pair is hidden instead, so only etPayPwd and
            // etPayPwdAg are checked and sent.
            rlPasswordLayout1.setVisibility(View.GONE);
            rlPasswordLayout3.setVisibility(View.GONE);
        }

        // The stored phone is prefilled. When it is non-empty and the user id is positive, the
        // field is made non-focusable so it cannot be edited.
        etResettingPhone.setText(Constant.mPreManager.getUserTel());
        if (!Constant.mPreManager.getUserTel().isEmpty() && Constant.mPreManager.getUserId() > 0){
            etResettingPhone.setFocusable(false);
            etResettingPhone.setFocusableInTouchMode(false);
        }
        dialog = new CommentDialog(this);
        dialog.sureText = "确定";
        // The extra is read again here rather than cached. Login flows post TokenEventBus(-999)
        // and do not finish; what happens next is up to the subscribers.
        dialog.listener = new CommentDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean sure) {
                if (getIntent().getBooleanExtra("isLoginPassword",false) ){
                    EventBus.getDefault().post(new TokenEventBus(-999));
                }else {
                    finish();
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from writing to tvResettingPhoneVerify after
        // destroy. CountDownTimer.cancel has no effect if the timer never started.
        countDownTimer.cancel();
        counting = false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_loginpassword;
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
    public void initOther() {
        // Live validity icons are added only for the login password; the payment fields get no
        // watcher.
        if (getIntent().getBooleanExtra("isLoginPassword",false) ){
            etLoginPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // After each edit, the right-hand drawable switches to the correct or close
                    // icon according to PatternUtil.isPassWordRule on the whole text.
                    if (PatternUtil.isPassWordRule(s.toString())) {
                        etLoginPwd.setCompoundDrawables(null, null, ViewUtil.getDrawble(SettingLoginPassWordActivity.this, R.mipmap.w_correct_icon), null);
                    } else {
                        etLoginPwd.setCompoundDrawables(null, null, ViewUtil.getDrawble(SettingLoginPassWordActivity.this, R.mipmap.w_close_icon), null);
                    }
                }
            });
            etLoginPwdAg.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (PatternUtil.isPassWordRule(s.toString())) {
                        etLoginPwdAg.setCompoundDrawables(null, null, ViewUtil.getDrawble(SettingLoginPassWordActivity.this, R.mipmap.w_correct_icon), null);
                    } else {
                        etLoginPwdAg.setCompoundDrawables(null, null, ViewUtil.getDrawble(SettingLoginPassWordActivity.this, R.mipmap.w_close_icon), null);
                    }
                }
            });
        }

    }


    /**
     * A field initializer, so the timer exists before initData and onDestroy can always cancel it.
     * It counts 60 s in 1 s ticks. Integer division drops the remainder, so 42999 ms remaining
     * shows as 42S.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // counting is set on every tick, so the request guard in onViewClicked applies from
            // the first tick until onFinish.
            counting = true;
            tvResettingPhoneVerify.setText(millisUntilFinished / 1000 + "S");
        }

        //计时完成触发
        @Override
        public void onFinish() {
            // Clearing counting and restoring the label lets the user request a new code.
            counting = false;
            countDownTimer.cancel();
            tvResettingPhoneVerify.setText("获取验证码");
        }
    };

    //判断是否在倒计时中
    public boolean counting;

    /**
     * Listens to three ids whose listeners the ViewBinding class attaches through a debouncing
     * wrapper.
     */
    @OnClick(value = {R.id.btn_sure, R.id.tv_forget_password,R.id.tv_resetting_phone_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password:
                // Reopens this screen in reset mode for the same password kind, then finishes so
                // the change screen does not stay underneath.
                start(this, TYPE_RESETTINGPASSWORD,getIntent().getBooleanExtra("isLoginPassword",false));
                finish();
                break;
            case R.id.tv_resetting_phone_verify:
                // While the timer runs, a new request only shows a toast.
                if (counting) {
                    showToast("验证码已发送");
                    return;
                }
                if (TextUtil.isEtNull(etResettingPhone)) {
                    return;
                }
                // The number is read through EditTextPhone.getPhoneText, not getText.
                String trim = etResettingPhone.getPhoneText();

                // A request is sent only when VerifyView holds both a key and a code; if either is
                // empty the tap does nothing.
                if (verifyView.getverifyKey().isEmpty() || verifyView.getVerifyCode().isEmpty()) {

                } else {
                    // tel, sendCode and verifyKey go into params. verifyCode and the endpoint are
                    // passed separately to AppHelper.putStringAndBuild, the returned request is
                    // given params again, and SettingPasswordCallback receives the reply.
                    HttpParams params=new HttpParams();
                    params.put("tel",trim);
                    params.put("sendCode",5);
                    params.put("verifyKey",verifyView.getverifyKey());
                    ((PostRequest) AppHelper.putStringAndBuild(params, "verifyCode", verifyView.getVerifyCode(), new boolean[0],
                            "https://api.example/login/sendGeneralSmsCode").params(params))
                            .execute(new SettingPasswordCallback(this, this, true));

                }
                break;
            case R.id.btn_sure:
                // Reset mode also requires the phone and SMS-code fields. Each failing check
                // simply returns.
                if (loginType == TYPE_RESETTINGPASSWORD) {
                    if (TextUtil.isEtNull(etResettingPhone)) {
                        return;
                    }
                    if (TextUtil.isEtNull(etResettingVerify)) {
                        return;
                    }
                }

                // Visibility stands for the password kind, because initData hid the other pair.
                if (rlPasswordLayout1.getVisibility() == View.VISIBLE) {
                    if (TextUtil.isEtNull(etLoginPwd)) {
                        return;
                    }
                    if (TextUtil.isEtNull(etLoginPwdAg)) {
                        return;
                    }
                    // The handler returns when TextUtil.isStrEq reports true for the trimmed pair,
                    // with the mismatch message passed to it.
                    if (TextUtil.isStrEq(etLoginPwd.getText().toString().trim(), etLoginPwdAg.getText().toString().trim(), "两次输入密码不匹配")) {
                        return;
                    }
                    // The rule and repeated-character checks run only on the first entry, because
                    // the repeat has already matched it.
                    if(!PatternUtil.isPassWordRule(ViewUtil.getViewString(etLoginPwd))){
                        showToast("密码应由大小写字母加数字及特殊字符组成，长度为8-20位");
                        return;
                    }
                    if(PatternUtil.isPassWordThreeSame(ViewUtil.getViewString(etLoginPwd))){
                        showToast("密码不允许三个连续或者相同字符");
                        return;
                    }
                }
                // The payment pair gets only the empty and match checks, with no rule or
                // repeated-character check.
                if (rlPasswordLayout2.getVisibility() == View.VISIBLE) {
                    if (TextUtil.isEtNull(etPayPwd)) {
                        return;
                    }
                    if (TextUtil.isEtNull(etPayPwdAg)) {
                        return;
                    }
                    if (TextUtil.isStrEq(etPayPwd.getText().toString().trim(), etPayPwdAg.getText().toString().trim(), "两次输入密码不匹配")) {
                        return;
                    }
                }
                // The endpoint and params depend on both extras. Changing the login password sends
                // oldPwd and newPwd. Resetting it sends tel, smsCode and pwd. Resetting the
                // payment password sends the same three plus key PAY.
                String url="";
                HttpParams httpParams=new HttpParams();
                if(getIntent().getBooleanExtra("isLoginPassword",false)){
                    if(loginType == TYPE_SETTING_NEW_PASSWORD){
                        // 修改登录密码
                        url="https://api.example/login/updatePwd";
                        httpParams.put("oldPwd",etOldPassword.getText().toString().trim());
                        httpParams.put("newPwd",etLoginPwd.getText().toString().trim());
                    }else if(loginType == TYPE_RESETTINGPASSWORD){
                        // 重设登录密码
                        url="https://api.example/login/forgetPwd";
                        // Reset values are read with getViewString, while the change branch trims
                        // getText directly.
                        httpParams.put("tel", etResettingPhone.getPhoneText());
                        httpParams.put("smsCode", ViewUtil.getViewString(etResettingVerify));
                        httpParams.put("pwd", ViewUtil.getViewString(etLoginPwd));
                    }

                }else {
                    if(loginType == TYPE_SETTING_NEW_PASSWORD){

                        // 修改支付密码
                    }else if(loginType == TYPE_RESETTINGPASSWORD){
                        // 重设支付密码
                        url="https://api.example/login/forgetPwd";
                        httpParams.put("key","PAY");
                        httpParams.put("tel", etResettingPhone.getPhoneText());
                        httpParams.put("smsCode", ViewUtil.getViewString(etResettingVerify));
                        httpParams.put("pwd", ViewUtil.getViewString(etPayPwd));
                    }
                }


                // AppHelper.buildWithParams builds the request from url and httpParams, and
                // PasswordChangeCallback handles the outcome.
                AppHelper.buildWithParams(url, httpParams)
                        .execute(new PasswordChangeCallback(this, this, true));
                break;
        }
    }

}

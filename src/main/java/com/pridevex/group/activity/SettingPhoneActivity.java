/*
 * Verifies or changes the user's phone number by SMS code, in one of two modes read from the
 * intentType extra in initView. Mode 0 shows the stored number read-only for checking, and mode 1
 * asks for a new number to bind. The verify-code link sends an SMS request, guarded by the
 * countdown flag and by the VerifyView's key and code. The next button posts the phone and code to
 * a check endpoint or a bind endpoint, depending on the mode, and the callback passed to each
 * request handles the reply.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.view.VerifyView;

import app.base.BaseActivity;
import app.callback.PhoneBindCallback;
import app.callback.PhoneChangeCallback;
import app.callback.PhoneCodeCallback;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

/**
 * 功能描述：短信验证
 */
public class SettingPhoneActivity extends BaseActivity {


    @BindView(R.id.tv_setting_phone_verify)
    public TextView tvSettingPhoneVerify;
    @BindView(R.id.btn_next)
    public Button btnNext;

    @BindView(R.id.et_setting_phone)
    public EditTextPhone etSettingPhone;
    @BindView(R.id.et_setting_verify)
    public EditText etSettingVerify;
    /**
     * Defaults to -1 when the extra is missing, in which case initView sets no title or texts and
     * the next button takes the new-number branch.
     */
    public int intentType;//0:验证当前手机号；1：保存新手机号

    @BindView(R.id.tv_setting_phone)
    public TextView tvSettingPhone;
    @BindView(R.id.tv_verify_code)
    public TextView tvVerifyCode;
    @BindView(R.id.ver_view)
    public VerifyView verifyView;

    /**
     * The mode is passed as an extra, and initView configures the screen only for 0 or 1.
     */
    public static void start(Activity activity, int intentType) {
        Intent intent = new Intent(activity, SettingPhoneActivity.class);
        intent.putExtra("intentType", intentType);//0:验证当前手机号；1：保存新手机号
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_phone_now;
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
        toolbar.setBackgroundResource(R.color.white);
    }

    @Override
    public void initView() {
        intentType = this.getIntent().getIntExtra("intentType", -1);
        if (intentType == 0) {
            toolbar.setTitle("验证当前手机号");
            btnNext.setText("下一步");
            etSettingPhone.setText(Constant.mPreManager.getUserTel());
            // The field is made non-focusable, so the prefilled stored number cannot be edited in
            // mode 0.
            etSettingPhone.setFocusable(false);
            tvSettingPhone.setText("手机号");
            etSettingPhone.setHint("请输入手机号");
        } else if (intentType == 1) {
            toolbar.setTitle("验证新手机号");
            btnNext.setText("确定");
            tvSettingPhone.setText("新手机号");
            etSettingPhone.setHint("请输入新手机号");
        }
    }

    @Override
    public boolean usesEventBus() {
        return false;
    }

    @OnClick({R.id.tv_setting_phone_verify, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_phone_verify:
                // While the countdown runs, a repeat tap only shows a toast and sends nothing.
                if (isCounting) {
                    showToast("验证码已发送");
                    return;
                }
                if(TextUtil.isEtNull(etSettingPhone)){
                    return;
                }
                String phoneText = etSettingPhone.getPhoneText();
                // Both the key and the code from the VerifyView must be non-empty, otherwise the
                // tap is ignored with no message.
                if (verifyView.getverifyKey().isEmpty() || verifyView.getVerifyCode().isEmpty()) {
                    return;
                }
                HttpParams params = new HttpParams();
                params.put("tel", phoneText);
                // The same sendCode value 7 goes with this SMS request and with both the check and
                // bind requests below.
                params.put("sendCode", 7);
                params.put("verifyKey", verifyView.getverifyKey());
                new PostRequest<String>("https://app.example/login/sendGeneralSmsCode")
                        .params(params)
                        .params("verifyCode", verifyView.getVerifyCode())
                        .execute(new PhoneCodeCallback(this, this, true));
                break;
            case R.id.btn_next:
                if(TextUtil.isEtNull(etSettingPhone)){
                    return;
                }
                if(TextUtil.isEtNull(etSettingVerify)){
                    return;
                }
                // Mode 0 checks the code against the current number, and every other value,
                // including the -1 default, falls through to the rebinding request.
                if (intentType == 0) {//验证当前手机号
                    String phone = etSettingPhone.getPhoneText();
                    String verifyCode = ViewUtil.getViewString(etSettingVerify);
                    HttpParams par = new HttpParams();
                    par.put("mobile", phone);
                    par.put("sendCode", 7);
                    new PostRequest<String>("https://app.example/v1/ali/checkSms")
                            .params(par)
                            .params("smsCode", verifyCode)
                            .execute(new PhoneBindCallback(this, this, true));
                } else {//修改手机号
                    // Only this branch runs the second helper check on the phone field before
                    // sending.
                    if(ViewUtil.isNull(etSettingPhone)){
                        return;
                    }
                    new PostRequest<String>("https://app.example/login/bindingMobile")
                            .params("tel", etSettingPhone.getPhoneText())
                            .params("sendCode", 7)
                            .params("smsCode", ViewUtil.getViewString(etSettingVerify))
                            .execute(new PhoneChangeCallback(this, this, false));
                }
                break;
        }
    }


    /**
     * Set true by each timer tick and cleared when the timer finishes or the activity is
     * destroyed.
     */
    public boolean isCounting; //是否正在倒计时
    //验证码倒计时
    public CountDownTimer countDownTimer = new CountDownTimer(1000L * 60, 1000L) {
        // The timer runs for 60 s in 1 s steps, and on finish the label returns to its prompt text
        // and the flag allows new SMS requests again.
        @Override
        public void onFinish() {
            countDownTimer.cancel();
            isCounting = false;
            tvSettingPhoneVerify.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            isCounting = true;
            // Shows whole seconds left, truncated by integer division, for example 59500 ms
            // becomes 59 and the label reads 59S.
            tvSettingPhoneVerify.setText(millisUntilFinished / 1000 + "S");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops later ticks from updating the label after the activity is gone.
        countDownTimer.cancel();
        isCounting = false;
    }
}

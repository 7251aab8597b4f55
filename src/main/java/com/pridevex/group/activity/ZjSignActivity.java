/*
 * A protocol-signing screen driven by an SMS code. start passes the account id and phone, and
 * initData reads them back and prefills the phone field. The send-code tap issues a GET with id,
 * formId and tel, and SignCodeCallback handles the reply. The add tap joins signPrefix with the
 * typed code, opens WebViewActivity with mode 5 and closes this screen. countDownTimer locks the
 * send button with a seconds label for up to six minutes and restores it when finished.
 */
package com.pridevex.group.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.EditTextPhone;

import app.base.BaseActivity;
import app.callback.SignCodeCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

public class ZjSignActivity extends BaseActivity {

    @BindView(R.id.tv_verify_hint)
    public TextView tvVerifyHint;                    //验证码提示
    @BindView(R.id.et_bank_card_tel)
    public EditTextPhone etBankCardTel;            //联系方式
    @BindView(R.id.et_resetting_verify)
    public EditText etVerify;                      //验证码
    @BindView(R.id.tv_resetting_phone_verify)
    public TextView tvSendCode;                    //发送验证

    public String phone, accountId;


    /**
     * Null until assigned; while null, the add button refuses to proceed and shows a toast.
     */
    public String signPrefix;                   //短信返回前缀

    /**
     * The extra keys "vAccountId" and "phone" must match the ones initData reads.
     */
    public static void start(Activity activity, String accountId, String phone) {
        Intent intent = new Intent(activity, ZjSignActivity.class);
        intent.putExtra("vAccountId", accountId);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        refreshToolbar();
        toolbar.setTitle("协议签署");
        //获取传值数据
        accountId = getIntent().getStringExtra("vAccountId");
        phone = getIntent().getStringExtra("phone");
        etBankCardTel.setText(phone);
    }

    /**
     * 1000*60*6 = 360000 ms (six minutes), ticking every 1000 ms. With 59500 ms left the label
     * reads "59秒后重试", because integer division drops the fraction.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(1000 * 60 * 6, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvSendCode.setText((millisUntilFinished / 1000) + "秒后重试");
            tvSendCode.setEnabled(false);
            tvVerifyHint.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish() {
            countDownTimer.cancel();
            tvSendCode.setText("获取验证码");
            tvSendCode.setEnabled(true);
            tvVerifyHint.setVisibility(View.GONE);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_zj;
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
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled before nulling so that no tick touches the views after destruction.
        countDownTimer.cancel();
        countDownTimer = null;
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Stops silently here when ViewUtil.isNull reports the code field as null or
                // empty.
                if (ViewUtil.isNull(etVerify)) return;
                if (signPrefix != null) {
                    // The target URL is signPrefix with the typed code appended; finishing means
                    // back does not return here.
                    WebViewActivity.start(this, signPrefix + ViewUtil.getViewString(etVerify), 5);
                    finish();
                } else {
                    showToast("请先发短信获取信息");
                }
                break;
            case R.id.tv_resetting_phone_verify:
                if (!etBankCardTel.getPhoneText().isEmpty()) {
                    // This local variable shadows the phone field, so the field keeps the value
                    // passed in through start.
                    String phone = etBankCardTel.getPhoneText();
                    HttpParams map = new HttpParams();
                    map.put("id", accountId, new boolean[0]);
                    // formId is always sent as a fixed value next to the account id and phone.
                    map.put("formId", 1080233, new boolean[0]);
                    map.put("tel", phone, new boolean[0]);
                    GetRequest request = (GetRequest) new GetRequest<>("https://app-api.example/v1/app/act/signProtocol")
                            .params(map);
                    // The reply is handled by SignCodeCallback, which receives this activity twice
                    // along with the flag true.
                    request.execute(new SignCodeCallback(this, ZjSignActivity.this, true));
                } else {
                    showToast("请输入手机号！");
                }
                break;
        }
    }
}

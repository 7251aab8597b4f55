/*
 * Drives the login screen, which has two modes: phone number plus SMS code, and account name plus
 * password. Each mode has its own image-check view that must hold a key and a code before a
 * request is sent. The smsLogin flag, restored from saved preferences and switched by the two mode
 * tabs, chooses which fields are checked and which endpoint login posts to. A successful login
 * stores the returned token and user, role and group details in Constant.mPreManager, then opens
 * MainActivity only if a non-empty token was saved. A failed login resets the image check of the
 * current mode.
 */
package com.pridevex.group.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseActivity;
import app.callback.SmsCodeCallback;
import app.util.ActivityResultHelper;
import app.update.UpdateManager;
import app.util.AppHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.BoldTextView;
import com.pridevex.group.common.view.EditTextPhone;
import com.pridevex.group.view.VerifyView;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginActivity extends BaseActivity {
  @BindView(R.id.logo) public ImageView logo;
  @BindView(R.id.app_name) public BoldTextView appName;
  @BindView(R.id.iv_close_login) public ImageView ivCloseLogin;
  //选择登录类型
  @BindView(R.id.tv_login_type) public BoldTextView tvLoginType;
  @BindView(R.id.tv_login_pwd) public BoldTextView tvLoginPwd;
  //切换手机验证码登录
  @BindView(R.id.phoneStr) public TextView phoneStr;
  @BindView(R.id.ed_tel) public EditTextPhone edTel;
  @BindView(R.id.msgStr) public TextView msgStr;
  @BindView(R.id.et_code) public EditText etCode;
  @BindView(R.id.tv_send_code) public TextView tvSendCode;
  @BindView(R.id.rl_smscode) public RelativeLayout rlSmscode;
  @BindView(R.id.rl_msg_login) public RelativeLayout rlMsgLogin;
  //切换账号密码登录
  @BindView(R.id.pwdStr) public TextView pwdStr;
  @BindView(R.id.et_pwd) public EditText etPwd;
  @BindView(R.id.tv_forget) public TextView tvForget;
  @BindView(R.id.rl_pwd_login) public RelativeLayout rlPwdLogin;
  @BindView(R.id.tv_login) public TextView tvLogin;
  @BindView(R.id.tv_resigist) public TextView tvResigist;
  //底部操作
  @BindView(R.id.cb_contract) public CheckBox cbContract;
  @BindView(R.id.tv_contract) public TextView tvContract;
  @BindView(R.id.ll_contract_layout) public LinearLayout llContractLayout;
  @BindView(R.id.tv_cus_tel) public TextView tvCusTel;
  //图像验证码
  @BindView(R.id.userStr) public BoldTextView userStr;
  @BindView(R.id.ed_name) public EditText edName;
  @BindView(R.id.ver_view) public VerifyView verifyViewSms;
  @BindView(R.id.ver_view2) public VerifyView verifyViewPwd;

  /**
   * Created and registered in initData.
   */
  public IWXAPI wxApi;
  //账号密码Or手机号登陆
  public boolean smsLogin = false;

  /**
   * Counts down 60 seconds in 1 second ticks for the send-code button; for example, 59400 ms left
   * shows 59, because integer division drops the fraction.
   */
  public CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
    @Override public void onTick(long millisUntilFinished) {
      tvSendCode.setText(AppHelper.newBuilder("重新获取(").append(millisUntilFinished / 1000).append(")").toString());

      // The button stays disabled on every tick and is enabled again only in onFinish.
      tvSendCode.setEnabled(false);
    }

    @Override public void onFinish() {
      countDownTimer.cancel();

      tvSendCode.setText("获取验证码");

      tvSendCode.setEnabled(true);
    }
  };

  @Override public int getLayoutId() {
    return R.layout.acitivty_login;
  }

  @Override public boolean hasToolbar() {
    return false;
  }

  @Override public boolean isStatusBarEnabled() {
    return true;
  }

  @Override public boolean usesEventBus() {
    return false;
  }

  @Override public void initView() {
    // The span covers characters 6 to 10, the last four characters after the six-character
    // question, so only the register prompt is colored.
    SpannableString ss = new SpannableString("还没有账号？立即注册");
    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#628DD2")), 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tvResigist.setText(ss);

    // The saved mode is read before setLoginMode so the screen opens in the mode last used for a
    // login attempt.
    smsLogin = Constant.mPreManager.getLoginType();
    setLoginMode(smsLogin);

    edTel.setText(Constant.mPreManager.getUserTel());
    edName.setText(Constant.mPreManager.getLoginName());

    // The service number line is written only when a number is saved; otherwise the layout's own
    // text stays.
    if (!Constant.mPreManager.getServiceTel().isEmpty()) {
      tvCusTel.setText(AppHelper.newBuilder("客服电话 | ").append(Constant.mPreManager.getServiceTel()).toString());
    }
    UpdateManager.getInstance(this).checkUpdate(false);
  }

  @Override public void initData() {
    //状态栏view
    View statusView = findViewById(R.id.iv_close_login);
    setStatusBarView(statusView);

    //软键盘收起
    ImmersionBar helper = ImmersionBar.with(this);
    // While the soft keyboard is shown, the service number and the contract row are hidden; they
    // return when it closes.
    helper.setOnKeyboardListener((visible, height) -> {
      tvCusTel.setVisibility(visible ? View.GONE : View.VISIBLE);
      llContractLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    });
    helper.keyboardEnable(true);
    // init is called after the keyboard listener and keyboardEnable, so both settings are included
    // when it applies.
    helper.init();

    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

    wxApi.registerApp("YOUR_WECHAT_APP_ID");
  }

  @Override public void onDestroy() {
    // Cancelling here stops further ticks from writing to the send-code button once the activity
    // is destroyed.
    super.onDestroy();
    countDownTimer.cancel();
    countDownTimer = null;
  }

  @Override public void onResume() {
    super.onResume();
  }

  @OnClick({
      R.id.tv_send_code, R.id.tv_forget, R.id.tv_login, R.id.tv_resigist, R.id.tv_cus_tel, R.id.tv_contract,
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_send_code:
        // Sending a code needs a phone number and a filled image check in the SMS view; if either
        // is missing it returns without a request.
        if (TextUtil.isEtNull(edTel)) return;
        String phone = edTel.getPhoneText();
        if (verifyViewSms.getverifyKey().isEmpty() || verifyViewSms.getVerifyCode().isEmpty()) return;

        HttpParams params = new HttpParams();
        params.put("verifyKey", verifyViewSms.getverifyKey());
        params.put("verifyCode", verifyViewSms.getVerifyCode());

        AppHelper.putStringAndBuild(params, "tel", phone, new boolean[0], "https://api.example/login/loginSmsCode")
            .params(params)
            .execute(new SmsCodeCallback(this, this, true));
        break;
      case R.id.tv_forget:
        SettingLoginPassWordActivity.start(this, SettingLoginPassWordActivity.TYPE_RESETTINGPASSWORD, true);
        break;
      case R.id.tv_login:
        // Neither login mode sends anything until the privacy checkbox is ticked.
        if (!cbContract.isChecked()) {
          showToast("请勾选隐私政策！");
          return;
        }
        if (!smsLogin) {
          if (TextUtil.isEtNull(edName)) return;
          if (TextUtil.isEtNull(etPwd)) return;
          // The password is trimmed of surrounding spaces before use; the SMS code in the other
          // branch is trimmed the same way.
          login(ViewUtil.getViewString(edName), etPwd.getText().toString().trim(), "");
        } else {
          if (TextUtil.isEtNull(edTel)) return;
          if (TextUtil.isEtNull(etCode)) return;
          login(edTel.getPhoneText(), "", etCode.getText().toString().trim());
        }

        // The mode is saved once the field checks pass, whatever the request's result; a return
        // inside login for an empty image check still reaches this.
        Constant.mPreManager.setLoginType(smsLogin);
        break;
      case R.id.tv_resigist:
        RegistActivity2.startActivity(this);
        break;
      case R.id.tv_cus_tel:
        if (!TextUtils.isEmpty(Constant.mPreManager.getServiceTel())) {
          // ACTION_DIAL opens the dialer with the number filled in, and the user must still place
          // the call.
          Intent intent = new Intent(Intent.ACTION_DIAL);
          Uri data = Uri.parse(AppHelper.newBuilder("tel:").append(Constant.mPreManager.getServiceTel()).toString());
          intent.setData(data);
          startActivity(intent);
        }
        break;
      case R.id.tv_contract:
        PdfActivity.start(this, "https://file.example/android/apk/20211203/21_1638525121275.pdf");
        break;
    }
  }

  @Override public void initOther() {
    tvLoginType.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The flag is set along with the view state because login and onViewClicked read smsLogin,
        // not which tab is selected.
        smsLogin = true;
        setLoginMode(true);
      }
    });
    tvLoginPwd.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        smsLogin = false;
        setLoginMode(false);
      }
    });
  }

  //切换登录方式
  public void setLoginMode(boolean smsMode) {
    tvLoginType.setSelected(smsMode);
    tvLoginPwd.setSelected((!smsMode));
    if (smsMode) {//手机验证码
      rlMsgLogin.setVisibility(View.VISIBLE);
      rlPwdLogin.setVisibility(View.GONE);
      // INVISIBLE, not GONE, so the forgot-password link keeps its place in the layout while
      // hidden.
      tvForget.setVisibility(View.INVISIBLE);
    } else {//账号密码
      rlMsgLogin.setVisibility(View.GONE);
      rlPwdLogin.setVisibility(View.VISIBLE);
      tvForget.setVisibility(View.VISIBLE);
    }
  }

  //登录流程
  public final void login(String account, String pwd, String smsCode) {
    String url = "";
    HttpParams params = new HttpParams();
    if (smsLogin) {
      url = "https://api.example/login/doLogisticsLoginSms";
      params.put("tel", account);
      params.put("sms", smsCode);
    } else {
      if (verifyViewPwd.getverifyKey().isEmpty() || verifyViewPwd.getVerifyCode().isEmpty()) return;
      url = "https://api.example/login/doLogisticsLogin";
      params.put("verifyKey", verifyViewPwd.getverifyKey());
      params.put("verifyCode", verifyViewPwd.getVerifyCode());
      params.put("loginName", account);
      params.put("pwd", pwd);
    }
    // The device identifier is sent in both modes.
    params.put("mobileImei", ActivityResultHelper.getMobileImei(this));

    new PostRequest<QueryMsg<SelfHashMap<String, Object>>>(url).params(params)
        .execute(new PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
          @Override public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
            SelfHashMap<String, Object> map = response.body().getData();
            // User fields come from the top-level map, the role name from the nested logisticsRole
            // map and the group name from the nested logistics map.
            SelfHashMap<String, Object> logisticsMap = map.getMap("logistics");
            SelfHashMap<String, Object> logisticsRoleMap = map.getMap("logisticsRole");

            Constant.mPreManager.setAccess_token(map.getAllString("token"));
            Constant.mPreManager.setLicense(map.getAllString("license"));
            Constant.mPreManager.setAliasName(map.getAllString("alias"));
            Constant.mPreManager.setUserId(map.getInteger("id"));
            Constant.mPreManager.setUserTel(map.getAllString("userMobile"));
            Constant.mPreManager.setLoginName(map.getAllString("name"));
            Constant.mPreManager.setRoleName(logisticsRoleMap.getAllString("roleName"));
            Constant.mPreManager.setGroupName(logisticsMap.getAllString("name"));
            Constant.mPreManager.setGroupId(map.getInteger("logisticsId"));

            Constant.mPreManager.setGxyPlatform(map.getBoolean("isGxyPlatform"));
            Constant.mPreManager.setGytPlatform(map.getBoolean("isGytPlatform"));
            // The token is read back after it is stored, so a response with no token leaves the
            // user on this screen with a retry message.
            if (!Constant.mPreManager.getAccess_token().isEmpty()) {
              MainActivity.launch(LoginActivity.this);
              finish();
            } else {
              showToast("请登录重试");
            }
          }

          @Override public void onError(String msg) {
            super.onError(msg);
          }

          @Override public void onFail(int errorCode, String msg) {
            super.onFail(errorCode, msg);
            // The image check of the mode in use is reset, so a new check must be completed before
            // the next attempt.
            if (!smsLogin) {//账户密码登录
              verifyViewPwd.reset();
            } else {
              verifyViewSms.reset();
            }
          }
        });
  }
}

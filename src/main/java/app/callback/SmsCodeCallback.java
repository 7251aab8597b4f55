/*
 * Handles the reply to a verification-code request on LoginActivity. On success it shows a
 * confirmation toast and starts the activity's countDownTimer. On failure it runs the default
 * handling and then resets the verify view that belongs to the current login mode.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.LoginActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class SmsCodeCallback extends PortLoadCallback<QueryMsg<String>> {

    public final LoginActivity activity;

    public SmsCodeCallback(LoginActivity activity, Context context, boolean load) {
        super(context, load);
        this.activity = activity;

    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        // smsLogin chooses the view: verifyViewPwd is reset when it is false, verifyViewSms when
        // it is true. onError resets neither.
        if (!activity.smsLogin)
            activity.verifyViewPwd.reset();
        else
            activity.verifyViewSms.reset();
    }

    @Override
    public void onSuccess(Response<QueryMsg<String>> response, String msg) {
        activity.showToast("验证码发送成功");

        activity.countDownTimer.start();

    }
}

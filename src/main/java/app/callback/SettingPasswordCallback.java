/*
 * Drives the verification-code timer on SettingLoginPassWordActivity. On success it toasts the
 * server message and starts countDownTimer. A failure resets verifyView and cancels the timer, and
 * an error only cancels the timer. Both failure paths run PortLoadCallback's handling first.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SettingLoginPassWordActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class SettingPasswordCallback extends PortLoadCallback<QueryMsg<String>> {
    public final SettingLoginPassWordActivity activity;

    public SettingPasswordCallback(SettingLoginPassWordActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<String>> response, String msg) {
        activity.showToast(msg);
        // The countdown starts only after the server accepts, so a rejected request never begins
        // it.
        activity.countDownTimer.start();
    }

    @Override
    public void onFail(int code, String msg) {
        // On failure, verifyView.reset() runs and the timer is cancelled so the user can retry.
        super.onFail(code, msg);
        activity.verifyView.reset();
        activity.countDownTimer.cancel();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        activity.countDownTimer.cancel();
    }
}

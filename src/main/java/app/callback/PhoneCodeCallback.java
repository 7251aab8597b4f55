/*
 * Drives the resend countdown for the phone verification code. Success shows the server message
 * and starts the activity's countDownTimer. Error and failure both cancel the timer after the base
 * class runs, and failure also resets verifyView.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SettingPhoneActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class PhoneCodeCallback extends PortLoadCallback<QueryMsg<String>> {
    public final SettingPhoneActivity activity;

    public PhoneCodeCallback(SettingPhoneActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<String>> response, String msg) {
        activity.showToast(msg);
        activity.countDownTimer.start();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Cancelling here stops a countdown from running when no code was sent.
        activity.countDownTimer.cancel();

    }

    @Override
    public void onFail(int resCode, String data) {
        super.onFail(resCode, data);
        activity.verifyView.reset();
        activity.countDownTimer.cancel();
    }
}

/*
 * Handles the reply to a verification-code request on the sign screen. Every success posts
 * REFRESH_USER_INFO. Only code 1 with non-null data stores that data as signPrefix, starts the
 * countdown and toasts the sent message. Errors and failures only toast.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.ZjSignActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;

import app.util.AppHelper;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class SignCodeCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final ZjSignActivity activity;

    public SignCodeCallback(ZjSignActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        // Super is not called, so the base handling is replaced by a plain toast here and in
        // onFail.
        activity.showToast(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        int code = response.body().getCode();
        AppHelper.postEventMsg(Constant.REFRESH_USER_INFO, EventBus.getDefault());
        // A success callback can still carry another code. For example, code 0, or code 1 with
        // null data, only toasts the server message, and the timer stays idle.
        if (code == 1 && response.body().data != null) {
            activity.signPrefix = response.body().data.toString();
            activity.countDownTimer.start();
            activity.showToast("验证码发送成功,20分钟有效，请勿重复发送");
        } else {
            activity.showToast(msg);
        }
    }
}

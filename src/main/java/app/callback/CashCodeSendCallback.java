/*
 * Handles the reply to the withdrawal verification code request. On success it shows a toast
 * saying the code was sent and must be obtained from an administrator. It then sets the code
 * dialog's sendText to the sent label and shows the dialog. Errors and failures go to the base
 * class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CashZjActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ToastUtils;

import com.lzy.okgo.model.Response;

public class CashCodeSendCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final CashZjActivity activity;

    public CashCodeSendCallback(CashZjActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        ToastUtils.showToast(activity,"发送验证码成功，请联系管理员索要验证码");

        // Set before show() so the dialog opens already showing the sent label.
        activity.withdrawCodeDialog.sendText = "已发送";
        activity.withdrawCodeDialog.show();
    }
    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int resCode, String data) {
        super.onFail(resCode, data);
    }

}

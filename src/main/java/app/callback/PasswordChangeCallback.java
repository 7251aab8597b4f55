/*
 * Confirms a password change on SettingLoginPassWordActivity. On success it reuses the activity's
 * CommentDialog and sets the server message as the title. The body text is chosen from the
 * "isLoginPassword" intent extra. Errors and failures use the PortLoadCallback defaults, and the
 * activity is not finished here.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SettingLoginPassWordActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import dialog.CommentDialog;
import com.lzy.okgo.model.Response;

public class PasswordChangeCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final SettingLoginPassWordActivity activity;

    public PasswordChangeCallback(SettingLoginPassWordActivity activity, Context context, boolean load) {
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
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        CommentDialog dialog = activity.dialog;
        dialog.title = msg;
        // A missing extra defaults to false, so the dialog then shows the payment-password text.
        dialog.message = activity.getIntent().getBooleanExtra("isLoginPassword", false) ? "登录密码修改成功！" : "支付密码修改成功！";
        dialog.show();
    }
    

}

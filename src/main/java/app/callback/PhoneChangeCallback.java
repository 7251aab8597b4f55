/*
 * After the server confirms a phone number change, shows a confirmation dialog and signs the user
 * out once it is confirmed. The dialog listener saves the new number from the activity's phone
 * field into the preference manager. It then sends the logout request, whose reply LogoutCallback3
 * handles. Errors and failures go to the base class.
 */
package app.callback;

import android.app.Dialog;
import android.content.Context;

import com.pridevex.group.activity.SettingPhoneActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;

import dialog.LogoutDialog;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

public class PhoneChangeCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final SettingPhoneActivity activity;

    public PhoneChangeCallback(SettingPhoneActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        LogoutDialog dialog = new LogoutDialog(activity);
        dialog.sureText = "确定";
        dialog.title = "提示";
        dialog.message = "手机号更换成功";
        dialog.listener = new LogoutDialog.Listener() {
            @Override
            public void onResult(Dialog dialog, boolean result) {
                // A false result leaves the stored number and the session as they were.
                if (!result) return;
                //相当于退出登录
                Constant.mPreManager.setUserTel(activity.etSettingPhone.getPhoneText());
                new GetRequest("https://api.example/login/loginOut").execute(new LogoutCallback3(activity, activity, false));
            }
        };
        dialog.show();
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

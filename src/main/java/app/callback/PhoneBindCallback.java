/*
 * Handles the reply to a phone-binding request. On success it starts SettingPhoneActivity again
 * through its start helper, with argument 1, and finishes the current instance. Errors and
 * failures go to the PortLoadCallback defaults and do not finish the screen.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SettingPhoneActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class PhoneBindCallback extends PortLoadCallback<QueryMsg<String>> {

    public final SettingPhoneActivity activity;

    public PhoneBindCallback(SettingPhoneActivity activity, Context context, boolean load) {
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
    public void onSuccess(Response<QueryMsg<String>> response, String msg) {
       // The String body is not read; a successful reply is enough to move on.
       SettingPhoneActivity.start(activity, 1);
        activity.finish();
    }
    

}

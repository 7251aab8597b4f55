/*
 * Finishes registration. The server message is shown as a toast and the registration screen
 * closes. Failures go only to the base class handling, so the screen stays open.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.RegistActivity2;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class RegisterCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final RegistActivity2 activity;

    public RegisterCallback(RegistActivity2 activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // The toast is shown before finish, so the user still sees the server's message after the
        // activity closes.
        activity.showToast(msg);
        activity.finish();
    }
}

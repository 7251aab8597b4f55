/*
 * After a sign-in request succeeds, posts event 701 on the default EventBus and closes
 * SignInActivity. Error and failure defer to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SignInActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class SignInCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final SignInActivity activity;

    public SignInCallback(SignInActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String e) {
        super.onError(e);
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> httpResponse, String cacheValue) {
        // The value 701 must match what subscribers on the default bus check for; it is posted
        // before finish() is called.
        AppHelper.postEventMsg(701, EventBus.getDefault());
        activity.finish();
    }
}

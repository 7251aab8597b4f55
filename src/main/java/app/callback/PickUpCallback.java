/*
 * Closes SignInActivity after its request succeeds. On success it posts event 700 through
 * AppHelper.postEventMsg on the default EventBus, then finishes. Errors and failures use the
 * PortLoadCallback defaults and leave the screen open. The response body is not read.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SignInActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class PickUpCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final SignInActivity activity;

    public PickUpCallback(SignInActivity activity, Context context, boolean load) {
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
        AppHelper.postEventMsg(700, EventBus.getDefault());
        activity.finish();
    }
    

}

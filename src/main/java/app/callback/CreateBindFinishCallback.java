/*
 * Handles the result of submitting a bind form. On success and on failure it posts event 900 on
 * the default EventBus and toasts the server message. Only success also finishes the activity, and
 * a network error goes to the base callback alone.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatBindActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class CreateBindFinishCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatBindActivity activity;

    public CreateBindFinishCallback(CreatBindActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        // Failure posts the same event as success, so subscribers hear of every submit the server
        // answered. The activity stays open here.
        AppHelper.postEventMsg(900, EventBus.getDefault());
        activity.showToast(msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        AppHelper.postEventMsg(900, EventBus.getDefault());
        activity.showToast(msg);
        activity.finish();
    }
}

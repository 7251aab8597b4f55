/*
 * Finishes route creation. The server message is toasted, event code 1170112 is posted on the
 * default EventBus, and the creation screen closes. On failure only the base class handling runs,
 * and the screen stays open.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatRouteActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import app.util.AppHelper;

public class RouteCreateCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatRouteActivity activity;

    public RouteCreateCallback(CreatRouteActivity activity, Context context, boolean showDialog) {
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
        activity.showToast(msg);
        // The event is posted before finish for any subscriber that handles this code. The code
        // must match the one those subscribers check.
        AppHelper.postEventMsg(1170112, EventBus.getDefault());
        activity.finish();
    }
}

/*
 * Loads an existing route into the creation screen. The response data map is stored as the
 * activity's newRouteMap. No view is updated here, so the activity must read the field itself.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatRouteActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class RouteDetailCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CreatRouteActivity activity;

    public RouteDetailCallback(CreatRouteActivity activity, Context context, boolean showDialog) {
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
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // The value is stored as returned. A null data field leaves newRouteMap null.
        this.activity.newRouteMap = response.body().getData();
    }
}

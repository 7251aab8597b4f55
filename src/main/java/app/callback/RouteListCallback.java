/*
 * Reacts to a successful route request by making RouteListActivity's refresh layout refresh
 * automatically. Errors and failures go unchanged to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.RouteListActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class RouteListCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final RouteListActivity activity;

    public RouteListCallback(RouteListActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String desc) {
        super.onError(desc);
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // The response body is not read; success only starts the layout's automatic refresh.
        activity.mRefreshLayout.autoRefresh();
    }
}

/*
 * Handles the reply to a car delete request. On success it shows the server message as a toast and
 * calls autoRefresh on the activity's refresh layout so the list reloads. Error and failure go to
 * the base callback unchanged.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CarManageActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class CarManageDeleteCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CarManageActivity activity;

    public CarManageDeleteCallback(CarManageActivity activity, Context context, boolean isShowDialog) {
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
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        activity.showToast(msg);
        // The toast is shown before the reload starts, so the user sees the message even as the
        // list refreshes.
        activity.mRefreshLayout.autoRefresh();
    }
}

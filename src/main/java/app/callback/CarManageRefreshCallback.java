/*
 * Reloads the car list after a request succeeds by calling autoRefresh on the activity's refresh
 * layout. Error and failure are left to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CarManageActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class CarManageRefreshCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CarManageActivity activity;

    public CarManageRefreshCallback(CarManageActivity activity, Context context, boolean isShowDialog) {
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
        // Unlike the delete callback, no toast is shown, and the response body and message are not
        // used.
        activity.mRefreshLayout.autoRefresh();
    }
}

/*
 * Reloads the order list after a request succeeds by calling autoRefresh on the activity's refresh
 * layout. Error and failure go to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.OrderListActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class OrderListRefreshCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final OrderListActivity activity;

    public OrderListRefreshCallback(OrderListActivity activity, Context context, boolean isShowDialog) {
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
        // The response body and message are ignored, and no toast is shown.
        activity.mRefreshLayout.autoRefresh();
    }
}

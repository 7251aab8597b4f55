/*
 * Reacts to a completed order check on CheckOrderActivity by showing the response message as a
 * toast and reloading the list. Error and failure defer to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CheckOrderActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class CheckOrderCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CheckOrderActivity activity;


    public CheckOrderCallback(CheckOrderActivity activity, Context context, boolean showLoading) {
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
        // The string handed in with the response is shown directly as the toast text.
        activity.showToast(cacheValue);
        // Calls autoRefresh() on the refresh layout to start the reload.
        activity.mRefreshLayout.autoRefresh();
    }

}

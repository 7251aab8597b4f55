/*
 * After an action on UnusualListActivity succeeds, shows the response message as a toast and
 * triggers a reload of the list. Error and failure defer to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.UnusualListActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class UnusualListCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final UnusualListActivity activity;


    public UnusualListCallback(UnusualListActivity activity, Context context, boolean showLoading) {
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
        // The string handed in with the response is shown directly as the toast text, before the
        // list reload starts.
        activity.showToast(cacheValue);
        // Calls autoRefresh() to restart the list refresh.
        activity.mRefreshLayout.autoRefresh();
    }

}

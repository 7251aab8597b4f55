/*
 * After a captain-list request succeeds, starts a pull-to-refresh so the list reloads. Errors and
 * failures are left to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CaptainListActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class CaptainListRefreshCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CaptainListActivity activity;

    public CaptainListRefreshCallback(CaptainListActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        super.onFail(errorCode, errorMessage);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String message) {
        // The response body is not read; success only starts a refresh of the activity's list
        // layout, and a failed request leaves the list as it was.
        activity.mRefreshLayout.autoRefresh();
    }
}

/*
 * After an action on FreightAccountActivity succeeds, shows the response message as a toast and
 * triggers autoRefresh so the list reloads. Error and failure defer to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.FreightAccountActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class FreightAccountRefreshCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final FreightAccountActivity activity;


    public FreightAccountRefreshCallback(FreightAccountActivity activity, Context context, boolean showLoading) {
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
        // The string passed in with the response is shown directly as the toast text.
        activity.showToast(cacheValue);
        // The reload goes through the refresh layout; dataList is not edited here.
        activity.mRefreshLayout.autoRefresh();
    }

}

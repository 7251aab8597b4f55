/*
 * Waits for an owner-list request whose reply body is never read. On success it calls autoRefresh
 * on HzOwnerListActivity's refresh layout so the list reloads. onFail and onError only delegate to
 * PortLoadCallback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.HzOwnerListActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class HzOwnerListRefreshCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final HzOwnerListActivity activity;

    public HzOwnerListRefreshCallback(HzOwnerListActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // Only the success signal is used here, and reloading is left to whatever autoRefresh
        // triggers.
        activity.mRefreshLayout.autoRefresh();
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }
}

/*
 * Waits for an address-list request whose reply body is never read. On success it calls
 * autoRefresh on AddressListActivity's refresh layout so the list reloads. onFail and onError only
 * delegate to PortLoadCallback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.AddressListActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class AddressListRefreshCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final AddressListActivity activity;

    public AddressListRefreshCallback(AddressListActivity activity, Context context, boolean isShowLoadingDialog) {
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

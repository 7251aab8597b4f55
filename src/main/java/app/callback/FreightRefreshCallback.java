/*
 * Reloads the freight account list after an update succeeds. The response content is ignored.
 * Success calls autoRefresh on the activity's refresh layout. FreightSaveCallback chains to it
 * after its upsert request.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.FreightAccountActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class FreightRefreshCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final FreightAccountActivity activity;

    public FreightRefreshCallback(FreightAccountActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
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
        // Reloading through autoRefresh lets the activity's list callback redraw the rows with the
        // server's new state.
        this.activity.mRefreshLayout.autoRefresh();
    }
}

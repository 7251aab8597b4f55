/*
 * After a prepayment request succeeds, shows the server message and tells the activity's refresh
 * layout to reload automatically. The list is not edited here; it is reloaded. Errors and failures
 * go to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PrepayMentActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 该类功能: 预付款
 */
public class PrepayCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final PrepayMentActivity activity;

    public PrepayCallback(PrepayMentActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        activity.showToast(msg);
        activity.mRefreshLayout.autoRefresh();
    }

    @Override
    public void onError(String data) {
        super.onError(data);
    }

    @Override
    public void onFail(int status, String msg) {
        super.onFail(status, msg);
    }
}

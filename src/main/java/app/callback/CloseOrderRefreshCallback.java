package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CloseOrderListActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * After an order is closed, this reloads the list, and posts 500 so the plan lists reload the
 * quantity the cancelled waybill gave back.
 */
public class CloseOrderRefreshCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CloseOrderListActivity activity;

    public CloseOrderRefreshCallback(CloseOrderListActivity activity, Context context, boolean showDialog) {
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
        activity.mRefreshLayout.autoRefresh();
        AppHelper.postEventMsg(500, EventBus.getDefault());
    }
}

package app.callback;

import android.content.Context;

import com.pridevex.group.activity.BindingActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import e.l.a.j.e_2;

/**
 * After a binding change, reloads the binding list by triggering the refresh layout.
 */
public class BindingRefreshCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final BindingActivity activity;

    public BindingRefreshCallback(BindingActivity activity, Context context, boolean showDialog) {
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
    public void onSuccess(e_2<QueryMsg<Object>> response, String msg) {
        this.activity.mRefreshLayout.a();
    }
}

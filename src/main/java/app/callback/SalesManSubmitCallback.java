package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SalesManActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.a_2;
import e.l.a.j.e_2;

import i.a.a.c_2;

/**
 * After the salesman submit succeeds, posts an event and closes the screen.
 */
public class SalesManSubmitCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final SalesManActivity activity;

    public SalesManSubmitCallback(SalesManActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
    }

    @Override
    public void onSuccess(e_2<QueryMsg<Object>> result, String jsonMsg) {
        // 500 is the event code listeners match on; changing it breaks any receiver expecting it.
        a_2.a(500, c_2.a());
        activity.finish();
    }
}

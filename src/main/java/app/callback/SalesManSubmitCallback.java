/*
 * Posts event code 500 on the default EventBus and closes the activity after a SalesManActivity
 * submission succeeds. Neither the reply body nor its message is read. Errors and failures use the
 * base class handling.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SalesManActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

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
    public void onSuccess(Response<QueryMsg<Object>> result, String jsonMsg) {
        // The broadcast goes out before finish(), so it is sent while this activity is still open.
        AppHelper.postEventMsg(500, EventBus.getDefault());
        activity.finish();
    }
}

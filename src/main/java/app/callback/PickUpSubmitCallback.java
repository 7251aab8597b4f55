/*
 * Posts event code 700 on the default EventBus and finishes the activity after a pick-up
 * submission on GytPickUpActivity succeeds. The reply body is ignored. Errors and failures use the
 * base class handling.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.GytPickUpActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class PickUpSubmitCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final GytPickUpActivity activity;

    public PickUpSubmitCallback(GytPickUpActivity activity, Context context, boolean showDialog) {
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
        // The event is posted before finish(), the same order the other submit callbacks follow.
        AppHelper.postEventMsg(700, EventBus.getDefault());
        activity.finish();
    }
}

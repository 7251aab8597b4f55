/*
 * Completes a dispatch submission on SendCarActivity2. On success it posts event 605 to the
 * default EventBus and closes the activity. Errors and failures defer to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SendCarActivity2;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;
import app.util.AppHelper;

public class SendCarSubmitCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final SendCarActivity2 activity;

    public SendCarSubmitCallback(SendCarActivity2 activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // Posted before finish(), so the event goes out even though the screen closes right after.
        AppHelper.postEventMsg(605, EventBus.getDefault());
        activity.finish();
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
    }
}

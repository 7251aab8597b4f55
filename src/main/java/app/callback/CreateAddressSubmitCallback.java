/*
 * Shows the server's message as a toast after an address is submitted. It then posts event code
 * 550 on the default EventBus and closes the activity. Errors and failures use the base class
 * handling.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatAddressActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class CreateAddressSubmitCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatAddressActivity activity;

    public CreateAddressSubmitCallback(CreatAddressActivity activity, Context context, boolean showDialog) {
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
        activity.showToast(jsonMsg);
        // The order is toast, then broadcast, then finish(), so the event goes out while this
        // activity is still open.
        AppHelper.postEventMsg(550, EventBus.getDefault());
        activity.finish();
    }
}

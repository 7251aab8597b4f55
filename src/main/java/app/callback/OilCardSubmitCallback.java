/*
 * Submits a fuel card recharge. The server message is always shown as a toast. When the response
 * status is true, a REFRESH_USER_INFO event is posted on the default EventBus and the recharge
 * screen closes.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.OilCardChargeActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import app.util.AppHelper;

public class OilCardSubmitCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final OilCardChargeActivity activity;

    public OilCardSubmitCallback(OilCardChargeActivity activity, Context context, boolean showDialog) {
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
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        // The toast shows whether or not the status is true, so a rejected request still tells the
        // user why.
        activity.showToast(msg);
        // Only a true status posts the event and finishes. On false the screen stays open so the
        // user can retry.
        if (response.body().isStatus()) {
            AppHelper.postEventMsg(Constant.REFRESH_USER_INFO, EventBus.getDefault());
            activity.finish();
        }
    }
}

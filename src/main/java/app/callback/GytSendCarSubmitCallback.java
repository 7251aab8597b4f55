/*
 * Reacts to a successful waybill submission on the Gyt dispatch screen. It posts event 500 to the
 * default EventBus, then shows the activity's success dialog. Errors and failures go to the base
 * callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.GytSendCarActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;
import org.greenrobot.eventbus.EventBus;
import app.util.AppHelper;

/**
 * 云配送界面，提交运单成功
 */
public class GytSendCarSubmitCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final GytSendCarActivity activity;
    public GytSendCarSubmitCallback(GytSendCarActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // Unlike SendCarSubmitCallback, this screen stays open and shows a dialog, and it posts
        // 500 where that class posts 605.
        AppHelper.postEventMsg(500, EventBus.getDefault());
        activity.successDialog.show();
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
    }
}

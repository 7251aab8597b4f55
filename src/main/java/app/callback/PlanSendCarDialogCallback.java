/*
 * After a successful dispatch, posts event 500 on the default EventBus and shows the dispatch
 * screen's success dialog; the screen stays open. Errors and failures use the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PlanSendCarActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 该类功能: 派单
 */
public class PlanSendCarDialogCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final PlanSendCarActivity activity;

    public PlanSendCarDialogCallback(PlanSendCarActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // The event is posted before the dialog appears, so subscribers hear of the dispatch
        // whatever the user does with the dialog.
        AppHelper.postEventMsg(500, EventBus.getDefault());
        activity.successDialog.show();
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

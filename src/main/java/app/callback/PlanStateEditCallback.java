/*
 * Closes EditGytPlanStateActivity after its request succeeds. On success it posts event 500
 * through AppHelper.postEventMsg on the default EventBus, the same code PriceSaveCallback posts,
 * then finishes. Errors and failures use the PortLoadCallback defaults and leave the screen open.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.EditGytPlanStateActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class PlanStateEditCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final EditGytPlanStateActivity activity;

    public PlanStateEditCallback(EditGytPlanStateActivity activity, Context context, boolean load) {
        super(context, load);
        this.activity = activity;

    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        AppHelper.postEventMsg(500, EventBus.getDefault());
        activity.finish();
    }
    

}

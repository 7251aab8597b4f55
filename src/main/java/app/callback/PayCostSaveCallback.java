/*
 * After PayCostActivity's save succeeds, posts event code 1180132 on the default EventBus and
 * finishes the activity. Failures go to PortLoadCallback and leave the form open.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PayCostActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class PayCostSaveCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final PayCostActivity activity;

    public PayCostSaveCallback(PayCostActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // This code is not the 630 that the car cost forms post, so only subscribers for 1180132
        // react.
        AppHelper.postEventMsg(1180132, EventBus.getDefault());
        activity.finish();

    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }
}

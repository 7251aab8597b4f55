/*
 * Ends an order-away submission. On success it posts event code 630 to the default EventBus and
 * then finishes the activity. Errors and failures pass to the base callback and leave the screen
 * open.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.OrderAwayActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class OrderAwayCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final OrderAwayActivity activity;

    public OrderAwayCallback(OrderAwayActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        super.onFail(errorCode, errorMessage);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String message) {
        // signal code 630 before closing
        AppHelper.postEventMsg(630, EventBus.getDefault());
        // Finishing after the post keeps the event ahead of the screen closing; a failed request
        // never reaches this point.
        activity.finish();
    }
}

package app.callback;

import android.content.Context;

import com.pridevex.group.activity.OrderAwayActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.a_2;
import e.l.a.j.e_2;

import i.a.a.c_2;

/**
 * Finishes the order screen after a successful submission.
 */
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
    public void onSuccess(e_2<QueryMsg<Object>> response, String message) {
        // signal code 630 before closing
        a_2.a(630, c_2.a());
        activity.finish();
    }
}

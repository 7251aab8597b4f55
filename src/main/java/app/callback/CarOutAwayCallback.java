/*
 * Finishes CarOutAwayActivity once its save request succeeds, after posting an event code on the
 * default EventBus through AppHelper.postEventMsg. Only onSuccess calls finish(), so on a failure
 * or error the screen stays open with its entries.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CarOutAwayActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class CarOutAwayCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final CarOutAwayActivity activity;

    public CarOutAwayCallback(CarOutAwayActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // Event code 630 (TaxCostActivity's list reload, which the other cost forms post too) goes out
        // before finishing.
        AppHelper.postEventMsg(630, EventBus.getDefault());
        activity.finish();
    }

    /**
     * Only delegates to PortLoadCallback, so the form is not closed.
     */
    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);

    }
}

/*
 * Receives an order's detail for the order-detail screen. It passes the "bean" map from the
 * response data, along with the activity, to the activity's static showTruckCost. Errors and
 * failures fall to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.GytOrderDetailActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class GytOrderDetailCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final GytOrderDetailActivity activity;

    public GytOrderDetailCallback(GytOrderDetailActivity activity, Context context, boolean showLoading) {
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
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        SelfHashMap<String, Object> data = response.body().getData().getMap("bean");
        // The static method is given the activity explicitly because it has no instance of its
        // own.
        GytOrderDetailActivity.showTruckCost(activity, data);
    }
}

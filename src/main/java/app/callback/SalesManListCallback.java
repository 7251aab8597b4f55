/*
 * Receives the form select list for the salesman screen. The "userId" list from the response data
 * is kept as the activity's shipperSnapshot and also given to the shipper adapter, which is then
 * redrawn. SalesManDetailCallback's follow-up request uses this callback. Errors and failures are
 * ignored, so the old list stays in place.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SalesManActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class SalesManListCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final SalesManActivity activity;

    public SalesManListCallback(SalesManActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onFail(int errorCode, String errorMessage) {

    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        SelfHashMap<String, Object> data = response.body().getData();
        activity.shipperSnapshot = data.getList("userId");

        // The adapter and the snapshot share one list object, so changing either one changes both.
        activity.shipperAdapter.dataList = activity.shipperSnapshot;
        activity.shipperAdapter.notifyDataSetChanged();
    }
}

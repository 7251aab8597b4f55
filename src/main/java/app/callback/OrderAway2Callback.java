/*
 * Fills the station list of the second order-away screen. The "shopId" list from the response data
 * becomes the adapter's stationList, and the adapter is told to redraw. Errors and failures are
 * swallowed without the base handling, so the list keeps its previous contents.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.OrderAwayActivity2;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

public class OrderAway2Callback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final OrderAwayActivity2 activity;

    public OrderAway2Callback(OrderAwayActivity2 activity, Context context, boolean showLoading) {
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
        List data = response.body().getData().getList("shopId");

        // The list is assigned, not copied into, so the adapter holds the response's own list
        // object.
        activity.lngAdapter.stationList = data;
        activity.lngAdapter.notifyDataSetChanged();
    }
}

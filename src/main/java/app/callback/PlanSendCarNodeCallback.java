/*
 * Loads the dispatch form and pricing for a plan. The reply's "bean" map becomes sendCarForm and
 * its "data" map becomes priceData on the activity. When priceData exists, one delivery-method row
 * built from its "transportName" is added to priceItems and the adapter is told to redraw. Errors
 * and failures go to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PlanSendCarActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.newbean.ShowNodeBean;

import com.lzy.okgo.model.Response;

public class PlanSendCarNodeCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final PlanSendCarActivity activity;

    public PlanSendCarNodeCallback(PlanSendCarActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        activity.sendCarForm = response.body().getData().getMap("bean");
        activity.priceData = response.body().getData().getMap("data");
        SelfHashMap<String, Object> priceData = activity.priceData;
        if (priceData != null) {
            // The row is appended, not replaced, so each successful reply adds another row to
            // priceItems.
            activity.priceItems.add(new ShowNodeBean("配送方式", priceData.getAllString("transportName")));
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int resCode, String data) {
        super.onFail(resCode, data);
    }
}

/*
 * Stores the waybill detail returned for a GytSendCarActivity. The reply's "bean" map becomes
 * waybillForm and its "data" map becomes detailMap, both replacing earlier values. No view is
 * touched here, and errors and failures go to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.GytSendCarActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class SendCarDetailCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final GytSendCarActivity activity;

    public SendCarDetailCallback(GytSendCarActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> result, String jsonMsg) {
        // getData() is read twice and must not be null. A missing key leaves the matching field
        // with whatever getMap returns for it.
        activity.waybillForm = result.body().getData().getMap("bean");
        activity.detailMap = result.body().getData().getMap("data");
    }
}

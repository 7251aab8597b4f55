/*
 * Stores the map returned by the server as CashZjActivity.params, replacing any earlier value.
 * Nothing is shown or checked here, so code that reads params must allow for it being unset until
 * this reply arrives. Failures go to PortLoadCallback and leave params unchanged.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CashZjActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class CashZjDataCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String,Object>>> {
    public final CashZjActivity activity;

    public CashZjDataCallback(CashZjActivity activity,Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;

    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String,Object>>> response, String msg) {
        // A null data field is stored as null.
        activity.params=response.body().getData();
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

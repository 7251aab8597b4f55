/*
 * Stores a sign-in detail response on the activity. The data's "bean" map becomes waybillMap and
 * its "data" map becomes detailMap, with no view updates here.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.GytSignInActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class GytSignInInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final GytSignInActivity activity;

    public GytSignInInfoCallback(GytSignInActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        // Both fields are replaced on every success, so values from an earlier load are not kept.
        // Error and failure go to the base callback.
        activity.waybillMap = data.getMap("bean");
        activity.detailMap = data.getMap("data");
    }
}

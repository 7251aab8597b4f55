/*
 * Receives the version query response and lets PortLoadCallback handle it first, then hands the
 * response data to UpdateManager.DefaultCallback. Errors and failures go only to the superclass,
 * so no update prompt follows them.
 */
package app.update;

import android.content.Context;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

public class VersionCheckCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {


    /**
     * Must be an UpdateManager.DefaultCallback, because onSuccess casts it.
     */
    public final UpdateCallback callback;
    public VersionCheckCallback(UpdateContext updateContext, Context context, boolean loading, UpdateCallback callback) {
        super(context, loading);
        this.callback = callback;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<QueryMsg<SelfHashMap<String, Object>>> entityHttpResponse, String msg) {
        super.onSuccess(entityHttpResponse, msg);
        // A null data map is ignored by handleVersionInfo.
        SelfHashMap<String, Object> responseData = entityHttpResponse.body().getData();
        ((UpdateManager.DefaultCallback) callback).handleVersionInfo(responseData);
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    @Override
    public void onFail(int code, String errorMsg) {
        super.onFail(code, errorMsg);
    }
}

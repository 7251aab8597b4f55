/*
 * Handles a map reply for LoadingActivity. onSuccess only fetches the body's data map into a local
 * and writes no activity fields, so no activity state changes on success. Failures and errors are
 * handed to PortLoadCallback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.LoadingActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class LoadingCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String,Object>>> {
    public final LoadingActivity activity;

    public LoadingCallback(LoadingActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();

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

/*
 * Shows the server's message as a toast on LoadingActivity when the request succeeds, without
 * reading the reply body or closing the screen. Failures and errors go to PortLoadCallback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.LoadingActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class LoadingFinishCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final LoadingActivity activity;

    public LoadingFinishCallback(LoadingActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        activity.showToast(msg);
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

/*
 * Handles the reply to a captain add-or-edit submission on the collect-auth screen. On success it
 * picks the dialog message by whether the activity holds an existing record, then shows the exit
 * dialog. Errors and failures go to the base callback's handling.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CollectAuthActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class AddCaptainCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CollectAuthActivity activity;

    public AddCaptainCallback(CollectAuthActivity activity, Context context, boolean showLoading) {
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
    public void onSuccess(Response<QueryMsg<Object>> response, String message) {
        // A null collectMap means a new captain was added; otherwise the same dialog reports an
        // edit.
        if (activity.collectMap == null) {
            activity.exitDialog.message = "添加车队长已提交！";
        } else {
            activity.exitDialog.message = "修改车队长已提交！";
        }
        activity.exitDialog.show();
    }
}

/*
 * After a successful quick dispatch, shows the dialog the activity has already prepared; this
 * callback does not close the screen itself. Errors and failures are left to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.FastSendCarActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 该类功能: 快速派车
 */
public class FastSendCarDialogCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final FastSendCarActivity activity;

    public FastSendCarDialogCallback(FastSendCarActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {

        // The activity's dialog must already exist before this response arrives, because it is
        // shown without being created here.
        activity.dialog.show();
    }

    @Override
    public void onError(String data) {
        super.onError(data);
    }

    @Override
    public void onFail(int status, String msg) {
        super.onFail(status, msg);
    }
}

/*
 * Handles the reply to submitting a withdrawal verification code. Errors and failures go to the
 * PortLoadCallback defaults, and the dialog stays open. On success it shows the server message,
 * closes the activity's withdrawCodeDialog and finishes the withdrawal activity.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CashZjActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ToastUtils;

import com.lzy.okgo.model.Response;

public class CashResultCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CashZjActivity activity;

    public CashResultCallback(CashZjActivity activity, Context context, boolean load) {
        super(context, load);
        this.activity = activity;

    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        ToastUtils.showToast(activity, msg);
        // The dialog is dismissed before finish() so it is not left showing on an activity that is
        // being destroyed.
        activity.withdrawCodeDialog.dismiss();
        activity.finish();
    }
}

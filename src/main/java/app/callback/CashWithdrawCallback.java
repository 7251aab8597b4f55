/*
 * Handles the reply to a withdrawal request and decides whether a verification step comes next.
 * With response code -114 it reuses the activity's withdrawCodeDialog. It sets the server message
 * and a fresh CashDialogListener built from the response data, then shows the dialog; the entered
 * code is sent separately through CashZjActivity.submitWithdrawCode. Any other success code shows
 * the message as a toast, posts event 650 on the default EventBus and finishes the activity.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CashZjActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import dialog.InputZjCashDialog;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class CashWithdrawCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CashZjActivity activity;

    public CashWithdrawCallback(CashZjActivity activity, Context context, boolean load) {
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
        // Code -114: collect a verification code through the dialog
        if (response.body().code == -114) {
            SelfHashMap<String, Object> data = response.body().getData();
            InputZjCashDialog dialog = activity.withdrawCodeDialog;
            dialog.message = msg;
            // A new listener replaces any earlier one, so a code entered now is sent with this
            // response's txSN rather than that of a previous attempt.
            dialog.listener = new CashDialogListener(activity, data);
            activity.withdrawCodeDialog.show();
        } else {
            activity.showToast(msg);
            AppHelper.postEventMsg(650, EventBus.getDefault());
            activity.finish();
        }
    }
}

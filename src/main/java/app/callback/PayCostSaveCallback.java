package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PayCostActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import e.l.a.j.e_2;

import i.a.a.c_2;

/**
 * Closes the payment screen after a successful save.
 */
public class PayCostSaveCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final PayCostActivity activity;

    public PayCostSaveCallback(PayCostActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(e_2<QueryMsg<Object>> response, String msg) {
        // Event code 1180132 is posted before finishing. Receivers must match this exact number.
        AppHelper.postEventMsg(1180132, c_2.a());
        activity.finish();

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

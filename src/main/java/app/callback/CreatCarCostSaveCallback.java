package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatCarCostActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import e.l.a.j.e_2;

import i.a.a.c_2;

/**
 * Finishes the vehicle cost form after a successful save.
 */
public class CreatCarCostSaveCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final CreatCarCostActivity activity;

    public CreatCarCostSaveCallback(CreatCarCostActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(e_2<QueryMsg<Object>> response, String msg) {
        // Event 630 is posted before the message and finish, so listeners get it while this screen
        // still exists.
        AppHelper.postEventMsg(630,  c_2.a());
        activity.showMessage(msg);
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

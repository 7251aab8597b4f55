/*
 * On a successful save of a car cost form, posts event code 630 on the default EventBus, shows the
 * server's message and finishes CreatCarCostActivity. Failures and errors go to PortLoadCallback,
 * so the form remains open.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatCarCostActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class CreatCarCostSaveCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final CreatCarCostActivity activity;

    public CreatCarCostSaveCallback(CreatCarCostActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // This is the same event code that CarOutAwayCallback posts after its save.
        AppHelper.postEventMsg(630,  EventBus.getDefault());
        // msg is PortLoadCallback's second onSuccess argument and is shown before the screen
        // closes.
        activity.showToast(msg);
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

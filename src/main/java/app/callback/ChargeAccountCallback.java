/*
 * After a successful top-up, posts event 630 on the default EventBus, shows the server's message
 * and closes the top-up screen. Errors and failures keep the screen open and use the base
 * callback's handling.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.ChargeAccountActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 该类功能: 充值成功后提示并关闭页面
 */
public class ChargeAccountCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final ChargeAccountActivity activity;

    public ChargeAccountCallback(ChargeAccountActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // The event goes out before the screen closes; subscribers match on code 630.
        AppHelper.postEventMsg(630, EventBus.getDefault());
        activity.showToast(msg);
        activity.finish();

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

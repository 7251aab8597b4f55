/*
 * After a sign-in is submitted, posts an EventMsg with Constant.TOKEN_REMOVE_ORDERITEM and the
 * activity's order data on the default EventBus, then closes the sign-in screen. Errors and
 * failures leave the screen open and use the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SignInActivity;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 该类功能: 提交签到
 */
public class SignInEventCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final SignInActivity activity;

    public SignInEventCallback(SignInActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // The activity's orderData is attached as the event payload. It is posted before finish(),
        // so it goes out while the activity and its data are still live.
        EventBus.getDefault().post(new EventMsg(Constant.TOKEN_REMOVE_ORDERITEM, activity.orderData));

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

/*
 * Loads existing sign-in information and stores the bean section of the response on the activity
 * as signData. It updates no views itself, leaving signData for the sign-in screen to read. Errors
 * and failures go to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SignInActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 该类功能: 查询签到信息
 */
public class SignInBeanCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final SignInActivity activity;

    public SignInBeanCallback(SignInActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // Only the bean sub-map is kept; the rest of the response data is not stored.
        activity.signData = response.body().getData().getMap("bean");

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

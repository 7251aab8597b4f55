/*
 * Completes logout after the server confirms it. Stored user info is cleared, a TokenEventBus with
 * -99 is posted on the default EventBus, and the settings activity closes. Error and failure go to
 * the base callback, and the stored user info is kept.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SettingActivity;
import com.pridevex.group.common.enpty.eventbusBean.TokenEventBus;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class SettingLogoutCallback extends PortLoadCallback<QueryMsg<HashMap<String, Object>>> {
    public final SettingActivity activity;

    public SettingLogoutCallback(SettingActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<HashMap<String, Object>>> response, String msg) {
        // The user info is cleared before the event is posted, so subscribers that react to it
        // find no stored user.
        Constant.mPreManager.clearUserInfo();
        EventBus.getDefault().post(new TokenEventBus(-99));
        activity.finish();
    }
}

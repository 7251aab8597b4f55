/*
 * Completes a phone-number change. On success it clears the stored user information, posts a
 * TokenEventBus carrying -99 on the default EventBus, and closes the phone settings screen. Errors
 * and failures keep the stored user data and use the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SettingPhoneActivity;
import com.pridevex.group.common.enpty.eventbusBean.TokenEventBus;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 该类功能: 修改手机号码
 */
public class LogoutCallback3 extends PortLoadCallback<QueryMsg<HashMap<String, Object>>> {

    public final SettingPhoneActivity activity;

    public LogoutCallback3(SettingPhoneActivity activity,
                           Context context,
                           boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<HashMap<String, Object>>> response, String msg) {
        // User data is cleared before the event is posted, so any subscriber reacting to -99
        // already finds no stored user.
        Constant.mPreManager.clearUserInfo();
        EventBus.getDefault().post(new TokenEventBus(-99));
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

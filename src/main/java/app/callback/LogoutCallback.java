/*
 * Completes a logout from SettingActivity. On success it clears the stored user info, posts a
 * TokenEventBus with code -99 on the default EventBus and finishes the activity. Both failure
 * paths skip the base class and only toast the message, so the screen stays open.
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

public class LogoutCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final SettingActivity activity;

    public LogoutCallback(SettingActivity activity,Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // User info is cleared before the event is posted, so subscribers handling it already see
        // no stored user.
        Constant.mPreManager.clearUserInfo();
        EventBus.getDefault().post(new TokenEventBus(-99));
        activity.finish();
    }

    @Override
    public void onFail(int code, String msg) {
        activity.showToast(msg);
    }

    @Override
    public void onError(String msg) {
       activity.showToast(msg);
    }
}

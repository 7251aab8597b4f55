/*
 * Completes logout from MainActivity once the server confirms it. Errors and failures use the
 * PortLoadCallback defaults and leave the stored session in place. On success the stored user info
 * is cleared, a TokenEventBus with value -99 is posted on the default EventBus, and MainActivity
 * finishes.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.MainActivity;
import com.pridevex.group.common.enpty.eventbusBean.TokenEventBus;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.Constant;

import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class LogoutCallback2 extends PortLoadCallback<QueryMsg<HashMap<String,Object>>> {

    public final MainActivity activity;

    public LogoutCallback2(MainActivity activity, Context context, boolean load) {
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
    public void onSuccess(Response<QueryMsg<HashMap<String,Object>>> response, String msg) {
        // Clearing happens only after the request succeeds, so a failed logout leaves the stored
        // user info in place.
        Constant.mPreManager.clearUserInfo();
        // Posted after clearing, so any subscriber that reads user info when the event arrives
        // finds it already cleared.
        EventBus.getDefault().post(new TokenEventBus(-99));
        activity.finish();
    }
}

/*
 * Ends the fleet submission. Success posts event code 711 on the default EventBus, shows the
 * server message and closes the activity. Failure also posts 711 and shows the failure data after
 * the base class runs, but keeps the activity open. onError only delegates to the base class and
 * posts nothing.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatMotorcadeActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交车队数据成功失败的回调
 */
public class MotorcadeSubmitCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final CreatMotorcadeActivity activity;

    public MotorcadeSubmitCallback(CreatMotorcadeActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        AppHelper.postEventMsg(711, EventBus.getDefault());
        activity.showToast(msg);
        activity.finish();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int resCode, String data) {
        super.onFail(resCode, data);
        // Subscribers get 711 whether the submit succeeded or failed, so the code alone does not
        // tell them which.
        AppHelper.postEventMsg(711, EventBus.getDefault());
        activity.showToast(data);
    }

}

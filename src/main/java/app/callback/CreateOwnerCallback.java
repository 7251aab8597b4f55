/*
 * After an owner is created, posts event 605 on the default EventBus and closes the creation
 * screen. On error or failure the screen stays open and the base callback handles the result.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatOwnerActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 该类功能: 创建货主
 */
public class CreateOwnerCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatOwnerActivity activity;

    public CreateOwnerCallback(CreatOwnerActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // The event is posted before the screen closes; subscribers match on code 605.
        AppHelper.postEventMsg(605, EventBus.getDefault());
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

/*
 * Completes a user creation request. When the server accepts it, the callback broadcasts event
 * code 605 on the default EventBus and then closes the user screen. Errors and failures keep the
 * screen open and go to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatUserActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class CreatUserFinishCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatUserActivity activity;

    public CreatUserFinishCallback(CreatUserActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        super.onFail(errorCode, errorMessage);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String message) {
        // signal code 605 before closing
        AppHelper.postEventMsg(605, EventBus.getDefault());
        // Closing comes after the post, so the event is already on the bus when the activity
        // finishes.
        activity.finish();
    }
}

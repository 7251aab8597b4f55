/*
 * After a plan is saved, posts event code 500 on the default EventBus and closes
 * CreatPlanActivity. Error and failure defer to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatPlanActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class CreatPlanSaveCallback extends PortLoadCallback<QueryMsg<Object>> {

    public final CreatPlanActivity activity;

    public CreatPlanSaveCallback(CreatPlanActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String e) {
        super.onError(e);
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> httpResponse, String cacheValue) {
        // The event reaches subscribers registered on the default bus, so the value 500 must match
        // what they check for; it is posted before finish().
        AppHelper.postEventMsg(500, EventBus.getDefault());
        activity.finish();
    }
}

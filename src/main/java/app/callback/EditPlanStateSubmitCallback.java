/*
 * Completes the plan status edit once the submit request succeeds. It posts event code 500 on the
 * default EventBus through AppHelper.postEventMsg, then closes the activity. Errors and failures
 * go to the base class, and the screen stays open.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.EditPlanStateActivity;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 提交修改计划状态回调
 */
public class EditPlanStateSubmitCallback extends PortLoadCallback<QueryMsg<Object>> {
    public final EditPlanStateActivity activity;

    public EditPlanStateSubmitCallback(EditPlanStateActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<Object>> response, String msg) {
        // Subscribers on the default bus receive code 500, so the value must match what they
        // listen for.
        AppHelper.postEventMsg(500, EventBus.getDefault());
        activity.finish();
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int resCode, String data) {
        super.onFail(resCode, data);
    }

}

/*
 * Loads an existing plan for editing on CreatPlanActivity. The response's "bean" map becomes
 * editData and its "data" map becomes formData. The form is filled through fillPlanForm only when
 * a bean is present. Error and failure defer to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatPlanActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class CreatPlanDetailCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CreatPlanActivity activity;

    public CreatPlanDetailCallback(CreatPlanActivity activity, Context context, boolean showLoading) {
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
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> httpResponse, String cacheValue) {
        // Both fields are assigned even when the maps are absent, so a response without "bean"
        // overwrites any earlier editData and leaves the form as it was.
        activity.editData = httpResponse.body().getData().getMap("bean");
        activity.formData = httpResponse.body().getData().getMap("data");
        if(activity.editData != null) {
            CreatPlanActivity.fillPlanForm(activity, activity.editData, activity.formData);
        }
    }

}

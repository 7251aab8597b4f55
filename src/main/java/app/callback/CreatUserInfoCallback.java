/*
 * Loads data for the new-user screen and stores the whole response data map in the activity's
 * newUserData field. Later code on that screen reads it from there. Nothing is redrawn here, and
 * errors and failures are left to the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatUserActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class CreatUserInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CreatUserActivity activity;

    public CreatUserInfoCallback(CreatUserActivity activity, Context context, boolean showLoading) {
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
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        // On error or failure this never runs, and newUserData keeps its previous value.
        activity.newUserData = response.body().getData();
    }
}

/*
 * Fetches one user's record from the user list and opens the user creation screen with it. The
 * "bean" map from the response data is turned into JSON and passed to
 * CreatUserActivity.launchWithUser, with the list activity as the starting screen. Errors and
 * failures use the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatUserActivity;
import com.pridevex.group.activity.UserListActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;

import com.lzy.okgo.model.Response;

public class UserListCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final UserListActivity activity;

    public UserListCallback(UserListActivity activity, Context context, boolean showLoading) {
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
        SelfHashMap<String, Object> data = response.body().getData().getMap("bean");
        // The record travels as a JSON string rather than as the map object.
        CreatUserActivity.launchWithUser(activity, Convert.toJson(data));
    }
}

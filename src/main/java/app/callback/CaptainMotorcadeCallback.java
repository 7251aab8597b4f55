/*
 * Opens the motorcade creation screen filled with a captain's motorcade record, for the captain
 * list. The "bean" map from the response data is serialized to JSON and handed to that screen as a
 * string, not as the map itself. Errors and failures use the base callback's handling.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CaptainListActivity;
import com.pridevex.group.activity.CreatMotorcadeActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;

import com.lzy.okgo.model.Response;

public class CaptainMotorcadeCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CaptainListActivity activity;

    public CaptainMotorcadeCallback(CaptainListActivity activity, Context context, boolean showLoading) {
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
        SelfHashMap<String, Object> map = response.body().getData().getMap("bean");
        // The list activity is both the launch context and the source screen.
        CreatMotorcadeActivity.startWithBindDetail(activity, Convert.toJson(map));
    }
}

/*
 * Opens the driver auth screen for a driver fetched from the manage list. The "bean" map from the
 * response data is turned into a JSON string by Convert. That string is passed to
 * DriverAuthActivity.startWithDriver, with the list activity as the starting context.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.DriverAuthActivity;
import com.pridevex.group.activity.DriverManageActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;

import com.lzy.okgo.model.Response;

public class DriverManageBeanCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final DriverManageActivity activity;

    public DriverManageBeanCallback(DriverManageActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        // Only "bean" is forwarded, and every other entry of the data map is discarded. On error
        // or failure the base callback runs and no screen opens.
        SelfHashMap<String, Object> bean = data.getMap("bean");
        DriverAuthActivity.startWithDriver(activity, Convert.toJson(bean));
    }
}

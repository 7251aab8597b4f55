/*
 * Refreshes the car picker of the send-car screen from a list response, binding the returned cars
 * with the flag true. When the list is null or empty, it rebinds the carList stored by
 * SendCarDetailCallback2 with false instead. If that is also null, nothing happens. Failures are
 * ignored.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SendCarActivity2;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

public class SendCarListCallback2 extends PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>> {

    public final SendCarActivity2 activity;

    public SendCarListCallback2(SendCarActivity2 activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
        List<SelfHashMap<String, Object>> list = response.body().getData();
        // For example, an empty reply while carList holds two cars rebinds those two cars. A reply
        // with three cars binds the three cars instead.
        if (list != null && list.size() > 0) {
            app.util.ActivityResultHelper.bindItems(list, activity.tcvAcceptCar, activity.carItems, true);
        } else {
            if (activity.carList != null) {
                app.util.ActivityResultHelper.bindItems(activity.carList, activity.tcvAcceptCar, activity.carItems, false);
            }
        }
    }

    // failures are silently ignored
    @Override
    public void onFail(int code, String msg) {
    }

    @Override
    public void onError(String msg) {
    }
}

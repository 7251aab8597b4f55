/*
 * Fills the tcvAcceptCar selector on the Gyt dispatch screen. A non-empty response list is bound
 * through activity.carItems with the flag true. An empty or null list falls back to
 * activity.carList with the flag false, and nothing is bound when carList is null. Error and
 * failure handlers are empty.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.GytSendCarActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

public class GytSendCarListCallback extends PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>> {
    public final GytSendCarActivity activity;
    public GytSendCarListCallback(GytSendCarActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
        List<SelfHashMap<String, Object>> data = response.body().getData();
        // Server rows win whenever at least one is returned; the fallback is used only for a null
        // or zero-length list.
        if (data != null && data.size() > 0) {
            app.util.ActivityResultHelper.bindItems(data, activity.tcvAcceptCar, activity.carItems, true);
        } else {
            // The fallback reuses the list already held on the activity; the binding flag is false
            // for it.
            if (activity.carList != null) {
                app.util.ActivityResultHelper.bindItems(activity.carList, activity.tcvAcceptCar, activity.carItems, false);
            }
        }

    }

    @Override
    public void onError(String errorMsg) {
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
    }

}

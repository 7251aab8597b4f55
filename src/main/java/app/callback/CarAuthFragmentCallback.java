/*
 * Handles the reply to a car authorization query made for a CarAuthActivity. On success it takes
 * the "truck" sub-map from the returned data and hands it to every fragment the activity holds.
 * Errors and failures go to the base class unchanged.
 */
package app.callback;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pridevex.group.activity.CarAuthActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import e.g.b.callback.MapBooleansCallback;
import com.lzy.okgo.model.Response;

public class CarAuthFragmentCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CarAuthActivity activity;

    public CarAuthFragmentCallback(CarAuthActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> result, String jsonMsg) {
        SelfHashMap<String, Object> truckMap = result.body().getData();
        // A null data payload ends the call quietly, and no fragment is touched. A missing "truck"
        // entry is still passed on as whatever getMap returns.
        if (truckMap == null) {
            return;
        }
        truckMap = truckMap.getMap("truck");
        // Each fragment must implement MapBooleansCallback, or the cast throws. The flags passed
        // here are true, true, while CarAuthInfoCallback passes true, false to the same fragments.
        for (Fragment fragment : activity.fragments) {
            ((MapBooleansCallback)fragment).onSubmit(truckMap, true, true);
        }
    }
}

/*
 * Loads the authorization data for a CarAuthActivity and spreads it over the screen. On success
 * the whole payload is stored in activity.authData. The binding type from its "carrierInfo" map is
 * preset on tcvBindingType, and the "truck" map is pushed to each fragment through
 * MapBooleansCallback. Errors and failures are left to the base class.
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

public class CarAuthInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CarAuthActivity activity;

    public CarAuthInfoCallback(CarAuthActivity activity, Context context, boolean showDialog) {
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
        // authData is assigned before the null check, so a reply without data clears what an
        // earlier load stored.
        activity.authData = result.body().getData();
        if (activity.authData != null) {
            SelfHashMap<String, Object> truckMap = activity.authData.getMap("truck");
            SelfHashMap<String, Object> carInfo = activity.authData.getMap("carrierInfo");
            activity.tcvBindingType.setAheadKey(carInfo.getInteger("bindingType"));
            // The cast needs every fragment in the list to implement MapBooleansCallback,
            // otherwise a ClassCastException is thrown.
            for (Fragment fragment : activity.fragments) {
                ((MapBooleansCallback)fragment).onSubmit(truckMap, true, false);
            }
        }
    }
}

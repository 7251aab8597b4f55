/*
 * Checks whether the entered account already belongs to a carrier during driver authorisation and
 * merges the answer into activity.formMap. A non-zero carrierId fills the identity and driver
 * fragments and replaces the form's carrier. Otherwise the account is written as tel and loginName
 * into the form's existing carrier. formMap is the map DriverAuthInfoCallback assigned, so that
 * load must come first.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.DriverAuthActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class DriverAuthCarrierCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final DriverAuthActivity activity;

    /**
     * The account the lookup was made for; copied into the form's carrier when no carrier is
     * found.
     */
    public final String account;

    public DriverAuthCarrierCallback(DriverAuthActivity activity, Context context, boolean showDialog, String account) {
        super(context, showDialog);
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        if (data != null) {
            // Both maps are read before branching. carrierInfo is written in the found branch and
            // formCarrier in the other, so each must exist for its branch.
            HashMap<String, Object> carrierInfo = activity.formMap.getMap("carrierInfo");
            HashMap<String, Object> formCarrier = activity.formMap.getMap("carrier");


            SelfHashMap<String, Object> identity = data.getMap("identity");
            SelfHashMap<String, Object> driver = data.getMap("driver");
            SelfHashMap<String, Object> foundCarrier = data.getMap("carrier");

            // A carrierId of 0 is the not-found case: the form keeps its own carrier and only has
            // the account stamped into it.
            if (foundCarrier.getInteger("carrierId") != 0) {
                // Flags true,true here, where the initial load in DriverAuthInfoCallback passes
                // true,false.
                activity.identityFragment.onSubmit(identity,true,true);
                activity.driverFragment.onSubmit(driver,true,true);
                carrierInfo.put("carrierId",foundCarrier.getInteger("carrierId"));
                // After this put, the formCarrier read above is no longer the map held in formMap.
                activity.formMap.put("carrier",foundCarrier);
            } else {
                formCarrier.put("tel",account);
                formCarrier.put("loginName",account);
            }
        }
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
    }
}

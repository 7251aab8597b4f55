/*
 * Fills the truck and driver pickers on the plan dispatch screen. The reply's "billTruck" list is
 * stored as truckList and bound to tcvAcceptcarFastsend with carOptions. "driverUser" is bound to
 * tcvAcceptdriverFastsend with driverOptions, both through ActivityResultHelper.bindItems. The
 * error and failure overrides are empty and never call the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PlanSendCarActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

import app.util.ActivityResultHelper;

public class PlanSendCarListCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final PlanSendCarActivity activity;

    public PlanSendCarListCallback(PlanSendCarActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        activity.truckList = data.getList("billTruck");
        List driverUser = data.getList("driverUser");
        // The truck binding passes an extra false that the driver binding leaves out, so the two
        // calls use different bindItems signatures.
        ActivityResultHelper.bindItems(activity.truckList,activity.tcvAcceptcarFastsend, activity.carOptions,false);
        ActivityResultHelper.bindItems(driverUser,activity.tcvAcceptdriverFastsend, activity.driverOptions);
    }

    @Override
    public void onError(String msg) {
        
    }

    @Override
    public void onFail(int resCode, String data) {
        
    }
}

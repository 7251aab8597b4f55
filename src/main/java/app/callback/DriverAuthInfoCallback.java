/*
 * Loads the saved driver authorisation form and spreads it over the screen. The whole data map
 * becomes activity.formMap, and its identity and driver parts go to their fragments. The
 * bindingType of carrierInfo becomes the binding selector's preselected key.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.DriverAuthActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 驾驶员授权信息
 */
public class DriverAuthInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final DriverAuthActivity activity;

    public DriverAuthInfoCallback(DriverAuthActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // Replaces formMap as a whole. DriverAuthCarrierCallback later reads and writes
        // carrierInfo and carrier in this same map.
        activity.formMap = response.body().getData();


        SelfHashMap<String, Object> identity = activity.formMap.getMap("identity");
        SelfHashMap<String, Object> driver = activity.formMap.getMap("driver");

        // Second flag false, unlike the true passed when DriverAuthCarrierCallback finds a
        // carrier.
        activity.identityFragment.onSubmit(identity,true,false);
        activity.driverFragment.onSubmit(driver,true,false);

        // carrierInfo must be present, since getInteger is called on it without a check.
        SelfHashMap<String, Object> carrierInfo = activity.formMap.getMap("carrierInfo");

        //选择绑定类型
        activity.tcvBindingType.setAheadKey(carrierInfo.getInteger("bindingType"));

    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
    }
}

/*
 * Loads the saved record into the add screen, and the reply replaces the activity's formData. Its
 * "driver" map goes to jiaShiFragment, and its "truck" map goes to both xingShiFragment and
 * daoluAuthFragment. carrierInfo's bindingType preselects tcvBindingType. ManCarCarrierCallback
 * and ManCarTruckCallback later write into this same formData.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.ManCarAddActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class ManCarDetailCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final ManCarAddActivity activity;

    public ManCarDetailCallback(ManCarAddActivity activity, Context context, boolean isToast) {
        super(context, isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        activity.formData = response.body().getData();
        SelfHashMap<String, Object> driver = activity.formData.getMap("driver");
        SelfHashMap<String, Object> truck = activity.formData.getMap("truck");
        // Each fragment gets false, true here, unlike the true, true used after a carrier lookup.
        activity.jiaShiFragment.onSubmit(driver, false, true);
        activity.xingShiFragment.onSubmit( truck, false, true);
        activity.daoluAuthFragment.onSubmit(truck, false, true);
        SelfHashMap<String, Object> carrierInfo = activity.formData.getMap("carrierInfo");
        activity.tcvBindingType.setAheadKey(carrierInfo.getInteger("bindingType"));
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int resCode, String data) {
        super.onFail(resCode, data);
    }

}

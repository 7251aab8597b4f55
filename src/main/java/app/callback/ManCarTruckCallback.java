/*
 * Links a truck found by lookup into the activity's formData. A non-zero truckId stores the reply
 * as formData's "truck" and copies the id into carrierInfo. It also hands the data to
 * xingShiFragment, both as its truckData field and through fillTruckData. A zero truckId sets
 * carrierInfo's truckId to 0, and a null reply changes nothing. Errors and failures go to the base
 * class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.ManCarAddActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class ManCarTruckCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final ManCarAddActivity activity;

    public ManCarTruckCallback(ManCarAddActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        if(data != null) {
            HashMap carrierInfo = activity.formData.getMap("carrierInfo");
            if (data.getInteger("truckId") != 0) {
                activity.formData.put("truck", data);
                carrierInfo.put("truckId", data.getInteger("truckId"));
                // truckData is set before fillTruckData runs, so the fragment already holds the
                // map it is being filled from.
                activity.xingShiFragment.truckData = data;
                activity.xingShiFragment.fillTruckData(data, true);
            }else {
                carrierInfo.put("truckId", 0);
            }

        }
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

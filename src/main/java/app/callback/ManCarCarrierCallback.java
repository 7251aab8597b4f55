/*
 * Links a carrier found by lookup into the form data held by the activity. The reply holds
 * "driver" and "carrier" maps. A non-zero driverId in carrier stores carrier in formData, copies
 * its carrierId into formData's "carrierInfo" and passes driver to jiaShiFragment. A zero driverId
 * sets carrierInfo's carrierId to 0 instead. A null reply changes nothing.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.ManCarAddActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.HashMap;

public class ManCarCarrierCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final ManCarAddActivity activity;

    public ManCarCarrierCallback(ManCarAddActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        if(data != null) {
            SelfHashMap<String, Object> driver = data.getMap("driver");
            SelfHashMap<String, Object> carrier = data.getMap("carrier");
            // Read from formData, which ManCarDetailCallback assigns, so formData has to be set
            // before this reply arrives.
            HashMap carrierInfo = activity.formData.getMap("carrierInfo");
            if (carrier.getInteger("driverId") != 0) {
                activity.formData.put("carrier", carrier);
                carrierInfo.put("carrierId", carrier.getInteger("carrierId"));
                // The flags here are true, true, while the detail load passes false, true to the
                // same method.
                activity.jiaShiFragment.onSubmit(driver, true, true);
            }else {
                carrierInfo.put("carrierId", 0);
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

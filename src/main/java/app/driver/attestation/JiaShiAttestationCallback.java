/*
 * Receives a map of driver fields for JiaShiAttestationFragment. When the record has a driverId,
 * it stores the map on the fragment and asks the fragment to fill its form from it; errors and
 * failures are left to the PortLoadCallback base.
 */
package app.driver.attestation;

import android.content.Context;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.driver.JiaShiAttestationFragment;

import com.lzy.okgo.model.Response;

public class JiaShiAttestationCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final JiaShiAttestationFragment fragment;

    public JiaShiAttestationCallback(JiaShiAttestationFragment fragment, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.fragment = fragment;
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int errorCode, String msg) {
        super.onFail(errorCode, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String result) {
        SelfHashMap<String, Object> data = response.body().getData();
        // A driverId of 0 is treated as no stored record, so the fragment's driverData and form
        // stay untouched.
        if (data.getInteger("driverId") != 0) {
            fragment.driverData = data;
            fragment.fillDriverData(data, true);
        }
    }
}

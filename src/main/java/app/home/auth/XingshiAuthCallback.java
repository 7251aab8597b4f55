/*
 * Loads vehicle data into XingshiAuthFragment when the reply holds a vehicle record. The error and
 * failure paths only delegate to the base class, so a failed request leaves the fragment's data
 * and form as they were.
 */
package app.home.auth;

import android.content.Context;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.fragment.car.XingshiAuthFragment;

import com.lzy.okgo.model.Response;

/**
 * desc   : 行驶证认证网络回调
 */
public class XingshiAuthCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final XingshiAuthFragment fragment;

    public XingshiAuthCallback(XingshiAuthFragment fragment, Context context, boolean showDialog) {
        super(context, showDialog);
        this.fragment = fragment;
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        // A truckId of 0 means no vehicle record, and nothing changes. Any other value, for
        // example 15, replaces truckData and refills the form.
        if (response.body().getData().getInteger("truckId").intValue() != 0) {
            // truckData is stored before fillTruckData runs, so the fragment keeps the same map
            // that the form was filled from.
            fragment.truckData = response.body().getData();
            //填充车辆数据
            fragment.fillTruckData(fragment.truckData, true);
        }
    }
}

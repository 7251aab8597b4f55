/*
 * Fills the car and driver pickers of the send-car screen from a detail response. "billTruck" is
 * kept on the activity as carList and bound to the car view. "driverUser" is bound to the driver
 * view.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SendCarActivity2;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

public class SendCarDetailCallback2 extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final SendCarActivity2 activity;

    public SendCarDetailCallback2(SendCarActivity2 activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        activity.carList = data.getList("billTruck");

        List driverList = data.getList("driverUser");
        // carList is kept on the activity because SendCarListCallback2 rebinds it when its own
        // list comes back empty. The car binding passes false, while the driver binding uses the
        // overload without that flag.
        app.util.ActivityResultHelper.bindItems(activity.carList, activity.tcvAcceptCar, activity.carItems, false);
        app.util.ActivityResultHelper.bindItems(driverList, activity.tcvAcceptDriver, activity.driverItems);
    }

    // failures are silently ignored
    @Override
    public void onFail(int code, String msg) {
    }

    @Override
    public void onError(String msg) {
    }
}

package app.callback;

import android.content.Context;

import com.pridevex.group.activity.SendCarActivity2;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import e.l.a.j.e_2;

import java.util.List;

/**
 * Loads truck and driver lists for SendCarActivity2; carList is kept as the fallback for
 * SendCarListCallback2.
 */
public class SendCarDetailCallback2 extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final SendCarActivity2 activity;

    public SendCarDetailCallback2(SendCarActivity2 activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(e_2<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.a.getData();
        // Stored on the activity so a later empty list reply can reuse it.
        activity.carList = data.getList("billTruck");

        List driverList = data.getList("driverUser");
        b.v.t.a(activity.carList, activity.tcvAcceptCar, activity.carItems, false);
        // The driver selector uses a different overload with no flag argument.
        b.v.t.a(driverList, activity.tcvAcceptDriver, activity.driverItems);
    }

    // failures are silently ignored
    @Override
    public void onFail(int code, String msg) {
    }

    @Override
    public void onError(String msg) {
    }
}

/*
 * Fills the vehicle picker on the dispatch screen. A non-empty list from the server is bound with
 * the flag true. An empty or missing list falls back to the activity's existing truckList, bound
 * with false. If truckList is null too, the picker is left unchanged. Errors and failures are
 * ignored.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PlanSendCarActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.ActivityResultHelper;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 该类功能: 派单的车辆列表
 */
public class PlanSendCarListCallback2 extends PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>> {

    public final PlanSendCarActivity activity;

    public PlanSendCarListCallback2(PlanSendCarActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String msg) {
        List<SelfHashMap<String, Object>> data = response.body().getData();
        // For example, 3 returned rows are bound directly, while 0 rows or a null body list falls
        // through to truckList.
        if (data != null && data.size() > 0) {
            ActivityResultHelper.bindItems(data, activity.tcvAcceptcarFastsend, activity.carOptions, true);
        } else {
            List<SelfHashMap<String, Object>> callData = activity.truckList;
            if (callData != null) {
                ActivityResultHelper.bindItems(callData, activity.tcvAcceptcarFastsend, activity.carOptions, false);
            }
        }
    }

    @Override
    public void onError(String data) {

    }

    @Override
    public void onFail(int status, String msg) {

    }
}

/*
 * Fills the plan-status selector on EditPlanStateActivity from a server response. On success it
 * reads the "carrierStatus" list from the response data and hands it, with tvcPlanStatue and the
 * activity's items list, to ActivityResultHelper.setCodeOptions. Error and failure are overridden
 * with empty bodies without super, so no default handling runs.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.EditPlanStateActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

public class PlanStatusCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final EditPlanStateActivity activity;

    public PlanStatusCallback(EditPlanStateActivity activity, Context context, boolean load) {
        super(context, load);
        this.activity = activity;

    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onFail(int code, String msg) {

    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> map = response.body().getData();
        List list = map.getList("carrierStatus");
        app.util.ActivityResultHelper.setCodeOptions(list, activity.tvcPlanStatue, activity.items);
    }
}

/*
 * Receives the initial data for creating a planned shipment and stores it on the activity as
 * createData. When the data is present, it passes it to the activity's static form-filling routine
 * with null as the third argument. A null payload leaves the form as it was. Errors and failures
 * use the base callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatPlanActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 该类功能: 新建计划货单
 */
public class CreatePlanCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CreatPlanActivity activity;

    public CreatePlanCallback(CreatPlanActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        activity.createData = response.body().getData();
        if (activity.createData != null) {
            CreatPlanActivity.fillPlanForm(activity, activity.createData, null);
        }
    }

    @Override
    public void onError(String data) {
        super.onError(data);
    }

    @Override
    public void onFail(int status, String msg) {
        super.onFail(status, msg);
    }
}

/*
 * Second step after EditGytPlanDetailCallback. It takes the orderStatus option list from the
 * form-select reply and passes it, with the tvcPlanStatue picker and activity.items, to
 * ActivityResultHelper.setCodeOptions. The failure overrides are empty and skip the base-class
 * handling, so on failure the picker keeps whatever options it had.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.EditGytPlanStateActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

import app.util.ActivityResultHelper;

public class EditGytPlanStatusCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String,Object>>> {
    public final EditGytPlanStateActivity activity;

    public EditGytPlanStatusCallback(EditGytPlanStateActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        List<SelfHashMap<String, Object>> orderStatusList = data.getList("orderStatus");
        ActivityResultHelper.setCodeOptions(orderStatusList,activity.tvcPlanStatue,activity.items);

    }

    @Override
    public void onFail(int code, String msg) {

    }

    @Override
    public void onError(String msg) {

    }
}

/*
 * Fills three pickers in CreatCarCostActivity (driver, car and cost type) from one form-options
 * reply. The reply's data map holds a list under each field key. Each list goes to
 * ActivityResultHelper.setCodeOptions along with the matching view and backing list. onFail and
 * onError are empty overrides, so the base-class failure handling does not run and the pickers
 * keep what they had.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatCarCostActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

import app.util.ActivityResultHelper;

public class CreatCarCostSpinnerCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final CreatCarCostActivity activity;

    public CreatCarCostSpinnerCallback(CreatCarCostActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        // The keys pair with the pickers as follows: userId feeds the driver picker, truckId the
        // car picker and typeId the cost-type picker.
        List<SelfHashMap<String, Object>> userId = data.getList("userId");
        List<SelfHashMap<String, Object>> typeId = data.getList("typeId");
        List<SelfHashMap<String, Object>> truckId = data.getList("truckId");
        ActivityResultHelper.setCodeOptions(userId, activity.tcvSelectDriver, activity.driverList);
        ActivityResultHelper.setCodeOptions(truckId, activity.tcvSelectCar, activity.carList);
        ActivityResultHelper.setCodeOptions(typeId,activity.tcvCostType,activity.costTypeList);
    }

    @Override
    public void onFail(int code, String msg) {

    }

    @Override
    public void onError(String msg) {

    }
}

/*
 * Handles the response for a carrier record on the car management screen, choosing a branch by the
 * formId given at construction. With formId 1010250 it reads carrierInfo from the returned bean
 * and chains a POST built through AppHelper. That POST carries formId, carrierId, infoId and
 * dataLicense, and its result goes to CarManageDeleteCallback. Any other formId opens
 * CarAuthActivity with the bean serialised to JSON. Errors and failures defer to the base
 * callback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CarAuthActivity;
import com.pridevex.group.activity.CarManageActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.https.util.Convert;

import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class CarManageCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final CarManageActivity activity;

    /**
     * Fixed per request; it alone decides which branch onSuccess takes.
     */
    public final int formId;
    public CarManageCallback(CarManageActivity activity, Context context, boolean showDialog,int formId) {
        super(context, showDialog);
        this.activity = activity;
        this.formId = formId;
    }
    @Override
    public void onError(String errorMsg) {
        super.onError(errorMsg);
    }
    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();

        if (formId == 1010250) {

            // Both bean and its carrierInfo must be present, since getMap and getAllString are
            // called on them without a null check.
            SelfHashMap<String, Object> map = data.getMap("bean");
            SelfHashMap<String, Object> carrierInfo = map.getMap("carrierInfo");
            String dataLicense = carrierInfo.getAllString("license");
            // 按车牌提交删除请求
            HttpParams params = new HttpParams();
            // These three params are put on the same HttpParams object that is later passed to
            // putStringAndBuild and again to params() on the built request.
            params.put("formId", 1010250, new boolean[0]);
            params.put("carrierId", carrierInfo.getAllString("carrierId"), new boolean[0]);
            params.put("infoId", carrierInfo.getAllString("infoId"), new boolean[0]);
            ((PostRequest) AppHelper.putStringAndBuild(params, "dataLicense", dataLicense, new boolean[0],
                    "https://api-host.example/driver/delete/doDeleteEntity").params(params))
                    .execute(new CarManageDeleteCallback(activity, activity, true));
        } else {
            SelfHashMap<String, Object> bean = data.getMap("bean");
            // The whole bean goes across as one JSON string produced by Convert.toJson.
            CarAuthActivity.startWithCarMap(activity, Convert.toJson(bean));
        }
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }
}

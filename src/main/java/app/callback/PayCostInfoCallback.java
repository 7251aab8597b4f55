/*
 * Loads a payment record into the pay-cost form, then requests the form's option lists. The data
 * map is stored as formData, and the payType from its "driverAccountRecord" becomes the pay-type
 * view's ahead key. A POST with formId 1180132 is then sent, and its result goes to
 * PayCostSpinnerCallback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PayCostActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class PayCostInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final PayCostActivity activity;

    public PayCostInfoCallback(PayCostActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        activity.formData = response.body().getData();
        if (activity.formData != null) {
            SelfHashMap<String, Object> driverAccountRecord = activity.formData.getMap("driverAccountRecord");
            // The data must contain "driverAccountRecord". The pay type is set before the option
            // request so that it is in place when the options return.
            activity.tcvPayType.setAheadKey(driverAccountRecord.getInteger("payType"));
            // This request is sent only when formData is non-null, so a response without data
            // loads no options.
            HttpParams params = new HttpParams();
            ((PostRequest) AppHelper.putIntAndBuild(params, "formId", 1180132, new boolean[0], "https://app-server.example/v1/app/model/initFormSelect").params(params)).execute(new PayCostSpinnerCallback(activity, activity, false));
        }
    }
}

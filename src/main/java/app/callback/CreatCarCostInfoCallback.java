/*
 * Loads an existing cost record into the cost form, then chains a second request for the form's
 * option lists. The response's "bean" and "data" maps are stored on the activity. When "data" is
 * present, its fields fill the form and its invoice URL is stored and shown. A POST with formId
 * 1020353 is then sent, and its result goes to CreatCarCostSpinnerCallback.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CreatCarCostActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ImageGlideUtil;

import app.util.AppHelper;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class CreatCarCostInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CreatCarCostActivity activity;

    public CreatCarCostInfoCallback(CreatCarCostActivity activity, Context context, boolean isShowDialog) {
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
        SelfHashMap<String, Object> data = response.body().getData();
        activity.formData = data.getMap("bean");
        activity.detailMap = data.getMap("data");
        if (activity.detailMap != null) {
            // The type and truck ids are set as ahead keys before the option request below is
            // sent, so they are already in place when its options return.
            activity.tcvCostType.setAheadKey(activity.detailMap.getInteger("typeId"));
            activity.tcvSelectCar.setAheadKey(activity.detailMap.getInteger("truckId"));
            activity.rvPartCostNumber.setValue(activity.detailMap.getAllString("partsCost"));
            activity.rvManhourFeeNumber.setValue(activity.detailMap.getAllString("manHourFee"));
            activity.tvAllPrice.setText(activity.detailMap.getAllString("costAmount"));
            activity.rvInvoiceNumber.setValue(activity.detailMap.getAllString("costInvoiceNum"));
            activity.rvDescNumber.setValue(activity.detailMap.getAllString("costDesc"));
            activity.invoiceImageUrl = activity.detailMap.getAllString("costInvoiceImage");
            ImageGlideUtil.instance(activity).loadCamera(activity.invoiceImageUrl, activity.ivImageInvoice);
            // The option request is sent only from inside this branch. If "data" is absent, no
            // options are requested at all. The activity is passed both as owner and as Context,
            // and false is the isShowDialog argument.
            HttpParams params = new HttpParams();
            ((PostRequest) AppHelper.putIntAndBuild(params, "formId", 1020353, new boolean[0], "https://app-server.example/v1/app/model/initFormSelect").params(params)).execute(new CreatCarCostSpinnerCallback(activity, activity, false));
        }
    }
}

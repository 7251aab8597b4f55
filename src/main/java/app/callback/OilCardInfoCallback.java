/*
 * Loads account and card details for OilCardChargeActivity and stores the whole payload as
 * formData. It then writes three fields to the screen: the name and balance from "customAccount"
 * and the card code from "carrierCard". Error and failure defer to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.OilCardChargeActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class OilCardInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final OilCardChargeActivity activity;

    public OilCardInfoCallback(OilCardChargeActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String e) {
        super.onError(e);
    }

    @Override
    public void onFail(int code, String message) {
        super.onFail(code, message);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> httpResponse, String cacheValue) {
        SelfHashMap<String, Object> result = httpResponse.body().getData();

        // formData is stored before the views are set, and the lines that follow read through it.
        activity.formData = result;
        // The getMap calls are chained without null checks, so both the "customAccount" and
        // "carrierCard" sub-maps are expected in the response.
        activity.shopName.setText(result.getMap("customAccount").getAllString("llogisticsName"));
        // The balance is shown through getDoubleDecimalString rather than as the raw value.
        activity.companyMoney.setText(activity.formData.getMap("customAccount").getDoubleDecimalString("accountBalance"));
        activity.cardNo.setText(activity.formData.getMap("carrierCard").getString("cardCode"));
    }
}

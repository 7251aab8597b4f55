/*
 * Decides how a prepay payment is confirmed on PrepayMentActivity after the server check. If
 * pay_single_sms is 1, the SMS payment helper opens with the contact phone and the Waybill advance
 * amount. Otherwise the password dialog is given the formatted amount and the original params and
 * then shown. Error and failure defer to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PrepayMentActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.LogUtils;

import com.lzy.okgo.model.Response;

public class PrepayPayCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final PrepayMentActivity activity;
    /**
     * Request parameters: the nested "Waybill" map supplies the amount, and the whole map is
     * handed on to whichever confirm step runs.
     */
    public final SelfHashMap params;

    public PrepayPayCallback(PrepayMentActivity activity, Context context, boolean showLoading, SelfHashMap params) {
        super(context, showLoading);
        this.activity = activity;
        this.params = params;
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
        // Any value other than 1, such as 0 or 2, takes the password dialog path.
        int pay_single_sms = result.getInteger("pay_single_sms");

        if (pay_single_sms == 1) { //ture 需要
            SelfHashMap map = params.getMap("Waybill");
            // tag is set before open so the helper carries the request params into its next step.
            activity.waybillPayHelper.tag = params;
            activity.waybillPayHelper.open(result.getAllString("logistics_connector_tel"), map.getDouble("shippingAdvanceAmt"));
        } else { //false 不需要
            SelfHashMap map = params.getMap("Waybill");
            // The dialog gets the amount as a formatted string, while the SMS helper gets the raw
            // double from the same field.
            activity.passwordDialog.price = map.getDoubleDecimalString("shippingAdvanceAmt");
            activity.passwordDialog.extra = params;
            activity.passwordDialog.show();
        }
        // The full response is logged at debug level after either path.
        LogUtils.d(result.toString());
    }
}

/*
 * Chooses how a freight payment is confirmed once the server answers. When pay_single_sms is 1, an
 * SMS dialog opens for the returned connector phone; otherwise a password dialog is shown. Either
 * dialog receives the request parameters this callback was built with, and their Waybill entry
 * supplies the amount.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.FreightAccountActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.LogUtils;

import com.lzy.okgo.model.Response;

public class FreightAccountCallback  extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final FreightAccountActivity activity;
    public final SelfHashMap params;

    public FreightAccountCallback(FreightAccountActivity activity, Context context, boolean isShowDialog, SelfHashMap params) {
        super(context, isShowDialog);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void onError(String desc) {
        super.onError(desc);
    }

    @Override
    public void onFail(int errorCode, String errorMsg) {
        super.onFail(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> map = response.body().getData();
        // Only the value 1 selects SMS; 0 or any other value falls through to the password branch.
        int isSMS = map.getInteger("pay_single_sms");
        if (isSMS == 1) {
            SelfHashMap<String,Object> bill = params.getMap("Waybill");
            // The parameters are attached before open or show, so the dialog already holds them
            // when the user acts on it.
            activity.smsDialog.tag = params;
            activity.smsDialog.open(map.getAllString("logistics_connector_tel"),bill.getDouble("amt"));
        }else {
            SelfHashMap<String,Object> bill = params.getMap("Waybill");
            // The password dialog gets amt as a decimal string, while the SMS dialog above
            // receives it as a double.
            activity.passwordDialog.price = bill.getDoubleDecimalString("amt");
            activity.passwordDialog.extra = params;
            activity.passwordDialog.show();
        }
        LogUtils.d(map.toString());
    }
}

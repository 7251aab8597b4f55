/*
 * Loads a driver's fuel card balances into the recharge screen. The response data is kept as the
 * activity's rechargeInfo, and when it is present the account panel is shown and filled. Error and
 * failure both clear rechargeInfo, so the activity never keeps a balance from an earlier request.
 */
package app.callback;

import android.content.Context;
import android.view.View;

import com.pridevex.group.activity.OilCardChargeActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

/**
 * 加油充值-司机油卡余额
 */
public class OilCardBalanceCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    /**
     * The activity reads rechargeInfo, which is set or cleared here.
     */
    public final OilCardChargeActivity activity;

    public OilCardBalanceCallback(OilCardChargeActivity activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        // Clearing this lets the activity tell that no valid balance is loaded.
        activity.rechargeInfo = null;
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
        activity.rechargeInfo = null;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> info = response.body().getData();
        // Stored even when null, which also marks the balance as unavailable.
        activity.rechargeInfo = info;
        // With null data the panel is not touched, so its visibility stays as it was.
        if (info != null) {
            activity.rlLayout1.setVisibility(View.VISIBLE);
            // The label is the carrier name followed by "account info".
            activity.tvDriverHint.setText(info.getAllString("carrierName") + "账户信息");
            // Both amounts are formatted with getDoubleDecimalString and suffixed with the yuan
            // sign.
            activity.tvDriverAmount1.setText(info.getDoubleDecimalString("lngAmt") + "元");
            activity.tvDriverAmount2.setText(info.getDoubleDecimalString("oilAmt") + "元");
        }
    }
}

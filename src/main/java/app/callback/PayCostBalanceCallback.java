/*
 * Loads the selected driver's balance figures into PayCostActivity. The whole reply map replaces
 * activity.selectedDriver, and three of its entries are shown as text through getAllString.
 * Failures go to PortLoadCallback and leave the earlier values in place.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PayCostActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

public class PayCostBalanceCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final PayCostActivity activity;

    public PayCostBalanceCallback(PayCostActivity activity, Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // This replaces any earlier selectedDriver, so after each success the stored map matches
        // the latest balance reply.
        activity.selectedDriver = response.body().getData();
        // The keys go to rows as written: balanceAmount to rvBlanceNumber, totalRechargeAmount to
        // rvOutBlance and totalRechargeBill to rvRechargeNumber.
        activity.rvBlanceNumber.setValue(activity.selectedDriver.getAllString("balanceAmount"));
        activity.rvOutBlance.setValue(activity.selectedDriver.getAllString("totalRechargeAmount"));
        activity.rvRechargeNumber.setValue(activity.selectedDriver.getAllString("totalRechargeBill"));
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }
}

/*
 * Fills a detail screen with account and cost fields from a server response. The response data
 * holds two nested maps, "bean" and "data". Both are stored on the activity, and the "data" map
 * then fills the row views, the total text and the invoice image.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.CarOutAwayActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.common.util.ImageGlideUtil;

import com.lzy.okgo.model.Response;

public class CarOutAwayInfoCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final CarOutAwayActivity activity;

    public CarOutAwayInfoCallback(CarOutAwayActivity activity, Context context, boolean isShowDialog) {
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
        // The response body must carry data. Both maps are stored before any view is touched, so
        // the activity keeps "bean" even when "data" is absent.
        activity.driverAccountData = response.body().getData().getMap("bean");
        activity.driverInfo = response.body().getData().getMap("data");
        SelfHashMap<String, Object> info = activity.driverInfo;
        // When "data" is missing, every view keeps whatever it showed before.
        if (info != null) {
            activity.rvAccountNumber.setValue(info.getAllString("accountCode"));
            activity.rvOutcarBlance.setValue(info.getAllString("balanceAmount"));
            activity.rvAllawayAmount.setValue(info.getAllString("totalConsumeAmount"));
            activity.rvAwayNum.setValue(info.getAllString("totalConsumeBill"));
            activity.rvDriver.setValue(info.getAllString("userName"));
            activity.rvCarcood.setValue(info.getAllString("truckPlateNum"));
            activity.rvInvoiceNumber.setValue(info.getAllString("costInvoiceNum"));
            activity.rvAmountDesc.setValue(info.getAllString("costDesc"));
            activity.rvPartCostNumber.setValue(info.getAllString("partsCost"));
            activity.rvManhourFeeNumber.setValue(info.getAllString("manHourFee"));
            // The total goes to a plain TextView, so it uses setText rather than the row views'
            // setValue.
            activity.tvAllPrice.setText(info.getAllString("costAmount"));
            activity.rvCostDesc.setValue(info.getAllString("recodeDesc"));
            // The invoice image URL from the same map is loaded into the invoice ImageView through
            // ImageGlideUtil.
            ImageGlideUtil.instance(activity).loadCamera(info.getAllString("costInvoiceImage"), activity.ivImageInvoice);
        }
    }
}

/*
 * Fills OrderAwayActivity with an expense record returned by the server. The response data holds a
 * bean map, kept as costBillMap, and a data map, kept as pendingMap. Only pendingMap drives the
 * screen: the account and balance rows, consumption totals, driver and truck, seven expense views,
 * two mileage views, three gas quantities and the cost description. Errors and failures go to the
 * base class unchanged.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.OrderAwayActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

public class OrderAwayCallback2 extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final OrderAwayActivity activity;

    public OrderAwayCallback2(OrderAwayActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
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
        // Both maps are assigned before the null check, so costBillMap is stored even when data is
        // absent, and in that case the screen is left untouched.
        activity.costBillMap = response.body().getData().getMap("bean");
        activity.pendingMap = response.body().getData().getMap("data");
        SelfHashMap<String, Object> map = activity.pendingMap;
        if (map != null) {
            activity.rvAccountNumber.setValue(map.getAllString("accountCode"));
            activity.rvOutcarBlance.setValue(map.getAllString("balanceAmount"));
            activity.rvAllawayAmount.setValue(map.getAllString("totalConsumeAmount"));
            activity.rvAwayNum.setValue(map.getAllString("totalConsumeBill"));
            activity.rvDriver.setValue(map.getAllString("driverName"));
            activity.rvCarcood.setValue(map.getAllString("truckCode"));
            // Each expense view gets its invoice entry, a fixed label, its amount and the flag
            // true. The invoice and amount keys come in pairs, and each key must match the
            // response's field name exactly.
            activity.eavView1.setCostInfo(map.getAllString("etcInvoice"), "\u8def\u6865\u8d39", map.getDouble("etcAmount"),
                    true);
            activity.eavView2.setCostInfo(map.getAllString("lngInvoice"), "\u5929\u7136\u6c14", map.getDouble("lngAmount"),
                    true);
            activity.eavView3.setCostInfo(map.getAllString("insuranceInvoide"), "\u4fdd\u9669\u8d39",
                    map.getDouble("insuranceAmount"), true);
            activity.eavView4.setCostInfo(map.getAllString("fineInvoide"), "\u7f5a\u6b3e", map.getDouble("fineAmount"),
                    true);
            activity.eavView5.setCostInfo(map.getAllString("otherInvoic"), "\u5176\u4ed6\u5f00\u652f",
                    map.getDouble("otherAmount"), true);
            activity.eavView6.setCostInfo(map.getAllString("loadAmountInvoice"), "\u88c5\u8d27\u8d39\u7528",
                    map.getDouble("loadAmount"), true);
            activity.eavView7.setCostInfo(map.getAllString("unloadAmountInvoice"), "\u5378\u8d27\u8d39\u7528",
                    map.getDouble("unloadAmount"), true);
            // The two mileage values go through AppHelper.setExpenseDouble, which takes the map
            // and the key instead of a looked-up amount, together with the view, the picture entry
            // and a label.
            AppHelper.setExpenseDouble(map, "startMileage", activity.eavView8, map.getAllString("startMileagePicture"), "\u5f00\u59cb\u91cc\u7a0b");
            AppHelper.setExpenseDouble(map, "endMileage", activity.eavView9, map.getAllString("endMileagePicture"), "\u7ed3\u675f\u91cc\u7a0b");
            // a zero value is shown as empty
            activity.rvStartLng.setValue(map.getDouble("startLng") != 0.0
                    ? map.getDoubleDecimalString("startLng") : "");
            // As with startLng, a value of exactly 0.0 shows an empty row, while a value such as
            // 12.5 shows the string from getDoubleDecimalString.
            activity.rvEndLng.setValue(map.getDouble("endLng") != 0.0 ? map.getDoubleDecimalString("endLng") : "");
            activity.rvAddLng.setValue(map.getDouble("addLng") != 0.0 ? map.getDoubleDecimalString("addLng") : "");
            activity.mDescNumber.setValue(map.getAllString("costDesc"));
        }
    }
}

/*
 * Loads an existing cost bill into the expense entry screen. The response's "bean" map becomes
 * costBill and its "data" map becomes costFormParams, both kept on the activity. When costBill is
 * present, its nested "truckCostBill" map feeds seven invoice-and-amount views, two mileage views
 * through AppHelper.setExpenseDouble, three gas readings and the cost description. Errors and
 * failures go to the base class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.ChargeAccountActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

public class ChargeAccountBillCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {
    public final ChargeAccountActivity activity;

    public ChargeAccountBillCallback(ChargeAccountActivity activity, Context context, boolean isToast) {
        super(context,isToast);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // Both fields are assigned before the null check, so a reply that yields a null bean still
        // replaces any earlier costBill on the activity.
        activity.costBill = response.body().getData().getMap("bean");
        activity.costFormParams = response.body().getData().getMap("data");
        SelfHashMap<String, Object> costBill = activity.costBill;
        if (costBill != null) {
            // Each expense view below receives an invoice picture string, a label, the amount
            // unboxed to a double, and true as its last argument.
            SelfHashMap<String, Object> truckCostBill = costBill.getMap("truckCostBill");
            // Keys come in invoice/amount pairs, for example "etcInvoice" with "etcAmount".
            // Invoice keys such as "insuranceInvoide", "fineInvoide" and "otherInvoic" are read
            // exactly as written, so changing their spelling would miss the server's values.
            activity.eavView1.setCostInfo(truckCostBill.getAllString("etcInvoice"), "路桥费",
                    truckCostBill.getDouble("etcAmount").doubleValue(), true);
            activity.eavView2.setCostInfo(truckCostBill.getAllString("lngInvoice"), "天然气",
                    truckCostBill.getDouble("lngAmount").doubleValue(), true);
            activity.eavView3.setCostInfo(truckCostBill.getAllString("insuranceInvoide"), "保险费",
                    truckCostBill.getDouble("insuranceAmount").doubleValue(), true);
            activity.eavView4.setCostInfo(truckCostBill.getAllString("fineInvoide"), "罚款",
                    truckCostBill.getDouble("fineAmount").doubleValue(), true);
            activity.eavView5.setCostInfo(truckCostBill.getAllString("otherInvoic"), "其他开支",
                    truckCostBill.getDouble("otherAmount").doubleValue(), true);
            activity.eavView6.setCostInfo(truckCostBill.getAllString("loadAmountInvoice"), "装货费用",
                    truckCostBill.getDouble("loadAmount").doubleValue(), true);
            activity.eavView7.setCostInfo(truckCostBill.getAllString("unloadAmountInvoice"), "卸货费用",
                    truckCostBill.getDouble("unloadAmount").doubleValue(), true);
            // Mileage goes through AppHelper.setExpenseDouble rather than setCostInfo. It takes
            // the numeric key, the target view, the picture string and the label.
            AppHelper.setExpenseDouble(truckCostBill, "startMileage", activity.eavView8,
                    truckCostBill.getAllString("startMileagePicture"), "开始里程");
            AppHelper.setExpenseDouble(truckCostBill, "endMileage", activity.eavView9,
                    truckCostBill.getAllString("endMileagePicture"), "结束里程");
            // 数值为0时显示为空
            activity.rvStartLng.setValue(truckCostBill.getDouble("startLng").doubleValue() != 0.0
                    ? truckCostBill.getDoubleDecimalString("startLng") : "");
            // Same rule as the start reading: an endLng of 0.0 shows an empty field, while 12.5
            // shows the string from getDoubleDecimalString.
            activity.rvEndLng.setValue(truckCostBill.getDouble("endLng").doubleValue() != 0.0
                    ? truckCostBill.getDoubleDecimalString("endLng") : "");
            activity.rvAddLng.setValue(truckCostBill.getDouble("addLng").doubleValue() != 0.0
                    ? truckCostBill.getDoubleDecimalString("addLng") : "");
            // The description is passed through as a string, with no zero or empty check.
            activity.mDescNumber.setValue(truckCostBill.getAllString("costDesc"));
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
    }

    @Override
    public void onFail(int resCode, String data) {
        super.onFail(resCode, data);
    }

}

/*
 * Loads a truck cost bill into an OrderAwayActivity2. The reply's "bean" map is kept as billData
 * and its "data" map as extraMap. From billData, "driverAccount" fills the account rows and
 * "truckCostBill" fills driver, truck, four expense views and the description. Three cost lists
 * feed the lngAdapter, etcAdapter and itemAdapter. Errors and failures are handled by the base
 * class.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.OrderAwayActivity2;
import com.pridevex.group.adapter.Account2Adapter;
import com.pridevex.group.adapter.Account3Adapter;
import com.pridevex.group.adapter.Account4Adapter;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.Response;

import java.util.List;

public class OrderAwayDetailCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final OrderAwayActivity2 activity;
    
    public OrderAwayDetailCallback(OrderAwayActivity2 activity, Context context, boolean showDialog) {
        super(context, showDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String errMsg) {
        super.onError(errMsg);
    }

    @Override
    public void onFail(int errCode, String errMsg) {
        super.onFail(errCode, errMsg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> result, String jsonMsg) {
        // Both maps come from getData(), which must not be null. They are stored before the null
        // check, so extraMap is set even when "bean" is absent.
        activity.billData = result.body().getData().getMap("bean");
        activity.extraMap = result.body().getData().getMap("data");
        SelfHashMap<String, Object> billData = activity.billData;
        if (billData != null) {
            SelfHashMap<String, Object> costBill = billData.getMap("truckCostBill");
            SelfHashMap<String, Object> driverAccount = billData.getMap("driverAccount");
            // driverAccount and costBill are used without checks, so both sub-maps must be present
            // whenever "bean" is.
            activity.rvAccountNumber.setValue(driverAccount.getAllString("accountCode"));
            activity.rvOutcarBlance.setValue(driverAccount.getAllString("balanceAmount"));
            activity.rvAllawayAmount.setValue(driverAccount.getAllString("totalConsumeAmount"));
            activity.rvAwayNum.setValue(driverAccount.getAllString("totalConsumeBill"));
            activity.rvDriver.setValue(costBill.getAllString("driverName"));
            activity.rvCarcood.setValue(costBill.getAllString("truckCode"));
            // Each setExpenseDouble call sends one expense view four things: the bill map, that
            // expense's amount key, the invoice string read with the key shown and a display
            // label.
            AppHelper.setExpenseDouble(costBill, "loadAmount", activity.eavView1, costBill.getAllString("loadAmountInvoice"), "装货费用");
            AppHelper.setExpenseDouble(costBill, "unloadAmount", activity.eavView2, costBill.getAllString("unloadAmountInvoice"), "卸货费用");
            AppHelper.setExpenseDouble(costBill, "insuranceAmount", activity.eavView3, costBill.getAllString("insuranceInvoide"), "保险费");
            AppHelper.setExpenseDouble(costBill, "fineAmount", activity.eavView4, costBill.getAllString("fineInvoide"), "罚款");
            activity.mDescNumber.setValue(costBill.getAllString("costDesc"));
            List lngList = billData.getList("truckCostLngList");
            Account2Adapter lngAdapter = activity.lngAdapter;
            // This list is added only when it is not empty, while the other two only need to be
            // non-null. In every case items are appended to what the adapter already holds, so a
            // second load adds the rows again.
            if (lngList != null && lngList.size() != 0) {
                lngAdapter.items.addAll(lngList);
                lngAdapter.notifyDataSetChanged();
            }
            List etcList = billData.getList("truckCostEtcList");
            Account3Adapter etcAdapter = activity.etcAdapter;
            if (etcList != null) {
                etcAdapter.items.addAll(etcList);
                etcAdapter.notifyDataSetChanged();
            }
            List itemList = billData.getList("truckCostItemList");
            Account4Adapter itemAdapter = activity.itemAdapter;
            if (itemList != null) {
                itemAdapter.items.addAll(itemList);
                itemAdapter.notifyDataSetChanged();
            }
        }
    }
}

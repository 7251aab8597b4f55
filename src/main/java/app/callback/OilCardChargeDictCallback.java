/*
 * Loads the option dictionaries for OilCardChargeActivity. The carrier list goes into the driver
 * picker through setIdOptions. The pay class and card type lists go into the pay way and oil type
 * pickers through setCodeOptions. Error and failure are empty overrides that skip the base class
 * handlers.
 */
package app.callback;

import android.content.Context;

import app.util.ActivityResultHelper;
import com.pridevex.group.activity.OilCardChargeActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

public class OilCardChargeDictCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final OilCardChargeActivity activity;

    public OilCardChargeDictCallback(OilCardChargeActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> httpResponse, String cacheValue) {
        // getData() is used without a null check, and each key below has to match the server's
        // dictionary key exactly.
        SelfHashMap<String, Object> result = httpResponse.body().getData();

        List<SelfHashMap<String, Object>> oil_type = result.getList("CardcardType");
        List<SelfHashMap<String, Object>> pay_way = result.getList("CardpayClass");
        List<SelfHashMap<String, Object>> carrier_id = result.getList("carrierId");
        // Each call pairs a list with the view that displays it and the activity list that
        // collects its options.
        ActivityResultHelper.setIdOptions(carrier_id, activity.tcvSelectDriver, activity.driverList);
        ActivityResultHelper.setCodeOptions(pay_way, activity.selectPayWay, activity.payWayList);
        ActivityResultHelper.setCodeOptions(oil_type, activity.tcvSelectOilType, activity.oilTypeList);

    }

    /**
     * The empty bodies mean a failed load leaves the three pickers unfilled, with no message
     * raised from here.
     */
    @Override
    public void onError(String e) {
    }

    @Override
    public void onFail(int code, String message) {
    }

}

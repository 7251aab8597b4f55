/*
 * Fills PayCostActivity's driver and pay-type pickers from one form-options reply. Each key's list
 * is passed to a helper along with its view and backing list. The empty failure overrides skip the
 * base-class handling, so on failure the pickers keep their earlier options.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.PayCostActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import com.lzy.okgo.model.Response;

import java.util.List;

import app.util.ActivityResultHelper;

public class PayCostSpinnerCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String,Object>>> {
    public final PayCostActivity activity;

    public PayCostSpinnerCallback(PayCostActivity activity,Context context, boolean isShowLoadingDialog) {
        super(context, isShowLoadingDialog);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String,Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();
        List<SelfHashMap<String, Object>> carrierId = data.getList("carrierId");
        List<SelfHashMap<String, Object>> payType = data.getList("payType");
        // carrierId alone goes through setIdOptions while payType uses setCodeOptions; keep each
        // key with the helper it is paired with here.
        ActivityResultHelper.setIdOptions(carrierId,activity.tcvSelectDriver,activity.driverList);
        ActivityResultHelper.setCodeOptions(payType,activity.tcvPayType,activity.payTypeList);
    }

    @Override
    public void onFail(int code, String msg) {

    }

    @Override
    public void onError(String msg) {

    }
}

/*
 * Loads an order's saved pricing into AdjustSendPriceActivity and then requests the payee options.
 * On success it keeps the "bean" map as planData and the "data" map as orderInfo. When planData
 * exists, it copies prices, payee keys, notes and switch states into the views from planData's
 * "service", "orderPayeer" and "orderPlan" sub-maps and from orderInfo's "orderFreight". Last it
 * posts formId 3020136 to the form-select endpoint with a PriceDropdownCallback, which fills the
 * payee selectors. setAheadKey is therefore called on both selectors before their options are
 * loaded.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.AdjustSendPriceActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class PriceDataCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final AdjustSendPriceActivity activity;

    public PriceDataCallback(AdjustSendPriceActivity activity, Context context, boolean load) {
        super(context, load);
        this.activity = activity;

    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int code, String msg) {
        super.onFail(code, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        // Both maps are stored on the activity before the null check, so they are set even when
        // view filling is skipped.
        activity.planData = response.body().getData().getMap("bean");
        activity.orderInfo = response.body().getData().getMap("data");
        // When "bean" is absent, no view is filled and the dropdown request is not sent.
        if(activity.planData != null){
            SelfHashMap<String, Object> service = activity.planData.getMap("service");
            SelfHashMap<String, Object> orderPayeer = activity.planData.getMap("orderPayeer");
            SelfHashMap<String, Object> orderPlan = activity.planData.getMap("orderPlan");
            // Freight comes from the response's "data" map, not from "bean".
            SelfHashMap<String, Object> orderFreight = activity.orderInfo.getMap("orderFreight");
            activity.rvInfoPayeeFeePrice.setValue(orderPlan.getDoubleDecimalString("infoPrice"));
            activity.rvSendUnitPrice.setValue(orderFreight.getDoubleDecimalString("goodsUnitPrice"));
            activity.rvPriceDifference.setValue(orderPlan.getDoubleDecimalString("priceDifference"));
            activity.tcvMsgPricePeople.setAheadKey(orderPayeer.getInteger("infoPayeeId"));
            activity.tcvDifPricePeople.setAheadKey(orderPayeer.getInteger("balancePayeeId"));
            activity.rvPaymentNote.setValue(orderPayeer.getAllString("payDesc"));
            activity.rlDeductSafeAmount.setValue(service.getDoubleDecimalString("insuranceAmount"));
            activity.rlDeductOilAmount.setValue(service.getDoubleDecimalString("lngAmount"));
            activity.rlServiceNote.setValue(service.getAllString("serviceDesc"));
            // Each box is checked only when its value equals 1; any other value, such as 0 or 2,
            // leaves it unchecked.
            activity.cbOrderCheck.setChecked(service.getInteger("receivingConfigm").intValue() == 1);
            activity.cbSmsSwich.setChecked(service.getDouble("smsServices").doubleValue() == 1.0);
            activity.cbLocationSwich.setChecked(service.getDouble("positionCheck").doubleValue() == 1.0);
            activity.cbEtcSwich.setChecked(service.getDouble("etcServices").doubleValue() == 1.0);
            // The request goes out only after the views are filled. Its callback gets the activity
            // both as owner and as context, with load set to true.
            HttpParams params = new HttpParams();
            ((PostRequest) AppHelper.putIntAndBuild(params, "formId", 3020136, new boolean[0],
                    "https://app.example/v1/app/model/initFormSelect").params(params))
                    .execute(new PriceDropdownCallback(activity,activity,true));
        }
    }
}

/*
 * Loads a salesman order's detail and uses it to start two follow-up requests. The response's
 * "bean" map becomes the activity's formData and its "data" map becomes detailData, which then
 * fills the order-number text and three value rows. Next it asynchronously requests the form
 * select list, handled by SalesManListCallback without a loading indicator. It also requests the
 * order's contacts, handled by SalesManContactsCallback with one. The two replies can return in
 * either order.
 */
package app.callback;

import android.content.Context;
import android.widget.TextView;

import com.pridevex.group.activity.SalesManActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.AppHelper;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class SalesManDetailCallback extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final SalesManActivity activity;

    public SalesManDetailCallback(SalesManActivity activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        super.onFail(errorCode, errorMessage);
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String message) {
        // Both fields are set first, so the lines below read the new maps through the activity.
        activity.formData = response.body().getData().getMap("bean");
        activity.detailData = response.body().getData().getMap("data");

        final SelfHashMap<String, Object> mapD = activity.detailData;
        SelfHashMap<String, Object> mapS = activity.formData;
        TextView tvOrderNum = activity.tvOrderNum;

        AppHelper.appendToTextView(mapD, "code", AppHelper.newBuilder("计划单号："), tvOrderNum);
        activity.trvShipperView.setValue(mapD.getAllString("consignorName"));
        activity.trvRouteName.setValue(mapD.getAllString("routeName"));
        activity.trvGoodsName.setValue(mapD.getAllString("goodsName"));

        // The form select request uses the fixed form id 1061131 and posts with the same params
        // object used to build it.
        HttpParams params = new HttpParams();
        {
            ((PostRequest) AppHelper.putIntAndBuild(params, "formId", 1061131, new boolean[0],
                    "https://api.example/v1/app/model/initFormSelect").params(params))
                    .execute(new SalesManListCallback(activity, activity, false));
        }

        {
            // The same "orderId" value serves both as the shipper adapter's selected index and as
            // the contacts query parameter.
            activity.shipperAdapter.selectedIndex = mapD.getInteger("orderId");
            int orderId = mapD.getInteger("orderId");
            // load the contacts of the order
            HttpParams orderParams = new HttpParams();
            {
                orderParams.put("orderId", orderId, new boolean[0]);
                ((com.lzy.okgo.request.GetRequest) new com.lzy.okgo.request.GetRequest<QueryMsg<SelfHashMap<String, Object>>>("https://api.example/v1/app/order/getOrderContacts")
                        .params(orderParams))
                        .execute(new SalesManContactsCallback(activity, activity, true));
            }
        }

    }
}

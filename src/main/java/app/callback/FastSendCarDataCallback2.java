/*
 * Initialises the quick-dispatch screen from one response that holds four option lists: shippers,
 * goods, vehicles and drivers. Each list is bound to its picker view and backing item list through
 * ActivityResultHelper, and the vehicle list is also kept on the activity as carList. Errors and
 * failures are ignored, so the pickers stay unfilled and the base class is not called.
 */
package app.callback;

import android.content.Context;

import com.pridevex.group.activity.FastSendCarActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;

import app.util.ActivityResultHelper;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 该类功能: 初始化数据
 */
public class FastSendCarDataCallback2 extends PortLoadCallback<QueryMsg<SelfHashMap<String, Object>>> {

    public final FastSendCarActivity activity;

    public FastSendCarDataCallback2(FastSendCarActivity activity, Context context, boolean loadIngDialog) {
        super(context, loadIngDialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<QueryMsg<SelfHashMap<String, Object>>> response, String msg) {
        SelfHashMap<String, Object> data = response.body().getData();

        // The response keys are consignorId, goodId, billTruck and driverUser, in that order of
        // use.
        List<SelfHashMap<String, Object>> shipperList = data.getList("consignorId");
        List<SelfHashMap<String, Object>> goodsList = data.getList("goodId");
        activity.carList = data.getList("billTruck");
        List<SelfHashMap<String, Object>> driverList = data.getList("driverUser");
        // Shippers and goods go through setCodeOptions, while vehicles and drivers go through
        // bindItems. The vehicle call passes false explicitly; the driver call uses the
        // three-argument overload.
        ActivityResultHelper.setCodeOptions(shipperList, activity.tcvShipperFastsend, activity.shipperItems);
        ActivityResultHelper.setCodeOptions(goodsList, activity.tcvGoodsFastsend, activity.goodsItems);
        ActivityResultHelper.bindItems(activity.carList, activity.tcvAcceptcarFastsend, activity.carItems, false);
        ActivityResultHelper.bindItems(driverList, activity.tcvAcceptdriverFastsend, activity.driverItems);
    }

    @Override
    public void onError(String data) {

    }

    @Override
    public void onFail(int status, String msg) {

    }
}

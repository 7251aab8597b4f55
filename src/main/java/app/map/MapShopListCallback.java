/*
 * Turns a shop list response into map markers on MapOilShopActivity and then moves the camera.
 * Each shop is passed to addShopMarker with a flag that is true only for the shop whose id matches
 * the shopId extra of the activity's intent. Finally the camera is animated to the bounds built
 * from activity.boundsBuilder, with 160 padding.
 */
package app.map;

import android.content.Context;

import com.amap.api.maps.CameraUpdateFactory;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.https.Callback.PortLoadCallback;
import com.pridevex.group.common.https.enpty.QueryMsg;
import com.pridevex.group.map.MapOilShopActivity;

import com.lzy.okgo.model.Response;

import java.util.List;

public class MapShopListCallback extends PortLoadCallback<QueryMsg<List<SelfHashMap<String, Object>>>> {
    public final MapOilShopActivity activity;

    public MapShopListCallback(MapOilShopActivity activity, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.activity = activity;
    }

    @Override
    public void onError(String error) {
        super.onError(error);
    }

    @Override
    public void onFail(int errorCode, String msg) {
        super.onFail(errorCode, msg);
    }

    @Override
    public void onSuccess(Response<QueryMsg<List<SelfHashMap<String, Object>>>> response, String result) {
        List<SelfHashMap<String, Object>> shopList = response.body().getData();
        if (shopList != null) {
            for (int i = 0; i < shopList.size(); i++) {
                // Without a shopId extra the default -1 is compared, so no shop is flagged; with
                // an extra of 12, only the entry whose shopId is 12 is flagged.
                if (shopList.get(i).getInteger("shopId") == activity.getIntent().getIntExtra("shopId", -1)) {
                    MapOilShopActivity.addShopMarker(activity, shopList.get(i), true);
                } else {
                    MapOilShopActivity.addShopMarker(activity, shopList.get(i), false);
                }
            }
        }
        activity.aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(activity.boundsBuilder.build(), 160));
    }
}

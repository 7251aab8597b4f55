/*
 * Opens a chosen map app for a fuel shop. The listener holds the activity and the shop record.
 * When the user picks an entry in a BottomListDialog, the label selects openAmap or openBaiduMap.
 * Both receive Constant.upLat and Constant.upLon followed by the shop's latitude, longitude and
 * address.
 */
package app.callback;

import com.pridevex.group.activity.OilShopListActivity;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.Constant;

import ui.dialog.BottomListDialog;

/**
 * 网点选择地图
 */
public class ShopMapSelectListener implements BottomListDialog.OnItemSelectListener {

    public final OilShopListActivity activity;
    /**
     * A raw SelfHashMap that is expected to have shopLatitude, shopLongitude and shopAddress
     * entries.
     */
    public final SelfHashMap shop;

    public ShopMapSelectListener(OilShopListActivity activity, SelfHashMap shop) {
        this.activity = activity;
        this.shop = shop;
    }

    @Override
    public void onItemSelected(String message, Object values) {
        // Matching is by exact label text. A label matching neither branch does nothing.
        if ("高德地图".equals(message)) {
            OilShopListActivity.openAmap(activity, Constant.upLat, Constant.upLon
                    , shop.getDouble("shopLatitude"), shop.getDouble("shopLongitude")
                    , shop.getAllString("shopAddress"));
        } else if ("百度地图".equals(message)) {
            OilShopListActivity.openBaiduMap(activity, Constant.upLat, Constant.upLon
                    , shop.getDouble("shopLatitude"), shop.getDouble("shopLongitude")
                    , shop.getAllString("shopAddress"));

        }
    }
}

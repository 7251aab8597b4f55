/*
 * Receives the row picked in a BottomListDialog and starts navigation to one shop with
 * MapOilShopActivity's navigateByGaode or navigateByBaidu, depending on which of the two literal
 * labels matches. Both routes start at Constant.upLat/upLon and end at the shop's shopLatitude,
 * shopLongitude and shopAddress; any other label does nothing.
 */
package app.map;

import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.map.MapOilShopActivity;
import ui.dialog.BottomListDialog;

public class MapNavigationChooser implements BottomListDialog.OnItemSelectListener {
    public final MapOilShopActivity activity;
    public final SelfHashMap shop;

    public MapNavigationChooser(MapOilShopActivity activity, SelfHashMap shopBean) {
        this.activity = activity;
        this.shop = shopBean;
    }

    @Override
    public void onItemSelected(String itemText, Object extra) {
        if ("高德地图".equals(itemText)) {
            MapOilShopActivity.navigateByGaode(activity, Constant.upLat, Constant.upLon, shop.getDouble("shopLatitude"), shop.getDouble("shopLongitude"), shop.getAllString("shopAddress"));
        } else if ("百度地图".equals(itemText)) {
            MapOilShopActivity.navigateByBaidu(activity, Constant.upLat, Constant.upLon, shop.getDouble("shopLatitude"), shop.getDouble("shopLongitude"), shop.getAllString("shopAddress"));
        }
    }

}

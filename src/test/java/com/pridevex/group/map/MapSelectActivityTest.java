/*
 * Opens the map picker, either from 新增地址's city field or on its own, and checks what a tap in the
 * map's middle picks. The picked place is shown on tv_location, and 确定 hands it back to
 * CreatAddressActivity, which splits it into the region, the detail address and locationInfo.
 * Pinching and dragging move the map away from the device before the tap. A keyword with no match
 * empties the tips, and 确定 before any tap is refused.
 */
package com.pridevex.group.map;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.pridevex.group.AppDriver;
import com.pridevex.group.activity.CreatAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** A point picked on the map (the device is at 河北博物院, -Ddevice.location), with keyword tips. */
@RunWith(RobolectricTestRunner.class)
public class MapSelectActivityTest {

    @Test
    public void aTapOnTheMapGivesItsPlaceToTheNewAddress() {
        // the user has allowed the app the location: the picker centres the map on the device's fix
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        app.open(CreatAddressActivity.class).click("tv_cities_address");
        app.type("et_edittext/et_commonEdit_search", "正定");
        // Typing a keyword fills the tips list with matching places.
        assertEquals("隆兴寺", app.text("recyclerview_address/tv_city_name"));

        // a tap in the map's middle picks the place there
        app.click("map_gaode");
        // The picked place is shown after the 选中位置 prefix, and here it is the device's own
        // position.
        assertEquals("选中位置：河北省石家庄市长安区建北街道河北博物院", app.text("tv_location"));
        app.click("tv_sure");
        CreatAddressActivity address = (CreatAddressActivity) app.top();
        // The region is joined as province_city_district with underscores, and the rest of the
        // address goes to the detail field.
        assertEquals("河北省_石家庄市_长安区", app.text("tv_cities_address"));
        assertEquals("建北街道河北博物院", app.text("et_detailaddress_address"));
        // locationInfo keeps the picked place's code and coordinates; the latitude is compared to
        // within 1e-4.
        assertEquals("130102", address.locationInfo.get("countryCode"));
        assertEquals(38.0436, (double) address.locationInfo.get("lat"), 1e-4);
    }

    @Test
    public void theMapMovedByPinchAndDragGivesAPlaceAwayFromTheDevice() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        // zoomed out two levels, then dragged up and left: the middle shows what lay south-east of the device
        AppDriver app = new AppDriver().open(MapSelectActivity.class).pinch("map_gaode", 0.25f).drag("map_gaode", -150, -200);
        app.click("map_gaode");
        // After the move, the middle picks a different place from the device's.
        assertEquals("选中位置：河北省石家庄市裕华区槐底街道槐安东路", app.text("tv_location"));
    }

    @Test
    public void aKeywordWithNoPlaceLeavesNoTips() {
        AppDriver app = new AppDriver().open(MapSelectActivity.class);
        app.type("et_edittext/et_commonEdit_search", "正定");
        assertEquals("隆兴寺", app.text("recyclerview_address/tv_city_name"));
        app.type("et_edittext/et_commonEdit_search", "无此地名");
        // The earlier tip disappears once the new keyword finds nothing.
        assertFalse(app.screen(), app.screen().contains("隆兴寺"));
    }

    @Test
    public void confirmingBeforeATapSaysNoAddressIsPicked() {
        AppDriver app = new AppDriver().open(MapSelectActivity.class).click("tv_sure");
        // Tapping 确定 with no place picked gives a toast saying no address is chosen.
        assertEquals("未选定地址", app.toast());
    }
}

/*
 * Grants the permissions the main screen asks for, searches the work tab for the stations icon and
 * opens the map from one station in the list. The card first shows the station tapped. Tapping a
 * second station's marker replaces the card with that station's name, address and distance.
 */
package com.pridevex.group.map;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The stations' map, opened from a station of the list; a tap on another station's marker shows its card. */
@RunWith(RobolectricTestRunner.class)
public class MapOilShopActivityTest {

    @Test
    public void aTapOnAStationsMarkerShowsItsCard() {
        // the permissions the main screen asks for, allowed by the user: it then takes the device's location
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, CAMERA);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        // The search text narrows the work tab down to the 合作油气站 icon.
        app.click("tab_table").type("view_search/et_commonEdit_search", "油气站").clickText("合作油气站");
        app.clickText("石家庄裕华LNG加气站");
        assertEquals("石家庄裕华LNG加气站", app.text("shopName"));

        app.clickText("藁城高速服务区加油站");
        assertEquals("藁城高速服务区加油站", app.text("shopName"));
        assertEquals("河北省石家庄市藁城区京港澳高速藁城服务区", app.text("shopInfo"));
        // The distance is measured from the device's location to the station tapped and shown in
        // km.
        assertEquals("28.58 km", app.text("tv_distance"));
    }
}

/*
 * Each test logs in and opens the station list through the Work tab search. One test grants
 * location and checks distances and the navigation chooser. One zeroes the stored coordinates to
 * see the unknown distance and the location-failure toast. One searches, opens a station, and
 * refreshes.
 */
package com.pridevex.group.activity;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pridevex.group.AppDriver;
import com.pridevex.group.common.util.Constant;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The stations with their distance from the device (at 河北博物院, -Ddevice.location) and navigation;
 * a search and a refresh redraw the list, and a tap acts on the row shown.
 */
@RunWith(RobolectricTestRunner.class)
public class OilShopListActivityTest {

    /**
     * Grants nothing itself, so each test decides beforehand whether a location exists.
     */
    private static AppDriver stations() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        app.click("tab_table").type("view_search/et_commonEdit_search", "油气站").clickText("合作油气站");
        assertTrue(app.top() instanceof OilShopListActivity);
        return app;
    }

    @Test
    public void eachStationShowsItsDistanceAndNavigationOffersTheMapApps() {
        // the permissions the main screen asks for, allowed by the user: it then takes the device's location
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION, CAMERA);
        AppDriver app = stations();
        // The screen holds a 28.58km row while app.text reads 3.98km, so two rows' distances are
        // checked separately.
        assertTrue(app.screen().contains("tv_distance: 28.58km"));
        assertEquals("3.98km", app.text("tv_distance"));

        // Navigation opens a bottom list of the map apps rather than leaving the app.
        app.click("tv_navigation_station");
        assertEquals("选择导航应用", app.text("tv_title_bottomlist"));
        assertTrue(app.screen().contains("高德地图\ncb_dialog_item: 百度地图"));
    }

    @Test
    public void withoutTheLocationThereIsNoDistanceNorNavigation() {
        // Zeroed latitude and longitude are treated as no location, which the next two assertions
        // show.
        Constant.upLat = Constant.upLon = 0;
        AppDriver app = stations();
        // With no location the distance reads 未知 before the unit.
        assertEquals("未知km", app.text("tv_distance"));
        app.click("tv_navigation_station");
        assertEquals("获取位置失败，请检查授权", app.toast());
    }

    @Test
    public void aSearchShowsOnlyTheMatchingStationAndARefreshShowsAllAgain() {
        AppDriver app = stations();
        assertTrue(app.screen().contains("石家庄裕华LNG加气站"));

        // The search icon is tapped so the list is redrawn with only the matching stations.
        app.type("view_search/et_commonEdit_search", "邢台").click("view_search/iv_commonEdit_search");
        assertFalse(app.screen().contains("石家庄裕华LNG加气站"));
        app.clickText("邢台桥西天然气加注站");
        // The detail screen gets the station id in the shopId extra; 0 is only the default used
        // when the extra is missing.
        assertEquals(3, app.top().getIntent().getIntExtra("shopId", 0));

        app.back();
        ((SmartRefreshLayout) app.view("srl")).autoRefresh(0);
        // The refresh drops the search and reloads every station; settle waits for it before the
        // screen is read.
        app.settle(1000);
        assertTrue(app.screen().contains("石家庄裕华LNG加气站"));
        assertTrue(app.screen().contains("藁城高速服务区加油站"));
    }
}

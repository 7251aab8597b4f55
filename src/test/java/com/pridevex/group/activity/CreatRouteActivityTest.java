/*
 * Saves a route between two addresses picked from the address list, then edits it and checks that
 * the new name shows in the route list. The addresses are added through MasterDataSteps, and each
 * list entry reads as contact, two dashes and phone.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A route between two addresses picked from their list is saved, then renamed. */
@RunWith(RobolectricTestRunner.class)
public class CreatRouteActivityTest {
    @Test
    public void aRouteBetweenTwoListedAddressesIsSavedAndRenamed() {
        AppDriver app = login();
        address(app, "河北钢铁集团有限公司", "钱装货", "13866660701");
        address(app, "冀中能源股份有限公司", "钱卸货", "13866660702");
        work(app, "常用线路").click("ll_add");
        app.click("but_list_click").clickText("钱装货--13866660701");
        app.click("but_list_click2").clickText("钱卸货--13866660702");
        // Picking an address from the list fills in its region, separated by spaces.
        assertEquals("河北省 石家庄市 长安区", app.text("tv_cities_address"));
        // the unload point moved away from the device on the map: the route has a length
        app.click("tv_cities_address2").pinch("map_gaode", 0.25f).drag("map_gaode", -150, -200).click("map_gaode").click("tv_sure");
        // The distance is worked out from the two map points; after zooming out and dragging, the
        // unload point lies far enough away for the field to read 3.
        assertEquals("3", app.text("rv_distance/tv_value_table"));
        app.type("rv_route_name/tv_value_table", "钢铁能源专线").clickText("保存");
        assertTrue(app.top() instanceof RouteListActivity);
        assertTrue(app.screen(), app.screen().contains("tv_route_name: 线路名称：钢铁能源专线\ntv_start_city: 钱装货 - 13866660701"));

        // The edit screen comes back with the unload company of the address picked earlier; only
        // the name is changed before saving.
        app.clickText("编辑");
        assertEquals("冀中能源股份有限公司", app.text("et_unload_company"));
        app.type("rv_route_name/tv_value_table", "钢铁能源夜班").clickText("保存");
        assertTrue(app.screen(), app.screen().contains("线路名称：钢铁能源夜班"));
    }
}

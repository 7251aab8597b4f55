/*
 * Makes a quick dispatch without a plan from the Work tab and checks that the stored waybill is
 * waiting to be loaded. The driver, truck and consignor are seeded first so that they can be
 * picked in the form. The route name is unique to this run and is later used to find the stored
 * waybill.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.DispatchRecords;

/** A quick dispatch without a plan (Work tab, 快速发车) stores its waybill, waiting to be loaded. */
@RunWith(RobolectricTestRunner.class)
public class FastSendCarActivityTest {

    @Test
    public void aQuickDispatchStoresAWaybillToLoad() {
        String driver = "司机" + DispatchRecords.next();
        DispatchRecords.driver(driver, "冀E" + DispatchRecords.next());
        String shipper = "货主" + DispatchRecords.next();
        // The consignor has to exist in the backend before it can appear in the shipper picker.
        DispatchRecords.create("consignor", "{'logisticsConsignor':{'consignorName':'" + shipper + "'}}");
        String route = "快线" + DispatchRecords.next();
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        // Every field except the vehicle is filled, so the first submit reaches the check on the
        // vehicle.
        app.clickText("工作台").clickText("快速发车").type("rv_route_sendcar/tv_value_table", route)
                .type("rv_load_address/tv_value_table", "石家庄市长安区中山东路1号").type("rv_unload_address/tv_value_table", "保定市竞秀区朝阳北大街2号")
                .type("rv_payprice_fastsend/tv_value_table", "75").type("rv_weight_fastsend/tv_value_table", "28")
                .click("tcv_shipper_fastsend/tv_value_table").clickText(shipper).click("tcv_goods_fastsend/tv_value_table").clickText("煤炭")
                .click("tv_sure");
        assertEquals("请选择车辆", app.toast());
        app.click("tcv_acceptdriver_fastsend/tv_value_table").clickText(driver).click("tv_sure");
        // The success dialog must be confirmed before the app goes back to the main screen.
        assertTrue(app.screen().contains("派单成功"));
        app.clickText("确定");

        assertTrue(app.top() instanceof MainActivity);
        // The waybill is found by its unique route name; the check is on its driver and on a
        // billStatus of 10.
        JsonObject waybill = DispatchRecords.find("waybill", "waybill.routeName", route).getAsJsonObject("waybill");
        assertEquals(driver, waybill.get("driverName").getAsString());
        assertEquals("10", waybill.get("billStatus").getAsString());
    }
}

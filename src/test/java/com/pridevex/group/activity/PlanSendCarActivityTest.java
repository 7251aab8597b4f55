/*
 * Seeds a driver and a self plan, logs in, and uses the 派车 button on the home screen. It first
 * sends without a car to get the validation toast, then picks the seeded driver. It checks the
 * success dialog, the sent amount on the home row, and two stored records: the plan's
 * totalSendnums and the new waybill found by the plan's key.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.DispatchRecords;

/** A car sent to a self plan from its row is stored as a waybill and counted on the plan. */
@RunWith(RobolectricTestRunner.class)
public class PlanSendCarActivityTest {

    @Test
    public void aCarSentFromThePlanRowIsCountedOnThePlan() {
        String driver = "司机" + DispatchRecords.next();
        DispatchRecords.driver(driver, "冀C" + DispatchRecords.next());
        // selfPlan returns the identifier that at() reads the plan by and that the new waybill's
        // sourceLicense must equal.
        String plan = DispatchRecords.selfPlan("计划" + DispatchRecords.next());
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        app.clickText("派车").type("rv_weight_sendcar/tv_value_table", "32").click("tv_sure");
        assertEquals("请选择车辆", app.toast());
        app.click("tcv_acceptdriver_fastsend/tv_value_table").clickText(driver).click("tv_sure");
        assertTrue(app.screen().contains("派车成功"));

        app.click("but_sure_dialog_comment");
        assertTrue(app.top() instanceof MainActivity);
        // The home row formats the typed 32 as 32.00, while the stored total reads back as "32".
        assertTrue(app.screen().contains("已发32.00"));
        assertEquals("32", DispatchRecords.at(plan, "tmsOrder.totalSendnums"));
        assertEquals(driver, DispatchRecords.find("waybill", "sourceLicense", plan).getAsJsonObject("waybill").get("driverName").getAsString());
    }
}

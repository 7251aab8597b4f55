/*
 * Seeds a driver with his plate and a platform plan, then sends a 30-ton car to the plan and
 * confirms the dialog. It checks the plan's remaining and sent weights, the new row in the
 * waiting-to-load list, and the goods price the backend stored for the waybill.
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

/** A car sent to a platform plan becomes a waybill of that plan, and the plan counts it. */
@RunWith(RobolectricTestRunner.class)
public class GytSendCarActivityTest {

    @Test
    public void aCarSentToAPlatformPlanIsAWaybillOfThePlan() {
        String driver = "司机" + DispatchRecords.next();
        String plate = "冀D" + DispatchRecords.next();
        DispatchRecords.driver(driver, plate);
        String code = "GYT" + DispatchRecords.next();
        // The plan code is fresh, so the 计划号 row found below can only be this plan's.
        DispatchRecords.platformPlan(code);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        app.clickText("远航平台").clickText("派车");
        assertTrue(app.screen().contains("计划号：" + code));
        // The driver is picked by name from the acceptor picker, so he must have been seeded
        // before login.
        app.type("rv_weight_sendcar/tv_value_table", "30").click("tcv_acceptdriver_fastsend/tv_value_table").clickText(driver)
                .click("tv_sure").click("but_sure_dialog_comment");
        // 470.0 remaining with 30.0 sent means the plan held 500 before, and sending lowered it by
        // exactly the weight typed.
        assertTrue(app.screen().contains("待配470.0吨"));
        assertTrue(app.screen().contains("已发30.0"));

        app.clickText("待装货(运单)").click("msp_switch_spinner").clickText("速达物流");
        String row = app.screen();
        // The list shows the plate without its leading 冀, so substring(1) is compared.
        assertTrue(row.contains("tv_car_code: " + plate.substring(1)));
        assertTrue(row.contains("驾驶员：" + driver));
        // The route label is the plan code followed by 线.
        assertTrue(row.contains("线路：" + code + "线"));
        assertTrue(row.contains("动力煤 | 30吨"));
        // The waybill is found in the backend by plate; nothing typed on this screen sets its
        // goods price of 75.
        assertEquals("75", DispatchRecords.find("gytWaybill", "waybill.truckCode", plate).getAsJsonObject("waybill").get("goodsPrice").getAsString());
    }
}

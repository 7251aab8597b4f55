/*
 * Seeds a status-3 platform waybill under a fresh code and logs in. It finds the waybill in the
 * in-transit list after switching the carrier spinner. It checks that the detail screen and then
 * the cost book each show that code.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.DispatchRecords;

/** A platform waybill's row opens its details, and 查看明细 its cost book. */
@RunWith(RobolectricTestRunner.class)
public class GytOrderDetailActivityTest {

    @Test
    public void aPlatformWaybillRowOpensItsDetailsAndCostBook() {
        // The fresh suffix from next() gives a code that only this test's waybill carries in the
        // backend the tests share.
        String code = "GYD" + DispatchRecords.next();
        DispatchRecords.platformWaybill(code, 3);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        // The row is picked by its waybill-number text, so the list must show the code with that
        // exact prefix.
        app.clickText("运输中(运单)").click("msp_switch_spinner").clickText("速达物流").clickText("运单号：" + code);
        assertTrue(app.top() instanceof GytOrderDetailActivity);
        assertTrue(app.screen().contains(code));

        app.click("tv_look_detail");
        assertTrue(app.top() instanceof ChargeAccountActivity2);
        assertTrue(app.screen().contains(code));
    }
}

/*
 * Seeds one self waybill, logs in, and walks from the home tile to that waybill's row, then to its
 * detail screen and its charge screen. Each step is checked by the top activity's class and by the
 * waybill code appearing on screen.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.DispatchRecords;

/** A self waybill's row opens its details, and 查看明细 its cost book. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    @Test
    public void aWaybillRowOpensItsDetailsAndCostBook() {
        // The suffix from DispatchRecords.next() keeps this code apart from other seeded waybills,
        // which the click on the row text below relies on.
        String code = "YD" + DispatchRecords.next();
        // The second argument is the waybill status; 30 is the status the 运输中(运单) list is expected
        // to show here.
        DispatchRecords.selfWaybill(code, 30);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        app.clickText("运输中(运单)").clickText("运单号：" + code);
        assertTrue(app.top() instanceof OrderDetailActivity);
        assertTrue(app.screen().contains(code));

        app.click("tv_look_detail");
        assertTrue(app.top() instanceof ChargeAccountActivity2);
        assertTrue(app.screen().contains(code));
    }
}

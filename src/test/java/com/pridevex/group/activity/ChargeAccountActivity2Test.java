/*
 * Starts the cost booking screen directly through its static start, with a JSON naming an unknown
 * waybill and an empty Waybill object. It then checks the screen's four tabs and its booking text.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The cost booking screen of a waybill, also opened by its details' 查看明细, opens on its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class ChargeAccountActivity2Test {
    @Test
    public void aWaybillsCostBookOpens() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        ChargeAccountActivity2.start(app.top(), "{\"license\":\"YD-none\",\"Waybill\":{}}", 0, true);
        // settle(0) lets the started activity come up, so top() returns it and not the screen it
        // was started from.
        app.settle(0);

        ChargeAccountActivity2 screen = (ChargeAccountActivity2) app.top();
        assertEquals(4, screen.tabLayout.getTabCount());
        assertTrue(app.screen().contains("记账"));
    }
}

/*
 * Starts PlanSendCarActivity straight from the logged-in home screen with a null second argument,
 * then drives the scan button twice. The first scan is answered with a container code, which must
 * land in the box-number field. The second is left with back(), which must return to the same
 * screen with the earlier code kept.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** A scanned code comes back to the screen that asked for it (the scanner is a device: the user answers it). */
@RunWith(RobolectricTestRunner.class)
public class PlanSendCarScanTest {

    @Test
    public void aScannedCodeFillsTheContainerNumberAndACancelledScanLeavesIt() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        PlanSendCarActivity.start(app.top(), null);
        app.settle(0).click("iv_scan_qr").scan("MSKU1234565");
        assertEquals("MSKU1234565", app.text("trv_box_num/tv_value_table"));

        app.click("iv_scan_qr").back();
        assertTrue(app.top() instanceof PlanSendCarActivity);
        assertEquals("MSKU1234565", app.text("trv_box_num/tv_value_table"));
    }
}

/*
 * Seeds a waybill directly in the dispatch records, finds it in the work tab's 异常运单 list and
 * restores it with a note. It then reads the stored record to check both the status and the note.
 * The waybill is seeded before login, so the list already holds it when it is opened.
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

/** Abnormal waybills (Work tab, 异常运单): a refused waybill is listed as abnormal and restored with a note, back to signing. */
@RunWith(RobolectricTestRunner.class)
public class UnusualListActivityTest {

    @Test
    public void aRefusedWaybillIsRestoredToSigning() {
        // DispatchRecords.next() gives a new number, so the "YD" code does not clash with other
        // rows in the list.
        String code = "YD" + DispatchRecords.next();
        String waybill = DispatchRecords.selfWaybill(code, -5);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        app.clickText("工作台").clickText("异常运单");
        assertTrue(app.screen().contains(code));
        app.click("tv_recover_order").type("et_limit", "复磅无误").clickText("恢复");
        assertEquals("保存成功", app.toast());
        // The status is read back from the stored record, not from the screen; 30 is the value
        // this test expects after restoring.
        assertEquals("30", DispatchRecords.at(waybill, "waybill.billStatus"));
        assertEquals("复磅无误", DispatchRecords.at(waybill, "freightException.resumeExDesc"));
    }
}

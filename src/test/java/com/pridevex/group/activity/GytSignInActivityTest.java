/*
 * Seeds two unloaded (status 3) platform waybills and opens the in-transit list. It refuses the
 * first row, first with an empty reason and then a filled one, and signs the next. For each it
 * checks the status and the stored reason in the backend.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.DispatchRecords;

/** An unloaded platform waybill is signed, another refused with its reason, from the 签收 tab. */
@RunWith(RobolectricTestRunner.class)
public class GytSignInActivityTest {

    @Test
    public void anUnloadedWaybillIsSignedAndAnotherRefused() {
        // The row refused first is expected to be `refused`, the one seeded last.
        String signed = DispatchRecords.platformWaybill("GYD" + DispatchRecords.next(), 3);
        String refused = DispatchRecords.platformWaybill("GYD" + DispatchRecords.next(), 3);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        app.clickText("运输中(运单)").click("msp_switch_spinner").clickText("速达物流").click("tv_sign_order")
                .click("tv_refuse").click("but_sure_dialog_comment");
        // Confirming the refuse dialog with no text is stopped with this prompt, and the waybill
        // is left as it was.
        assertEquals("请输入拒签原因", app.toast());
        app.click("tv_refuse").type("et_limit", "卸货数量与磅单不符").click("but_sure_dialog_comment");
        // A refusal stores status -5 and keeps the typed reason as signDesc.
        assertEquals("-5", DispatchRecords.at(refused, "waybill.billStatus"));
        assertEquals("卸货数量与磅单不符", DispatchRecords.at(refused, "waybill.signDesc"));

        // With the refused row gone, the first sign button now belongs to `signed`; signing sets
        // status 4.
        app.click("tv_sign_order").click("tv_sure");
        assertEquals("4", DispatchRecords.at(signed, "waybill.billStatus"));
    }
}

/*
 * Drives the logged-in app through the waybill audit screen against a started backend, then reads
 * the stored records to confirm what the screen listed and what each tap wrote. Each test seeds
 * its own waybills with DispatchRecords.next() suffixes, so codes from other tests never match its
 * assertions.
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

/** The waybill audit (Work tab, 运单审核): signed waybills wait for audit, self and platform; an audit approves or sends one back. */
@RunWith(RobolectricTestRunner.class)
public class CheckOrderActivityTest {

    @Test
    public void signedWaybillsOfBothPlatformsWaitForAudit() {
        String self = "YD" + DispatchRecords.next();
        DispatchRecords.selfWaybill(self, 40);
        // The prefixes differ: YD marks the self waybill and GYD the platform one, and both tests
        // look for these codes on screen.
        String platform = "GYD" + DispatchRecords.next();
        DispatchRecords.platformWaybill(platform, 4);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        app.clickText("工作台").clickText("运单审核");
        // The self list is the one shown first, so the platform waybill is only looked for after
        // the spinner is switched.
        assertTrue(app.screen().contains(self));
        assertTrue(app.text("title_name").startsWith("运单审核("));
        app.click("msp_switch_spinner").clickText("示例平台乙");
        assertTrue(app.screen().contains("运单号：" + platform));
    }

    @Test
    public void anAuditApprovesOneAndSendsAnotherBack() {
        String rejected = DispatchRecords.selfWaybill("YD" + DispatchRecords.next(), 40);
        String approved = DispatchRecords.selfWaybill("YD" + DispatchRecords.next(), 40);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        // The test relies on the first audit button belonging to the waybill seeded second, which
        // is why `approved` is created after `rejected`.
        app.clickText("工作台").clickText("运单审核").click("tv_check_order").type("tcv_check_desc/tv_value_table", "磅单齐全")
                .click("tv_sure").clickText("确定");
        // An approval writes three fields at once: the platform sign status, the bill status and
        // the description typed into the audit form.
        assertEquals("1", DispatchRecords.at(approved, "waybill.platformSignStatus"));
        assertEquals("40", DispatchRecords.at(approved, "waybill.billStatus"));
        assertEquals("磅单齐全", DispatchRecords.at(approved, "waybill.platformSignDesc"));

        // Once the approved waybill has left the list, the only button left is the earlier
        // waybill's; refusing it needs no description and leaves its billStatus at 30.
        app.click("tv_check_order").click("tv_refuse").clickText("确定");
        assertEquals("30", DispatchRecords.at(rejected, "waybill.billStatus"));
    }
}

/*
 * Checks cancellation from the Work tab: a dispatched quantity goes back to its plan and a
 * cancelled waybill moves from the active tab to the cancelled tab. The first test dispatches
 * through the home screen and then cancels. The second seeds a platform waybill directly and
 * follows it across both tabs.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.DispatchRecords;

/** Cancelling (Work tab, 取消运单): a waybill cancelled gives its quantity back to its plan (the home list shows it) and moves to the cancelled tab. */
@RunWith(RobolectricTestRunner.class)
public class CloseOrderListActivityTest {

    @Test
    public void aCancelledDispatchGivesItsQuantityBack() {
        String driver = "司机" + DispatchRecords.next();
        DispatchRecords.driver(driver, "冀G" + DispatchRecords.next());
        String plan = DispatchRecords.selfPlan("计划" + DispatchRecords.next());
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        // A dispatch of 32 to the seeded driver from the plan's row on the home screen; the plan's
        // totalSendnums then reads 32.
        app.clickText("派车").type("rv_weight_sendcar/tv_value_table", "32").click("tcv_acceptdriver_fastsend/tv_value_table")
                .clickText(driver).click("tv_sure").click("but_sure_dialog_comment");
        assertEquals("32", DispatchRecords.at(plan, "tmsOrder.totalSendnums"));

        // The only waybill in the cancel list here is the one just dispatched, so the first close
        // button cancels it and the sent total falls from 32 back to 0.
        app.clickText("工作台").clickText("取消运单").click("tv_close_order").clickText("确定");
        assertEquals("0", DispatchRecords.at(plan, "tmsOrder.totalSendnums"));
        // Back on home, the plan row again shows its full 300 waiting and 0.00 sent, so the
        // cancelled quantity was returned rather than lost.
        assertTrue(app.back().clickText("首页").screen().contains("tv_all_weight: 待配300\ntv_wait_weight: 已发0.00"));
        // The waybill is found by the plan name stored in its sourceLicense; after cancelling, its
        // billStatus reads -1.
        assertEquals("-1", DispatchRecords.find("waybill", "sourceLicense", plan).getAsJsonObject("waybill").get("billStatus").getAsString());
    }

    @Test
    public void aCancelledPlatformWaybillIsListedAsCancelled() {
        String code = "GYD" + DispatchRecords.next();
        DispatchRecords.platformWaybill(code, 1);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        // Platform waybills only appear once the spinner is switched from the default list.
        app.clickText("工作台").clickText("取消运单").click("msp_switch_spinner").clickText("平台乙");
        assertTrue(app.screen().contains("运单号：" + code));
        app.click("tv_close_order").clickText("确定");
        // After the close, the code is gone from the active tab, and the next steps find it under
        // the cancelled tab together with a cancel time.
        assertFalse(app.screen().contains(code));

        app.clickText("已取消运单");
        assertTrue(app.screen().contains("运单号：" + code));
        assertTrue(app.screen().contains("取消时间："));
    }
}

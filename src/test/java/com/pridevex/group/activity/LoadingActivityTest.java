/*
 * Logs in, starts the loading page by intent and saves its fixed waybill. It then returns to the
 * main screen and checks that the waybill number appears in the all-waybills list under the Work
 * tab.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** LoadingActivity, a test page started by its own intent: its fixed waybill is stored and listed with all waybills. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    @Test
    public void theFixedWaybillIsInserted() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024")
                .open(LoadingActivity.class).click("tv_sure");
        // The toast confirms the save before the list is read.
        assertEquals("保存成功", app.toast());

        // back() leaves the loading page for the main screen, from which the Work tab leads to all
        // waybills.
        String list = app.back().click("tab_table").clickText("全部运单").screen();
        assertTrue(list, list.contains("tv_plan_number: 运单号：YD-0-023000001\n"));
    }
}

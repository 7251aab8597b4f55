/*
 * Logs in against a freshly started backend, opens the account card from the Me tab, and expects
 * the top screen to be an AccountActivity whose title is the records' title.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** 账户流水: the account card on the Me tab opens the account's records. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    @Test
    public void theAccountCardOpensItsRecords() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        app.click("tab_person").clickText("蓝桥账户");

        assertTrue(app.top() instanceof AccountActivity);
        assertEquals("账户流水", app.text("title_name"));
    }
}

/*
 * Tests three finance screens reached from the work tab. Each test logs in anew through open, so a
 * screen shows the backend's seeded flows plus whatever the test created beforehand. Assertions
 * match substrings of the driver's screen text, so spacing, separators and two-decimal amounts all
 * have to match exactly.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The company's accounts, its recharges and its expenses, from the work tab's 财务管理. */
@RunWith(RobolectricTestRunner.class)
public class AccountManageActivityTest {
    /**
     * One backend per test instance, shared by open and by the records a test creates; records are
     * created before open so they are in place when the screen first loads.
     */
    private final BackendServer backend = BackendServer.start();

    /**
     * Logs in, switches to the work tab and taps the icon whose visible text is given.
     */
    private AppDriver open(String icon) {
        return new AppDriver().login(backend, "logistics01", "Freight#2024").click("tab_table").clickText(icon);
    }

    /** The account cards show balances and totals from the flows; the list shows the card's account's flows. */
    @Test
    public void theAccountsShowTheirFlows() {
        AppDriver app = open("账户管理");
        String screen = app.screen();
        assertTrue(screen.contains("充值总额 500000.00  3笔"));
        assertTrue(screen.contains(" / 成功"));
        // the next card, swiped to
        screen = app.drag("ad_banner", -200, 0).screen();
        assertTrue(screen, screen.contains("充值总额 100000.00  1笔") && screen.contains("时间：2024-01-18 15:00:00"));
    }

    /** The recharges, searched by their bank serial. */
    @Test
    public void rechargesAreListedAndSearched() {
        AppDriver app = open("充值记录");
        assertTrue(app.screen().contains("交易流水号：YH20240301113000004"));

        // Searching by a serial prefix must keep the matching recharge and drop the other one.
        app.type("et_commonEdit_search", "YH20240201").click("tv_commonEdit_search");
        assertTrue(app.screen().contains("交易流水号：YH20240201100000003"));
        assertFalse(app.screen().contains("交易流水号：YH20240301113000004"));
    }

    /** The expense bill lists what went out of the account, not the recharges. */
    @Test
    public void expensesAreListedWithoutRecharges() {
        // The created flow sets its deal type both in the record and under dealType; the bill must
        // list its code and amount, while recharges stay off it.
        backend.create("accountFlow", "{\"logisticsAccountRecord\": {\"taxSource\": 1, \"dealType\": \"运费支付\", \"dealAmount\": 1234.50,"
                + " \"recodeCode\": \"LS-F3\"}, \"dealType\": {\"dealName\": \"运费支付\"}}");
        String screen = open("支出账单").screen();
        assertTrue(screen.contains("交易单号：LS-F3"));
        assertTrue(screen.contains("moneyCost: 1234.50"));
        assertFalse(screen.contains("交易类型：充值"));
    }
}

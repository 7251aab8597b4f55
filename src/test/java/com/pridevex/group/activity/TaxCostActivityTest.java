/*
 * Drives the cost-book screens through the real UI against a backend, after logging in and opening
 * an icon on the work tab with open. Most tests first seed a driver and one or more waybills
 * through FinanceRecords, so that a waybill can be found on screen as "YD" followed by its id. The
 * truck-cost tests instead rely on costs the backend already holds. Each test then goes from the
 * cost book to 记账, 核销 or 修改 and checks the sums or balances shown, and some finish on 核销明细 to see
 * whether a row moved there.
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

/** Cost books, their write-offs and the seeded truck costs, from the work tab's 核销出车款 and 核销明细. */
@RunWith(RobolectricTestRunner.class)
public class TaxCostActivityTest {
    /**
     * JUnit builds a new instance for every test method, so each test calls BackendServer.start()
     * once through this field.
     */
    private final BackendServer backend = BackendServer.start();

    /**
     * Logs in with the test account, switches to the work tab and taps the icon with the given
     * text; returning the driver lets each test keep chaining taps.
     */
    private AppDriver open(String icon) {
        return new AppDriver().login(backend, "logistics01", "Freight#2024").click("tab_table").clickText(icon);
    }

    /** Each signed waybill is a cost book row, the drivers' truck costs on the second tab; 核销明细 holds only what was written off. */
    @Test
    public void costBooksListWaybillsAndTruckCosts() {
        // The waybill is seeded for a new driver, and the returned id is what the list shows after
        // the "YD" prefix.
        long waybill = FinanceRecords.waybill(backend, FinanceRecords.driver(backend, "赵一"), "冀B10001", "石家庄-沧州", 300);
        AppDriver app = open("核销出车款");
        assertTrue(app.screen().contains("运单号：YD" + waybill));
        // The second tab, 养护费用, lists truck costs already held by the backend, found here by their
        // invoice number.
        assertTrue(app.clickText("养护费用").screen().contains("发票号：FP20240610002"));

        app.back().clickText("核销明细");
        // Nothing has been written off yet, so the same waybill must be absent from 核销明细.
        assertFalse(app.screen().contains("运单号：YD" + waybill));
    }

    /** Each of the four tabs keeps its costs; the first shows the other tabs' sums and the total. */
    @Test
    public void aCostBookIsKeptTabByTabAndTotalled() {
        FinanceRecords.waybill(backend, FinanceRecords.driver(backend, "钱二"), "冀B10002", "石家庄-沧州", 300);
        AppDriver app = open("核销出车款").clickText("记账");
        // Fills the first tab and moves on; each of the four tabs is saved with tv_sure before
        // 下一项, or before the closing 确定 on the last one.
        app.type("eav_view_1/et_case_value1", "120").click("tv_sure").clickText("下一项");
        app.click("tcv_pay_type/tv_value_table").clickText("现金支付").type("rv_lng_amount/tv_value_table", "600")
                .type("rv_lng_number/tv_value_table", "100").type("rv_mileage_num/tv_value_table", "35000").click("tv_sure").clickText("下一项");
        app.click("tcv_pay_type/tv_value_table").clickText("ETC支付").type("rv_etc_amount/tv_value_table", "80").click("tv_sure").clickText("下一项");
        app.type("rv_name/tv_value_table", "过磅费").type("rv_other_amount/tv_value_table", "50").click("tv_sure").clickText("确定");
        // The plan total adds all four tabs: 120 + 600 + 80 + 50 = 850.00.
        assertTrue(app.screen().contains("tv_price_plan: 850.00"));

        app.clickText("记账");
        // Reopening 记账 shows the second tab's sum, 600.00, on the first tab, and the whole total
        // without decimals.
        assertEquals("600.00", app.text("tv_value2"));
        assertEquals("850", app.text("tv_all_price"));
    }

    /** A write-off shows the driver's account, marks the costs and takes them off the account. */
    @Test
    public void writingOffAWaybillsCostsMarksThem() {
        long driver = FinanceRecords.driver(backend, "孙三");
        // Two waybills, of 300 and 200, for the same driver and truck; only the second one's id is
        // kept for the final check.
        FinanceRecords.waybill(backend, driver, "冀B10003", "石家庄-沧州", 300);
        long waybill = FinanceRecords.waybill(backend, driver, "冀B10003", "石家庄-沧州", 200);
        AppDriver app = open("核销出车款").clickText("核销");
        // Before any write-off the driver's balance reads 0.0.
        assertEquals("0.0", app.text("rv_outcar_blance/tv_value_table"));
        app.type("eav_view_1/et_case_value1", "200").type("rv_desc_number/tv_value_table", "沧州线").click("tv_sure");
        // Writing off 200 against the route label shows 200.00 as the plan total.
        assertTrue(app.screen().contains("tv_price_plan: 200.00"));

        app.clickText("核销");
        // The balance drops by the 200 written off, to -200.0, and the count of write-offs becomes
        // 1.
        assertEquals("-200.0", app.text("rv_outcar_blance/tv_value_table"));
        assertEquals("1", app.text("rv_away_num/tv_value_table"));
        app.back().back().clickText("核销明细");
        // Only the written-off waybill is checked for under 核销明细.
        assertTrue(app.screen().contains("运单号：YD" + waybill));
    }

    /** Writing off the newest of the seeded truck costs (王建军's brakes) marks it and shows it under 核销明细. */
    @Test
    public void writingOffATruckCostMarksIt() {
        AppDriver app = open("核销出车款").clickText("养护费用").clickText("核销");
        // The write-off form opens on the newest seeded truck cost, already filled with its driver
        // and invoice number.
        assertEquals("王建军", app.text("rv_driver/tv_value_table"));
        assertEquals("FP20240618003", app.text("rv_invoice_number/tv_value_table"));
        app.type("rv_manhourfee_number/tv_value_table", "80").click("tv_sure");

        // Going back to 核销明细 and its truck-cost tab shows the cost just written off, under the
        // same invoice number.
        app.back().clickText("核销明细").clickText("养护费用");
        assertTrue(app.screen().contains("发票号：FP20240618003"));
    }

    /** A seeded truck cost is edited; an empty parts cost is refused by the screen. */
    @Test
    public void aTruckCostIsEdited() {
        AppDriver app = open("核销出车款").clickText("养护费用").clickText("修改");
        // Clearing the parts cost and saving is refused with a toast.
        app.type("rv_partscost_number/tv_value_table", "").click("tv_sure");
        assertEquals("请输入配件费用", app.toast());

        app.type("rv_partscost_number/tv_value_table", "350").type("rv_manhourfee_number/tv_value_table", "50").click("tv_sure");
        assertTrue(app.top() instanceof TaxCostActivity);
        // After a valid save the screen returns to the cost book, whose total is 350 for parts
        // plus 50 for labour, 400.
        assertTrue(app.screen().contains("tv_price_plan: 400"));
    }
}

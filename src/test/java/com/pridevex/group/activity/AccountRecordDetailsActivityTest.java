/*
 * Both tests log in, open the account records from the Me tab, then open a record by tapping its
 * visible text and read the bill's fields by view id. All expected amounts and codes come from the
 * backend's seeded records.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** A freight income in the account's records opens its bill. */
@RunWith(RobolectricTestRunner.class)
public class AccountRecordDetailsActivityTest {
    @Test
    public void aFreightIncomeOpensItsBill() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        app.click("tab_person").clickText("蓝桥账户").clickText("本人运费收入(已到账)");

        assertTrue(app.top() instanceof AccountRecordDetailsActivity);
        assertEquals("+3200.00", app.text("payMoney"));
        assertEquals("YD20240210001", app.text("value2"));
        assertEquals("￥3200.00", app.text("amountAfterValue"));
    }

    /** A freight less its discount shows its net to the cent, in the records and in its bill. */
    @Test
    public void aDiscountedFreightShowsItsNetToTheCent() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        app.click("tab_person").clickText("蓝桥账户");
        // Passing the screen as the message prints every visible text when the net is missing,
        // which shows whether the two-decimal form is the part that failed.
        assertTrue(app.screen(), app.screen().contains("2800.00"));

        // The row is tapped by its net amount, so the bill that opens must show that same amount,
        // signed with a plus.
        app.clickText("2800.00");
        assertEquals("+2800.00", app.text("payMoney"));
        assertEquals("YD20240226007", app.text("value2"));
    }
}

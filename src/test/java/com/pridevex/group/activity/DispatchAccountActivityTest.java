/*
 * Pays a driver from the work tab's 成本核算 screens and checks his fund account and its flows.
 * Drivers and waybills are written straight into the backend, while payments go through the app as
 * a user makes them. Each test pays a driver created for that test and then searches the account
 * or flow list by his name.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Money paid to a driver, his fund account and its flows, from the work tab's 成本核算. */
@RunWith(RobolectricTestRunner.class)
public class DispatchAccountActivityTest {
    /**
     * The backend every login in the class uses; FinanceRecords and backend.create write records
     * into it directly.
     */
    private final BackendServer backend = BackendServer.start();

    /**
     * Logs in again on each call and opens the work tab icon with the given text.
     */
    private AppDriver open(String icon) {
        return new AppDriver().login(backend, "logistics01", "Freight#2024").click("tab_table").clickText(icon);
    }

    /** Pays a driver as a user does it: picks him and the pay type, types the amount and the bank serial. */
    private AppDriver pay(AppDriver app, String driver, String amount) {
        // The bank serial is YH- followed by the driver's name, so each driver's payment has its
        // own serial.
        return app.click("tcv_select_driver/tv_value_table").clickText(driver).click("tcv_pay_type/tv_value_table").clickText("银行转账")
                .type("rv_cost_money/tv_value_table", amount).type("rv_bank_number/tv_value_table", "YH-" + driver).click("tv_sure");
    }

    /** No driver chosen, or more than the company's balance, is refused; a payment shows in his account. */
    @Test
    public void aDriverIsPaid() {
        FinanceRecords.driver(backend, "冯九");
        // With no driver chosen the payment is refused first; an amount of 99999999 is then
        // refused because it is more than the company's balance.
        AppDriver app = open("支付油费").click("tv_sure");
        assertEquals("请重新选择驾驶员", app.toast());
        assertTrue(pay(app, "冯九", "99999999").toast().startsWith("账户余额不足"));

        // After a payment of 800, opening the form again and choosing him shows his balance of
        // 800.0 and a count of 1.
        pay(app, "冯九", "800").clickText("支付油费").click("tcv_select_driver/tv_value_table").clickText("冯九");
        assertEquals("800.0", app.text("rv_blance_number/tv_value_table"));
        assertEquals("1", app.text("rv_recharge_number/tv_value_table"));
    }

    /** One account per driver, searched by name, with what was paid to him and what waits to be written off. */
    @Test
    public void driversAccountsAreListed() {
        long driver = FinanceRecords.driver(backend, "陈十");
        // A waybill with billStatus 40 for this driver and a truck cost of 260 is what later shows
        // as waiting to be written off.
        backend.create("waybill", "{\"waybill\": {\"billStatus\": 40, \"driverUser\": " + driver + "}, \"truckCostBill\": {\"totalAmount\": 260}}");
        AppDriver app = pay(open("支付油费"), "陈十", "500").clickText("调度账户");
        app.type("et_commonEdit_search", "陈十").click("tv_commonEdit_search");
        String screen = app.screen();
        // Counting the department-name labels makes sure the search gave exactly one account row
        // for him.
        assertEquals(1, screen.split("tv_department_name:").length - 1);
        assertTrue(screen.contains("余额：500.0"));
        assertTrue(screen.contains("待核销：260.0"));
    }

    /** A driver's flows, with the balance before and after. */
    @Test
    public void aDriversFlowsAreListed() {
        FinanceRecords.driver(backend, "褚十一");
        AppDriver app = pay(open("支付油费"), "褚十一", "300").clickText("账户流水");
        app.type("et_commonEdit_search", "褚十一").click("tv_commonEdit_search");
        String screen = app.screen();
        assertTrue(screen.contains("交易类型：出车款"));
        // A single payment of 300 into a new account leaves a balance of 300.0 after the
        // transaction.
        assertTrue(screen.contains("交易后金额：300.0"));
        assertTrue(screen.contains("支付方式：银行转账"));
    }
}

/*
 * Adds a driver, opens 油卡充值 and tries a recharge without a vehicle to hit that check. It then
 * chooses the driver and the gas card and recharges 800.50. Finally it searches the history by the
 * driver's name, checks the row's fields, and confirms that exactly one row matches.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recharges: a driver's card is recharged, and the recharge is found in the history by his name. */
@RunWith(RobolectricTestRunner.class)
public class OilCardChargeActivityTest {
    @Test
    public void aRechargeNeedsAVehicleAndIsFoundByTheDriversName() {
        AppDriver app = login();
        driver(app, "孙加油", "13955550101", "130102198001010101");
        work(app, "油卡充值").type("et_add_money", "500").clickText("立即充值");
        assertEquals("请选择车辆", app.toast());
        // The card number is already shown before any vehicle is chosen.
        assertEquals("9100130100000001", app.text("cardNo"));

        app.click("tcv_select_driver/tv_value_table").clickText("孙加油");
        app.click("tcv_select_oil_type/tv_value_table").clickText("气卡");
        // The history below expects 800.50, so this second amount is the one charged.
        app.type("et_add_money", "800.50").clickText("立即充值");
        assertTrue(app.top() instanceof MainActivity);

        // enter sends the keyboard action that runs the search.
        work(app, "卡充值记录").type("etSearch", "孙加油").enter("etSearch");
        assertEquals("孙加油 13955550101", app.text("companyName"));
        assertEquals("800.50", app.text("moneyCost"));
        assertEquals("充值类型 | 气卡", app.text("info1"));
        assertEquals("支付方式 | 账户余额", app.text("info3"));
        // Splitting the dump on the field label counts rows: one match gives two parts, so length
        // − 1 = 1.
        assertEquals(1, app.screen().split("companyName: ").length - 1);
    }
}

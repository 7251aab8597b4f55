/*
 * Opens 充值账单 and checks seeded recharges: an order number, an amount with the balance shown after
 * it, and a failed status.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The company's recharges (seeded: they are made at the bank) with their balances before and after. */
@RunWith(RobolectricTestRunner.class)
public class OilRechargeBilActivityTest {
    @Test
    public void theCompanysRechargesAreListedWithTheirBalances() {
        // The bill opens straight from the Work tab after login, with no data added by the test.
        AppDriver app = work(login(), "充值账单");
        assertEquals("交易单号：CZ202406050002", app.text("orderNo"));
        // Amount, unit and the following balance sit on consecutive dump lines, so they are
        // checked as one row.
        assertTrue(app.screen(), app.screen().contains("moneyCost: 100000.00\nmoneyUnit: 元\ntv_info1_value: 150000.00"));
        assertTrue(app.screen(), app.screen().contains("info2: 充值状态：充值失败"));
    }
}

/*
 * Opens FinanceActivity without logging in, checks each row's label and checks that 出车款审核 opens
 * OrderListActivity.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FinanceActivity, started by its own intent: each row shows its word, and the one handled opens the waybills. */
@RunWith(RobolectricTestRunner.class)
public class FinanceActivityTest {
    @Test
    public void financeRowsShowTheirWords() {
        AppDriver app = new AppDriver().open(FinanceActivity.class);

        // The view ids and labels are checked together, in order, so a row with the wrong label or
        // out of place fails.
        assertTrue(app.screen().contains("rv_outcheck_click: 出车款审核\nrv_ouppay_click: 出车款支付\nrv_sendcheck_click: 运费审核\nrv_sendpay_click: 运费支付\n"));
        assertTrue(app.clickText("出车款审核").top() instanceof OrderListActivity);
    }
}

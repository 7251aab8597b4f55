/*
 * Seeds a driver and a 3000 waybill through FinanceRecords and opens the write-off list. The first
 * row of TaxCostActivity's dataList is taken as JSON and handed to the two legacy screens as their
 * extras, as their callers would pass it.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pridevex.group.AppDriver;
import com.pridevex.group.common.https.util.Convert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The legacy cost book and write-off screens (nothing in the app opens them: started with a cost
 * book row, as their callers would) book a waybill's costs and write them off.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeAccountActivityTest {
    @Test
    public void theLegacyScreensBookAndWriteOffCosts() {
        BackendServer backend = BackendServer.start();
        FinanceRecords.waybill(backend, FinanceRecords.driver(backend, "卫十二"), "冀G50001", "石家庄-廊坊", 3000);
        AppDriver app = new AppDriver().login(backend, "logistics01", "Freight#2024").click("tab_table").clickText("核销出车款");
        // The row is read from the activity's dataList rather than the screen, so the extras carry
        // every field of the bean.
        String row = Convert.toJson(((TaxCostActivity) app.top()).dataList.get(0));

        app.open(new Intent(app.top(), ChargeAccountActivity.class).putExtra("orderListBean", row));
        // The two cost entries, 90 and 60, must add up to 150.00 in the plan price.
        app.type("eav_view_1/et_case_value1", "90").type("eav_view_6/et_case_value1", "60").click("tv_sure");
        assertTrue(app.screen().contains("tv_price_plan: 150.00"));

        // The write-off screen gets the same row under costmap; confirming it returns to
        // TaxCostActivity, whose list must then show a write-off time.
        app.open(new Intent(app.top(), OrderAwayActivity.class).putExtra("costmap", row)).click("tv_sure");
        assertTrue(app.top() instanceof TaxCostActivity);
        assertTrue(app.screen().contains("核销时间"));
    }
}

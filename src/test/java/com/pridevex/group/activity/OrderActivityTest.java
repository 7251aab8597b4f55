/*
 * Opens OrderActivity directly through AppDriver without logging in, checks the text of every menu
 * row on the rendered screen, and checks that clicking one row puts OrderListActivity on top.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** OrderActivity, started by its own intent: each row shows its word, and the one handled opens the waybills. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    @Test
    public void waybillMenuRowsShowTheirWords() {
        AppDriver app = new AppDriver().open(OrderActivity.class);

        // The screen dump lists each row's view id and its text, one per line. This is a single
        // contiguous contains check, so it also pins the order of the rows.
        assertTrue(app.screen().contains("rv_shenhe_click: 运单审核\nrv_pickup_click: 待装货\nrv_upload_click: 待卸货\n"
                + "rv_signin_click: 待签收\nrv_unusual_click: 异常运单\nrv_sure_click: 运单确认\n"));
        assertTrue(app.clickText("运单审核").top() instanceof OrderListActivity);
    }
}

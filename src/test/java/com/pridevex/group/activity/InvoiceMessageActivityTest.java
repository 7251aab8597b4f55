/*
 * Logs in, opens the invoicing details from the personal tab, and checks title–value pairs in the
 * screen dump and the company name in its own field. A touch sent to the layout confirms that
 * nothing there takes input.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Me → 开票信息 shows the company's invoicing details, read-only. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceMessageActivityTest {
    @Test
    public void invoiceDetailsShowReadOnly() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024").click("tab_person").click("tv_open_msg");

        String screen = app.screen();
        // Each title is followed directly by its value in the dump, so each title and value are
        // matched as a pair.
        assertTrue(screen, screen.contains("tv_title_table: 纳税人识别号\ntv_value_table: 91130100MA0A0B0C1D\n"));
        // The title keeps full-width spaces between its characters, matched exactly as laid out.
        assertTrue(screen.contains("tv_title_table: 开　户　银　行\ntv_value_table: 中国工商银行石家庄中山路支行\n"));
        assertEquals("蓝海达物流有限公司", app.text("tcv_info1/tv_value_table"));
        long now = SystemClock.uptimeMillis();
        // A down event at (10, 10) is not consumed, since dispatchTouchEvent returns false, so no
        // field in the layout reacts to touch.
        assertFalse(app.view("rl_invoice_layout").dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }
}

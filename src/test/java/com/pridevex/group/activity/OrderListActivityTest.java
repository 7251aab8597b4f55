/*
 * Seeds two current self waybills and one with an old create time, then checks the list twice.
 * First a search for one code must show only that row; then a date range chosen in the date dialog
 * is applied. The last checks read the activity's loaded orderList field, so they cover every
 * loaded row, not only the text on screen.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.DispatchRecords;

/** The waybill list shows the rows a search or a date range loads. */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @Test
    public void aSearchAndADateRangeShowTheRowsTheyLoad() {
        String today = "YD" + DispatchRecords.next();
        String other = "YD" + DispatchRecords.next();
        String old = "YD" + DispatchRecords.next();
        DispatchRecords.selfWaybill(today, 10);
        DispatchRecords.selfWaybill(other, 10);
        // Built through the raw create call so the record carries an explicit create time well
        // before the others. The date-range step must leave it out.
        DispatchRecords.create("waybill", "{'waybill':{'billCode':'" + old + "','billStatus':10,'freightPayType':2,'createTime':'2024-01-05 08:00:00'}}");
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        app.clickText("待装货(运单)").type("et_commonEdit_search", today).click("tv_commonEdit_search");
        String rows = app.screen();
        assertTrue(rows.contains("运单号：" + today));
        assertFalse(rows.contains(other));

        // Clearing the search first keeps the earlier code filter out of the date query.
        // tv_confirm_date is clicked twice without picking a date, so the range is whatever the
        // picker preselects; both current waybills must fall inside it and the old one outside.
        app.type("et_commonEdit_search", "").click("ll_right_but").click("tv_confirm_date").click("tv_confirm_date").click("tv_sure_dialog_comment");
        assertTrue(app.screen().contains("运单号：" + other));
        String listed = ((OrderListActivity) app.top()).orderList.toString();
        assertTrue(listed.contains(today));
        assertFalse(listed.contains(old));
    }
}

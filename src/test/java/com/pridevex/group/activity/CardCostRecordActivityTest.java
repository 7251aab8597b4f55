/*
 * Opens the card consumption list through MasterDataSteps and reads the first row's fields by view
 * id. The values come from the backend's seeded consumptions, since the test creates none.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The card consumptions at the stations (seeded: they happen at the stations) are listed. */
@RunWith(RobolectricTestRunner.class)
public class CardCostRecordActivityTest {
    @Test
    public void theConsumptionsAtTheStationsAreListed() {
        AppDriver app = work(login(), "卡消费记录");
        assertEquals("消费单号：XF202406030012", app.text("orderNo"));
        assertEquals("冀A8F362", app.text("tv_car_code"));
        assertEquals("邢台桥西天然气加注站", app.text("companyName"));
        // The leading spaces, the " | " separator and the unit are part of the expected text, so
        // the row's formatting is checked as well as its value.
        assertEquals("  加注量 | 185.0公斤", app.text("info4"));
        assertEquals("司机 | 王建军", app.text("info7"));
    }
}

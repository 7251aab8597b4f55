/*
 * From the home screen, opens the goods-unit picker and picks an option, checking the picker's
 * title and then the field's value.
 */
package com.pridevex.group.common.view.tableview;

import static org.junit.Assert.assertEquals;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The bottom-list picker behind every "请选择…" field: the option chosen fills its field. */
@RunWith(RobolectricTestRunner.class)
public class SelectionViewTest {

    @Test
    public void theOptionChosenFillsItsField() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        // tv_order_button1 leads to the screen that holds the goods-unit field; tapping that
        // field's value opens the bottom list.
        app.click("tv_order_button1").click("tcv_goods_unit/tv_value_table");
        assertEquals("选择货物单位", app.text("tv_title_bottomlist"));

        app.clickText("方");
        assertEquals("方", app.text("tcv_goods_unit/tv_value_table"));
    }
}

/*
 * Robolectric tests that drive the account-binding screen through AppDriver. The first test builds
 * a driver, a truck and a fleet with the shared master-data steps, then binds them. It checks that
 * the binding is refused without a vehicle, that the new row appears, that the row opens for
 * editing and that it can be deleted. The second test checks the list's search filter.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A driver and a vehicle are bound in a fleet; the relation shows its driver, opens for editing, and is deleted. */
@RunWith(RobolectricTestRunner.class)
public class BindingActivityTest {
    @Test
    public void aRelationShowsItsDriverAndIsDeleted() {
        AppDriver app = login();
        driver(app, "卫司机", "13966661101", "130102198801011101");
        truck(app, "冀A7B111", "卫司机", "自有");
        team(app, "卫家车队", "卫司机");
        work(app, "账号绑定").clickText("新增绑定");
        // Saving with only the driver chosen must be refused with the toast asking for a vehicle.
        app.click("tcv_select_People/tv_value_table").clickText("卫司机").clickText("保存");
        assertEquals("请选择车辆", app.toast());
        app.click("tcv_select_car/tv_value_table").clickText("冀A7B111");
        app.click("tcv_binding_type/tv_value_table").clickText("自有");
        app.click("tcv_captain_type/tv_value_table").clickText("卫家车队").clickText("保存");
        // The row shows the plate without its leading province character (A7B111 for 冀A7B111). The
        // whole screen dump is the assertion message, so a failure shows what was rendered.
        assertTrue(app.screen(), app.screen().contains("tv_car_code: A7B111\ntv_driver_name: 司机：卫司机\ntv_people_tel: 电话:13966661101"));

        app.clickText("编辑");
        assertEquals("修改绑定", app.text("title_name"));
        // Back leaves the edit screen for the list, where delete plus its confirmation must remove
        // every trace of the plate.
        app.back().clickText("删除").clickText("确定");
        assertFalse(app.screen(), app.screen().contains("A7B111"));
    }

    @Test
    public void aSearchListsOnlyTheRelationsThatHoldItsText() {
        // This test creates no records, so both driver names must already be in the data present
        // after login.
        AppDriver app = work(login(), "账号绑定").type("view_search/et_commonEdit_search", "王建军").clickText("搜索");
        assertTrue(app.screen(), app.screen().contains("司机：王建军") && !app.screen().contains("司机：李国庆"));
    }
}

/*
 * Robolectric test of the fleet screen. It adds a driver to lead the fleet and checks that saving
 * without a leader is refused. It then reads the new row's fleet, company, leader and creator
 * lines, renames the fleet, and checks that a search for unrelated text hides it.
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

/** A fleet needs its leader, is listed with the company and its creator, and is renamed. */
@RunWith(RobolectricTestRunner.class)
public class CaptainListActivityTest {
    @Test
    public void aFleetIsAddedAndRenamed() {
        AppDriver app = login();
        driver(app, "沈队长", "13966661301", "130102198801011301");
        work(app, "车队管理").clickText("新增车队");
        app.type("tcv_motorcade_name/tv_value_table", "沈家车队").clickText("保存");
        // A name alone is refused with this toast; the leader picker must be filled before saving
        // succeeds.
        assertEquals("请选择车队", app.toast());
        app.click("tcv_captain_type/tv_value_table").clickText("沈队长").clickText("保存");
        assertTrue(app.screen(), app.screen().contains("tv_car_code: 车队：沈家车队\ntv_check_status: 蓝海达物流有限公司\ntv_driver_name: 车队长：沈队长\ntv_people_tel: 创建人:张调度"));

        app.clickText("编辑").type("tcv_motorcade_name/tv_value_table", "沈家南线车队").clickText("确认修改");
        assertTrue(app.screen(), app.screen().contains("车队：沈家南线车队"));

        app.type("view_search/et_commonEdit_search", "北线").clickText("搜索");
        // 北线 is not part of the new name, so the filtered list must leave the renamed fleet out.
        assertFalse(app.screen(), app.screen().contains("车队：沈家南线车队"));
    }
}

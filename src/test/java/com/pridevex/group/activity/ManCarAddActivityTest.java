/*
 * Opens 人车新增 from the account-binding icon. It enters the phone in the first dialog, then the
 * driver's details, then the vehicle's, and submits without a binding type to hit that check
 * before choosing 临时. After the success dialog it refreshes the list and checks that plate, driver
 * and phone form one row.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A driver, his vehicle and their relation are added in one flow, which needs a binding type. */
@RunWith(RobolectricTestRunner.class)
public class ManCarAddActivityTest {
    @Test
    public void aDriverAndHisVehicleAreAddedInOneFlow() {
        AppDriver app = work(login(), "账号绑定").clickText("人车新增");
        // The first dialog asks for the driver's phone, and et_limit is its input.
        app.type("et_limit", "13966661201").click("but_sure_dialog_comment");
        app.type("tv_driver_name/tv_value_table", "蒋司机").type("tv_driver_num/tv_value_table", "130102198801011201").clickText("下一步");
        app.type("et_car_cood", "冀A8C121").type("tv_car_owner/tv_value_table", "蒋司机");
        app.click("tcv_carcolor_from/tv_value_table").clickText("蓝色");
        app.click("tcv_cartype_from/tv_value_table").clickText("重型普通货车");
        app.click("tcv_energy_from/tv_value_table").clickText("柴油");
        app.clickText("下一步").clickText("提交");
        // Every other field is filled, so the only value reported missing is the binding type.
        assertEquals("请选择绑定类型", app.toast());
        app.click("tcv_binding_type/tv_value_table").clickText("临时").clickText("提交");
        // Success is read from the result dialog's title, which 确定 then closes.
        assertEquals("关系绑定成功", app.text("tv_title_comment"));
        app.clickText("确定");
        // the list is not told of the new relation: the user pulls it down
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) app.view("srl")).autoRefresh(0);
        // settle(1000) gives the refresh time to reload the list before the screen is read.
        app.settle(1000);
        // The plate appears without its leading 冀, directly above the driver and phone lines.
        assertTrue(app.screen(), app.screen().contains("tv_car_code: A8C121\ntv_driver_name: 司机：蒋司机\ntv_people_tel: 电话:13966661201"));
    }
}

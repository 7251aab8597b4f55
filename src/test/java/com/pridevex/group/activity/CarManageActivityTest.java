/*
 * Adds vehicles through MasterDataSteps.truck and checks the vehicle list, the plate lookup for a
 * new vehicle, the licence photo upload while editing, and unbinding. The second test seeds a
 * dispatch record first, to check that a vehicle found by its plate is saved into that record.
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

import server.DispatchRecords;

/** A vehicle is added, listed with its binding type, found by its plate, its licence photo uploaded on editing, and unbound. */
@RunWith(RobolectricTestRunner.class)
public class CarManageActivityTest {
    @Test
    public void aVehicleIsListedWithItsBindingTypeAndUnbound() {
        AppDriver app = login();
        truck(app, "冀A5H101", "冯车主", "外协");
        work(app, "车辆管理");
        assertTrue(app.screen(), app.screen().contains("tv_car_code: A5H101\ntv_belong_type: 外协\ntv_belong_name: 冯车主"));
        // carTypes is read straight from the activity's field; four entries are expected.
        assertEquals(4, ((CarManageActivity) app.top()).carTypes.size());

        // its plate, typed for a new vehicle, brings up what is kept of it
        app.clickText("新增车辆").type("et_limit", "冀A5H101").click("but_sure_dialog_comment");
        // Owner and plate colour are filled from the record kept for that plate, not typed.
        assertEquals("冯车主", app.text("tv_car_owner/tv_value_table"));
        assertEquals("黄色", app.text("tcv_carcolor_from/tv_value_table"));
        app.back();

        // its licence's photo, from the gallery, is uploaded on editing; its fields are typed, as no OCR can be had
        app.clickText("编辑").click("pv_vehicle_front/iv_identity_fount").clickText("从相册选择").picture("stubs/server/files/banner1.png");
        // The owner typed earlier must still be in place after the photo upload.
        assertEquals("上传成功", app.toast());
        assertEquals("冯车主", app.text("tv_car_owner/tv_value_table"));
        app.back().clickText("解绑").clickText("确定");
        assertFalse(app.screen(), app.screen().contains("A5H101"));
    }

    @Test
    public void aVehicleFoundWithItsDriverIsSavedIntoThatRecord() {
        // The driver and plate go into the dispatch records before the truck is added through the
        // app, so adding it finds that record.
        DispatchRecords.driver("褚司机", "冀A6D601");
        AppDriver app = login();
        truck(app, "冀A6D601", "褚司机", "自有");
        // Splitting the screen text on the plate gives two parts when the plate appears once,
        // which shows the vehicle was merged into the found record and not listed twice.
        assertEquals(app.screen(), 2, work(app, "车辆管理").screen().split("A6D601").length);
    }
}

package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job H5: a vehicle is added, listed with its binding type, found by the filter of its type and unbound. */
@RunWith(RobolectricTestRunner.class)
public class CarManageActivityTest {
    @Test
    public void aVehicleIsListedWithItsBindingTypeAndUnbound() {
        AppDriver app = login();
        truck(app, "冀A5H101", "冯车主", "外协");
        work(app, "车辆管理");
        assertTrue(app.screen(), app.screen().contains("tv_car_code: A5H101\ntv_belong_type: 外协\ntv_belong_name: 冯车主"));
        assertEquals(4, ((CarManageActivity) app.top()).carTypes.size());

        app.clickText("解绑").clickText("确定");
        assertFalse(app.screen(), app.screen().contains("A5H101"));
    }
}

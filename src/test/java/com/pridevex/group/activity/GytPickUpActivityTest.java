package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;
import server.DispatchRecords;

/** D9: a platform waybill is loaded, then unloaded with the load side locked, from its row in the waybill list. */
@RunWith(RobolectricTestRunner.class)
public class GytPickUpActivityTest {

    @Test
    public void aPlatformWaybillIsLoadedThenUnloaded() throws Exception {
        File pound = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pound.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", pound);
        String waybill = DispatchRecords.platformWaybill("GYD" + DispatchRecords.next(), 1);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        app.clickText("待装货(运单)").click("msp_switch_spinner").clickText("速达物流").click("tv_pickup_order")
                .type("trv_pick_num/tv_value_table", "0").click("tv_sure");
        assertEquals("装货数量不能小于等于0！", app.toast());
        app.type("trv_pick_num/tv_value_table", "31.5").click("rlv_image/rl_add_layout").clickText("拍照").picture(pound.getPath())
                .click("tv_sure");
        assertEquals("2", DispatchRecords.at(waybill, "waybill.billStatus"));

        app.clickText("卸货").click("tv_pickup_order");
        assertFalse(app.view("trv_pick_num/tv_value_table").isFocusable());
        assertTrue(app.view("trv_pick_num2/tv_value_table").isFocusable());
        app.type("trv_pick_num2/tv_value_table", "31.2").click("rlv_image2/rl_add_layout").clickText("拍照").picture(pound.getPath())
                .click("tv_sure");
        assertEquals("3", DispatchRecords.at(waybill, "waybill.billStatus"));
        assertEquals("31.2", DispatchRecords.at(waybill, "waybill.unloadNums"));
    }
}

/*
 * Seeds two status-1 platform waybills on one contract and writes a blank PNG to stand as the
 * weighing-slip photo. Each car is loaded and then unloaded from the waiting-to-load list. The
 * test checks the zero-quantity rejection, the backend status going to 2 after loading and 3 after
 * unloading, and which quantity field each screen leaves editable.
 */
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

/**
 * Two cars of one platform contract are each loaded, then unloaded, from their rows in the waybill list: each
 * screen unlocks the side its own waybill is at, whatever the other car is doing.
 */
@RunWith(RobolectricTestRunner.class)
public class GytPickUpActivityTest {

    @Test
    public void twoCarsOfOneContractAreEachLoadedThenUnloaded() throws Exception {
        File pound = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pound.png");
        // A blank 40×30 RGB image is enough because only the upload is exercised, never the image
        // content.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", pound);
        int contract = DispatchRecords.next();
        // Both waybills share the contract number. The row clicked first is expected to be
        // `first`, the one seeded last.
        String second = DispatchRecords.platformWaybill("GYD" + DispatchRecords.next(), 1, contract);
        String first = DispatchRecords.platformWaybill("GYD" + DispatchRecords.next(), 1, contract);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        // A quantity of 0 is typed first to hit the app's check that rejects quantities less than
        // or equal to zero.
        loadList(app).click("tv_pickup_order").type("trv_pick_num/tv_value_table", "0").click("tv_sure");
        assertEquals("装货数量不能小于等于0！", app.toast());
        app.type("trv_pick_num/tv_value_table", "31.5").click("rlv_image/rl_add_layout").clickText("拍照").picture(pound.getPath())
                .click("tv_sure");
        // After loading with 31.5 and a photo, the backend holds status 2 for this waybill.
        assertEquals("2", DispatchRecords.at(first, "waybill.billStatus"));

        // the loaded car is unloaded while the other one still waits to be loaded
        app.clickText("卸货").click("tv_pickup_order");
        // On the unload screen the load quantity is locked and only the unload quantity takes
        // input.
        assertFalse(app.view("trv_pick_num/tv_value_table").isFocusable());
        assertTrue(app.view("trv_pick_num2/tv_value_table").isFocusable());
        app.type("trv_pick_num2/tv_value_table", "31.2").click("rlv_image2/rl_add_layout").clickText("拍照").picture(pound.getPath())
                .click("tv_sure");
        assertEquals("3", DispatchRecords.at(first, "waybill.billStatus"));
        // The unload quantity is stored as typed.
        assertEquals("31.2", DispatchRecords.at(first, "waybill.unloadNums"));

        // back() returns to the main screen so loadList can start from there. The only platform
        // row still waiting to be loaded is `second`.
        loadList(app.back()).click("tv_pickup_order");
        // For a car not yet loaded, the load field is editable again, whatever the other car has
        // done.
        assertTrue(app.view("trv_pick_num/tv_value_table").isFocusable());
        // The second car goes through the same load and unload in one chain, with its own weights.
        app.type("trv_pick_num/tv_value_table", "30.8").click("rlv_image/rl_add_layout").clickText("拍照").picture(pound.getPath())
                .click("tv_sure").clickText("卸货").click("tv_pickup_order").type("trv_pick_num2/tv_value_table", "30.6")
                .click("rlv_image2/rl_add_layout").clickText("拍照").picture(pound.getPath()).click("tv_sure");
        assertEquals("3", DispatchRecords.at(second, "waybill.billStatus"));
    }

    /** From the main screen: the platform waybills waiting to be loaded. */
    private static AppDriver loadList(AppDriver app) {
        // The spinner selects which carrier's waybills are listed; the seeded platform waybills
        // are found under this entry.
        return app.clickText("待装货(运单)").click("msp_switch_spinner").clickText("速达物流");
    }
}

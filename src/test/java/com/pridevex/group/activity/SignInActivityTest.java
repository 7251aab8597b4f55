/*
 * Waybills are seeded straight into DispatchRecords with a given status and then driven through
 * the list's row buttons: loading, unloading, signing and refusing. Each result is read back from
 * the stored record. pound() writes a blank PNG into the cache dir to answer the camera with a
 * proof photo. The last test denies the camera, checks the toast, then cancels the scan and types
 * the container number by hand.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
 * A self waybill is loaded, unloaded, then signed or refused from its row in the waybill list; a container
 * number is scanned once the camera is allowed, or typed.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {

    /**
     * Writes a 40×30 RGB PNG, black since a new BufferedImage is zero-filled, to the same cache
     * file on every call and returns its path. It is package-private static so other tests here
     * can reuse it.
     */
    static String pound() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pound.png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.getPath();
    }

    @Test
    public void aWaybillIsLoadedThenUnloaded() throws Exception {
        String code = "YD" + DispatchRecords.next();
        // selfWaybill returns the key at() reads the record by; status 10 places the waybill on
        // the 待装货 list.
        String waybill = DispatchRecords.selfWaybill(code, 10);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        app.clickText("待装货(运单)").click("tv_pickup_order").type("trv_pick_num/tv_value_table", "32.5").click("tv_sure").clickText("确定");
        // Submitting with an amount but no picture is refused; the typed amount stays for the
        // retry.
        assertEquals("请添加提货单", app.toast());
        app.click("rlv_image/rl_add_layout").clickText("拍照").picture(pound()).click("tv_sure").clickText("确定");
        // Loading moves the status from 10 to 20 and stores the typed amount as loadNums.
        assertEquals("20", DispatchRecords.at(waybill, "waybill.billStatus"));
        assertEquals("32.5", DispatchRecords.at(waybill, "waybill.loadNums"));

        // Unloading uses the second set of fields. On success the list shows again, and the status
        // moves on to 30 with unloadNums stored.
        app.clickText("卸货").click("tv_unload_order").type("trv_pick_num2/tv_value_table", "32.1")
                .click("rlv_image2/rl_add_layout").clickText("拍照").picture(pound()).click("tv_sure").clickText("确定");
        assertTrue(app.top() instanceof OrderListActivity);
        assertEquals("30", DispatchRecords.at(waybill, "waybill.billStatus"));
        assertEquals("32.1", DispatchRecords.at(waybill, "waybill.unloadNums"));
    }

    @Test
    public void aDeliveredWaybillIsSignedAndAnotherRefused() {
        String signed = DispatchRecords.selfWaybill("YD" + DispatchRecords.next(), 30);
        String refused = DispatchRecords.selfWaybill("YD" + DispatchRecords.next(), 30);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        // Which waybill each sign button reaches depends on the list's row order; the checks below
        // expect the refusal on the waybill seeded second.
        app.clickText("运输中(运单)").click("tv_sign_order").click("tv_refuse").click("but_sure_dialog_comment");
        // An empty refusal reason is rejected with a toast.
        assertEquals("请输入拒签原因", app.toast());
        app.click("tv_refuse").type("et_limit", "磅单与实重不符").click("but_sure_dialog_comment");
        // A refusal stores status -5 and the typed reason as signDesc.
        assertEquals("-5", DispatchRecords.at(refused, "waybill.billStatus"));
        assertEquals("磅单与实重不符", DispatchRecords.at(refused, "waybill.signDesc"));

        app.click("tv_sign_order").click("tv_sure").clickText("确定");
        assertEquals("40", DispatchRecords.at(signed, "waybill.billStatus"));
        // signUser is not typed on this screen; it comes from the logged-in user.
        assertEquals("张调度", DispatchRecords.at(signed, "waybill.signUser"));
    }

    @Test
    public void aContainerNumberIsTypedWhenTheScanGivesNone() {
        // The existing loadPoundImg lets the submit below pass without adding a picture, unlike
        // the first test.
        String waybill = DispatchRecords.create("waybill", "{'waybill':{'billCode':'YD" + DispatchRecords.next() + "','billStatus':10,"
                + "'freightPayType':2,'loadPoundImg':'https://files.example/files/banner1.png'},'tmsOrder':{'orderTansport':2}}");
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");

        app.clickText("待装货(运单)").click("tv_pickup_order");
        // Denied only after the pickup screen is open, so the first scan click meets the missing
        // camera permission and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.CAMERA");
        app.click("iv_scan_qr");
        assertEquals("请到设置，权限管理，进行相机，定位的授权", app.toast());
        // The second click is expected to leave the screen waiting on an outside result, which
        // cancel() then ends with no code.
        app.click("iv_scan_qr");
        assertTrue(app.screen().contains("-- waiting for another app"));
        // With the scan cancelled, the code is typed by hand, and that typed value is what must be
        // stored as containerCode.
        app.cancel().type("trv_box_num/tv_value_table", "TGHU8765432").type("trv_pick_num/tv_value_table", "30")
                .click("tv_sure").clickText("确定");
        assertEquals("TGHU8765432", DispatchRecords.at(waybill, "waybill.containerCode"));
    }
}

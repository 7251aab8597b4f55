/*
 * open() logs in and then starts SendCarActivity2 by intent. It passes DispatchRecords.row(plan)
 * as planDetail and the isQrSend flag, which chooses QR mode or normal dispatch. The QR test
 * checks the QR image and the SMS share, read from the screen dump. The weighed-load test seeds a
 * driver and a platform plan, hits the missing-time toast, picks a time, and checks the new
 * gytWaybill and the plan's totalSendnums.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.DispatchRecords;

/**
 * Dispatch to a platform plan (from a screen nothing in the app opens) with its QR code shared, or with the
 * load already weighed (a purchase from buyer 10 needs its original load time).
 */
@RunWith(RobolectricTestRunner.class)
public class SendCarActivity2Test {

    /**
     * Each call logs in anew, so both tests push the dispatch screen onto a fresh home screen.
     */
    private static AppDriver open(String plan, boolean qr) {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        return app.open(new Intent(app.top(), SendCarActivity2.class).putExtra("planDetail", DispatchRecords.row(plan)).putExtra("isQrSend", qr));
    }

    @Test
    public void theQrModeSharesThePlansCodeBySms() {
        AppDriver app = open(DispatchRecords.platformPlan("GYT" + DispatchRecords.next()), true);
        assertNotNull(((ImageView) app.view("iv_qrcood_cood")).getDrawable());

        app.clickText("分享二维码").click("tv_sms_msg");
        // The outgoing SMS intent is not run. The screen dump records it as handed to another app
        // with the smsto: scheme, which is what is matched here.
        assertTrue(app.screen().contains("-- handed to another app: smsto:"));
    }

    @Test
    public void aWeighedLoadIsSentWithItsOriginalTime() {
        String driver = "司机" + DispatchRecords.next();
        DispatchRecords.driver(driver, "冀F" + DispatchRecords.next());
        // The trailing 1 and 10 give the plan the kind that requires an original load time, so the
        // first tv_sure fails with that toast.
        String plan = DispatchRecords.platformPlan("GYT" + DispatchRecords.next(), 1, 10);
        AppDriver app = open(plan, false);

        app.type("trv_preload_nums/tv_value_table", "30").click("tcv_send_driver2/tv_value_table").clickText(driver)
                .type("trv_load_weight/tv_value_table", "29.6").click("tv_sure");
        assertEquals("请选择原发时间", app.toast());
        // btnSubmit accepts the time picker as it opens, so the load time is whatever it
        // preselects.
        app.click("tv_loadtime_time").click("btnSubmit").click("tv_sure");

        assertTrue(app.top() instanceof MainActivity);
        JsonObject waybill = DispatchRecords.find("gytWaybill", "sourceLicense", plan).getAsJsonObject("waybill");
        // The stored loadNums is the weighed 29.6, while the plan total counts the 30 typed as
        // preload, so the two values come from different fields.
        assertEquals("29.6", waybill.get("loadNums").getAsString());
        assertEquals(driver, waybill.get("driverName").getAsString());
        assertEquals("30", DispatchRecords.at(plan, "orderPlan.totalSendnums"));
    }
}

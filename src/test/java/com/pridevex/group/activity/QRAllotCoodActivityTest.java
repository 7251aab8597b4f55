/*
 * Creates a self plan, finds it on the 码上派车 list, and serialises the first loaded row with
 * Convert.toJson. It then starts QRAllotCoodActivity with that JSON as the planmap extra. It
 * checks the goods name, the PLAN- prefix of orderNo and that a QR drawable is set, then refreshes
 * and expects a different orderNo with the same prefix.
 */
package com.pridevex.group.activity;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pridevex.group.AppDriver;
import com.pridevex.group.common.https.util.Convert;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The QR dispatch page of a plan (no control opens it: started by its intent with a plan row). */
@RunWith(RobolectricTestRunner.class)
public class QRAllotCoodActivityTest {

    @Test
    public void showsThePlansCodeAndMakesANewOne() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        CreatPlanActivityTest.createPlan(app, "栾城钢材计划", "角钢B10");
        app.click("tab_table").clickText("码上派车").type("view_search/et_commonEdit_search", "角钢B10").clickText("搜索");
        // The search for the unique goods name leaves this plan first in planItems, so get(0) is
        // the plan just created.
        String row = Convert.toJson(((PlanListActivity) app.top()).planItems.get(0));

        app.open(new Intent(RuntimeEnvironment.getApplication(), QRAllotCoodActivity.class).putExtra("planmap", row));
        QRAllotCoodActivity page = (QRAllotCoodActivity) app.top();
        assertEquals("货物名称：角钢B10", app.text("tv_goods_name"));
        assertTrue(page.orderNo.startsWith("PLAN-"));
        assertTrue(page.mQrView.getDrawable() != null);

        String first = page.orderNo;
        // The refresh must issue a new orderNo. Comparing against the saved first value catches a
        // refresh that only redraws the image.
        app.click("tv_fefresh_qr");
        assertNotEquals(first, page.orderNo);
        assertTrue(page.orderNo.startsWith("PLAN-"));
    }
}

/*
 * Each test logs in fresh with location permission granted and reaches the plan list, either from
 * the home screen's 更多 or from a Work-tab icon through list(). It then drives a row's button into
 * a dialog or screen and checks the result by reloading the list. Self plans are created first
 * with CreatPlanActivityTest.createPlan and found by their goods name; platform plans are the
 * seeded GYT numbers, reached by switching the spinner. The QR test swaps both dialogs' wxApi for
 * a proxy that records share requests.
 */
package com.pridevex.group.activity;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.pridevex.group.AppDriver;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The plan list (Home 更多 and the Work tab's plan icons), with its platform switch, tabs and search, and what its
 * rows open: the self and platform plan status, the salesmen, the platform price and the QR share.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanListActivityTest {
    /**
     * Replaced in login() before every test, so no screen stack carries over between tests.
     */
    private AppDriver app;

    @Before
    public void login() {
        // Granted before the first activity opens, so no location permission prompt comes between
        // the steps below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
    }

    /** The Work tab's plan icon with this name, on the platform list when asked, searched for the text. */
    private AppDriver list(String icon, boolean platform, String search) {
        // Goes through tab_table first, so the icon is looked up on the Work tab whatever tab was
        // showing.
        app.click("tab_table").clickText(icon);
        if (platform) {
            // The platform list is reached only by choosing this spinner entry; otherwise the list
            // stays on self plans.
            app.click("msp_switch_spinner").clickText("青山行");
        }
        // The path names the search field inside the view_search container. Clicking 搜索 runs the
        // search, and the driver is returned for further chaining.
        return app.type("view_search/et_commonEdit_search", search).clickText("搜索");
    }

    @Test
    public void thePlatformSwitchTabsAndSearchShowTheirPlans() {
        // No search is typed here, so the first row's status shows which tab the platform list
        // opens on.
        app.click("tv_more").click("msp_switch_spinner").clickText("青山行");
        assertEquals("已发运", app.text("tv_status_plan"));
        // The search text is typed but not submitted; the tab click alone is expected to load 已完成
        // with that filter applied.
        app.type("view_search/et_commonEdit_search", "砂石").clickText("已完成");
        assertEquals("计划号:GYT20240420", app.text("tv_plan_number"));
        assertEquals("已完成", app.text("tv_status_plan"));

        app.clickText("已发运").type("view_search/et_commonEdit_search", "邢台").clickText("搜索");
        assertEquals("计划号:GYT20240501", app.text("tv_plan_number"));
        // A neighbouring plan number must not appear, which shows the search actually narrows the
        // rows.
        assertFalse(app.screen().contains("计划号:GYT20240502"));
    }

    @Test
    public void aSelfPlanIsPausedFromItsStatusButton() {
        // The plan gets a goods name no other test here uses, so the search below lands on that
        // row alone.
        CreatPlanActivityTest.createPlan(app, "井陉砂石计划", "碎石B4");
        list("计划状态", false, "碎石B4").clickText("修改状态");
        // The first click opens the status picker on the current 进行中, the second picks 暂停, and
        // tv_sure saves the change.
        app.clickText("进行中").clickText("暂停").click("tv_sure");

        // Clicking the 暂停 tab reloads the list with paused plans, where this plan must now appear
        // with its new status.
        app.clickText("暂停");
        assertTrue(app.screen().contains("tv_goods_name: 碎石B4"));
        assertEquals("暂停", app.text("tv_status_plan"));
    }

    @Test
    public void aPlatformPlanIsCompletedFromItsStatusButton() {
        // Starts on the 发运暂停 tab, so the plan must be in that state before it is moved on.
        list("计划状态", true, "GYT20240503").clickText("发运暂停");
        assertTrue(app.screen().contains("计划号:GYT20240503"));
        app.clickText("修改状态");
        // The dialog header carries the plan number, which shows it opened for this row rather
        // than the first row listed.
        assertEquals("计划单号：GYT20240503", app.text("tv_order_num"));
        app.clickText("发运暂停").clickText("已完成").click("tv_sure");

        // Typing the number and then clicking the 已完成 tab loads completed plans with that filter;
        // the plan must now be among them.
        app.type("view_search/et_commonEdit_search", "GYT20240503").clickText("已完成");
        assertEquals("计划号:GYT20240503", app.text("tv_plan_number"));
    }

    @Test
    public void savedSalesmenShowAgain() {
        CreatPlanActivityTest.createPlan(app, "赵县粮食计划", "小麦B7");
        list("计划调度", false, "小麦B7").clickText("业务员");
        // Saving right after adding a blank salesman row must raise the validation toast before
        // any choice is made.
        app.click("iv_add_shipper").click("tv_sure");
        assertEquals("请选择业务员！", app.toast());
        // The value cell opens the salesman picker. The name picked here is what must come back
        // when the dialog is reopened.
        app.click("tcv_salesman/tv_value_table").clickText("张调度").click("tv_sure");

        app.clickText("业务员");
        assertEquals("张调度", app.text("tcv_salesman/tv_value_table"));
    }

    @Test
    public void aPlatformPlansPriceAndPayeeAreSaved() {
        list("编辑计划", true, "GYT20240502").clickText("编辑");
        // The seeded send-unit price is shown with two decimals.
        assertEquals("260.00", app.text("rv_sendunit_price/tv_value_table"));
        app.type("rv_infoPayeeFee_price/tv_value_table", "60");
        // The test works whether or not a payee is already saved. The missing-payee toast is
        // expected only while the field is empty.
        if (app.text("tcv_dif_price_people/tv_value_table").isEmpty()) {
            // as seeded, the plan has no difference payee
            app.click("tv_sure");
            assertEquals("请选择差价收款人", app.toast());
        }
        app.click("tcv_dif_price_people/tv_value_table").clickText("李红梅").click("tv_sure");

        // A successful save closes the editor and returns to the list. Reopening the same plan
        // then shows the values the server stored.
        assertTrue(app.top() instanceof PlanListActivity);
        app.type("view_search/et_commonEdit_search", "GYT20240502").clickText("搜索").clickText("编辑");
        // The fee reads back exactly as typed, "60", without the two-decimal padding the price
        // above has.
        assertEquals("60", app.text("rv_infoPayeeFee_price/tv_value_table"));
        assertEquals("李红梅", app.text("tcv_dif_price_people/tv_value_table"));
    }

    @Test
    public void theQrCodesShareTheirPictureToWeChat() {
        CreatPlanActivityTest.createPlan(app, "辛集钢材计划", "线材B9");
        list("码上派车", false, "线材B9").clickText("二维码");
        PlanListActivity screen = (PlanListActivity) app.top();
        List<SendMessageToWX.Req> sent = new ArrayList<>();
        // Both dialogs get the recording proxy before any share click, so their share buttons hand
        // requests to the list instead of the SDK.
        screen.qrDialog.wxApi = screen.gytQrDialog.wxApi = weChat(sent);
        assertEquals(View.VISIBLE, screen.qrDialog.qrImage.getVisibility());
        // back() closes the self-plan dialog so the spinner can be reached for the platform part.
        app.clickText("分享到微信").back();

        app.click("msp_switch_spinner").clickText("青山行").type("view_search/et_commonEdit_search", "GYT20240501")
                .clickText("搜索").clickText("二维码");
        assertEquals("计划号:GYT20240501", app.text("tv_order_num"));
        assertEquals(View.VISIBLE, screen.gytQrDialog.qrImageView.getVisibility());
        app.clickText("分享到微信");

        // One request is expected from each dialog. Each must be a chat-session share with a
        // non-empty image and a non-empty thumbnail.
        assertEquals(2, sent.size());
        for (SendMessageToWX.Req req : sent) {
            assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
            assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
            assertTrue(req.message.thumbData.length > 0);
        }
    }

    /** The WeChat app's side of the SDK (not on this device): takes the requests sent to it. */
    private static IWXAPI weChat(List<SendMessageToWX.Req> sent) {
        // A dynamic proxy implements every IWXAPI method; only sendReq calls are recorded, and
        // each returns true.
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
            if (method.getName().equals("sendReq")) {
                sent.add((SendMessageToWX.Req) args[0]);
                return true;
            }
            // Every other call returns false or 0 for boolean and int return types, which a null
            // could not be unboxed to; any other return type gets null.
            return method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
        });
    }
}

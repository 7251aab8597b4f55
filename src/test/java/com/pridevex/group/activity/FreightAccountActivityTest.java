/*
 * Pays freight for signed waybills, sends a waybill back, and prepays an advance, all through the
 * work tab against one backend. Payment needs a graphic captcha, then an SMS code sent to the
 * company phone, then the pay password. The captcha answer and the SMS code are read from the
 * backend, so no real message is needed.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;
import com.pridevex.group.view.VerifyView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Freight paid for signed waybills (or the waybill sent back), and prepaid. */
@RunWith(RobolectricTestRunner.class)
public class FreightAccountActivityTest {
    /**
     * The one backend shared by logins, FinanceRecords and the code lookups in a test.
     */
    private final BackendServer backend = BackendServer.start();

    private AppDriver open(String icon) {
        return new AppDriver().login(backend, "logistics01", "Freight#2024").click("tab_table").clickText(icon);
    }

    /** The SMS dialog: the captcha typed, a code sent to the company's phone; the code. */
    private String sendCode(AppDriver app) {
        // The captcha answer is looked up by the key that the on-screen VerifyView holds, so it
        // always matches the image being shown.
        String captcha = backend.captchaCode(((VerifyView) app.view("ver_view")).getverifyKey());
        app.type("ver_view/et_verify", captcha).click("tv_send_code");
        // Returns the pay code sent to 13800000001, the company's phone.
        return backend.smsCode("pay", "13800000001");
    }

    /** The SMS code, then the pay password. */
    private void confirm(AppDriver app, String password) {
        app.type("et_code", sendCode(app)).type("et_password_dialog", password);
    }

    /**
     * The freight the sign worked out (30 t loaded at 75) is paid; a wrong captcha gets no SMS code, a wrong
     * pay password is refused; the waybill moves to 已支付, where a second payment is refused.
     */
    @Test
    public void theSignedFreightIsPaid() throws Exception {
        AppDriver app = FinanceRecords.signedWaybill(new AppDriver().login(backend, "logistics01", "Freight#2024"), "冀C20001",
                "石家庄-衡水F4", "75", "30", "29.6").clickText("运费结算");
        // The freight is the loaded amount times the price: 30 × 75 = 2250.00, not the unloaded
        // 29.6.
        assertTrue(app.screen().contains("tv_price_plan: 2250.00"));
        // A captcha of 0000 is refused and no SMS code is sent.
        app.clickText("支付").type("ver_view/et_verify", "0000").click("tv_send_code");
        assertEquals("图形验证码错误，请重新输入", app.toast());
        String code = sendCode(app);
        // A right code with the pay password 000000 is refused at the password.
        app.type("et_code", code).type("et_password_dialog", "000000");
        assertEquals("支付密码错误", app.toast());

        // The code from the earlier send is used again; with password 123456 the payment of 2250.0
        // goes through.
        app.clickText("支付").type("et_code", code).type("et_password_dialog", "123456");
        assertEquals("运费支付已提交，金额 2250.0 元", app.toast());
        assertTrue(app.clickText("已支付").screen().contains("线路 | 石家庄-衡水F4"));
        // The same waybill, paid again from the 已支付 tab, is refused with its YD code.
        app.clickText("支付").type("et_code", code).type("et_password_dialog", "123456");
        assertTrue(app.toast().startsWith("该运单运费已支付: YD"));
    }

    /** A waybill sent back leaves the list. */
    @Test
    public void aWaybillIsSentBack() {
        // A signed waybill of a new driver, with an advance of 260, shows in the freight list by
        // its YD code.
        long waybill = FinanceRecords.waybill(backend, FinanceRecords.driver(backend, "郑七"), "冀C20002", "石家庄-衡水", 260);
        AppDriver app = open("运费结算");
        assertTrue(app.screen().contains("运单号：YD" + waybill));

        // After 驳回 is confirmed, the waybill no longer appears in the list.
        app.clickText("驳回").clickText("确定");
        assertFalse(app.screen().contains("运单号：YD" + waybill));
    }

    /** A waybill's advance is prepaid and shows under 支付成功; a cancelled waybill is not offered. */
    @Test
    public void anAdvanceIsPrepaid() {
        long waybill = FinanceRecords.waybill(backend, FinanceRecords.driver(backend, "王八"), "冀C20003", "石家庄-衡水", 300);
        // A billStatus of -1 with an unpaid advance of 200 must still be left out of the
        // prepayment list.
        long cancelled = backend.create("waybill", "{\"waybill\": {\"billStatus\": -1, \"preStatus\": 0, \"shippingAdvanceAmt\": 200}}");
        AppDriver app = open("预付运费");
        assertFalse(app.screen().contains("运单号：YD" + cancelled));
        // The only row offered is the test's own waybill, so the first prepay button pays its
        // advance of 300.
        app.click("tv_prepayment_order");
        confirm(app, "123456");
        assertEquals("预付运费已提交，金额 300 元", app.toast());
        assertTrue(app.clickText("支付成功").screen().contains("运单号：YD" + waybill));
    }
}

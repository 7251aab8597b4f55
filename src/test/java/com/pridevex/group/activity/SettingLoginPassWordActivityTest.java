/*
 * Each test registers its own company user through RegistActivity2Test.register, so changing its
 * password never touches another test's login. SMS codes come from SettingActivityTest.smsCode;
 * the login-password flows send a wrong code or password first to see the refusal. The
 * pay-password test opens FreightAccountActivity directly and drives its FindPasswordDialog. It
 * then shows that dialog again with an extra row set, to see the new password go on to the SMS
 * step.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;
import com.pridevex.group.common.enpty.SelfHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dialog.FindPasswordDialog;
import server.BackendServer;

/** The forgotten login password, changing it and resetting the pay password, each for a company of its own. */
@RunWith(RobolectricTestRunner.class)
public class SettingLoginPassWordActivityTest {
    private final BackendServer backend = BackendServer.start();
    private final AppDriver app = new AppDriver();

    @Test
    public void forgottenLoginPasswordIsResetWithAnSmsCode() {
        RegistActivity2Test.register(app, "forget01", "Forget#2024", "13911130001");
        // register() ends on the login screen, where tv_forget starts the reset.
        app.click("tv_forget").type("et_resetting_phone", "13911130001");
        String code = SettingActivityTest.smsCode(app, backend, "tv_resetting_phone_verify", "13911130001");
        app.type("et_login_pwd", "Forget#2025").type("et_login_pwd_ag", "Forget#2025")
                .type("et_resetting_verify", "000000").click("btn_sure");
        assertEquals("短信验证码错误或已失效", app.toast());

        app.type("et_resetting_verify", code).click("btn_sure");
        // Success shows in a message dialog rather than a toast, read from
        // tv_message_dialog_comment.
        assertEquals("登录密码修改成功！", app.text("tv_message_dialog_comment"));
        // Logging in with the new password shows the server stored it.
        app.login(backend, "forget01", "Forget#2025");
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void loginPasswordChangeNeedsTheOldOneThenLogsOut() {
        RegistActivity2Test.register(app, "change01", "Change#2024", "13911130002");
        app.login(backend, "change01", "Change#2024").click("tab_person").click("tv_setting_mine").click("setting_login")
                .type("et_oldpass_verify", "Wrong#2024").type("et_login_pwd", "Change#2025").type("et_login_pwd_ag", "Change#2025")
                .click("btn_sure");
        // The new pair matches, so this refusal comes from the old-password check.
        assertEquals("原密码错误", app.toast());

        // Confirming the success dialog logs out to the login screen, where the new password must
        // work.
        app.type("et_oldpass_verify", "Change#2024").click("btn_sure").click("but_sure_dialog_comment");
        assertTrue(app.top() instanceof LoginActivity);
        app.login(backend, "change01", "Change#2025");
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void payPasswordIsResetFromThePayDialog() {
        RegistActivity2Test.register(app, "paypwd01", "Paypwd#2024", "13911130003");
        // The dialog is taken from the activity's passwordDialog field and shown by hand, to reach
        // its forgot-password button.
        FindPasswordDialog dialog = ((FreightAccountActivity) app.login(backend, "paypwd01", "Paypwd#2024")
                .open(FreightAccountActivity.class).top()).passwordDialog;
        dialog.show();
        app.click("but_find_password");
        assertEquals("重置支付密码", app.text("title_name"));
        app.type("et_resetting_phone", "13911130003");
        String code = SettingActivityTest.smsCode(app, backend, "tv_resetting_phone_verify", "13911130003");
        app.type("et_resetting_verify", code).type("et_pay_pwd", "246810").type("et_pay_pwd_ag", "246810")
                .click("btn_sure").click("but_sure_dialog_comment");
        assertTrue(app.top() instanceof FreightAccountActivity);

        // A SelfHashMap row whose license is the literal YD-none becomes the dialog's extra.
        // Entering the new pay password is then expected to move on to the SMS-code prompt.
        SelfHashMap<String, Object> row = new SelfHashMap<>();
        row.put("license", "YD-none");
        dialog.extra = row;
        dialog.show();
        app.type("et_password_dialog", "246810");
        assertEquals("请输入短信验证码", app.toast());
    }
}

/*
 * Each test starts a backend, opens the login screen directly and ticks the agreement box. The
 * expected captcha is read from the backend by the key the on-screen captcha view holds. The tests
 * cover a wrong captcha refused and renewed, password login storing a token and the display name,
 * a wrong password storing none, an empty name caught by the app, and SMS login with a code read
 * back from the backend.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.pridevex.group.AppDriver;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.view.VerifyView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The captcha, password login and SMS login, from the login screen against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Kept so the captcha and SMS codes the backend issued can be read back and typed in.
     */
    private BackendServer backend;
    private AppDriver app;

    @Before
    public void openLogin() {
        backend = BackendServer.start();
        // The screen is opened directly, not through another screen. The agreement box is ticked
        // right after so that check is passed in every test.
        app = new AppDriver().open(LoginActivity.class);
        ((CheckBox) app.view("cb_contract")).setChecked(true);
    }

    /**
     * Looks up the code the backend issued for the key held by the named captcha view. Password
     * login uses ver_view2 and SMS login uses ver_view.
     */
    private String captcha(String verifyView) {
        return backend.captchaCode(((VerifyView) app.view(verifyView)).getverifyKey());
    }

    @Test
    public void captchaShowsAndAWrongCodeIsRefused() {
        ImageView image = (ImageView) app.view("ver_view2/iv_verify_view");
        // A BitmapDrawable shows the captcha image was actually decoded into the view.
        assertTrue(image.getDrawable() instanceof BitmapDrawable);
        String key = ((VerifyView) app.view("ver_view2")).getverifyKey();
        // Picks a code certain to differ from the right one: 0000, unless that is the answer, then
        // 1111.
        String wrong = captcha("ver_view2").equals("0000") ? "1111" : "0000";

        app.type("ed_name", "logistics01").type("et_pwd", "Freight#2024").type("ver_view2/et_verify", wrong).click("tv_login");

        assertEquals("图形验证码错误，请重新输入", app.toast());
        assertTrue(app.top() instanceof LoginActivity);
        // A refused captcha makes the view take a new key and clears the typed code.
        assertNotEquals(key, ((VerifyView) app.view("ver_view2")).getverifyKey());
        assertEquals("", app.text("ver_view2/et_verify"));
    }

    @Test
    public void passwordLoginReachesTheMainScreen() {
        app.type("ed_name", "logistics01").type("et_pwd", "Freight#2024")
                .type("ver_view2/et_verify", captcha("ver_view2")).click("tv_login");

        assertTrue(app.top() instanceof MainActivity);
        // A successful login leaves a non-empty access token and the account's display name in the
        // preference store.
        assertFalse(Constant.mPreManager.getAccess_token().isEmpty());
        assertEquals("张调度", Constant.mPreManager.getAliasName());
    }

    @Test
    public void wrongPasswordShowsTheServersReason() {
        app.type("ed_name", "logistics01").type("et_pwd", "wrong-password")
                .type("ver_view2/et_verify", captcha("ver_view2")).click("tv_login");

        assertEquals("账号或密码错误", app.toast());
        assertTrue(app.top() instanceof LoginActivity);
        // A failed login stores no token, and the server's reason is shown as is.
        assertTrue(Constant.mPreManager.getAccess_token().isEmpty());
    }

    @Test
    public void emptyNameStopsAtTheAppsOwnCheck() {
        // The name field is left empty; the toast is the app's own prompt, not a server answer.
        app.type("et_pwd", "Freight#2024").type("ver_view2/et_verify", captcha("ver_view2")).click("tv_login");

        assertEquals("请输入账号", app.toast());
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void smsCodeIsSentAndLogsIn() {
        // Switches to SMS login, which uses the second captcha view, ver_view, before the code can
        // be sent.
        app.click("tv_login_type").type("ed_tel", "13800000000").type("ver_view/et_verify", captcha("ver_view"))
                .click("tv_send_code");

        assertEquals("验证码发送成功", app.toast());
        // Once sent, the button text turns into a retry countdown beginning with 重新获取(.
        assertTrue(app.text("tv_send_code").startsWith("重新获取("));
        // The sent code is read from the backend by purpose (login) and phone; null would mean
        // nothing was sent.
        String code = backend.smsCode("login", "13800000000");
        assertNotNull(code);

        app.type("et_code", code).click("tv_login");
        assertTrue(app.top() instanceof MainActivity);
    }
}

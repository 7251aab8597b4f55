/*
 * Logs in before each test and checks that the main screen is on top. The tests check the person
 * tab's name and company, that searching the Work menu and tapping an icon opens its screen, that
 * logout from settings clears the token, and that a request answered with -99 sends the user back
 * to login.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;
import com.pridevex.group.common.util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The profile and work menu, and logout (and a -99 answer), from the main screen after login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer backend;
    private AppDriver app;

    @Before
    public void login() {
        backend = BackendServer.start();
        app = new AppDriver().login(backend, "logistics01", "Freight#2024");
        // Guarding login here lets each test start from the main screen without checking it again.
        assertTrue(app.top() instanceof MainActivity);
    }

    @Test
    public void showsTheProfileAndTheMenuWhoseIconsOpenTheirScreens() {
        app.click("tab_person");
        assertEquals("张调度", app.text("tv_person_name"));
        assertEquals("蓝海达物流有限公司 | 管理员", app.text("tv_group_name"));

        app.click("tab_table");
        assertTrue(app.screen().contains("新增计划"));
        // The Work tab search filters the icons, so the address book is found and tapped by its
        // text.
        app.type("view_search/et_commonEdit_search", "地址").clickText("地址库");
        assertTrue(app.top() instanceof AddressListActivity);
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() {
        app.click("tab_person").click("tv_setting_mine");
        assertTrue(app.top() instanceof SettingActivity);
        // The exit button asks for confirmation, and the dialog's confirm button completes the
        // logout.
        app.click("tv_exit").click("but_sure_dialog_comment");

        assertTrue(app.top() instanceof LoginActivity);
        assertEquals("退出登录成功", app.toast());
        // Logout clears the stored token.
        assertTrue(Constant.mPreManager.getAccess_token().isEmpty());
    }

    @Test
    public void anAnswerOfMinus99ReturnsToLogin() {
        // A token the backend never issued makes the Work tab's request come back with -99.
        Constant.mPreManager.setAccess_token("a-token-the-server-never-issued");
        app.click("tab_table");

        assertTrue(app.top() instanceof LoginActivity);
        // The app answers -99 by opening login and showing the timeout toast.
        assertEquals("登录已超时,请重新登录", app.toast());
    }
}

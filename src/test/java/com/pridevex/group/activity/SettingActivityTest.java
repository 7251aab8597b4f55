/*
 * All tests share one company user, registered once behind the static registered flag; each test
 * logs in and opens settings from the Me tab. smsCode() answers the captcha with the code the
 * backend drew and returns the SMS code the backend logged; the password tests reuse it. The
 * version test edits the backend's version record in place and restores it in finally, so later
 * tests still see the seeded version.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.pridevex.group.AppDriver;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.view.VerifyView;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The settings under Me → 设置, as a registered company's user (the seeded user is left as it is). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Static so the flag survives across the test instances of this class. The login name can be
     * registered only once, as the taken-name test in RegistActivity2Test shows.
     */
    private static boolean registered;
    private final BackendServer backend = BackendServer.start();
    private final AppDriver app = new AppDriver();

    @Before
    public void openSettings() {
        if (!registered) {
            // register() ends on the login screen, which the login call below starts from.
            RegistActivity2Test.register(app, "setting01", "Set#2024a", "13911120001");
            registered = true;
        }
        app.login(backend, "setting01", "Set#2024a").click("tab_person").click("tv_setting_mine");
        assertTrue(app.top() instanceof SettingActivity);
    }

    /** Types the captcha the server drew, then asks for the SMS code, which the server logs for this phone. */
    static String smsCode(AppDriver app, BackendServer backend, String send, String phone) {
        // The captcha key is read from the VerifyView, so the backend returns the code it drew for
        // that key. Typing it lets the send button issue the SMS.
        app.type("ver_view/et_verify", backend.captchaCode(((VerifyView) app.view("ver_view")).getverifyKey())).click(send);
        // "general" is passed as it stands to look up the code logged for this phone.
        return backend.smsCode("general", phone);
    }

    @Test
    public void phoneIsChangedAfterBothNumbersAreVerified() {
        app.click("setting_phone");
        String code = smsCode(app, backend, "tv_setting_phone_verify", "13911120001");
        // A wrong code must be refused first; the right code is still accepted afterwards.
        app.type("et_setting_verify", "000000").click("btn_next");
        assertEquals("短信验证码错误或已失效", app.toast());
        app.type("et_setting_verify", code).click("btn_next");
        assertEquals("验证新手机号", app.text("title_name"));

        // The second step verifies the new number the same way, with a fresh SMS code for it.
        app.type("et_setting_phone", "13911120002");
        code = smsCode(app, backend, "tv_setting_phone_verify", "13911120002");
        // Confirming the dialog logs the user out; the next login loads the stored phone into
        // mPreManager.
        app.type("et_setting_verify", code).click("btn_next").click("but_sure_dialog_comment");
        assertTrue(app.top() instanceof LoginActivity);
        app.login(backend, "setting01", "Set#2024a");
        assertEquals("13911120002", Constant.mPreManager.getUserTel());
    }

    @Test
    public void nicknameIsSaved() {
        // An empty nickname is refused with a toast.
        app.click("nickname_setting").click("btn_next");
        assertEquals("请输入昵称", app.toast());
        app.type("etNickName", "老李").click("btn_next");

        assertEquals("修改成功", app.toast());
        assertTrue(app.top() instanceof SettingActivity);
        // Back on settings, the nickname row's tv_row_row child must show the saved name.
        assertEquals("老李", app.text("nickname_setting/tv_row_row"));
    }

    @Test
    public void avatarFromTheCameraIsUploaded() {
        // 拍照 is answered with a stub picture, which the app uploads as the avatar.
        app.click("ivHead").clickText("拍照").picture("stubs/server/files/banner2.png");

        assertEquals("更换头像成功", app.toast());
        // The saved image URL must point under the backend's files path, which shows the upload
        // result was stored.
        assertTrue(Constant.mPreManager.getUserImage().startsWith("https://files.example/files/"));
    }

    @Test
    public void cancelledAccountCanNotLogInAgain() {
        // A separate user is registered, so cancelling it leaves the shared user usable for the
        // other tests.
        RegistActivity2Test.register(app, "cancel01", "Cancel#2024", "13911120003");
        app.login(backend, "cancel01", "Cancel#2024").click("tab_person").click("tv_setting_mine")
                .click("tv_logout").click("but_sure_dialog_comment");
        assertTrue(app.top() instanceof LoginActivity);

        app.login(backend, "cancel01", "Cancel#2024");
        assertEquals("该账号已注销", app.toast());
        assertTrue(app.top() instanceof LoginActivity);
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // version() gives the backend's live record, whose edits change what the next version
        // check answers. That is why the seeded values are copied and put back in finally.
        JsonObject version = backend.version();
        JsonObject seeded = version.deepCopy();
        try {
            version.addProperty("appVersion", "2.2.0");
            version.addProperty("appUrl", "https://files.example/files/N_Transport_2.2.0.apk");
            app.click("tv_version_code");
            // The dialog compares the installed 2.1.8 with the edited record.
            assertEquals("当前版本2.1.8  更新版本2.2.0", app.text("tv_update_content"));
            String shown = app.click("but_sure_dialog_comment").screen();
            // The download finishes in the background, so the screen is re-read every 100 ms, up
            // to 50 times (about 5 s). The text is accumulated until the installer intent names
            // the file.
            for (int i = 0; i < 50 && !shown.contains("N_Transport_2.2.0.apk"); i++) {
                Thread.sleep(100);
                shown += app.settle(0).screen();
            }
            // The installer gets the file with the APK MIME type. The assertion message is the
            // whole collected screen text.
            assertTrue(shown, shown.contains("N_Transport_2.2.0.apk#Intent;type=application/vnd.android.package-archive"));
            byte[] apk = Files.readAllBytes(new File(Constant.PRO_PATH, "N_Transport_2.2.0.apk").toPath());
            // An APK is a ZIP archive, and ZIP files start with the bytes "PK".
            assertEquals("PK", new String(apk, 0, 2, "ISO-8859-1"));
        } finally {
            version.add("appVersion", seeded.get("appVersion"));
            version.add("appUrl", seeded.get("appUrl"));
        }
    }

    @Test
    public void theLatestVersionIsSaid() {
        app.click("tv_version_code");
        // With the seeded version record unchanged, the check reports that no update exists.
        assertEquals("已经是最新版本", app.toast());
    }

    @Test
    public void clearingTheCacheShowsWhatIsLeft() throws Exception {
        try (RandomAccessFile f = new RandomAccessFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin"), "rw")) {
            // A 20 KiB file in the cache dir makes the shown cache size non-zero.
            f.setLength(20 * 1024);
        }
        // Leaving and reopening settings makes the cache size be measured again with the new file.
        app.back().click("tv_setting_mine");
        assertNotEquals("0K", app.text("tv_clear_cache/tv_row_row"));

        app.click("tv_clear_cache");
        assertEquals("0K", app.text("tv_clear_cache/tv_row_row"));
    }

    @Test
    public void serviceHotlineOpensTheDialer() {
        app.click("tv_cus_tel");
        // The dial intent is not carried out; the screen dump records it with its tel: URI and
        // DIAL action.
        assertTrue(app.screen().contains("tel:400-800-0000#Intent;action=android.intent.action.DIAL"));
    }
}

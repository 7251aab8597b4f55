/*
 * register() is the shared path other tests use to create a company user from the login screen: it
 * fills every field with values derived from the user and phone, then submits. The photo test
 * uploads a licence through the album picker, hits the password-mismatch toast, then registers and
 * logs in. It then queries the backend directly with the saved token and follows the stored
 * licence path. The second test reuses the seeded login name and expects a refusal.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.OkGo;
import com.pridevex.group.AppDriver;
import com.pridevex.group.common.util.Constant;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** A company registers from the login screen, with its licence photo, and its user logs in. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivity2Test {
    private final BackendServer backend = BackendServer.start();
    private final AppDriver app = new AppDriver();

    /** Registration as a user does it, without the photo: a company with this user, password and phone; ends on the login screen. */
    static void register(AppDriver app, String user, String password, String phone) {
        // Company and contact names derive from the user, and the credit code from the phone minus
        // its first three digits. For example, 139 followed by eight digits yields 91130100MA plus
        // those eight digits, so distinct phones give distinct company numbers.
        app.open(LoginActivity.class).click("tv_resigist").type("et_company_name", user + "物流有限公司")
                .type("et_company_number", "91130100MA" + phone.substring(3)).type("et_people_name", "李" + user)
                .type("et_people_telephone", phone).type("et_login_name", user)
                .type("et_login_password", password).type("et_login_password2", password).click("tv_regist");
    }

    /**
     * Sends a synchronous request through the app's own OkGo OkHttp client, the same client the
     * app's screens use.
     */
    private static Response call(Request.Builder request) throws Exception {
        return OkGo.getInstance().getOkHttpClient().newCall(request.build()).execute();
    }

    @Test
    public void theLicencePhotoReachesTheStoredCompanyAndTheUserLogsIn() throws Exception {
        app.open(LoginActivity.class).click("tv_resigist").click("img_idcard_back").clickText("从相册选择")
                .picture("stubs/server/files/banner1.png");
        assertEquals("重新上传", app.text("tv_bottom_hint"));
        app.type("et_company_name", "恒通运输有限公司").type("et_company_number", "91130100MA0HT0001X")
                .type("et_people_name", "李恒通").type("et_people_telephone", "13911110001").type("et_login_name", "hengtong01")
                .type("et_login_password", "Heng#2024a").type("et_login_password2", "Heng#2024b").click("tv_regist");
        assertEquals("密码输入不一致", app.toast());

        // Only the confirmation field is retyped; every other field keeps the value entered above.
        app.type("et_login_password2", "Heng#2024a").click("tv_regist");
        assertEquals("注册成功，请登录", app.toast());
        assertTrue(app.top() instanceof LoginActivity);

        app.login(backend, "hengtong01", "Heng#2024a");
        assertTrue(app.top() instanceof MainActivity);
        Response info = call(new Request.Builder().url("https://api.example/login/loadUserInfo")
                .header("TOKEN", Constant.mPreManager.getAccess_token()).post(new FormBody.Builder().build()));
        // data.logistics holds the stored company. Its logisticsBisPath is the URL the licence
        // photo was stored under.
        JsonObject company = JsonParser.parseString(info.body().string()).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("logistics");
        assertEquals("恒通运输有限公司", company.get("name").getAsString());
        // A 200 response with a non-empty body for that URL shows the photo itself was stored, not
        // just a path.
        Response licence = call(new Request.Builder().url(company.get("logisticsBisPath").getAsString()));
        assertEquals(200, licence.code());
        assertTrue(licence.body().bytes().length > 0);
    }

    @Test
    public void aLoginNameAlreadyTakenIsRefused() {
        // Reuses the seeded login name, so the server refuses it and the app stays on the
        // registration screen.
        register(app, "logistics01", "Other#2024", "13911110002");

        assertEquals("登录名已存在", app.toast());
        assertTrue(app.top() instanceof RegistActivity2);
    }
}

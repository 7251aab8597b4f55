/*
 * Holds static helpers that the job tests chain. login grants permissions and logs in, and work
 * opens a Work-tab icon through the tab's search box. Each add helper starts with work, fills its
 * form through the wizard steps and ends with back, so every helper begins and ends on the main
 * screen and they can be called in any order after login. signPage reads the page the signing
 * screen's WebView was pointed at by opening its URL.
 */
package com.pridevex.group.activity;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.robolectric.Shadows.shadowOf;

import com.pridevex.group.AppDriver;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.BackendServer;

/**
 * Steps the oil, master-data and bank job tests share, taken through the app's screens as a user takes
 * them: logging in, opening a work icon, adding the drivers, vehicles, addresses and fleets a job needs, and signing.
 * Each test passes its own names, phones and ID numbers, as the tests share one backend.
 */
final class MasterDataSteps {
    /**
     * Private so the class is only used through its static methods.
     */
    private MasterDataSteps() {
    }

    /**
     * On the signing screen: the code texted to the phone is sent, and the page the screen opens is read as its
     * WebView would read it (Robolectric's loads nothing).
     */
    static String signPage(AppDriver app, String tel) throws Exception {
        // The code is requested by the click first and only then read from the backend by purpose
        // sign and phone; reversing the order would find no code.
        app.clickText("获取验证码").type("et_resetting_verify", BackendServer.start().smsCode("sign", tel)).clickText("确定");
        // The shadow records the last URL the screen asked the WebView to load, and that URL is
        // fetched here instead.
        String page = shadowOf((android.webkit.WebView) app.view("wv_ad")).getLastLoadedUrl();
        // try-with-resources closes the stream, and the body is decoded as UTF-8 whatever charset
        // it declares.
        try (InputStream in = new URL(page).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns a driver already on the main screen, logged in as the account every job test uses.
     */
    static AppDriver login() {
        // the permissions the main screen asks for, allowed: the map pickers start at the device's place
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA);
        return new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
    }

    /** From the main screen: the Work tab's icon of this name (found with the tab's search box). */
    static AppDriver work(AppDriver app, String icon) {
        // The search narrows the grid so the wanted icon is the one in the layout clicked; the
        // name must match that icon first.
        return app.click("tab_table").type("view_search/et_commonEdit_search", icon).click("rlv_car/rl_working_layout");
    }

    /** Adds a driver (司机管理 → 新增司机), bound as 自有, and goes back to the main screen. */
    static void driver(AppDriver app, String name, String tel, String idCode) {
        // The driver wizard opens with a phone dialog, then takes name and ID, then the binding
        // type, then name and ID again before the last 下一步.
        work(app, "司机管理").clickText("新增司机");
        app.type("et_limit", tel).click("but_sure_dialog_comment");
        app.type("tv_realname/tv_value_table", name).type("tv_id_code/tv_value_table", idCode).clickText("下一步");
        app.click("tcv_binding_type/tv_value_table").clickText("自有");
        app.type("tv_driver_name/tv_value_table", name).type("tv_driver_num/tv_value_table", idCode).clickText("下一步");
        // 确定 closes the result dialog and back leaves the list for the main screen.
        app.clickText("确定").back();
    }

    /** Adds a vehicle (车辆管理 → 新增车辆) with the binding type named, and goes back to the main screen. */
    static void truck(AppDriver app, String plate, String owner, String bindingType) {
        work(app, "车辆管理").clickText("新增车辆");
        // The first dialog takes the plate number.
        app.type("et_limit", plate).click("but_sure_dialog_comment");
        app.type("tv_car_owner/tv_value_table", owner);
        app.click("tcv_carcolor_from/tv_value_table").clickText("黄色");
        app.click("tcv_cartype_from/tv_value_table").clickText("重型半挂牵引车");
        app.click("tcv_energy_from/tv_value_table").clickText("天然气");
        // The binding type is picked by its visible text, such as 自有 or 临时, as passed in.
        app.click("tcv_binding_type/tv_value_table").clickText(bindingType);
        // 下一步 then 提交 submits, 确定 closes the result dialog and back returns to the main screen.
        app.clickText("下一步").clickText("提交").clickText("确定").back();
    }

    /** Adds an address of a known company (its credit code found when the name field is left), placed on the map. */
    static void address(AppDriver app, String company, String contact, String tel) {
        work(app, "地址库").click("ll_add");
        // Clicking the next field takes focus from the name field, which is when the company's
        // credit code is looked up.
        app.click("et_company_name").type("et_company_name", company).click("et_people_address");
        app.type("et_people_address", contact).type("et_phonenum_address", tel);
        // The city field opens the map; tapping it and confirming takes the place the map shows,
        // which starts at the device's location.
        app.click("tv_cities_address").click("map_gaode").click("tv_sure");
        app.clickText("保存").back();
    }

    /** Adds a fleet led by the driver named (车队管理 → 新增车队). */
    static void team(AppDriver app, String teamName, String leader) {
        work(app, "车队管理").clickText("新增车队");
        app.type("tcv_motorcade_name/tv_value_table", teamName);
        // The leader is picked by name in the captain picker, so that driver must have been added
        // first.
        app.click("tcv_captain_type/tv_value_table").clickText(leader);
        app.clickText("保存").back();
    }
}

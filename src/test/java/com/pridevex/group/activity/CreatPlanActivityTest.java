/*
 * Robolectric tests for creating, viewing and editing a freight plan through AppDriver against a
 * started BackendServer. The @Before method grants location permission and logs in. Two static
 * helpers build a plan: fill types and picks every form field except the route, and createPlan
 * opens the order form from the home tab, picks the load and unload points on the map, names the
 * route and saves. The tests check the form's validation toasts in order, the plan's rows on home
 * and in the edit list, and the fee field's input limits.
 */
package com.pridevex.group.activity;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pridevex.group.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Create a plan (from Home's 新增下单), view it, and edit it from 编辑计划. */
@RunWith(RobolectricTestRunner.class)
public class CreatPlanActivityTest {
    private AppDriver app;

    @Before
    public void login() {
        // the user has allowed the location: the map picker starts at the device (河北博物院)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        // Runs before every test, so each test starts with a new AppDriver that is already logged
        // in.
        app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
    }

    /** Fills a new plan's form, all but its route, with a total of the given amount. */
    static AppDriver fill(AppDriver app, String name, String goods, String total) {
        // The total is a parameter so that a test can first submit 0 and see it refused, then
        // correct it.
        app.type("rv_plan_name/tv_value_table", name).type("tv_goods_name/tv_value_table", goods);
        app.click("tcv_goods_unit/tv_value_table").clickText("吨");
        app.click("tcv_goods_classify/tv_value_table").clickText("煤炭及制品");
        app.click("tcv_send_class/tv_value_table").clickText("干线运输");
        app.click("tcv_send_type/tv_value_table").clickText("公路运输");
        app.type("tcv_weight_plan/tv_value_table", total).type("tcv_contacts_plan/tv_value_table", "张建国")
                .type("tcv_contacts_tel_plan/tv_value_table", "13800000001");
        app.click("tcv_pay_type/tv_value_table").clickText("按单价支付");
        // Returns the driver so that callers can chain either the save click or the route steps.
        return app.type("tcv_send_unitprice/tv_value_table", "80").type("tcv_tax_percent/tv_value_table", "9")
                .type("tcv_max_sendweight/tv_value_table", "35").type("tcv_max_loadcar/tv_value_table", "20");
    }

    /** A plan created through 新增下单, loaded and unloaded at the map's point; back on the main screen. */
    static AppDriver createPlan(AppDriver app, String name, String goods) {
        // Uses a total of 500, which is why a new plan's row shows 待配500 with nothing yet
        // assigned.
        fill(app.click("tab_home").click("tv_order_button1"), name, goods, "500");
        // Each map pick confirms the point the map opens at, which is the device location granted
        // in login: first for loading, then for unloading.
        app.click("tv_cities_address").click("map_gaode").click("tv_sure");
        app.click("tv_cities_address2").click("map_gaode").click("tv_sure");
        // The unload detail address, route name and a 55 km distance are typed before the final
        // save.
        return app.type("rv_route_name/tv_value_table", name + "线路").type("tcv_detailaddress_address2/tv_value_table", "廉州镇政府路1号")
                .type("rv_distance/tv_value_table", "55").click("tv_sure");
    }

    @Test
    public void aNewPlanNeedsItsFieldsAndARouteThenShowsOnHome() {
        // Validation reports one field at a time: the empty form complains about the plan name,
        // then the zero total, then the missing route. Each toast therefore appears only after the
        // fields checked before it are valid.
        app.click("tv_order_button1").click("tv_sure");
        assertEquals("请输入计划名称", app.toast());
        fill(app, "栾城煤炭计划", "洗精煤B2", "0").click("tv_sure");
        assertEquals("发货总量不能小于等于0！", app.toast());
        // Only the total is corrected; the rest of the filled form is kept.
        app.type("tcv_weight_plan/tv_value_table", "500").click("tv_sure");
        assertEquals("请选择线路或者地址", app.toast());

        app.click("tv_cities_address").click("map_gaode").click("tv_sure");
        // Picking the map point writes its street-level address into the load detail field.
        assertEquals("建北街道河北博物院", app.text("tcv_detailaddress_address/tv_value_table"));
        app.click("tv_cities_address2").click("map_gaode").click("tv_sure");
        app.type("rv_route_name/tv_value_table", "博物院—栾城").type("rv_distance/tv_value_table", "42").click("tv_sure");

        // Saving returns to MainActivity. Its home list shows the route name with the typed 42 km,
        // and the goods with the whole 500 still unassigned.
        assertTrue(app.top() instanceof MainActivity);
        String home = app.screen();
        assertTrue(home, home.contains("tv_path_name: 线路名称：博物院—栾城\ntv_distance: 42 km"));
        assertTrue(home.contains("tv_goods_name: 洗精煤B2\ntv_all_weight: 待配500"));
    }

    @Test
    public void aPlanOpensForViewingAndItsEditIsSaved() {
        createPlan(app, "鹿泉砂石计划", "机制砂B3");
        // Tapping the goods name on home opens the plan under the detail title, showing the saved
        // name.
        app.clickText("机制砂B3");
        assertEquals("计划详情", app.text("title_name"));
        assertEquals("鹿泉砂石计划", app.text("rv_plan_name/tv_value_table"));
        app.back();

        app.click("tab_table").clickText("编辑计划");
        // Filtering the edit list by the goods name leaves this plan's row, so the 编辑 tap opens
        // it.
        app.type("view_search/et_commonEdit_search", "机制砂B3").clickText("搜索").clickText("编辑");
        assertEquals("编辑计划", app.text("title_name"));
        // Both address pickers show province, city and district joined by underscores for the
        // saved points.
        assertEquals("河北省_石家庄市_长安区", app.text("tv_cities_address"));
        assertEquals("河北省_石家庄市_长安区", app.text("tv_cities_address2"));
        app.type("tcv_weight_plan/tv_value_table", "650").click("tv_sure");

        // An edit saves back to PlanListActivity rather than home, and the row's unassigned amount
        // follows the new total of 650.
        assertTrue(app.top() instanceof PlanListActivity);
        assertEquals("待配650", app.text("tv_all_weight"));
    }

    @Test
    public void aTypedFeeReplacesTheSelectedOneUpToItsLimit() {
        // Works on the fee field's Editable directly, so the field's input filters judge each
        // change just as typing would.
        android.text.Editable fee = ((android.widget.EditText) app.click("tv_order_button1").view("tcv_message_fee/tv_value_table")).getText();
        fee.clear();
        fee.append("300");
        // Replacing 300 with 4 is within range and is kept.
        fee.replace(0, fee.length(), "4");
        assertEquals("4", fee.toString());
        // Inserting 90 before 4 would give 904, above the 500 limit in the toast, so the change is
        // dropped and the text stays 4.
        fee.insert(0, "90");
        assertEquals("4", fee.toString());
        assertEquals("输入值不能大于500.0", app.toast());
        // Appending 5.5. would give 45.5., which has two decimal points, so this change is dropped
        // too.
        fee.append("5.5.");
        assertEquals("4", fee.toString());
    }
}

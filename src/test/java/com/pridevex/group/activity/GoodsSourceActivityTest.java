/*
 * Grants location, logs in and creates one plan through CreatPlanActivityTest's helper. It then
 * starts the goods-source hall and the goods list directly by intent. It checks that the plan's
 * goods and route appear, that a matching search keeps the row, and that a search with no match
 * empties the list.
 */
package com.pridevex.group.activity;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pridevex.group.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The goods-source hall (GoodsSourceActivity) and the goods list (GoodsListActivity): no control of the app
 * opens either, so each starts by its intent; both list the plans and search them.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSourceActivityTest {
    /**
     * Set fresh before each test, so each test works on its own login and its own new plan.
     */
    private AppDriver app;

    @Before
    public void login() {
        // Location is granted before login because the main screen asks for it at start, as
        // MasterDataSteps.login also does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION);
        app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        // The route asserted below is this plan name with 线路 appended, so the two strings must
        // change together.
        CreatPlanActivityTest.createPlan(app, "正定粮食计划", "玉米B12");
    }

    @Test
    public void theHallListsTheRunningPlansAndSearchesTheirGoods() {
        app.open(GoodsSourceActivity.class);
        assertEquals("货源大厅", app.text("title_name"));
        assertEquals("玉米B12", app.text("tv_goods_name"));
        assertEquals("线路名称：正定粮食计划线路", app.text("tv_path_name"));

        app.type("et_search/et_commonEdit_search", "玉米B12").click("et_search/iv_commonEdit_search");
        assertEquals("玉米B12", app.text("tv_goods_name"));
        app.type("et_search/et_commonEdit_search", "没有这种货").click("et_search/iv_commonEdit_search");
        // With no match there is no row, so the goods-name id is absent from the whole screen
        // dump.
        assertFalse(app.screen().contains("tv_goods_name"));
    }

    @Test
    public void theGoodsListShowsThePlansItSearches() {
        app.open(GoodsListActivity.class).type("view_search/et_commonEdit_search", "玉米B12").clickText("搜索");
        String rows = app.screen();
        assertTrue(rows, rows.contains("tv_path_name: 线路名称：正定粮食计划线路"));
        // Goods name and weight still to assign sit on consecutive dump lines, so they are checked
        // as one row.
        assertTrue(rows.contains("tv_goods_name: 玉米B12\ntv_all_weight: 待配500"));
    }
}

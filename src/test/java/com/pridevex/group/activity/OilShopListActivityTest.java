package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The stations list (Work → 合作油气站): a search and a refresh redraw the list, and a tap acts on the row shown. */
@RunWith(RobolectricTestRunner.class)
public class OilShopListActivityTest {

    @Test
    public void aSearchShowsOnlyTheMatchingStationAndARefreshShowsAllAgain() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        app.click("tab_table").type("view_search/et_commonEdit_search", "油气").clickText("合作油气站");
        assertTrue(app.screen().contains("石家庄裕华LNG加气站"));

        app.type("view_search/et_commonEdit_search", "邢台").click("view_search/iv_commonEdit_search");
        assertFalse(app.screen().contains("石家庄裕华LNG加气站"));
        app.clickText("邢台桥西天然气加注站");
        assertEquals(3, app.top().getIntent().getIntExtra("shopId", 0));

        app.back();
        ((SmartRefreshLayout) app.view("srl")).autoRefresh(0);
        app.settle(1000);
        assertTrue(app.screen().contains("石家庄裕华LNG加气站"));
        assertTrue(app.screen().contains("藁城高速服务区加油站"));
    }
}

/*
 * Logs in, opens the work tab and picks category tabs on FaceWorkingFragment2 directly, clicking
 * each tab's view. The fragment is found among the top activity's fragments, and after each click
 * settle(0) lets the screen update before its text is read. Tab 6 shows the stations icon and
 * hides 新增计划, and tab 7 shows 地址库. A search typed while a tab is chosen looks across every
 * category.
 */
package com.pridevex.group.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The work tab's category tabs: a list shows the rows of the tab chosen. */
@RunWith(RobolectricTestRunner.class)
public class FaceWorkingFragment2Test {

    @Test
    public void choosingACategoryTabShowsThatCategorysIcons() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        app.click("tab_table");
        assertTrue(app.screen().contains("新增计划"));

        FaceWorkingFragment2 work = null;
        // Keeps the last FaceWorkingFragment2 found; work stays null if none is attached.
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            work = f instanceof FaceWorkingFragment2 ? (FaceWorkingFragment2) f : work;
        }
        work.tabLayout.getTabAt(6).view.performClick();
        // Settling lets the tab change reach the list before the screen is read.
        app.settle(0);
        assertTrue(app.screen().contains("合作油气站"));
        assertFalse(app.screen().contains("新增计划"));

        work.tabLayout.getTabAt(7).view.performClick();
        app.settle(0);
        assertTrue(app.screen().contains("地址库"));
        assertFalse(app.screen().contains("合作油气站"));
    }

    /** A search typed while a category is chosen keeps its text and searches all the icons. */
    @Test
    public void aSearchTypedWhileACategoryIsChosenKeepsItsText() {
        AppDriver app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
        app.click("tab_table");
        FaceWorkingFragment2 work = null;
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            work = f instanceof FaceWorkingFragment2 ? (FaceWorkingFragment2) f : work;
        }
        work.tabLayout.getTabAt(6).view.performClick();
        app.settle(0);

        // 地址 matches 地址库, which sits under tab 7, although tab 6 is the one chosen.
        app.type("view_search/et_commonEdit_search", "地址");
        assertEquals("地址", app.text("view_search/et_commonEdit_search"));
        assertTrue(app.screen().contains("地址库"));
        // The chosen tab's own icon no longer shows while the search is active.
        assertFalse(app.screen().contains("合作油气站"));
    }
}

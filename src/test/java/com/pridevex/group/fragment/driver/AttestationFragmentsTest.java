/*
 * Logs in before each test and reaches the identity and licence pages from three screens: the
 * person tab's 信息认证, adding a driver, and adding a captain. Each test then reads the top
 * activity's fields directly, to see which page it opened and what that page holds.
 */
package com.pridevex.group.fragment.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;
import com.pridevex.group.activity.CaptainListActivity;
import com.pridevex.group.activity.DriverAuthActivity;
import com.pridevex.group.activity.DriverManageActivity;
import com.pridevex.group.activity.ManCarAddActivity;
import com.pridevex.group.activity.UserAuthActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The identity and driving-licence pages: bound where their screens open them. */
@RunWith(RobolectricTestRunner.class)
public class AttestationFragmentsTest {
    private AppDriver app;

    @Before
    public void login() {
        // @Before runs for every test, so each test starts logged in.
        app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
    }

    @Test
    public void meInformationAuthShowsTheUsersIdentity() {
        app.click("tab_person").click("tv_msg_auth");
        assertTrue(app.top() instanceof UserAuthActivity);
        assertEquals("张调度", app.text("tv_realname/tv_value_table"));
        assertEquals("130102199001010011", app.text("tv_id_code/tv_value_table"));
    }

    @Test
    public void addingADriverShowsBothPages() {
        app.open(DriverManageActivity.class).click("rlAdd");
        DriverAuthActivity screen = (DriverAuthActivity) app.top();
        // For a new driver, the identity page's ID field is shown and the licence page's number
        // starts empty.
        assertTrue(screen.identityFragment.tvIdCode.isShown());
        assertEquals("", screen.driverFragment.tvDriverNum.getValueView().getText().toString());
    }

    @Test
    public void theLicencePageOfACaptainGoesOnToTheVehiclePage() {
        app.open(CaptainListActivity.class).click("iv_add_view");
        ManCarAddActivity screen = (ManCarAddActivity) app.top();
        // The name and ID number typed on the licence page are what the next step carries forward.
        app.type("tv_driver_name/tv_value_table", "李师傅").type("tv_driver_num/tv_value_table", "130102199001010022");
        app.click("tv_sure");
        // tv_sure moves the pager to item 1, the vehicle page, and stores the name in formData's
        // driver map.
        assertEquals(1, screen.vpCarrydetail.getCurrentItem());
        assertEquals("李师傅", screen.formData.getMap("driver").getAllString("driverName"));
    }
}

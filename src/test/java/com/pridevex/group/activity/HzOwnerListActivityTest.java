/*
 * Opens the shipper archive from the Work tab and saves an empty form to hit the name check. It
 * then fills name, contact and phone, saves, and checks that name and contact appear together in
 * the new row.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shipper needs a name, and is listed with its contact. */
@RunWith(RobolectricTestRunner.class)
public class HzOwnerListActivityTest {
    @Test
    public void aShipperNeedsANameAndIsListed() {
        // The save is tapped before any field is filled, so the first missing value reported is
        // the name.
        AppDriver app = work(login(), "货主档案").clickText("新增托运人").clickText("保存");
        assertEquals("请输入托运人名称", app.toast());
        app.type("rv_name_owner/tv_value_table", "石家庄燃气有限公司").type("rv_people_owner/tv_value_table", "吴托运");
        app.type("rv_tel_owner/tv_value_table", "13866660801").clickText("保存");
        // Name and contact are adjacent dump lines, so they are matched as one row; the failure
        // message carries the whole screen.
        assertTrue(app.screen(), app.screen().contains("tv_department_name: 托运人：石家庄燃气有限公司\ntv_user_name: 姓名：吴托运"));
    }
}

/*
 * Drives the address library through adding, editing and deleting one address, reaching it through
 * MasterDataSteps' login and work.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An address of a company whose credit code is found is added, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class AddressListActivityTest {
    @Test
    public void anAddressIsAddedEditedAndDeleted() {
        AppDriver app = login();
        work(app, "地址库").click("ll_add");
        // Moving to the contact field after typing a company name starts the credit code lookup:
        // an unknown name only gives a toast, while a known name fills the code row.
        app.click("et_company_name").type("et_company_name", "无名商贸公司").click("et_people_address");
        assertEquals("社会信用代码未查询到", app.toast());

        app.click("et_company_name").type("et_company_name", "石家庄燃气有限公司").click("et_people_address");
        assertEquals("91130100MA0C3D4E5F", app.text("tcv_creditcode_plan/tv_value_table"));
        app.type("et_people_address", "周燃气").type("et_phonenum_address", "13866660601");
        // The city is chosen through the map picker and confirmed. The saved row joins name and
        // phone with "--", and province, city and district with "_".
        app.click("tv_cities_address").click("map_gaode").click("tv_sure").clickText("保存");
        assertTrue(app.screen(), app.screen().contains("tv_user_name: 周燃气--13866660601\ntv_address: 河北省_石家庄市_长安区 建北街道河北博物院"));

        // The edited contact must replace the old one in the same row, keeping its phone; the
        // delete then needs its confirmation before the row goes.
        app.clickText("编辑").type("et_people_address", "周燃").clickText("保存");
        assertTrue(app.screen(), app.screen().contains("周燃--13866660601"));
        app.clickText("删除").clickText("确定");
        assertFalse(app.screen(), app.screen().contains("周燃--13866660601"));
    }
}

/*
 * Adds a driver through the phone dialog, the identity page and the licence page, then edits him
 * and adds him again by the same phone. The binding type is the only field the test leaves empty
 * at first, to reach its check.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A driver needs a binding type, is added with his identity and licence, is edited, and is found by his phone. */
@RunWith(RobolectricTestRunner.class)
public class DriverManageActivityTest {
    @Test
    public void aDriverNeedsABindingTypeAndIsEdited() {
        AppDriver app = work(login(), "司机管理").clickText("新增司机");
        // The phone number is asked for first; everything after it belongs to that phone.
        app.type("et_limit", "13966661001").click("but_sure_dialog_comment");
        app.type("tv_realname/tv_value_table", "陈司机").type("tv_id_code/tv_value_table", "130102198801011001").clickText("下一步");
        app.type("tv_driver_name/tv_value_table", "陈司机").type("tv_driver_num/tv_value_table", "130102198801011001").clickText("下一步");
        // The licence page does not move on until a binding type is chosen.
        assertEquals("请选择绑定类型", app.toast());
        app.click("tcv_binding_type/tv_value_table").clickText("挂靠").clickText("下一步");
        assertEquals("承运人添加成功！", app.text("tv_message_dialog_comment"));
        app.clickText("确定");
        assertTrue(app.screen(), app.screen().contains("tv_name: 姓名：陈司机\ncar_telephone:   13966661001"));

        // The edit changes only the licence number; the two 下一步 taps pass the identity and licence
        // pages unchanged.
        app.clickText("编辑").type("tv_driver_num/tv_value_table", "130102198801011009").clickText("下一步").clickText("下一步");
        assertEquals("承运人修改成功！", app.text("tv_message_dialog_comment"));

        // his phone, typed for a new driver, brings up what is kept of him; saved, he stays one driver
        app.clickText("确定").clickText("新增司机").type("et_limit", "13966661001").click("but_sure_dialog_comment");
        // The identity number stays as first typed while the licence number shows the edited
        // value, so the form holds the latest saved record.
        assertEquals("130102198801011001", app.text("tv_id_code/tv_value_table"));
        assertEquals("130102198801011009", app.text("tv_driver_num/tv_value_table"));
        app.click("tcv_binding_type/tv_value_table").clickText("外协").clickText("下一步").clickText("下一步").clickText("确定");
        // Splitting the list text on the phone number gives two pieces when the number appears
        // exactly once, so saving again did not add a second driver.
        assertEquals(app.screen(), 2, app.screen().split("13966661001").length);
    }
}

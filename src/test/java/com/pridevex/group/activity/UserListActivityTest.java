/*
 * Adds a user through 人员管理 and then edits him, checking the form's refusals in the order the
 * screen reports them. A missing role is reported before a weak password, so the role is picked
 * first. After saving, the list row shows the name, role, login name, phone and organisation, and
 * editing changes the role.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user needs a role and a strong password, shows his organisation and role, and is edited. */
@RunWith(RobolectricTestRunner.class)
public class UserListActivityTest {
    @Test
    public void aUserIsAddedWithAStrongPasswordAndEdited() {
        AppDriver app = work(login(), "人员管理").clickText("新增用户");
        app.type("rv_loginname_user", "dispatch91").type("rv_loginpwd_user/tv_value_table", "12345678");
        app.type("rv_tel_user/tv_value_table", "13866660901").type("rv_name_user/tv_value_table", "郑调度").clickText("保存");
        assertEquals("请选择角色", app.toast());
        app.click("tvc_role_user/tv_value_table").clickText("调度员").clickText("保存");
        // The digits-only 12345678 is refused; the rule asks for upper and lower case letters,
        // digits and special characters, 8 to 20 long.
        assertEquals("密码应由大小写字母加数字及特殊字符组成，长度为8-20位", app.toast());
        app.type("rv_loginpwd_user/tv_value_table", "Disp#2024a").clickText("保存");
        assertTrue(app.screen(), app.screen().contains("tv_department_name: 郑调度\ntv_role_name: /调度员"));
        assertTrue(app.screen(), app.screen().contains("tv_login_name: 登录名：dispatch91\ntv_people_tel: 联系电话：13866660901\ntv_job_code: 机构：蓝海达物流有限公司"));

        app.clickText("编辑");
        // The edit form shows the saved password back in its field.
        assertEquals("Disp#2024a", app.text("rv_loginpwd_user/tv_value_table"));
        app.click("tvc_role_user/tv_value_table").clickText("财务").clickText("确认修改");
        assertTrue(app.screen(), app.screen().contains("tv_department_name: 郑调度\ntv_role_name: /财务"));
    }
}

package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** Jobs I1 and I2: the user confirms his identity (a new user's is kept as his own); he adds a bank card with the code texted to its phone, and unbinds it. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthActivityTest {

    private static AppDriver identity() {
        AppDriver app = login().click("tab_person").clickText("信息认证");
        assertEquals("130102199001010011", app.text("tv_id_code/tv_value_table"));
        return app;
    }

    @Test
    public void theUsersIdentityIsConfirmed() {
        AppDriver app = identity().clickText("下一步");
        assertEquals("保存成功", app.toast());
        assertTrue(((android.widget.CheckBox) app.view("cb_three")).isChecked());
    }

    /** A new user's identity, confirmed with no card, is kept as his own: the page starts from it again. */
    @Test
    public void aNewUsersConfirmedIdentityIsHisOwn() {
        AppDriver app = new AppDriver();
        RegistActivity2Test.register(app, "yuantong01", "Yuan#2024a", "13911113333");
        app.login(BackendServer.start(), "yuantong01", "Yuan#2024a").click("tab_person").clickText("信息认证");
        app.type("tv_realname/tv_value_table", "刘远通").click("tv_id_code/tv_value_table")
                .type("tv_id_code/tv_value_table", "130105198707071357").click("tv_realname/tv_value_table").clickText("下一步");
        assertEquals("保存成功", app.toast());

        app.back().clickText("信息认证");
        assertEquals("130105198707071357", app.text("tv_id_code/tv_value_table"));
    }

    @Test
    public void aCardIsBoundWithTheTextedCodeAndUnbound() {
        AppDriver app = identity().clickText("下一步").clickText("+ 添加银行卡");
        assertEquals("张调度", app.text("et_havecardname_layout"));
        app.type("et_bank_card_code", "6222021234567891601").clickText("发送验证码");
        assertEquals("请输入手机号！", app.toast());
        app.type("et_bank_card_tel", "13800000000").click("tcv_belongbank_from/tv_value_table").clickText("中国工商银行");
        app.clickText("发送验证码");
        String txSn = ((BankCardAddActivity) app.top()).bindingTxSn;
        app.type("et_limit", BackendServer.start().smsCode("bind", txSn)).click("but_sure_dialog_comment");
        assertEquals("绑卡成功", app.toast());
        assertTrue(app.screen(), app.screen().contains("tv_bank_num: 6222 **** **** 1601\niv_status_icon: 受理成功"));

        app.clickText("删除").clickText("确定");
        assertEquals("解绑成功", app.toast());
        assertFalse(app.screen(), app.screen().contains("6222 **** **** 1601"));
    }
}

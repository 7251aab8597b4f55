/*
 * Walks a user through identity confirmation, bank-card binding and account signing on the person
 * tab, against the test backend. The identity and newUser helpers bring the app to a confirmed
 * 信息认证 page, either for the seeded account or for a company just registered through
 * RegistActivity2Test.register. The card tests read the binding transaction number from the open
 * BankCardAddActivity and ask the backend for the code texted for it. Signing is checked through
 * MasterDataSteps.signPage, whose result holds the sign page's markup for the given phone.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The user confirms his identity (a new user's is kept as his own); he adds a bank card with the code texted to its phone, and unbinds it; a new company opens its account and signs the protocol. */
@RunWith(RobolectricTestRunner.class)
public class UserAuthActivityTest {

    /**
     * Opens 信息认证 for the seeded account and checks that the stored ID number is already filled in,
     * so the tests using it start from a known identity.
     */
    private static AppDriver identity() {
        AppDriver app = login().click("tab_person").clickText("信息认证");
        assertEquals("130102199001010011", app.text("tv_id_code/tv_value_table"));
        return app;
    }

    @Test
    public void theUsersIdentityIsConfirmed() {
        // Confirming with 下一步 saves the identity and ticks the third step box, cb_three.
        AppDriver app = identity().clickText("下一步");
        assertEquals("保存成功", app.toast());
        assertTrue(((android.widget.CheckBox) app.view("cb_three")).isChecked());
    }

    /** A company registered, its user logged in and his identity confirmed on 信息认证. */
    private static AppDriver newUser() {
        // Types the name, then taps the ID field, types the number and taps back on the name
        // field, so focus leaves the ID field before 下一步.
        AppDriver app = new AppDriver();
        RegistActivity2Test.register(app, "yuantong01", "Yuan#2024a", "13911113333");
        app.login(BackendServer.start(), "yuantong01", "Yuan#2024a").click("tab_person").clickText("信息认证");
        app.type("tv_realname/tv_value_table", "刘远通").click("tv_id_code/tv_value_table")
                .type("tv_id_code/tv_value_table", "130105198707071357").click("tv_realname/tv_value_table").clickText("下一步");
        assertEquals("保存成功", app.toast());
        return app;
    }

    /** An ID number changed and confirmed without leaving its field is the one looked up and kept. */
    @Test
    public void anIdNumberConfirmedWithoutLeavingItsFieldIsTheOneKept() {
        // Unlike newUser, the ID number is changed a second time and 下一步 is tapped while that
        // field still has focus; 下一步 is tapped twice here.
        BackendServer backend = BackendServer.start();
        AppDriver app = new AppDriver();
        RegistActivity2Test.register(app, "yuantong01", "Yuan#2024a", "13911113333");
        app.login(backend, "yuantong01", "Yuan#2024a").click("tab_person").clickText("信息认证");
        app.type("tv_realname/tv_value_table", "刘远通").click("tv_id_code/tv_value_table")
                .type("tv_id_code/tv_value_table", "130105198808081357").click("tv_realname/tv_value_table")
                .click("tv_id_code/tv_value_table").type("tv_id_code/tv_value_table", "130105198808082468")
                .clickText("下一步").clickText("下一步");
        assertEquals("保存成功", app.toast());
        app.back().clickText("信息认证");
        // Reopening the page shows the second number, the one typed last, not the one confirmed by
        // leaving the field.
        assertEquals("130105198808082468", app.text("tv_id_code/tv_value_table"));
    }

    /** A new user's identity, confirmed with no card, is kept as his own: the page starts from it again. */
    @Test
    public void aNewUsersConfirmedIdentityIsHisOwn() {
        AppDriver app = newUser();
        // For the new user, the reopened page starts from the ID number he confirmed, not from the
        // seeded account's.
        app.back().clickText("信息认证");
        assertEquals("130105198707071357", app.text("tv_id_code/tv_value_table"));
    }

    /** A new company's account, opened with its card, is signed on its sign page; a page for an id with no account is refused. */
    @Test
    public void aNewCompanysAccountIsSignedOnItsSignPage() throws Exception {
        AppDriver app = newUser().clickText("+ 添加银行卡").type("et_bank_card_code", "6225880010011357")
                .type("et_bank_card_tel", "13911113333").click("tcv_belongbank_from/tv_value_table").clickText("招商银行").clickText("发送验证码");
        // The code for this binding is fetched from the backend by the bindingTxSn that the open
        // BankCardAddActivity holds, then confirmed in the dialog.
        app.type("et_limit", BackendServer.start().smsCode("bind", ((BankCardAddActivity) app.top()).bindingTxSn)).click("but_sure_dialog_comment");
        // Opening the bank account and leaving the screen brings up a dialog asking for the
        // payment protocol to be signed.
        app.clickText("银行开户").clickText("确定").back();
        assertEquals("请进行中金支付协议签署！", app.text("tv_message_dialog_comment"));
        app.click("but_sure_dialog_comment");
        assertTrue(signPage(app, "13911113333").contains("<h3>协议签署完成</h3>"));
        // Logging in again after signing no longer shows that dialog.
        app.login(BackendServer.start(), "yuantong01", "Yuan#2024a");
        assertFalse(app.screen(), app.screen().contains("请进行中金支付协议签署！"));

        // A sign page opened with account id "0", which has no account, reports that signing
        // failed.
        app.open(new Intent(app.top(), ZjSignActivity.class).putExtra("vAccountId", "0").putExtra("phone", "13911113333"));
        assertTrue(signPage(app, "13911113333").contains("<h3>未找到该账户，协议签署失败</h3>"));
    }

    @Test
    public void aCardIsBoundWithTheTextedCodeAndUnbound() {
        AppDriver app = identity().clickText("下一步").clickText("+ 添加银行卡");
        // The card-holder field is filled with the confirmed user's real name.
        assertEquals("张调度", app.text("et_havecardname_layout"));
        app.type("et_bank_card_code", "6222021234567891601").clickText("发送验证码");
        // Asking for the code with no phone number typed is refused with a toast.
        assertEquals("请输入手机号！", app.toast());
        app.type("et_bank_card_tel", "13800000000").click("tcv_belongbank_from/tv_value_table").clickText("中国工商银行");
        app.clickText("发送验证码");
        String txSn = ((BankCardAddActivity) app.top()).bindingTxSn;
        app.type("et_limit", BackendServer.start().smsCode("bind", txSn)).click("but_sure_dialog_comment");
        assertEquals("绑卡成功", app.toast());
        // The bound card shows only its first and last four digits, and its status reads as
        // accepted.
        assertTrue(app.screen(), app.screen().contains("tv_bank_num: 6222 **** **** 1601\niv_status_icon: 受理成功"));

        app.clickText("删除").clickText("确定");
        assertEquals("解绑成功", app.toast());
        // After unbinding, the masked number is gone from the list.
        assertFalse(app.screen(), app.screen().contains("6222 **** **** 1601"));
    }
}

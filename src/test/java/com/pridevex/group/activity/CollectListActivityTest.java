/*
 * Adds a driver, makes him a fleet captain by his ID number, and takes his bank account through
 * opening and the payment protocol. The captain helper ends on his card list, so each test calls
 * back() or goes on from there. The status shown in the list moves from 银行开户 to 待签约 to 已通过 as each
 * step completes. Confirmation codes are read from the backend instead of being typed from a
 * phone.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * A fleet captain (already a driver) is added by his ID number, opens his bank account (the stand-in opens it,
 * no money moves) and signs the payment protocol with the code texted to him.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectListActivityTest {

    /** Adds the driver, then the fleet captain of his ID number, up to his card list. */
    private static AppDriver captain(String name, String tel, String idCode) {
        AppDriver app = login();
        driver(app, name, tel, idCode);
        work(app, "车队长管理").clickText("新增车队长");
        // Typing the ID number and then tapping the name field makes the form look up the driver
        // added just before and fill in his name, which the next line checks.
        app.click("tv_id_code/tv_value_table").type("tv_id_code/tv_value_table", idCode).click("tv_realname/tv_value_table");
        assertEquals(name, app.text("tv_realname/tv_value_table"));
        // Passing 下一步 saves the captain, so a test that only needs him listed can go back straight
        // away.
        return app.clickText("下一步");
    }

    /** Added again by his ID number, he is kept once. */
    @Test
    public void aFleetCaptainIsAddedByHisIdNumberOnce() {
        AppDriver app = captain("韩队长", "13966661401", "130102198801011401").back();
        assertTrue(app.screen(), app.screen().contains("tv_status: 银行开户\ntv_user_name: 姓名：韩队长"));
        app.clickText("新增车队长").click("tv_id_code/tv_value_table").type("tv_id_code/tv_value_table", "130102198801011401")
                .click("tv_realname/tv_value_table").clickText("下一步").back();
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts every
        // occurrence of his name, even one at the very end; one occurrence means the second add
        // did not create a second captain.
        assertEquals(app.screen(), 1, app.screen().split("姓名：韩队长", -1).length - 1);
    }

    @Test
    public void anOpenedAccountWaitsForTheProtocolThenIsSigned() throws Exception {
        AppDriver app = captain("杨队长", "13966661501", "130102198801011501").back();
        app.clickText("银行开户").type("et_bank_card_code", "6228480010011501").type("et_bank_card_tel", "13966661501").clickText("确定");
        // The account is refused until a bank is chosen; the card number and phone typed before
        // are kept, so only the bank is picked next.
        assertEquals("请选择开户行", app.toast());
        app.click("tcv_belongbank_from/tv_value_table").clickText("中国农业银行").clickText("确定");
        assertTrue(app.screen(), app.screen().contains("tv_status: 待签约\ntv_user_name: 姓名：杨队长"));

        app.clickText("待签约").type("et_resetting_verify", "123456").clickText("确定");
        // Confirming before any SMS was sent is refused; signPage, from MasterDataSteps, then
        // carries out the signing with the phone number passed to it.
        assertEquals("请先发短信获取信息", app.toast());
        assertTrue(signPage(app, "13966661501").contains("协议签署完成"));
        app.back();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) app.view("srl")).autoRefresh(0);
        app.settle(1000);
        assertTrue(app.screen(), app.screen().contains("tv_status: 已通过\ntv_user_name: 姓名：杨队长"));
    }

    /** His account opened from his card's row is his: he is listed waiting for the protocol, and signs it. */
    @Test
    public void anAccountOpenedFromHisCardsRowIsTheCaptains() throws Exception {
        AppDriver app = captain("孙队长", "13966661601", "130102198801011601").clickText("+ 添加银行卡").type("et_bank_card_code", "6222021234561601")
                .type("et_bank_card_tel", "13966661601").click("tcv_belongbank_from/tv_value_table").clickText("招商银行").clickText("发送验证码");
        // The SMS code is looked up by the binding's transaction serial, read from the card-add
        // screen on top of the stack.
        app.type("et_limit", BackendServer.start().smsCode("bind", ((BankCardAddActivity) app.top()).bindingTxSn)).click("but_sure_dialog_comment");
        // A card bound here is opened without anything else typed, and the captain shows under 待签约
        // with that card's bank.
        app.clickText("银行开户").clickText("确定").back();
        assertTrue(app.screen(), app.screen().contains("tv_status: 待签约\ntv_user_name: 姓名：孙队长\ntv_people_tel: 所属银行：招商银行"));
        app.clickText("待签约");
        assertTrue(signPage(app, "13966661601").contains("协议签署完成"));
    }
}

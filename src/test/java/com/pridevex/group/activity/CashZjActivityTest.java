package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.callback.CashDialogListener;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * F10 withdraw (nothing in the app opens the screen: started with a balance as its caller would): more
 * than the account holds or a wrong pay password is refused; else the SMS code step, then the
 * withdrawal shows among the account's records.
 */
@RunWith(RobolectricTestRunner.class)
public class CashZjActivityTest {
    @Test
    public void aWithdrawalIsCheckedThenConfirmedByItsCode() {
        BackendServer backend = BackendServer.start();
        backend.create("bankcard", "{\"bankcard\": {\"bankName\": \"中国农业银行\", \"bankAccountNumber\": \"6228480000000001234\","
                + " \"bindingTxSn\": \"TX-F10\", \"cardStatus\": 30}, \"identity\": {\"id\": 1}}");
        AppDriver app = new AppDriver().login(backend, "logistics01", "Freight#2024");
        CashZjActivity.start(app.top(), "10000");
        app.settle(0).type("et_cash_price", "9000").click("btn_cash").type("et_password_dialog", "123456");
        assertTrue(app.toast().startsWith("提现金额大于余额"));
        app.type("et_cash_price", "100").click("btn_cash").type("et_password_dialog", "000000");
        assertEquals("支付密码错误", app.toast());

        app.click("btn_cash").type("et_password_dialog", "123456").click("but_send");
        String txSn = ((CashDialogListener) ((CashZjActivity) app.top()).withdrawCodeDialog.listener).params.getAllString("txSN");
        app.type("et_limit", backend.smsCode("withdraw", txSn)).click("but_sure_dialog_comment");
        assertEquals("提现申请已提交", app.toast());
        assertTrue(app.click("tab_person").clickText("蓝桥账户").screen().contains("提现至 中国农业银行(1234)已受理"));
    }
}

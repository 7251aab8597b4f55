/*
 * Creates three bank cards, only one of them tied to the logged-in identity, then walks the
 * withdrawal screen. The steps go from a too-large amount, through a wrong pay password, to the
 * SMS step, whose code is read back from the backend. The order matters: each later step relies on
 * the amount and password typed before it.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.callback.CashDialogListener;

import com.pridevex.group.AppDriver;
import com.pridevex.group.newbean.BandCardBean;

import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * A withdrawal, from 提现 on the account screen (the Me tab's account card) to one of the user's own cards, with
 * the account's balance: more than it holds or a wrong pay password is refused; else the SMS code step, then the
 * withdrawal shows among the account's records.
 */
@RunWith(RobolectricTestRunner.class)
public class CashZjActivityTest {
    @Test
    public void aWithdrawalIsCheckedThenConfirmedByItsCode() {
        BackendServer backend = BackendServer.start();
        // Tied to identity 1 with cardStatus 30, this is the only card the picker is expected to
        // offer.
        backend.create("bankcard", "{\"bankcard\": {\"bankName\": \"中国农业银行\", \"bankAccountNumber\": \"6228480000000001234\","
                + " \"bindingTxSn\": \"TX-F10\", \"cardStatus\": 30}, \"identity\": {\"id\": 1}}");
        // a payee's card and one of no identity are not the user's to withdraw to
        backend.create("bankcard", "{\"bankcard\": {\"bankName\": \"招商银行\", \"bankAccountNumber\": \"6225880000001357\","
                + " \"cardStatus\": 30}, \"identity\": {\"id\": 201}}");
        backend.create("bankcard", "{\"bankcard\": {\"bankName\": \"中国银行\", \"bankAccountNumber\": \"6216600000000123\","
                + " \"cardStatus\": 30}, \"identity\": {}}");
        AppDriver app = new AppDriver().login(backend, "logistics01", "Freight#2024").click("tab_person").clickText("蓝桥账户").clickText("提现");
        // The balance shown before any input must be 6000.0, which the amounts below are measured
        // against.
        assertEquals("6000.0", app.text("tv_cash_exchange"));
        // The picker labels are read straight from the activity's bankCards, each as the bank's
        // name with the last four digits in brackets.
        String cards = ((CashZjActivity) app.top()).bankCards.stream().map(BandCardBean::getPickerViewText).collect(Collectors.joining(" "));
        assertTrue(cards, cards.contains("中国农业银行(1234)") && !cards.contains("(1357)") && !cards.contains("(0123)"));
        // 9000 exceeds the 6000 balance, so the amount check refuses it before any password is
        // asked.
        app.type("et_cash_price", "9000").click("btn_cash");
        assertEquals("提现金额大于余额，不允许提现", app.toast());
        // 100 passes the balance check, so the password dialog comes up and the wrong password is
        // refused by a toast.
        app.type("et_cash_price", "100").click("btn_cash").type("et_password_dialog", "000000");
        assertEquals("支付密码错误", app.toast());

        app.click("btn_cash").type("et_password_dialog", "123456").click("but_send");
        // The txSN is read from the parameters of the listener held by the activity's
        // withdrawCodeDialog, and smsCode returns the code the backend issued for that withdrawal.
        String txSn = ((CashDialogListener) ((CashZjActivity) app.top()).withdrawCodeDialog.listener).params.getAllString("txSN");
        app.type("et_limit", backend.smsCode("withdraw", txSn)).click("but_sure_dialog_comment");
        assertEquals("提现申请已提交", app.toast());
        // Reopening the account card reloads its records, where the withdrawal must now show as
        // accepted.
        assertTrue(app.back().clickText("蓝桥账户").screen().contains("提现至 中国农业银行(1234)已受理"));
    }
}

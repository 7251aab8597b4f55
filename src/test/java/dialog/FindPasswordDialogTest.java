package dialog;

import static org.junit.Assert.assertEquals;

import com.pridevex.group.AppDriver;
import com.pridevex.group.activity.FreightAccountActivity;
import com.pridevex.group.activity.PrepayMentActivity;
import com.pridevex.group.common.enpty.SelfHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * The six-digit pay password, once typed, goes out with the waybill's pay request: a wrong one is refused,
 * the right one passes, and the SMS code the company's setting asks for is checked next.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPasswordDialogTest {
    private AppDriver app;

    @Before
    public void login() {
        app = new AppDriver().login(BackendServer.start(), "logistics01", "Freight#2024");
    }

    private void payWaybill(FindPasswordDialog dialog, String password) {
        SelfHashMap<String, Object> row = new SelfHashMap<>();
        row.put("license", "YD-none");
        dialog.extra = row;
        dialog.show();
        app.type("et_password_dialog", password);
    }

    @Test
    public void freightPaymentSendsThePassword() {
        payWaybill(((FreightAccountActivity) app.open(FreightAccountActivity.class).top()).passwordDialog, "654321");
        assertEquals("支付密码错误", app.toast());
        payWaybill(((FreightAccountActivity) app.top()).passwordDialog, "123456");
        assertEquals("请输入短信验证码", app.toast());
    }

    @Test
    public void prepaymentSendsThePassword() {
        payWaybill(((PrepayMentActivity) app.open(PrepayMentActivity.class).top()).passwordDialog, "123456");
        assertEquals("请输入短信验证码", app.toast());
    }
}

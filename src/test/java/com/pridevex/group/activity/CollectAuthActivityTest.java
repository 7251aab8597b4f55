/*
 * Opens the fleet-captain and payee screens directly by class and fills their identity and
 * bank-card pages through one shared helper. The first flow submits a captain; the second adds a
 * receiver from the captain list and checks the payee row the list then shows.
 */
package com.pridevex.group.activity;

import static com.pridevex.group.activity.MasterDataSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On screens no code opens, a fleet captain and a payment receiver are added with identity and bank card; the receiver is a payee. */
@RunWith(RobolectricTestRunner.class)
public class CollectAuthActivityTest {

    /** The identity page, then the bank page of the screen open on top. */
    private static void identityAndCard(AppDriver app, String name, String idCode, String card) {
        // Both screens use the same field ids for these pages, so one helper serves both; the bank
        // phone is always 13966661601, which is why the receiver's row later shows that number and
        // not his own tel.
        app.type("tv_realname/tv_value_table", name).type("tv_id_code/tv_value_table", idCode).clickText("下一步");
        app.type("tcv_card_num/tv_value_table", card).type("tcv_bank_phone/tv_value_table", "13966661601");
        app.click("tcv_belongbank_from/tv_value_table").clickText("中国建设银行");
    }

    @Test
    public void aFleetCaptainAndAReceiverAreAdded() {
        // login() and work() come from MasterDataSteps; open() starts the activity without going
        // through any menu.
        AppDriver app = login().open(CollectAuthActivity.class);
        identityAndCard(app, "秦队长", "130102198801011601", "6217000010011601");
        app.clickText("提交");
        assertEquals("添加车队长已提交！", app.text("tv_message_dialog_comment"));
        app.clickText("确定");

        // a receiver, added over the payee list, is listed as a payee with his card
        work(app, "车队长管理").open(BecomeReceiverActivity.class);
        identityAndCard(app, "尤代收", "130102198801011701", "6217000010011701");
        app.type("tcv_people_name/tv_value_table", "尤代收").type("tcv_people_tel/tv_value_table", "13966661701").clickText("提交");
        assertEquals("代收人添加成功！", app.text("tv_message_dialog_comment"));
        app.clickText("确定");
        // The expected row combines the receiver's name, the fixed bank phone from the helper, the
        // account status and the bank picked on the card page.
        assertTrue(app.screen(), app.screen().contains("收款人：尤代收\ntv_role_name:  / 电话13966661601\ntv_status: 银行开户\n"
                + "tv_user_name: 姓名：尤代收\ntv_people_tel: 所属银行：中国建设银行"));
    }
}

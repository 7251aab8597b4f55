/*
 * Checks the truck and route statements against waybills made two ways: signed through the app
 * with FinanceRecords, and created directly in the backend. row cuts a statement's screen text
 * down to one entry, whose values appear under the labels info1 to info8.
 */
package com.pridevex.group.activity;

import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;
import server.DispatchRecords;

/** The truck and route statements sum the waybills, their cost books and the wages and subsidies booked. */
@RunWith(RobolectricTestRunner.class)
public class CarStatementActivityTest {

    /**
     * Returns the text from the first occurrence of name up to the next "info8" label, so info8
     * itself and later entries are left out. It throws if name is absent or no info8 follows it.
     */
    private static String row(String screen, String name) {
        String from = screen.substring(screen.indexOf(name));
        return from.substring(0, from.indexOf("info8"));
    }

    /** A waybill of the truck and route made and signed through the app, and another of theirs with its costs booked. */
    @Test
    public void statementsSumWaybillsAndTheirCosts() throws Exception {
        BackendServer backend = BackendServer.start();
        AppDriver app = FinanceRecords.signedWaybill(new AppDriver().login(backend, "logistics01", "Freight#2024"), "冀E40001",
                "石家庄-唐山F9", "80", "31.25", "31");
        // A second waybill of the same truck and route, with a cost bill of 600 and one subsidy
        // item of 100, so the truck row counts 2 waybills and both rows show 100.0 under info7.
        backend.create("waybill", "{\"waybill\": {\"billStatus\": 40, \"truckCode\": \"冀E40001\", \"routeName\": \"石家庄-唐山F9\"},"
                + " \"truckCostBill\": {\"totalAmount\": 600}, \"truckCostItemList\": [{\"itemName\": \"司机补助\", \"itemAmount\": 100}]}");
        String truck = row(app.clickText("车辆对账").screen(), "冀E40001");
        assertTrue(truck.contains("info1: 2") && truck.contains("info2: 2500.0") && truck.contains("info3: 500.0") && truck.contains("info7: 100.0"));

        String route = row(app.back().clickText("线路对账").screen(), "石家庄-唐山F9");
        assertTrue(route.contains("info5: 2000.0") && route.contains("info7: 100.0"));
    }

    /**
     * A waybill signed through the app with 0.4 t lost beyond its allowance at 100: its deduction shows as 亏吨扣款 and is
     * not taken off its freight twice; a cancelled waybill of the truck and one the audit sent back are left out.
     */
    @Test
    public void statementsCountSignedWaybillsAndTheirLoss() {
        BackendServer backend = BackendServer.start();
        // The code comes from DispatchRecords.next, and its last five characters make the plate,
        // so the statement row belongs to this waybill alone.
        String code = "YD" + DispatchRecords.next();
        String plate = "冀E" + code.substring(code.length() - 5);
        // Loaded 32, unloaded 31.5, price 80, allowance 0.1 and loss price 100: 0.5 lost minus 0.1
        // allowed is 0.4, and 0.4 × 100 gives the 40.0 under info4. 31.5 × 80 gives the 2520.0
        // expected under info2 and info5, so the 40 is not subtracted again.
        DispatchRecords.create("waybill", "{'waybill':{'billCode':'" + code + "','billStatus':30,'freightPayType':2,'truckCode':'" + plate
                + "','routeName':'F9线','weightType':1,'goodsPrice':80,'loadNums':32,'unloadNums':31.5,'lossType':2,'lossNums':0.1,"
                + "'lossPrice':100,'loadPoundImg':'https://files.example/files/banner1.png',"
                + "'unloadPoundImg':'https://files.example/files/banner2.png'},'tmsOrder':{'orderTansport':1},'freight':{},"
                + "'freightException':{}}");
        // The waybill is opened from the in-transit list, signed, then confirmed twice.
        AppDriver app = new AppDriver().login(backend, "logistics01", "Freight#2024").clickText("运输中(运单)").click("tv_sign_order")
                .click("tv_sure").clickText("确定");
        // A cancelled (-1) and a sent-back (30) waybill of the same plate, 900 each, are created
        // after signing; info1 must stay 1 and no amount may include their 900.
        for (int status : new int[]{-1, 30}) {
            backend.create("waybill", "{\"waybill\": {\"billStatus\": " + status + ", \"truckCode\": \"" + plate + "\", \"amt\": 900}}");
        }
        // back leaves the signing screen before the work tab leads to the truck statement.
        String truck = row(app.back().click("tab_table").clickText("车辆对账").screen(), plate);
        assertTrue(truck, truck.contains("info1: 1") && truck.contains("info2: 2520.0") && truck.contains("info4: 40.0")
                && truck.contains("info5: 2520.0"));
    }
}

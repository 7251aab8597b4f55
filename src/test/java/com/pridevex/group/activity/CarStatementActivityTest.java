package com.pridevex.group.activity;

import static org.junit.Assert.assertTrue;

import com.pridevex.group.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** F9: the truck and route statements sum the waybills, their cost books and the wages and subsidies booked. */
@RunWith(RobolectricTestRunner.class)
public class CarStatementActivityTest {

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
        backend.create("waybill", "{\"waybill\": {\"billStatus\": 40, \"truckCode\": \"冀E40001\", \"routeName\": \"石家庄-唐山F9\"},"
                + " \"truckCostBill\": {\"totalAmount\": 600}, \"truckCostItemList\": [{\"itemName\": \"司机补助\", \"itemAmount\": 100}]}");
        String truck = row(app.clickText("车辆对账").screen(), "冀E40001");
        assertTrue(truck.contains("info1: 2") && truck.contains("info2: 2500.0") && truck.contains("info3: 500.0") && truck.contains("info7: 100.0"));

        String route = row(app.back().clickText("线路对账").screen(), "石家庄-唐山F9");
        assertTrue(route.contains("info5: 2000.0") && route.contains("info7: 100.0"));
    }
}

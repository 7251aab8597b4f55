/*
 * Builds the driver and waybill records that the cost and freight tests work on. driver() and
 * waybill() write them straight into the backend and return the new record's id. signedWaybill()
 * instead drives the app through dispatch, loading, unloading, sign and audit, so the freight is
 * worked out at the sign as it would be in real use. It expects the app to start on the main
 * screen and returns there.
 */
package com.pridevex.group.activity;

import com.pridevex.group.AppDriver;

import server.BackendServer;
import server.DispatchRecords;

/**
 * The records the cost and finance jobs act on: a driver, and a signed waybill he drove, stored in the
 * backend stand-in as the earlier jobs would leave them, or made through the app's own flows.
 */
final class FinanceRecords {
    /**
     * Only static helpers; never instantiated.
     */
    private FinanceRecords() {
    }

    /**
     * Returns the id the backend gave the new driver; every driver made here has the same phone,
     * 13900000099.
     */
    static long driver(BackendServer backend, String name) {
        return backend.create("driver", "{\"carrier\": {\"userName\": \"" + name + "\", \"tel\": \"13900000099\"}}");
    }

    /** A waybill signed (billStatus 40) and waiting for its freight, with its prepayment unpaid. */
    static long waybill(BackendServer backend, long driver, String plate, String route, int advance) {
        // The tests refer to the result as waybill YD followed by this id, and the driver name is
        // set to 司机 followed by the driver's id.
        return backend.create("waybill", "{\"waybill\": {\"billStatus\": 40, \"platformSignStatus\": 1, \"appBillStatus\": 40,"
                + " \"preStatus\": 0, \"driverUser\": " + driver + ", \"driverName\": \"司机" + driver + "\", \"truckCode\": \""
                + plate + "\", \"routeName\": \"" + route + "\", \"goodName\": \"煤炭\", \"loadAddress\": \"石家庄\","
                + " \"unloadAddress\": \"邢台\", \"shippingAdvanceAmt\": " + advance + "}}");
    }

    /**
     * A waybill as the app makes it (a quick dispatch to a new driver with this truck, load and unload, sign,
     * audit), so that the stand-in works out its freight at the sign; back on the main screen.
     */
    static AppDriver signedWaybill(AppDriver app, String plate, String route, String price, String load, String unload) throws Exception {
        // A new driver, with the given truck, and a new consignor are seeded so that both show up
        // in the dispatch pickers.
        String driver = "司机" + DispatchRecords.next();
        DispatchRecords.driver(driver, plate);
        String shipper = "货主" + DispatchRecords.next();
        DispatchRecords.create("consignor", "{'logisticsConsignor':{'consignorName':'" + shipper + "'}}");
        // The unload address is fixed; the price and the loaded amount go into the dispatch, and
        // the load amount is typed again as the pickup quantity.
        app.click("tab_table").clickText("快速发车").type("rv_route_sendcar/tv_value_table", route)
                .type("rv_load_address/tv_value_table", "石家庄市长安区中山东路1号").type("rv_unload_address/tv_value_table", "唐山市路南区港口路8号")
                .type("rv_payprice_fastsend/tv_value_table", price).type("rv_weight_fastsend/tv_value_table", load)
                .click("tcv_shipper_fastsend/tv_value_table").clickText(shipper).click("tcv_goods_fastsend/tv_value_table").clickText("煤炭")
                .click("tcv_acceptdriver_fastsend/tv_value_table").clickText(driver).click("tv_sure").clickText("确定");
        // Loading needs a weighing photo; SignInActivityTest.pound() supplies the picture taken
        // for it.
        app.click("tab_home").clickText("待装货(运单)").click("msp_switch_spinner").clickText("自营").click("tv_pickup_order").type("trv_pick_num/tv_value_table", load)
                .click("rlv_image/rl_add_layout").clickText("拍照").picture(SignInActivityTest.pound()).click("tv_sure").clickText("确定");
        // The unloaded amount may differ from the loaded one, as in 30 loaded and 29.6 unloaded.
        app.clickText("卸货").click("tv_unload_order").type("trv_pick_num2/tv_value_table", unload)
                .click("rlv_image2/rl_add_layout").clickText("拍照").picture(SignInActivityTest.pound()).click("tv_sure").clickText("确定");
        app.clickText("签收").click("tv_sign_order").click("tv_sure").clickText("确定");
        // The audit confirms without a description; after the final back() the driver is on the
        // main screen with the waybill ready for freight payment.
        return app.back().click("tab_table").clickText("运单审核").click("tv_check_order").click("tv_sure").clickText("确定").back();
    }
}

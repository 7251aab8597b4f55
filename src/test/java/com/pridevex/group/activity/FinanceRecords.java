package com.pridevex.group.activity;

import server.BackendServer;

/**
 * The records the cost and finance jobs act on, stored in the backend stand-in as the platform and
 * the driver's side would leave them: a driver, a signed waybill he drove, a truck cost he booked.
 */
final class FinanceRecords {
    private FinanceRecords() {
    }

    static long driver(BackendServer backend, String name) {
        return backend.create("driver", "{\"carrier\": {\"userName\": \"" + name + "\", \"tel\": \"13900000099\"}}");
    }

    /** A waybill signed (billStatus 40) and waiting for its freight, with its prepayment unpaid. */
    static long waybill(BackendServer backend, long driver, String plate, String route, int amount) {
        return backend.create("waybill", "{\"waybill\": {\"billStatus\": 40, \"platformSignStatus\": 1, \"appBillStatus\": 40,"
                + " \"preStatus\": 0, \"driverUser\": " + driver + ", \"driverName\": \"司机" + driver + "\", \"truckCode\": \""
                + plate + "\", \"routeName\": \"" + route + "\", \"goodName\": \"煤炭\", \"loadAddress\": \"石家庄\","
                + " \"unloadAddress\": \"邢台\", \"amt\": " + amount + ", \"shippingAdvanceAmt\": " + amount / 10 + "}}");
    }

    static long truckCost(BackendServer backend, long driver, String plate, String invoice, int amount) {
        long truck = backend.create("truck", "{\"truck\": {\"truckPlateNum\": \"" + plate + "\"}}");
        return backend.create("truckCost", "{\"truckCost\": {\"truckId\": " + truck + ", \"userId\": " + driver + ", \"typeId\": 1,"
                + " \"partsCost\": " + amount + ", \"manHourFee\": 0, \"costAmount\": " + amount + ", \"costInvoiceNum\": \"" + invoice + "\"}}");
    }
}

// Stand-in for the backend's money side: the company account and its flows, drivers' fund accounts, cost
// books and their write-offs, freight payments and prepayments, withdrawals and profit statements.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * No money moves: each payment, recharge, write-off or withdrawal is recorded as a flow with the
 * balances before and after, and balances and totals are computed from the flows and the costs
 * stored. Company flows are records of kind accountFlow (the seeded past recharges among them), a
 * driver's are driverAccount records, the user's own account holds settlement and withdraw records;
 * a flow keeps the maps its list rows join in (dealType, status, carrier, payType).
 */
final class Finance {
    private static final List<String> DRIVERS = List.of("driver", "manCar");
    private static final List<String> TRUCKS = List.of("truck", "manCar");
    /** The company's accounts by taxSource, and the suffix of their figures in getAccount. */
    private static final Map<Integer, String> SOURCES = Map.of(1, "", 5, "Anqing", 7, "Wuhai");
    private static final String RECHARGE = "充值";
    /** A driver's flows: money paid to him for his trips, and his trips' costs written off against it. */
    private static final String ADVANCE = "出车款";
    private static final String WRITE_OFF = "核销";
    private static final String[] COSTS = {"loadAmount", "unloadAmount", "insuranceAmount", "fineAmount"};
    private static final String[][] LISTS = {{"truckCostEtcList", "etcAmount", "etcAmount"},
            {"truckCostLngList", "lngAmount", "lngAmount"}, {"truckCostItemList", "itemAmount", "otherAmount"}};

    private final BackendServer server;
    private final Store store;

    Finance(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    /** Answers the requests of the cost and finance screens; null for the others, which Store and Services answer. */
    synchronized JsonObject route(String path, BackendServer.Req req) throws IOException {
        String form = req.get("formId");
        switch (path) {
            case "/v1/app/model/doSearchByForm":
                switch (form) {
                    case "1180511":
                        return driverAccounts(req);
                    case "1400311":
                    case "1021411":
                        return costBooks(req, form.equals("1021411"));
                    case "1020312":
                    case "1021511":
                        return truckCosts(req, form.equals("1021511"));
                    case "1340613":
                        return ownAccount(req);
                    default:
                        return null;
                }
            case "/v1/app/model/doSearchDetails":
                return form.matches("1490751|1020234|1020334") ? withAccount(form, req) : null;
            case "/v1/app/model/doSearchByEntity":
                // PayCostActivity asks for the chosen driver's account by carrierId and logisticsId.
                return req.get("inputNames").equals("carrierId,logisticsId") && req.json() != null
                        ? BackendServer.ok("查询成功", driverAccount(text(req.json().get("carrierId")))) : null;
            case "/v1/app/model/doUpsert":
                return req.json() == null ? null : upsert(form, req, req.json());
            case "/v1/app/pay/doPay":
                return pay(path, req, "amt", "运费支付");
            case "/v1/app/prepay/doPrepay":
                return pay(path, req, "shippingAdvanceAmt", "预付运费");
            case "/v1/app/act/withdrawalCheckCode":
                return withdrawn(path, req);
            case "/v1/app/bill/loadBillStatisticalReport":
                return report(req);
            default:
                return null;
        }
    }

    // ---- the company account ----

    /** The company's accounts as getAccount answers them: balance, recharge and consumption totals per taxSource. */
    synchronized JsonObject account() {
        JsonObject a = new JsonObject();
        for (Map.Entry<Integer, String> source : SOURCES.entrySet()) {
            BigDecimal in = BigDecimal.ZERO;
            BigDecimal out = BigDecimal.ZERO;
            int ins = 0;
            int outs = 0;
            for (Store.Rec r : store.all(List.of("accountFlow"))) {
                JsonObject f = r.bean.getAsJsonObject("logisticsAccountRecord");
                if (Store.same(text(f.get("taxSource")), String.valueOf(source.getKey()))) {
                    if (RECHARGE.equals(text(f.get("dealType")))) {
                        in = in.add(number(f.get("dealAmount")));
                        ins++;
                    } else {
                        out = out.add(number(f.get("dealAmount")));
                        outs++;
                    }
                }
            }
            a.add("accountBalance" + source.getValue(), money(in.subtract(out)));
            a.add("totalRechargeAmount" + source.getValue(), money(in));
            a.addProperty("totalRechargeNums" + source.getValue(), ins);
            a.add("totalConsumeAmount" + source.getValue(), money(out));
            a.addProperty("totalConsumeNums" + source.getValue(), outs);
        }
        return a;
    }

    private BigDecimal companyBalance() {
        return account().get("accountBalance").getAsBigDecimal();
    }

    /** A payment out of the company's account (taxSource 1), with the balance before and after. */
    private void companyFlow(BackendServer.Req req, String deal, BigDecimal amount, String desc) {
        BigDecimal before = companyBalance();
        JsonObject f = new JsonObject();
        f.addProperty("taxSource", 1);
        f.addProperty("dealType", deal);
        f.add("dealAmount", money(amount));
        f.add("dealBeforeAmount", money(before));
        f.add("dealAfterAmount", money(before.subtract(amount)));
        f.addProperty("payType", "账户余额");
        f.addProperty("recodeDealCode", code("JY"));
        f.addProperty("recodeDesc", desc);
        JsonObject bean = new JsonObject();
        bean.add("logisticsAccountRecord", f);
        bean.add("dealType", named("dealName", deal));
        bean.add("logisticsAccount", named("llogisticsName", store.seed.getAsJsonObject("company").get("name").getAsString()));
        store.create("accountFlow", bean, req.user);
    }

    /**
     * doPay and doPrepay: a waybill already paid (appBillStatus 52) or prepaid (preStatus 2) is refused,
     * as a cost book written off is; the waybills' amounts must be covered by the company's balance;
     * Services then checks the pay password and SMS code and marks the waybills, and the payment is recorded.
     */
    private JsonObject pay(String path, BackendServer.Req req, String amountField, String deal) throws IOException {
        BigDecimal total = BigDecimal.ZERO;
        StringBuilder codes = new StringBuilder();
        boolean prepay = amountField.equals("shippingAdvanceAmt");
        for (String license : req.get("licenses").split(",")) {
            JsonElement waybill = at(store.get(license.trim()), "waybill");
            if (waybill != null && Store.same(text(waybill.getAsJsonObject().get(prepay ? "preStatus" : "appBillStatus")), prepay ? "2" : "52")) {
                return BackendServer.fail("该运单" + (prepay ? "已预付" : "运费已支付") + ": " + text(waybill.getAsJsonObject().get("billCode")));
            }
            total = total.add(number(waybill == null ? null : waybill.getAsJsonObject().get(amountField)));
            codes.append(codes.length() == 0 ? "" : ",").append(waybill == null ? "" : text(waybill.getAsJsonObject().get("billCode")));
        }
        if (total.compareTo(companyBalance()) > 0) {
            return BackendServer.fail("账户余额不足，当前余额 " + companyBalance().toPlainString() + " 元");
        }
        JsonObject answer = server.services.route(path, req);
        if (answer.get("code").getAsInt() == 1) {
            companyFlow(req, deal, total, deal + " 运单 " + codes);
        }
        return answer;
    }

    // ---- drivers' fund accounts ----

    /** A driver's account: flows in and out, balance, and the costs booked but not yet written off. */
    private JsonObject driverAccount(String carrierId) {
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        int ins = 0;
        int outs = 0;
        for (Store.Rec r : store.all(List.of("driverAccount"))) {
            JsonObject f = r.bean.getAsJsonObject("driverAccountRecord");
            if (f != null && Store.same(text(f.get("carrierId")), carrierId)) {
                if (ADVANCE.equals(text(f.get("dealType")))) {
                    in = in.add(number(f.get("advanceAmount")));
                    ins++;
                } else if (WRITE_OFF.equals(text(f.get("dealType")))) {
                    out = out.add(number(f.get("advanceAmount")));
                    outs++;
                }
            }
        }
        BigDecimal review = BigDecimal.ZERO;
        for (Store.Rec r : store.all(List.of("waybill"))) {
            if (r.bean.has("truckCostBill") && Store.same(text(at(r, "waybill.driverUser")), carrierId) && !signed(at(r, "truckCostBill"))) {
                review = review.add(number(at(r, "truckCostBill.totalAmount")));
            }
        }
        for (Store.Rec r : store.all(List.of("truckCost"))) {
            if (Store.same(text(at(r, "truckCost.userId")), carrierId) && !signed(at(r, "truckCost"))) {
                review = review.add(number(at(r, "truckCost.costAmount")));
            }
        }
        Store.Rec driver = driver(carrierId);
        JsonObject a = new JsonObject();
        a.addProperty("carrierId", carrierId);
        a.addProperty("logisticsId", text(at(driver, "carrier.logisticsId")).isEmpty() ? "1" : text(at(driver, "carrier.logisticsId")));
        a.addProperty("accountCode", "CK" + String.format("%08d", carrierId.matches("\\d+") ? Long.parseLong(carrierId) : 0));
        a.addProperty("carrierName", text(at(driver, "carrier.userName")));
        a.add("balanceAmount", money(in.subtract(out)));
        a.add("reviewAmount", money(review));
        a.add("totalRechargeAmount", money(in));
        a.addProperty("totalRechargeBill", ins);
        a.add("totalConsumeAmount", money(out));
        a.addProperty("totalConsumeBill", outs);
        a.addProperty("createTime", text(at(driver, "carrierInfo.bindingTime")));
        return a;
    }

    /** DispatchAccountActivity's list: one row per driver of the company (searched by name), with his account. */
    private JsonObject driverAccounts(BackendServer.Req req) {
        JsonObject answer = store.search(store.form("1180511"), req);
        for (JsonElement row : answer.getAsJsonArray("data")) {
            Store.Rec driver = store.get(row.getAsJsonObject().get("license").getAsString());
            JsonObject carrier = driver.bean.getAsJsonObject("carrier").deepCopy();
            if (!carrier.has("userTel")) {
                carrier.addProperty("userTel", text(carrier.get("tel")));
            }
            row.getAsJsonObject().add("Carrier", carrier);
            row.getAsJsonObject().add("DriverAccount", driverAccount(text(carrier.get("carrierId"))));
        }
        return answer;
    }

    /** A flow of a driver's account, with his balance before and after, and the maps its list shows. */
    private void driverFlow(BackendServer.Req req, JsonObject bean, String carrierId, String deal, BigDecimal amount) {
        BigDecimal before = driverAccount(carrierId).get("balanceAmount").getAsBigDecimal();
        JsonObject f = bean.has("driverAccountRecord") ? bean.getAsJsonObject("driverAccountRecord") : new JsonObject();
        f.addProperty("carrierId", carrierId);
        f.addProperty("dealType", deal);
        f.add("advanceAmount", money(amount));
        f.add("advanceBeforeAmount", money(before));
        f.add("advanceAfterAmount", money(ADVANCE.equals(deal) ? before.add(amount) : before.subtract(amount)));
        bean.add("driverAccountRecord", f);
        Store.Rec driver = driver(carrierId);
        bean.add("carrier", driver == null ? new JsonObject() : driver.bean.getAsJsonObject("carrier").deepCopy());
        bean.add("dealType", named("dealName", deal));
        bean.add("payType", named("typeName", codeName("payMethod", text(f.get("payType")))));
        if (!bean.has("driverAccount")) {
            bean.add("driverAccount", new JsonObject());
        }
        bean.getAsJsonObject("driverAccount").addProperty("carrierName", text(at(driver, "carrier.userName")));
    }

    /** A write-off of a trip's or a truck's costs against the driver's account. */
    private void writeOff(BackendServer.Req req, String carrierId, BigDecimal amount, String desc) {
        JsonObject f = new JsonObject();
        f.addProperty("recodeDesc", desc);
        f.addProperty("logisticsId", Accounts.profile(req.user).get("logisticsId").getAsString());
        JsonObject bean = new JsonObject();
        bean.add("driverAccountRecord", f);
        driverFlow(req, bean, carrierId, WRITE_OFF, amount);
        store.create("driverAccount", bean, req.user);
    }

    // ---- form engine requests that move money ----

    private JsonObject upsert(String form, BackendServer.Req req, JsonObject json) {
        switch (form) {
            case "1490231":
            case "1490331":
            case "1490431":
            case "1490531":
            case "1020221":
                return costBook(req, false);
            case "1490751":
            case "1020234":
                return costBook(req, true);
            case "1020334":
                return truckCostWrittenOff(req);
            case "1020751":
            case "3051352":
                return signed(req, form.equals("3051352"));
            case "1180132":
                return driverPaid(req, json);
            case "2020431": {
                BigDecimal amount = number(Store.at(json, "carrierCard.rechargeAmount"));
                if (amount.compareTo(companyBalance()) > 0) {
                    return BackendServer.fail("超出您的可用余额，请重新输入金额");
                }
                JsonObject answer = store.model("doUpsert", req);
                if (answer.get("code").getAsInt() == 1) {
                    companyFlow(req, "油卡充值", amount, "油卡充值 " + text(Store.at(json, "carrierCard.carrierTel")));
                }
                return answer;
            }
            case "1360231":
                return withdraw(req, json);
            default:
                return null;
        }
    }

    /**
     * Saves a waybill's cost book (the four tabs, the legacy screen) and computes its figures as the
     * backend does: the ETC, LNG and other amounts from their rows, the total from all amounts; a
     * write-off also marks it signed and takes the total off the driver's account. A book written off
     * is neither booked nor written off again.
     */
    private JsonObject costBook(BackendServer.Req req, boolean writeOff) {
        Store.Rec before = store.get(license(req));
        if (before != null && signed(at(before, "truckCostBill"))) {
            return BackendServer.fail("该运单费用已核销");
        }
        JsonObject answer = store.model("doUpsert", req);
        Store.Rec r = answer.get("code").getAsInt() == 1 ? store.get(answer.getAsJsonObject("data").get("license").getAsString()) : null;
        if (r == null || !r.bean.has("truckCostBill")) {
            return answer;
        }
        JsonObject bill = r.bean.getAsJsonObject("truckCostBill");
        BigDecimal total = BigDecimal.ZERO;
        for (String cost : COSTS) {
            total = total.add(number(bill.get(cost)));
        }
        for (String[] list : LISTS) {
            if (r.bean.has(list[0]) && r.bean.get(list[0]).isJsonArray()) {
                JsonArray kept = new JsonArray();
                BigDecimal sum = BigDecimal.ZERO;
                for (JsonElement row : r.bean.getAsJsonArray(list[0])) {
                    if (!Store.same(text(row.getAsJsonObject().get("deleteFlag")), "-1")) {
                        kept.add(row);
                        sum = sum.add(number(row.getAsJsonObject().get(list[1])));
                    }
                }
                r.bean.add(list[0], kept);
                bill.add(list[2], money(sum));
            }
            total = total.add(number(bill.get(list[2])));
        }
        bill.add("totalAmount", money(total));
        bill.addProperty("listId", r.id);
        if (!bill.has("createTime")) {
            bill.addProperty("createTime", Store.now());
        }
        if (writeOff) {
            bill.addProperty("signStatus", 1);
            bill.addProperty("signTime", Store.now());
            bill.add("signUserName", Accounts.profile(req.user).get("alias"));
            writeOff(req, text(at(r, "waybill.driverUser")), total,
                    WRITE_OFF + " 运单 " + text(at(r, "waybill.billCode")) + " " + text(at(r, "driverAccountRecord.recodeDesc")));
        }
        return BackendServer.ok("保存成功", Store.view(r.bean, "waybill"));
    }

    /**
     * Signing: a waybill signed (self 1020751, billStatus 40; platform 3051352, billStatus 4) gets the
     * freight amount that freight payment (FreightAccountActivity) pays (amt), worked out from its figures
     * as its sign screen shows it (SignInActivity.calculateSettlement, GytSignInActivity.calculate).
     */
    private JsonObject signed(BackendServer.Req req, boolean platform) {
        JsonObject answer = store.model("doUpsert", req);
        Store.Rec r = answer.get("code").getAsInt() == 1 ? store.get(answer.getAsJsonObject("data").get("license").getAsString()) : null;
        JsonElement waybill = at(r, "waybill");
        if (waybill != null && Store.same(text(waybill.getAsJsonObject().get("billStatus")), platform ? "4" : "40")) {
            waybill.getAsJsonObject().add("amt", money(freightAmount(r.bean, platform)));
        }
        return answer;
    }

    /**
     * The amount to pay: the settled quantity (by weightType: loaded, unloaded or the lesser) at the
     * pay price (or the price alone for a whole-truck unit, goodsUnit 5), less the loss or overflow
     * beyond its allowance (lossType 2 in tonnes, 3 in percent of the settled quantity; the platform
     * takes tonnes), the info fee, insurance and a positive other deduction (the freight income),
     * less the prepayment and the oil/gas amount, cut down to a multiple of the rounding step. The loss or
     * overflow deduction is kept as the waybill's lossAmt (the statements' 亏吨扣款).
     */
    private static BigDecimal freightAmount(JsonObject bean, boolean platform) {
        JsonObject w = bean.getAsJsonObject("waybill");
        BigDecimal load = number(w.get("loadNums"));
        BigDecimal unload = number(w.get("unloadNums"));
        int weightType = number(w.get("weightType")).intValue();
        BigDecimal settle = weightType == 1 ? load : weightType == 2 ? unload : weightType == 3 ? load.min(unload) : BigDecimal.ZERO;
        int lossType = platform ? 2 : number(w.get("lossType")).intValue();
        boolean loss = unload.compareTo(load) <= 0;
        BigDecimal allowance = number(w.get(loss ? "lossNums" : "overflowNums"));
        if (lossType == 3) {
            allowance = settle.multiply(allowance).divide(BigDecimal.valueOf(100));
        }
        BigDecimal beyond = unload.subtract(load).abs().subtract(allowance);
        BigDecimal price = number(w.get(loss ? "lossPrice" : "overflowPrice"));
        BigDecimal deduction = (lossType == 2 || lossType == 3) && price.signum() > 0 && beyond.signum() > 0 ? beyond.multiply(price) : BigDecimal.ZERO;
        w.add("lossAmt", money(deduction));
        BigDecimal goodsPrice = number(w.get("goodsPrice"));
        BigDecimal income = (!platform && number(w.get("goodsUnit")).intValue() == 5 ? goodsPrice : goodsPrice.multiply(settle))
                .subtract(deduction).subtract(number(w.get("shippingInfoAmt"))).subtract(number(w.get("insuranceUnitAmount")));
        BigDecimal other = number(w.get(platform ? "shippingOtherAmt" : "shippingOtherDeduct"));
        BigDecimal pay = income.subtract(other.max(BigDecimal.ZERO)).subtract(number(w.get("shippingAdvanceAmt"))).subtract(number(w.get("lngAmount")));
        BigDecimal rounding = number(Store.at(bean, platform ? "orderFreight.roundingAmount" : "freight.roundingAmount"));
        BigDecimal cut = rounding.signum() > 0 ? pay.remainder(rounding) : BigDecimal.ZERO;
        return cut.signum() > 0 ? pay.subtract(cut) : pay;
    }

    /** CarOutAwayActivity's write-off (form 1020334) of a truck cost: marked signed, its confirmed amount taken off the driver's account. */
    private JsonObject truckCostWrittenOff(BackendServer.Req req) {
        Store.Rec before = store.get(license(req));
        if (before != null && signed(at(before, "truckCost"))) {
            return BackendServer.fail("该车辆费用已核销");
        }
        JsonObject answer = store.model("doUpsert", req);
        Store.Rec r = answer.get("code").getAsInt() == 1 ? store.get(answer.getAsJsonObject("data").get("license").getAsString()) : null;
        if (r == null || !r.bean.has("truckCost")) {
            return answer;
        }
        JsonObject cost = r.bean.getAsJsonObject("truckCost");
        cost.addProperty("signStatus", 1);
        cost.addProperty("signTime", Store.now());
        cost.add("signUserName", Accounts.profile(req.user).get("alias"));
        writeOff(req, text(cost.get("userId")), number(at(r, "driverAccount.costAmount")),
                WRITE_OFF + " 车辆费用 " + text(cost.get("costInvoiceNum")) + " " + text(at(r, "driverAccountRecord.recodeDesc")));
        return BackendServer.ok("核销成功", Store.view(r.bean, "truckCost"));
    }

    /** PayCostActivity (form 1180132): money paid to a driver for his trips, out of the company's account into his. */
    private JsonObject driverPaid(BackendServer.Req req, JsonObject json) {
        String carrierId = text(Store.at(json, "driverAccountRecord.carrierId"));
        BigDecimal amount = number(Store.at(json, "driverAccountRecord.advanceAmount"));
        if (driver(carrierId) == null) {
            return BackendServer.fail("请重新选择驾驶员");
        }
        if (amount.signum() <= 0) {
            return BackendServer.fail("请输入支付金额");
        }
        if (amount.compareTo(companyBalance()) > 0) {
            return BackendServer.fail("账户余额不足，当前余额 " + companyBalance().toPlainString() + " 元");
        }
        JsonObject bean = json.deepCopy();
        driverFlow(req, bean, carrierId, ADVANCE, amount);
        req.params.put("json", BackendServer.GSON.toJson(bean));
        JsonObject answer = store.model("doUpsert", req);
        if (answer.get("code").getAsInt() == 1) {
            companyFlow(req, "支付出车款", amount, "支付出车款 " + text(Store.at(bean, "carrier.userName")));
        }
        return answer;
    }

    /** TaxCostActivity's cost books: each signed waybill with its cost book (as far as one was kept), or only the written-off ones. */
    private JsonObject costBooks(BackendServer.Req req, boolean signedOnly) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Rec r : store.all(List.of("waybill"))) {
            JsonObject w = r.bean.getAsJsonObject("waybill");
            JsonElement bill = at(r, "truckCostBill");
            if (!Store.same(text(w.get("billStatus")), "40") || (signedOnly && !signed(bill))) {
                continue;
            }
            JsonObject b = bill == null ? new JsonObject() : bill.getAsJsonObject().deepCopy();
            for (String key : new String[]{"billCode", "truckCode", "driverName", "driverTel", "routeName", "loadAddress",
                    "unloadAddress", "goodName", "createTime"}) {
                if (!b.has(key) && w.has(key)) {
                    b.add(key, w.get(key));
                }
            }
            Store.fillMissing(b, parse("{\"totalAmount\": 0, \"signStatus\": 0}"));
            JsonObject row = Store.view(r.bean, "waybill");
            row.add("TruckCostBill", b);
            rows.add(row);
        }
        return page(rows, req);
    }

    /** TaxCostActivity's truck costs, with their truck and cost type, or only the written-off ones. */
    private JsonObject truckCosts(BackendServer.Req req, boolean signedOnly) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Rec r : store.all(List.of("truckCost"))) {
            JsonObject cost = r.bean.getAsJsonObject("truckCost");
            if (signedOnly && !signed(cost)) {
                continue;
            }
            JsonObject row = Store.view(r.bean, "truckCost");
            if (text(cost.get("typeName")).isEmpty()) {
                row.getAsJsonObject("TruckCost").addProperty("typeName", codeName("costType", text(cost.get("typeId"))));
            }
            Store.Rec truck = first(TRUCKS, "truck.truckId", text(cost.get("truckId")));
            row.add("Truck", truck == null ? new JsonObject() : truck.bean.getAsJsonObject("truck").deepCopy());
            rows.add(row);
        }
        return page(rows, req);
    }

    /** The write-off screens' details, with the driver's account figures (and, for a truck cost, driver and plate). */
    private JsonObject withAccount(String form, BackendServer.Req req) {
        JsonObject answer = store.model("doSearchDetails", req);
        if (answer.get("code").getAsInt() != 1) {
            return answer;
        }
        JsonObject bean = answer.getAsJsonObject("data").getAsJsonObject("bean");
        JsonObject data = answer.getAsJsonObject("data").getAsJsonObject("data");
        boolean truckCost = form.equals("1020334");
        String carrierId = text(Store.at(bean, truckCost ? "truckCost.userId" : "waybill.driverUser"));
        JsonObject account = driverAccount(carrierId);
        for (String key : new String[]{"accountCode", "balanceAmount", "totalConsumeAmount", "totalConsumeBill"}) {
            data.add(key, account.get(key));
        }
        if (truckCost) {
            data.add("userName", account.get("carrierName"));
            Store.Rec truck = first(TRUCKS, "truck.truckId", text(Store.at(bean, "truckCost.truckId")));
            data.addProperty("truckPlateNum", text(at(truck, "truck.truckPlateNum")));
        } else {
            bean.add("driverAccount", account);
        }
        return answer;
    }

    // ---- the user's own account (CashZjActivity's withdrawal, AccountActivity's list) ----

    private String vAccountOf(BackendServer.Req req) {
        return text(Accounts.profile(req.user).get("vAccountId"));
    }

    /** Freight settled into the user's account, less what he withdrew. */
    synchronized BigDecimal ownBalance(String vAccountId) {
        BigDecimal balance = BigDecimal.ZERO;
        for (Store.Rec r : ownRecords(vAccountId)) {
            JsonObject s = r.bean.getAsJsonObject("waybillSettlement");
            balance = s != null ? balance.add(number(s.get("settlementAmount"))).subtract(number(s.get("discountAmount")))
                    : balance.subtract(number(at(r, "vaccountRecord.dealAmount")));
        }
        return balance;
    }

    private List<Store.Rec> ownRecords(String vAccountId) {
        List<Store.Rec> own = new ArrayList<>();
        for (Store.Rec r : store.all(List.of("settlement", "withdraw"))) {
            boolean done = r.bean.has("waybillSettlement") || Store.same(text(at(r, "vaccountRecord.payStatus")), "1");
            if (done && Store.same(text(at(r, r.bean.has("waybillSettlement") ? "waybillSettlement.vaccountId" : "vaccountRecord.vaccountId")), vAccountId)) {
                own.add(r);
            }
        }
        return own;
    }

    /** AccountActivity's list: freight income and withdrawals of the user's account. */
    private JsonObject ownAccount(BackendServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (Store.Rec r : ownRecords(vAccountOf(req))) {
            rows.add(Store.view(r.bean, null));
        }
        return page(rows, req);
    }

    /**
     * A withdrawal (CashZjActivity) checks the pay password, the amount against the balance and the
     * card, and is kept (without the password) until its SMS code is checked: the answer -114 asks for it.
     */
    private JsonObject withdraw(BackendServer.Req req, JsonObject json) {
        JsonObject user = Accounts.profile(req.user);
        if (!user.has("payPwd") || !user.get("payPwd").getAsString().equals(text(Store.at(json, "logisticsUser.payPwd")))) {
            return BackendServer.fail("支付密码错误");
        }
        BigDecimal amount = number(Store.at(json, "vaccountRecord.dealAmount"));
        if (amount.signum() <= 0) {
            return BackendServer.fail("提现金额不能为0");
        }
        BigDecimal balance = ownBalance(vAccountOf(req));
        if (amount.compareTo(balance) > 0) {
            return BackendServer.fail("提现金额大于余额，不允许提现（余额 " + balance.toPlainString() + " 元）");
        }
        Store.Rec card = first(List.of("bankcard"), "bankcard.bindingTxSn", text(Store.at(json, "vaccountRecord.bindingTxSn")));
        if (card == null) {
            return BackendServer.fail("请选择提现到的银行卡");
        }
        JsonObject w = Store.at(json, "vaccountRecord") == null ? new JsonObject() : json.getAsJsonObject("vaccountRecord").deepCopy();
        String txSn = code("TX");
        w.addProperty("txSN", txSn);
        w.addProperty("vaccountId", vAccountOf(req));
        w.add("dealAmount", money(amount));
        w.addProperty("dealType", 1);
        w.addProperty("dealTypeDesc", "提现");
        w.add("bankName", Store.orEmpty(Store.at(card.bean, "bankcard.bankName")));
        w.add("bankAccountNumber", Store.orEmpty(Store.at(card.bean, "bankcard.bankAccountNumber")));
        w.addProperty("payStatus", 0);
        w.addProperty("payStatusDesc", "待验证");
        JsonObject bean = new JsonObject();
        bean.add("vaccountRecord", w);
        store.create("withdraw", bean, req.user);
        JsonObject answer = BackendServer.ok("提现 " + amount.toPlainString() + " 元，请发送验证码并输入", named("txSN", txSn));
        answer.addProperty("code", -114);
        return answer;
    }

    /** The withdrawal's SMS code (Services checks it): the balance is taken down and the flow kept. */
    private JsonObject withdrawn(String path, BackendServer.Req req) throws IOException {
        Store.Rec w = first(List.of("withdraw"), "vaccountRecord.txSN", req.get("txSN"));
        if (w == null || !Store.same(text(at(w, "vaccountRecord.payStatus")), "0")) {
            return BackendServer.fail("提现申请不存在或已处理");
        }
        JsonObject record = w.bean.getAsJsonObject("vaccountRecord");
        BigDecimal before = ownBalance(text(record.get("vaccountId")));
        if (number(record.get("dealAmount")).compareTo(before) > 0) {
            return BackendServer.fail("提现金额大于余额，不允许提现");
        }
        JsonObject answer = server.services.route(path, req);
        if (answer.get("code").getAsInt() == 1) {
            record.add("dealBeforeAmount", money(before));
            record.add("dealAfterAmount", money(before.subtract(number(record.get("dealAmount")))));
            record.addProperty("payStatus", 1);
            record.addProperty("payStatusDesc", "已受理");
            record.addProperty("createTime", Store.now());
        }
        return answer;
    }

    // ---- statements (CarStatementActivity, RouteStatementActivity) ----

    /**
     * Signed waybills (billStatus 40, platform 4) summed per truck or per route: count, freight (amt, the
     * loss already off), the trips' costs from their cost books (出车款), losses, and what the books' other
     * costs name as driver wages (工资) and subsidies (补助).
     */
    private JsonObject report(BackendServer.Req req) {
        String key = "truck".equals(req.get("type")) ? "truckCode" : "routeName";
        Map<String, BigDecimal[]> sums = new LinkedHashMap<>();
        Map<String, String> goods = new LinkedHashMap<>();
        for (Store.Rec r : store.all(List.of("waybill", "gytWaybill"))) {
            JsonObject w = r.bean.has("waybill") ? r.bean.getAsJsonObject("waybill") : new JsonObject();
            String name = text(w.get(key));
            if (name.isEmpty() || !name.contains(req.get("search")) || !Store.same(text(w.get("billStatus")), r.kind.equals("gytWaybill") ? "4" : "40")) {
                continue;
            }
            BigDecimal[] s = sums.computeIfAbsent(name, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO,
                    BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO});
            s[0] = s[0].add(BigDecimal.ONE);
            s[1] = s[1].add(number(w.get("amt")));
            s[2] = s[2].add(number(at(r, "truckCostBill.totalAmount")));
            s[3] = s[3].add(number(w.get("lossAmt")));
            JsonElement items = r.bean.get("truckCostItemList");
            for (JsonElement item : items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray()) {
                String itemName = text(item.getAsJsonObject().get("itemName"));
                BigDecimal amount = number(item.getAsJsonObject().get("itemAmount"));
                s[4] = itemName.contains("工资") ? s[4].add(amount) : s[4];
                s[5] = itemName.contains("补助") ? s[5].add(amount) : s[5];
            }
            // A self waybill names its goods goodName, a platform one goodsName; the first name there is kept.
            String goodsName = text(w.get("goodName")).isEmpty() ? text(w.get("goodsName")) : text(w.get("goodName"));
            if (!goodsName.isEmpty()) {
                goods.putIfAbsent(name, goodsName);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, BigDecimal[]> e : sums.entrySet()) {
            BigDecimal[] s = e.getValue();
            BigDecimal fee = s[2].subtract(s[4]).subtract(s[5]);
            BigDecimal gross = s[1].subtract(fee);
            JsonObject row = new JsonObject();
            row.addProperty("id", rows.size() + 1);
            row.addProperty("nameCode", e.getKey());
            row.addProperty("GoodsName", goods.getOrDefault(e.getKey(), ""));
            row.addProperty("count", s[0]);
            row.add("billAmt", money(s[1]));
            row.add("feeAmt", money(fee));
            row.add("lossAmt", money(s[3]));
            row.add("staffSalary", money(s[4]));
            row.add("caseGrant", money(s[5]));
            row.add("grossProfit", money(gross));
            row.add("netProfit", money(gross.subtract(s[4]).subtract(s[5])));
            rows.add(row);
        }
        return page(rows, req);
    }

    // ---- helpers ----

    private Store.Rec driver(String carrierId) {
        return first(DRIVERS, "carrier.carrierId", carrierId);
    }

    private Store.Rec first(List<String> kinds, String path, String value) {
        for (Store.Rec r : store.all(kinds)) {
            if (!value.isEmpty() && Store.same(text(at(r, path)), value)) {
                return r;
            }
        }
        return null;
    }

    private static JsonElement at(Store.Rec r, String path) {
        return r == null ? null : Store.at(r.bean, path);
    }

    private static String license(BackendServer.Req req) {
        JsonElement license = req.json().get("license");
        return license != null && !license.isJsonNull() ? license.getAsString() : req.get("dataLicense");
    }

    private static boolean signed(JsonElement costs) {
        return costs != null && costs.isJsonObject() && Store.same(text(costs.getAsJsonObject().get("signStatus")), "1");
    }

    /** The label of a code in one of seed.json's code tables, or the code itself. */
    private String codeName(String table, String code) {
        for (JsonElement option : store.seed.getAsJsonObject("codes").getAsJsonArray(table)) {
            if (option.getAsJsonObject().has(code)) {
                return option.getAsJsonObject().get(code).getAsString();
            }
        }
        return code;
    }

    private static JsonObject page(List<JsonObject> rows, BackendServer.Req req) {
        int start = Math.max(0, req.num("start", 0));
        int length = req.num("length", -1);
        JsonArray page = new JsonArray();
        for (int i = start; i < rows.size() && (length <= 0 || i < start + length); i++) {
            page.add(rows.get(i));
        }
        return BackendServer.rows(page, rows.size());
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static BigDecimal number(JsonElement e) {
        return Store.isNumber(text(e)) ? new BigDecimal(text(e)) : BigDecimal.ZERO;
    }

    private static JsonElement money(BigDecimal amount) {
        return new com.google.gson.JsonPrimitive(amount.setScale(2, java.math.RoundingMode.HALF_UP));
    }

    private static JsonObject named(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject parse(String json) {
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
    }

    private static String code(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
    }
}

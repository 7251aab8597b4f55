// Stand-in for the backend's business endpoints: menu, version, files, payments, bank cards and lookups.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Payment, bank and protocol endpoints record the request as a record and answer as the app
 * expects; no money moves anywhere.
 */
final class Services {
    private static final List<String> WAYBILLS = List.of("waybill", "gytWaybill");

    private final BackendServer server;
    private final Store store;

    Services(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    JsonObject route(String path, BackendServer.Req req) throws IOException {
        JsonObject seed = store.seed;
        switch (path) {
            case "/v1/app/menu/loadMenuTableList":
                return BackendServer.ok(seed.getAsJsonArray("menu").deepCopy());
            case "/v1/app/pub/queryVersion":
                return BackendServer.ok(seed.getAsJsonObject("version").deepCopy());
            case "/v1/file/upload":
            case "/v1/file/uploadOCR":
                return upload(req, path.endsWith("OCR"));
            case "/v1/app/pay/doSearchSettleWaybill":
                return store.search(store.form("1370111"), req);
            case "/v1/app/pay/getLogisticsAccTel": {
                JsonObject company = seed.getAsJsonObject("company");
                JsonObject data = new JsonObject();
                data.add("pay_single_sms", company.get("paySingleSms"));
                data.add("logistics_connector_tel", company.get("logisticsConnectorTel"));
                return BackendServer.ok(data);
            }
            case "/v1/app/pay/paySmsCode":
                if (!server.accounts.captchaOk(req)) {
                    return BackendServer.fail("图形验证码错误，请重新输入");
                }
                server.accounts.sendCode("pay", req.get("tel"));
                return BackendServer.ok("验证码发送成功", new JsonPrimitive(""));
            case "/v1/app/pay/doPay":
                return pay(req, "appBillStatus", 52, "运费支付");
            case "/v1/app/prepay/doPrepay":
                return pay(req, "preStatus", 2, "预付运费");
            case "/v1/app/logistics/getAccount":
                return BackendServer.ok(server.finance.account());
            case "/v1/app/recharge/loadRechargeCardEntity": {
                JsonObject data = store.blank("oilCharge");
                JsonObject custom = new JsonObject();
                custom.add("llogisticsName", seed.getAsJsonObject("company").get("name"));
                custom.add("accountBalance", server.finance.account().get("accountBalance"));
                data.add("customAccount", custom);
                // The screen shows, under the company's balance, the company's card that the recharges draw on.
                data.getAsJsonObject("carrierCard").add("cardCode", seed.getAsJsonObject("company").get("cardCode"));
                return BackendServer.ok(data);
            }
            case "/v1/app/recharge/loadCarrierInfo":
                return carrierCards(req.get("carrierAccoutId"));
            case "/v1/app/shop/listShopInfo":
                return stations(req);
            case "/v1/app/bill/loadCarrierBindTrucks":
            case "/v1/app/gyt/bill/loadCarrierBindTrucks":
                return BackendServer.ok(trucksOf(req.get("carrierId")));
            case "/v1/app/gyt/bill/getSysGroupStatus":
                return server.waybills.groupStatus(req);
            case "/v1/app/order/getOrderContacts": {
                Store.Rec plan = first(List.of("plan"), "tmsOrder.id", req.get("orderId"));
                JsonObject data = new JsonObject();
                data.add("contactsList", plan != null && plan.bean.has("contactsList") ? plan.bean.get("contactsList").deepCopy() : new JsonArray());
                return BackendServer.ok(data);
            }
            case "/v1/app/order/reloadPlanQrCode": {
                Store.Rec plan = first(List.of("plan"), "tmsOrder.orderQrcode", req.get("orderQrcode"));
                if (plan == null) {
                    return BackendServer.fail("计划不存在");
                }
                String code = "PLAN-" + UUID.randomUUID().toString().replace("-", "");
                plan.bean.getAsJsonObject("tmsOrder").addProperty("orderQrcode", code);
                return BackendServer.ok(new JsonPrimitive(code));
            }
            case "/v1/app/address/getCompanyCreditCodeByQcc":
                return creditCode(req.get("company"));
            case "/v1/app/cost/getCostLngList":
                return costList(req.get("listId"), "truckCostLngList");
            case "/v1/app/cost/getCostEtcList":
                return costList(req.get("listId"), "truckCostEtcList");
            case "/v1/app/cost/getCostItemList":
                return costList(req.get("listId"), "truckCostItemList");
            case "/v1/app/act/bindConfirm": {
                Store.Rec card = first(null, "bankcard.bindingTxSn", req.get("bindingTxSn"));
                if (card == null || !server.accounts.checkCode("bind", req.get("bindingTxSn"), req.get("confirmCode"))) {
                    return BackendServer.fail("短信验证码错误或已失效");
                }
                card.bean.getAsJsonObject("bankcard").addProperty("cardStatus", MasterData.OPENED);
                JsonObject data = new JsonObject();
                data.addProperty("cardStatus", MasterData.OPENED);
                return BackendServer.ok("绑卡成功", data);
            }
            case "/v1/app/act/unbind": {
                Store.Rec card = first(null, "bankcard.bindingTxSn", req.get("bindingTxSn"));
                card = card != null ? card : first(null, "bankcard.bankAccountNumber", req.get("bankAccountNumber"));
                if (card == null) {
                    return BackendServer.fail("银行卡不存在");
                }
                store.remove(card.license);
                return BackendServer.ok("解绑成功", null);
            }
            case "/v1/app/act/signProtocol": {
                server.accounts.sendCode("sign", req.get("tel"));
                record("protocolSign", req);
                return BackendServer.ok("验证码发送成功,20分钟有效，请勿重复发送", new JsonPrimitive(
                        "https://app.example/v1/app/act/signPage?id=" + req.get("id") + "&tel=" + req.get("tel") + "&code="));
            }
            case "/v1/app/act/withdrawalSendCode":
                server.accounts.sendCode("withdraw", req.get("txSN"));
                return BackendServer.ok("发送验证码成功，请联系管理员索要验证码", new JsonObject());
            case "/v1/app/act/withdrawalCheckCode":
                return server.accounts.checkCode("withdraw", req.get("txSN"), req.get("code"))
                        ? BackendServer.ok("提现申请已提交", record("withdrawal", req)) : BackendServer.fail("验证码错误或已失效");
            default:
                return BackendServer.fail("未实现的接口: " + path);
        }
    }

    /**
     * After a doUpsert that left a bank card waiting (cardStatus 10, no bindingTxSn): a bind
     * transaction number for the answer and a confirm code sent to the card's phone.
     */
    void bindCard(JsonObject answer) {
        Store.Rec r = store.get(answer.getAsJsonObject("data").get("license").getAsString());
        JsonElement status = r == null ? null : Store.at(r.bean, "bankcard.cardStatus");
        if (status != null && Store.same(status.getAsString(), "10") && Store.at(r.bean, "bankcard.bindingTxSn") == null) {
            String txSn = "TX" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            r.bean.getAsJsonObject("bankcard").addProperty("bindingTxSn", txSn);
            answer.getAsJsonObject("data").addProperty("bindingTxSn", txSn);
            server.accounts.sendCode("bind", txSn, Store.orEmpty(Store.at(r.bean, "bankcard.bankPhoneNumber")).getAsString());
        }
    }

    /** Stores the file under target/server-files; type 100 and OCR answer {url}, the others the url itself. */
    private JsonObject upload(BackendServer.Req req, boolean ocr) throws IOException {
        byte[] data = req.files.get("file");
        if (data == null) {
            return BackendServer.fail("没有收到文件");
        }
        String original = req.fileNames.get("file").replaceAll("[^A-Za-z0-9._-]", "_");
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 12) + "-" + original;
        Files.write(server.target.resolve("server-files").resolve(name), data);
        String url = "https://files.example/files/" + name;
        if (!ocr && !"100".equals(req.get("type"))) {
            return BackendServer.ok("上传成功", new JsonPrimitive(url));
        }
        // No OCR engine here: the picture is kept and the recognised fields stay for the user to type.
        JsonObject out = new JsonObject();
        out.addProperty("url", url);
        return BackendServer.ok("上传成功", out);
    }

    /**
     * Checks the pay password and the SMS code (which the company's paySingleSms 1 requires), marks
     * the waybills and records the order.
     */
    private JsonObject pay(BackendServer.Req req, String statusField, int status, String what) {
        JsonObject user = Accounts.profile(req.user);
        if (!user.has("payPwd") || !user.get("payPwd").getAsString().equals(req.get("pwd"))) {
            return BackendServer.fail("支付密码错误");
        }
        if (req.get("sms").isEmpty() && Store.same(store.seed.getAsJsonObject("company").get("paySingleSms").getAsString(), "1")) {
            return BackendServer.fail("请输入短信验证码");
        }
        if (!req.get("sms").isEmpty() && !server.accounts.checkCode("pay", req.get("tel"), req.get("sms"))) {
            return BackendServer.fail("短信验证码错误或已失效");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (String license : req.get("licenses").split(",")) {
            Store.Rec r = store.get(license.trim());
            if (r == null || !r.bean.has("waybill")) {
                return BackendServer.fail("运单不存在: " + license);
            }
            JsonObject waybill = r.bean.getAsJsonObject("waybill");
            String amount = waybill.has(statusField.equals("preStatus") ? "shippingAdvanceAmt" : "amt")
                    ? waybill.get(statusField.equals("preStatus") ? "shippingAdvanceAmt" : "amt").getAsString() : "0";
            total = total.add(Store.isNumber(amount) ? new BigDecimal(amount) : BigDecimal.ZERO);
            waybill.addProperty(statusField, status);
            if (statusField.equals("preStatus")) {
                waybill.addProperty("shippingAdvanceStatus", status); // what the detail and the 预付 button read
            }
            waybill.addProperty(statusField.equals("preStatus") ? "prePayTime" : "payTime", Store.now());
        }
        req.params.put("amount", total.toPlainString());
        record("payment", req);
        return BackendServer.ok(what + "已提交，金额 " + total.toPlainString() + " 元", null);
    }

    /** Keeps the request's params (without passwords and codes) as a record of the kind. */
    private JsonObject record(String kind, BackendServer.Req req) {
        JsonObject entry = new JsonObject();
        for (Map.Entry<String, String> p : req.params.entrySet()) {
            if (!p.getKey().matches("pwd|sms|code|confirmCode")) {
                entry.addProperty(p.getKey(), p.getValue());
            }
        }
        entry.addProperty("userId", Accounts.profile(req.user).get("id").getAsString());
        entry.addProperty("createTime", Store.now());
        JsonObject bean = new JsonObject();
        bean.add(kind, entry);
        return store.create(kind, bean, req.user).bean;
    }

    /** The HTML page the protocol-signing WebView opens: the code is checked and the account of the id marked signed; a page for an id with no account is refused. */
    String signPage(BackendServer.Req req) {
        if (!server.accounts.checkCode("sign", req.get("tel"), req.get("code"))) {
            return "验证码错误或已失效，请返回重新获取";
        }
        boolean found = false;
        for (Store.Rec r : store.all(List.of("user"))) {
            JsonObject u = Accounts.profile(r);
            if (u.has("vAccountId") && u.get("vAccountId").getAsString().equals(req.get("id")) && u.has("vAccount")) {
                u.getAsJsonObject("vAccount").addProperty("signStatus", MasterData.SIGNED);
                found = true;
            }
        }
        found |= MasterData.signed(store, req.get("id"));
        return found ? "协议签署完成" : "未找到该账户，协议签署失败";
    }

    private JsonObject stations(BackendServer.Req req) {
        String condition = req.get("condition");
        List<JsonElement> hits = new ArrayList<>();
        for (JsonElement s : store.seed.getAsJsonArray("stations")) {
            JsonObject o = s.getAsJsonObject();
            if (condition.isEmpty() || o.get("shopName").getAsString().contains(condition) || o.get("shopAddress").getAsString().contains(condition)) {
                hits.add(o.deepCopy());
            }
        }
        int start = Math.max(0, req.num("start", 0));
        int length = req.num("length", -1);
        JsonArray page = new JsonArray();
        for (int i = start; i < hits.size() && (length <= 0 || i < start + length); i++) {
            page.add(hits.get(i));
        }
        JsonObject o = BackendServer.ok(page);
        o.addProperty("total", hits.size());
        return o;
    }

    /** Trucks bound to the carrier (a binding's by its truckId), as picker rows {value, text, ...}. */
    private JsonArray trucksOf(String carrierId) {
        JsonArray rows = new JsonArray();
        for (Store.Rec r : store.all(null)) {
            JsonElement carrier = Store.at(r.bean, "carrierInfo.carrierId");
            if (r.kind.equals("binding")) {
                r = first(List.of("truck", "manCar"), "truck.truckId", Store.orEmpty(Store.at(r.bean, "carrierInfo.truckId")).getAsString());
            }
            JsonElement truck = r == null ? null : Store.at(r.bean, "truck.truckId");
            if (carrier != null && truck != null && Store.same(carrier.getAsString(), carrierId)) {
                JsonObject row = Store.view(r.bean.getAsJsonObject("truck"), null);
                row.add("value", truck);
                row.add("text", Store.orEmpty(Store.at(r.bean, "truck.truckPlateNum")));
                rows.add(row);
            }
        }
        return rows;
    }

    /** A driver's card account: name and phone from the driver record, totals from the recharges recorded. */
    private JsonObject carrierCards(String carrierId) {
        Store.Rec driver = first(List.of("driver", "manCar"), "carrier.carrierId", carrierId);
        BigDecimal oil = BigDecimal.ZERO;
        BigDecimal lng = BigDecimal.ZERO;
        int count = 0;
        for (Store.Rec r : store.all(List.of("oilCharge"))) {
            JsonElement id = Store.at(r.bean, "carrierCard.carrierId");
            JsonElement amount = Store.at(r.bean, "carrierCard.rechargeAmount");
            if (id != null && amount != null && Store.same(id.getAsString(), carrierId) && Store.isNumber(amount.getAsString())) {
                JsonElement type = Store.at(r.bean, "carrierCard.cardType");
                BigDecimal a = new BigDecimal(amount.getAsString());
                if (type != null && type.getAsString().equals("2")) {
                    lng = lng.add(a);
                } else {
                    oil = oil.add(a);
                }
                count++;
            }
        }
        JsonObject data = new JsonObject();
        data.add("carrierName", Store.orEmpty(driver == null ? null : Store.at(driver.bean, "carrier.userName")));
        data.add("carrierTel", Store.orEmpty(driver == null ? null : Store.at(driver.bean, "carrier.tel")));
        data.addProperty("carrierId", carrierId);
        data.addProperty("carrierAccId", carrierId);
        data.addProperty("oilAmt", oil);
        data.addProperty("lngAmt", lng);
        data.addProperty("totalRechargeAmt", oil.add(lng));
        data.addProperty("totalRechargeNum", count);
        data.addProperty("dealNumber", count);
        return BackendServer.ok(data);
    }

    private JsonObject creditCode(String company) {
        List<JsonObject> known = new ArrayList<>();
        for (JsonElement c : store.seed.getAsJsonArray("companies")) {
            known.add(c.getAsJsonObject());
        }
        for (Store.Rec r : store.all(List.of("address"))) {
            known.add(r.bean.getAsJsonObject("address"));
        }
        for (JsonObject c : known) {
            if (c.has("company") && c.has("companyCreditcode") && c.get("company").getAsString().equals(company)) {
                JsonObject data = new JsonObject();
                data.add("companyCreditcode", c.get("companyCreditcode"));
                data.add("companyManager", Store.orEmpty(c.get("companyManager")));
                return BackendServer.ok(data);
            }
        }
        return BackendServer.fail("社会信用代码未查询到");
    }

    /** The cost rows kept in the waybill whose truckCostBill has this listId. */
    private JsonObject costList(String listId, String list) {
        Store.Rec r = first(WAYBILLS, "truckCostBill.listId", listId);
        return BackendServer.ok(r != null && r.bean.has(list) ? r.bean.get(list).deepCopy() : new JsonArray());
    }

    private Store.Rec first(List<String> kinds, String path, String value) {
        for (Store.Rec r : store.all(kinds)) {
            JsonElement v = Store.at(r.bean, path);
            if (v != null && v.isJsonPrimitive() && !value.isEmpty() && Store.same(v.getAsString(), value)) {
                return r;
            }
        }
        return null;
    }
}

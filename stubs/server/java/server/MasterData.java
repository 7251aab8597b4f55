// Stand-in for the backend's master-data joins and the account states of the payment service: list rows with
// their related records, identity look-ups, account opening and protocol signing.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A list row is its record with the related records joined in under the names the adapters read
 * (Area of an address, Truck/Carrier/Logistics of a binding, Carrier/CardType/PayClass of a card
 * recharge, Logistics/LogisticsRole of a user, Type of a vehicle, the account state of a bank card,
 * TmsOrder.orderTansport of a platform waybill; a plan's and a shipper's areas in their details);
 * the joins are made when the list is asked for, from the records and code tables as they are then,
 * so a search also finds what is joined (a recharge by its driver's name). Opening an account and
 * signing the payment protocol move the account's states (vaccount.status, bindingStatus,
 * signStatus) as the app reads them; no money moves.
 */
final class MasterData {
    /** Account states: opened (and its card bound), waiting for the protocol, protocol signed. */
    static final int OPENED = 30;
    static final int TO_SIGN = 10;
    static final int SIGNED = 20;

    /** Forms whose new record may be one already kept (a driver found by phone, a vehicle by plate), of its kind or a manCar: its kind and the id that tells. */
    private static final Map<String, String[]> FOUND = Map.of("1010145", new String[]{"driver", "carrier.carrierId"},
            "1010147", new String[]{"truck", "truck.truckId"});

    private MasterData() {
    }

    // ---- joins ----

    /** The records as list rows read them: copies with their related records joined in. */
    static List<Store.Rec> joined(Store store, List<Store.Rec> records) {
        List<Store.Rec> rows = new ArrayList<>();
        for (Store.Rec r : records) {
            JsonObject bean = r.bean.deepCopy();
            join(store, r.kind, bean);
            rows.add(new Store.Rec(r.kind, r.id, r.license, bean));
        }
        return rows;
    }

    private static void join(Store store, String kind, JsonObject bean) {
        JsonObject company = store.seed.getAsJsonObject("company");
        switch (kind) {
            case "address": {
                JsonObject area = area(store, text(bean, "address.area"));
                if (area != null) {
                    add(bean, "area", area);
                }
                break;
            }
            case "binding":
            case "manCar":
            case "truck": {
                String truckId = text(bean, "carrierInfo.truckId");
                String carrierId = text(bean, "carrierInfo.carrierId");
                Store.Rec truck = first(store, List.of("truck", "manCar"), "truck.truckId", truckId);
                Store.Rec carrier = first(store, List.of("driver", "manCar"), "carrier.carrierId", carrierId);
                if (truck != null) {
                    add(bean, "truck", truck.bean.getAsJsonObject("truck"));
                }
                if (carrier != null) {
                    add(bean, "carrier", carrier.bean.getAsJsonObject("carrier"));
                }
                add(bean, "logistics", logistics(company));
                String typeName = code(store, "bindingType", text(bean, "carrierInfo.bindingType"));
                if (typeName != null) {
                    JsonObject type = new JsonObject();
                    type.addProperty("typeId", text(bean, "carrierInfo.bindingType"));
                    type.addProperty("typeName", typeName);
                    add(bean, "type", type);
                }
                break;
            }
            case "oilCharge": {
                Store.Rec carrier = first(store, List.of("driver", "manCar"), "carrier.carrierId", text(bean, "carrierCard.carrierId"));
                if (carrier != null) {
                    add(bean, "carrier", carrier.bean.getAsJsonObject("carrier"));
                }
                JsonObject cardType = new JsonObject();
                cardType.addProperty("typeName", orEmpty(code(store, "cardType", text(bean, "carrierCard.cardType"))));
                add(bean, "cardType", cardType);
                JsonObject payClass = new JsonObject();
                payClass.addProperty("className", orEmpty(code(store, "cardPayClass", text(bean, "carrierCard.payClass"))));
                add(bean, "payClass", payClass);
                // The card is recharged when the recharge is recorded.
                copyIfMissing(bean, "carrierCard", "rechargeTime", text(bean, "carrierCard.createTime"));
                break;
            }
            case "user": {
                JsonObject user = bean.getAsJsonObject("logisticsUser");
                if (company.get("id").getAsString().equals(text(bean, "logisticsUser.logisticsId"))) {
                    add(bean, "logistics", logistics(company));
                }
                JsonObject role = new JsonObject();
                role.addProperty("id", text(bean, "logisticsUser.roleId"));
                role.addProperty("roleName", orEmpty(code(store, "roleId", text(bean, "logisticsUser.roleId"))));
                add(bean, "logisticsRole", role);
                copyIfMissing(bean, "logisticsUser", "time", user.has("createTime") ? user.get("createTime").getAsString() : "");
                break;
            }
            case "team":
                add(bean, "logistics", logistics(company));
                break;
            case "gytWaybill": {
                // The load and unload screens read the plan's transport type (2: a container) as TmsOrder.orderTansport.
                JsonElement transport = Store.at(bean, "orderPlan.orderTansportId");
                if (transport != null) {
                    JsonObject order = new JsonObject();
                    order.add("orderTansport", transport);
                    add(bean, "tmsOrder", order);
                }
                break;
            }
            case "bankcard":
            case "payee": {
                // A card's row tells the state of its owner's account: the user's own, else the payee's.
                Store.Rec owner = first(store, List.of("user"), "logisticsUser.id", text(bean, "logisticsPayee.userId"));
                JsonElement account = owner != null ? Store.at(owner.bean, "logisticsUser.vAccount") : bean.get("vaccount");
                if (account != null && account.isJsonObject()) {
                    JsonObject payee = bean.has("logisticsPayee") ? bean.getAsJsonObject("logisticsPayee") : new JsonObject();
                    payee.add("accountStatus", Store.orEmpty(account.getAsJsonObject().get("status")));
                    payee.add("signStatus", Store.orEmpty(account.getAsJsonObject().get("signStatus")));
                    bean.add("logisticsPayee", payee);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The areas a record's details show, from the gazetteer: a plan's loading and unloading areas
     * (loadArea, unloadArea of its route's area codes), a shipper's area (unloadArea).
     */
    static void areas(Store store, String kind, JsonObject bean) {
        String[][] areas = kind.equals("plan") ? new String[][]{{"loadArea", "route.loadingAreaId"}, {"unloadArea", "route.unloadAreaId"}}
                : kind.equals("consignor") ? new String[][]{{"unloadArea", "logisticsConsignor.consignorArea"}} : new String[0][];
        for (String[] area : areas) {
            JsonObject found = area(store, text(bean, area[1]));
            if (found == null) {
                continue;
            }
            if (kind.equals("plan")) {
                // A plan's 省市区 field shows the area's whole name, as the screen writes it after a map pick.
                found.addProperty("areaName", text(found, "provinceName") + "_" + text(found, "cityName") + "_" + text(found, "areaName"));
            }
            bean.add(area[0], found);
        }
    }

    /** The area of a district code, as the gazetteer (seed.json's places) names it. */
    private static JsonObject area(Store store, String areaId) {
        for (JsonElement e : store.seed.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            if (!areaId.isEmpty() && place.get("adcode").getAsString().equals(areaId)) {
                JsonObject area = new JsonObject();
                area.addProperty("areaId", areaId);
                area.add("provinceName", place.get("province"));
                area.add("cityName", place.get("city"));
                area.add("areaName", place.get("district"));
                return area;
            }
        }
        return null;
    }

    private static JsonObject logistics(JsonObject company) {
        JsonObject logistics = company.deepCopy();
        logistics.add("logisticsName", company.get("name"));
        return logistics;
    }

    // ---- identities ----

    /**
     * doSearchByEntity by an ID number: the identity kept with the asking user's account, then another user's or a payee,
     * driver or card record, with its id (the record's when the identity has none); else the json as sent, for
     * the payee form (1080231) with a new id, under which the payee keeps it when he is saved.
     */
    static JsonObject identity(Store store, BackendServer.Req req) {
        JsonObject json = req.json() == null ? new JsonObject() : req.json();
        String code = json.has("code") ? json.get("code").getAsString() : "";
        List<Store.Rec> records = store.all(null);
        records.remove(req.user);
        records.add(0, req.user); // the asking user's own identity first, before a payee's of his ID number
        for (Store.Rec r : records) {
            for (String path : new String[]{"identity", "logisticsUser.vAccount.identity"}) {
                JsonElement identity = Store.at(r.bean, path);
                if (identity != null && identity.isJsonObject() && !code.isEmpty() && code.equals(text(r.bean, path + ".code"))) {
                    JsonObject found = identity.getAsJsonObject().deepCopy();
                    if (Store.at(found, "id") == null || text(found, "id").isEmpty()) {
                        found.addProperty("id", r.id);
                    }
                    return BackendServer.ok("查询成功", found);
                }
            }
        }
        if ("1080231".equals(req.get("formId")) && !code.isEmpty()) {
            json.addProperty("id", store.newId());
        }
        return BackendServer.ok("未查询到记录", json);
    }

    // ---- account opening and signing ----

    /**
     * After a doUpsert: a driver or vehicle found and saved again goes into its record; a receiver's card is his payee's
     * card; a card saved takes the id of the identity kept under its ID number; a driver added with his vehicle (form 1010143) gets his name and his relation, and one of them kept
     * already is saved into his record, the relation then a binding; one of form 1080231
     * that carries a bank card (an account opening): the account is
     * opened with that card bound and waits for the protocol to be signed. A payee is one per identity:
     * an opening, or an identity confirmed again, for a payee already listed goes into that payee's record, and
     * an opening from another's card's row gives that payee the card and the account. The
     * user's own opening moves the user's account and gives it its id when it has none.
     */
    static void upserted(BackendServer server, BackendServer.Req req, JsonObject answer) {
        Store store = server.store;
        Store.Rec r = store.get(text(answer, "data.license"));
        if ("1010143".equals(req.get("formId")) && r != null) {
            // A driver added with his vehicle is named as on his driving licence.
            copyIfMissing(r.bean, "carrier", "userName", text(r.bean, "driver.driverName"));
            // The relation joins the driver stored with it (a new driver comes with carrierId 0).
            if (Store.same(text(r.bean, "carrierInfo.carrierId"), "0")) {
                r.bean.getAsJsonObject("carrierInfo").addProperty("carrierId", r.id);
            }
            // A driver found by his phone, or a vehicle of a plate kept, is saved into his record, not listed twice:
            // a new one is kept as a driver or vehicle of its own, and the relation as a binding.
            Store.Rec driver = other(store, r, List.of("driver", "manCar"), "carrier.carrierId");
            Store.Rec truck = other(store, r, List.of("truck", "manCar"), "truck.truckPlateNum");
            if (driver != null || truck != null) {
                store.remove(r.license);
                if (truck != null) {
                    r.bean.getAsJsonObject("truck").remove("truckId");
                    r.bean.getAsJsonObject("carrierInfo").add("truckId", Store.at(truck.bean, "truck.truckId"));
                }
                part(store, driver, r.bean, "driver", "truckId", "driver", "carrier");
                part(store, truck, r.bean, "truck", "carrierId", "truck");
                JsonObject binding = new JsonObject();
                binding.add("carrierInfo", r.bean.get("carrierInfo"));
                answer.getAsJsonObject("data").addProperty("license", driver == truck ? driver.license : store.create("binding", binding, req.user).license);
            }
        }
        String[] same = FOUND.get(req.get("formId"));
        if (same != null && r != null && r.kind.equals(same[0]) && !req.json().has("license")) {
            // A driver found by his phone, a vehicle by its plate, comes back with his id: saved into his record, not as a second one.
            for (Store.Rec kept : store.all(List.of(same[0], "manCar"))) {
                if (kept != r && !text(r.bean, same[1]).isEmpty() && Store.same(text(kept.bean, same[1]), text(r.bean, same[1]))) {
                    store.remove(r.license);
                    JsonObject changes = r.bean.deepCopy();
                    changes.remove("license");
                    changes.remove("carrierInfo");
                    Store.merge(kept.bean, changes);
                    kept.bean.getAsJsonObject("carrierInfo").add("bindingType", Store.orEmpty(Store.at(r.bean, "carrierInfo.bindingType")));
                    answer.getAsJsonObject("data").addProperty("license", kept.license);
                    break;
                }
            }
        }
        if (req.get("formId").isEmpty() && r != null && r.kind.equals("payee") && r.bean.has("userBankcard")) {
            // A receiver (BecomeReceiverActivity, sent with no formId) brings his card as userBankcard: the payee's card.
            r.bean.add("bankcard", r.bean.remove("userBankcard"));
        }
        if (r != null && r.kind.equals("bankcard") && r.bean.get("identity") instanceof JsonObject) {
            // A card is the card of the identity kept under its ID number, by that identity's id.
            JsonElement id = identityId(store, text(r.bean, "identity.code"));
            if (id != null) {
                r.bean.getAsJsonObject("identity").add("id", id);
            }
        }
        if (!"1080231".equals(req.get("formId")) || r == null) {
            return;
        }
        // A payee is named as his identity.
        copyIfMissing(r.bean, "logisticsPayee", "payeeName", text(r.bean, "identity.realname"));
        boolean noCard = text(r.bean, "bankcard.bankAccountNumber").isEmpty();
        if (noCard) {
            // An identity confirmed without a card by the user himself (his own userId sent) is kept
            // with his account, not as a payee.
            Store.Rec self = first(store, List.of("user"), "logisticsUser.id", text(r.bean, "logisticsPayee.userId"));
            if (self != null && self == req.user && r.kind.equals("payee")) {
                Store.merge(Accounts.profile(self).getAsJsonObject("vAccount").getAsJsonObject("identity"), r.bean.getAsJsonObject("identity"));
                store.remove(r.license);
                return;
            }
        }
        // A payee's identity confirmed again, or his account opened, goes into the payee kept under that ID number.
        String code = text(r.bean, "identity.code");
        for (Store.Rec other : store.all(List.of("payee"))) {
            if (other != r && r.kind.equals("payee") && !code.isEmpty() && code.equals(text(other.bean, "identity.code"))) {
                store.remove(r.license);
                JsonObject changes = r.bean.deepCopy();
                changes.remove("license");
                if (noCard) {
                    changes.remove("vaccount");
                }
                if (changes.has("logisticsPayee") && changes.get("logisticsPayee").isJsonObject()) {
                    changes.getAsJsonObject("logisticsPayee").remove("id");
                    changes.getAsJsonObject("logisticsPayee").remove("createTime");
                }
                Store.merge(other.bean, changes);
                r = other;
                break;
            }
        }
        if (noCard) {
            return;
        }
        JsonObject account = r.bean.has("vaccount") && r.bean.get("vaccount").isJsonObject() ? r.bean.getAsJsonObject("vaccount") : new JsonObject();
        account.addProperty("id", r.id);
        opened(account);
        r.bean.add("vaccount", account);
        r.bean.getAsJsonObject("bankcard").addProperty("cardStatus", OPENED);
        Store.Rec owner = first(store, List.of("user"), "logisticsUser.id", text(r.bean, "logisticsPayee.userId"));
        // An account opened from a card's row for anyone but the user is the one of the payee kept under its ID
        // number: he takes the card and the account, and the two are signed as one (the same vAccountId).
        Store.Rec payee = r.kind.equals("bankcard") && owner == null ? first(store, List.of("payee"), "identity.code", text(r.bean, "identity.code")) : null;
        for (Store.Rec holder : payee == null ? List.of(r) : List.of(r, payee)) {
            if (holder != r) {
                holder.bean.add("vaccount", account.deepCopy());
                holder.bean.add("bankcard", r.bean.get("bankcard").deepCopy());
            }
            if (!holder.bean.has("logisticsPayee") || !holder.bean.get("logisticsPayee").isJsonObject()) {
                holder.bean.add("logisticsPayee", new JsonObject());
            }
            holder.bean.getAsJsonObject("logisticsPayee").addProperty("vAccountId", r.id);
            copyIfMissing(holder.bean, "logisticsPayee", "tel", text(r.bean, "bankcard.bankPhoneNumber"));
        }
        if (owner != null && Accounts.profile(owner).has("vAccount")) {
            // A user's account opened here is the one of this record: its id is what the sign page is given.
            JsonObject own = Accounts.profile(owner);
            opened(own.getAsJsonObject("vAccount"));
            if (!own.has("vAccountId")) {
                own.addProperty("vAccountId", r.id);
                own.getAsJsonObject("vAccount").addProperty("id", r.id);
            }
        }
        answer.getAsJsonObject("data").add("Vaccount", account.deepCopy());
        server.log("account " + r.id + " opened for " + text(r.bean, "identity.realname") + ", card " + text(r.bean, "bankcard.bankAccountNumber"));
    }

    /** Another record than r, of the kinds, whose value at the path is r's; or null. */
    private static Store.Rec other(Store store, Store.Rec r, List<String> kinds, String path) {
        for (Store.Rec kept : store.all(kinds)) {
            if (kept != r && !text(r.bean, path).isEmpty() && Store.same(text(kept.bean, path), text(r.bean, path))) {
                return kept;
            }
        }
        return null;
    }

    /**
     * The maps of a 人车新增 saved into the record kept, else kept as a new record of the kind with the
     * relation's carrierInfo, less the other one's id.
     */
    private static void part(Store store, Store.Rec kept, JsonObject form, String kind, String otherId, String... maps) {
        JsonObject bean = new JsonObject();
        for (String map : maps) {
            bean.add(map, form.get(map).deepCopy());
        }
        if (kept != null) {
            Store.merge(kept.bean, bean);
            return;
        }
        bean.add("carrierInfo", form.get("carrierInfo").deepCopy());
        bean.getAsJsonObject("carrierInfo").remove(otherId);
        store.create(kind, bean, null);
    }

    /** The id of the identity kept under an ID number: with a user's account, else with a payee (his record's id if it has none). */
    private static JsonElement identityId(Store store, String code) {
        for (Store.Rec r : store.all(List.of("user", "payee"))) {
            String path = r.kind.equals("user") ? "logisticsUser.vAccount.identity" : "identity";
            if (!code.isEmpty() && code.equals(text(r.bean, path + ".code"))) {
                return text(r.bean, path + ".id").isEmpty() ? new JsonPrimitive(r.id) : Store.at(r.bean, path + ".id");
            }
        }
        return null;
    }

    private static void opened(JsonObject account) {
        account.addProperty("status", OPENED);
        account.addProperty("bindingStatus", OPENED);
        account.addProperty("signStatus", TO_SIGN);
    }

    /** After the sign page checked the code: the payees' accounts of that vAccountId are signed; whether there was one. */
    static boolean signed(Store store, String vAccountId) {
        boolean found = false;
        for (Store.Rec r : store.all(List.of("payee", "bankcard"))) {
            if (!vAccountId.isEmpty() && vAccountId.equals(text(r.bean, "logisticsPayee.vAccountId")) && r.bean.has("vaccount")) {
                r.bean.getAsJsonObject("vaccount").addProperty("signStatus", SIGNED);
                found = true;
            }
        }
        return found;
    }

    // ---- helpers ----

    /** Adds the map under the name when the bean has none, else the fields it lacks. */
    private static void add(JsonObject bean, String name, JsonObject map) {
        JsonObject wrap = new JsonObject();
        wrap.add(name, map.deepCopy());
        Store.fillMissing(bean, wrap);
    }

    private static void copyIfMissing(JsonObject bean, String map, String field, String value) {
        if (bean.has(map) && bean.get(map).isJsonObject() && text(bean, map + "." + field).isEmpty()) {
            bean.getAsJsonObject(map).addProperty(field, value);
        }
    }

    /** The label of a one-key option of a code table in seed.json, or null. */
    private static String code(Store store, String table, String key) {
        for (JsonElement option : store.seed.getAsJsonObject("codes").getAsJsonArray(table)) {
            for (Map.Entry<String, JsonElement> e : option.getAsJsonObject().entrySet()) {
                if (!key.isEmpty() && Store.same(e.getKey(), key)) {
                    return e.getValue().getAsString();
                }
            }
        }
        return null;
    }

    private static Store.Rec first(Store store, List<String> kinds, String path, String value) {
        for (Store.Rec r : store.all(kinds)) {
            JsonElement v = Store.at(r.bean, path);
            if (v != null && v.isJsonPrimitive() && !value.isEmpty() && Store.same(v.getAsString(), value)) {
                return r;
            }
        }
        return null;
    }

    private static String text(JsonObject o, String path) {
        JsonElement v = Store.at(o, path);
        return v != null && v.isJsonPrimitive() ? v.getAsString() : "";
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}

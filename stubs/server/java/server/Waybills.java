// Stand-in for the backend's dispatch and waybill logic: waybills made from a dispatch, the plan's
// sent and available figures, and which side of a platform contract may enter its weights.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs after each stored doUpsert. A platform dispatch (form 3050231) sends its cars as the
 * form's waybillList: each entry becomes a waybill record of its own, joined to the plan it came
 * from (the plan's maps, its contract, route and goods). Each dispatch, self (1020521) or
 * platform, adds its quantity to its plan's sent figures and takes it off the available one; a
 * cancelled waybill (billStatus -1) gives it back.
 */
final class Waybills {
    private static final List<String> DISPATCH = List.of("1020521", "3050231");
    /** The details a platform waybill's load, unload and sign screens fetch before they ask for the group status. */
    private static final List<String> SCREENS = List.of("3050953", "3050931", "3051352");

    private final Store store;
    /** Waybill license -> the quantity its dispatch added to its plan. */
    private final Map<String, BigDecimal> counted = new HashMap<>();
    /** User id -> the details form and the waybill his load, unload or sign screen shows, until it asks for the group status. */
    private final Map<Long, String[]> onScreen = new HashMap<>();

    Waybills(Store store) {
        this.store = store;
    }

    void upserted(BackendServer.Req req, JsonObject answer) {
        JsonElement license = Store.at(answer, "data.license");
        Store.Rec r = license == null ? null : store.get(license.getAsString());
        if (r == null || !r.bean.has("waybill")) {
            return;
        }
        synchronized (store) {
            if (DISPATCH.contains(req.get("formId")) && r.bean.has("waybillList") && r.bean.get("waybillList").isJsonArray()) {
                JsonArray cars = r.bean.remove("waybillList").getAsJsonArray();
                for (int i = 0; i < cars.size(); i++) {
                    JsonObject bean = r.bean.deepCopy();
                    bean.remove("waybill");
                    Store.Rec w = i == 0 ? r : store.create(r.kind, bean, req.user);
                    Store.merge(w.bean.getAsJsonObject("waybill"), cars.get(i).getAsJsonObject());
                    price(w.bean);
                    dispatched(w);
                }
            } else if (DISPATCH.contains(req.get("formId")) && !counted.containsKey(r.license)) {
                driver(r.bean.getAsJsonObject("waybill"));
                lossType(r.bean);
                names(r);
                dispatched(r);
            }
            JsonElement status = Store.at(r.bean, "waybill.billStatus");
            if (status != null && Store.same(status.getAsString(), "-1") && counted.containsKey(r.license)) {
                add(r, counted.remove(r.license).negate());
            }
        }
    }

    /** A platform waybill's pay price, as the dispatch screen shows it: the freight price less the plan's difference. */
    private static void price(JsonObject bean) {
        JsonObject waybill = bean.getAsJsonObject("waybill");
        if (!waybill.has("goodsPrice")) {
            waybill.addProperty("goodsPrice", number(bean, "orderFreight.goodsUnitPrice").subtract(number(bean, "orderPlan.priceDifference")));
        }
    }

    /**
     * A self waybill's loss rule as its sign screen reads it (lossType): allowances in percent (3)
     * when its plan deducts by percentage (penaltyType 3), else in tonnes (2), as the plan screen
     * labels them.
     */
    private static void lossType(JsonObject bean) {
        JsonObject waybill = bean.getAsJsonObject("waybill");
        if (!waybill.has("lossType") && bean.has("freight") && bean.get("freight").isJsonObject()) {
            waybill.addProperty("lossType", Store.same(Store.orEmpty(Store.at(bean, "freight.penaltyType")).getAsString(), "3") ? 3 : 2);
        }
    }

    /** A self dispatch's route and goods names are its plan's, as the plan's lists show them. */
    private void names(Store.Rec waybill) {
        JsonElement source = waybill.bean.get("sourceLicense");
        Store.Rec plan = source == null ? null : store.get(source.getAsString());
        if (plan != null && plan.kind.equals("plan")) {
            waybill.bean.getAsJsonObject("waybill").add("routeName", Store.orEmpty(Store.at(plan.bean, "route.routeName")));
            waybill.bean.getAsJsonObject("waybill").add("goodName", Store.orEmpty(Store.at(plan.bean, "tmsOrder.goodsName")));
        }
    }

    /** A self dispatch names its driver by id (driverUser): his name and phone, as the lists show them. */
    private void driver(JsonObject waybill) {
        JsonElement id = waybill.get("driverUser");
        for (Store.Rec r : store.all(List.of("driver", "manCar"))) {
            JsonElement carrier = Store.at(r.bean, "carrier.carrierId");
            if (id != null && id.isJsonPrimitive() && carrier != null && Store.same(carrier.getAsString(), id.getAsString())) {
                waybill.add("driverName", Store.orEmpty(Store.at(r.bean, "carrier.userName")));
                waybill.add("driverTel", Store.orEmpty(Store.at(r.bean, "carrier.tel")));
            }
        }
    }

    private void dispatched(Store.Rec waybill) {
        BigDecimal nums = number(waybill.bean, "waybill.preloadNums");
        counted.put(waybill.license, nums);
        add(waybill, nums);
    }

    /** Adds the quantity to the sent figure of the waybill's plan and takes it off the available one. */
    private void add(Store.Rec waybill, BigDecimal nums) {
        JsonElement source = waybill.bean.get("sourceLicense");
        Store.Rec plan = source == null ? null : store.get(source.getAsString());
        if (plan == null) {
            return;
        }
        for (String main : List.of("tmsOrder", "orderPlan")) {
            if (plan.bean.has(main) && plan.bean.get(main).isJsonObject()) {
                JsonObject p = plan.bean.getAsJsonObject(main);
                p.add("totalSendnums", new JsonPrimitive(number(plan.bean, main + ".totalSendnums").add(nums)));
                if (p.has("availableNum")) {
                    p.add("availableNum", new JsonPrimitive(number(plan.bean, main + ".availableNum").subtract(nums)));
                }
            }
        }
    }

    /**
     * After the details of a platform waybill for the load, unload or sign screen (3050953, 3050931,
     * 3051352): that user's screen shows this waybill, which its getSysGroupStatus asks about.
     */
    void shown(BackendServer.Req req, JsonObject answer) {
        if (SCREENS.contains(req.get("formId")) && req.user != null && answer.get("code").getAsInt() == 1) {
            synchronized (onScreen) {
                onScreen.put(req.user.id, new String[]{req.get("formId"), req.get("dataLicense")});
                onScreen.notifyAll();
            }
        }
    }

    /**
     * /v1/app/gyt/bill/getSysGroupStatus: the app asks with the contract of the waybill on its
     * screen and unlocks the load side when loadGroup is true, else the unload side when
     * unloadGroup is. This company stands on both sides of its contracts, so the answer follows the
     * waybill on the screen: loading while it waits to be loaded (billStatus 0, 1; on the load
     * screen also once loaded, 2, to correct the load), unloading while it waits to be unloaded or
     * signed (2, 3). The screen fetches that waybill's details and asks this at once, so the two
     * requests may come in either order; without such details (or for another contract) the
     * answer follows all waybills of the contract.
     */
    JsonObject groupStatus(BackendServer.Req req) {
        String contractId = req.get("contractId");
        String[] screen;
        synchronized (onScreen) {
            for (long until = System.currentTimeMillis() + 2000; req.user != null && !onScreen.containsKey(req.user.id)
                    && System.currentTimeMillis() < until; ) {
                try {
                    onScreen.wait(Math.max(1, until - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    break;
                }
            }
            screen = req.user == null ? null : onScreen.remove(req.user.id);
        }
        Store.Rec shown = screen == null ? null : store.get(screen[1]);
        JsonElement shownContract = shown == null ? null : Store.at(shown.bean, "waybill.contractId");
        boolean onlyShown = shownContract != null && Store.same(shownContract.getAsString(), contractId);
        boolean loadScreen = onlyShown && screen[0].equals("3050953");
        boolean known = false;
        boolean load = false;
        boolean unload = false;
        for (Store.Rec r : store.all(List.of("gytWaybill"))) {
            JsonElement contract = Store.at(r.bean, "waybill.contractId");
            JsonElement status = Store.at(r.bean, "waybill.billStatus");
            if ((!onlyShown || r.license.equals(shown.license)) && contract != null && status != null && !contractId.isEmpty()
                    && Store.same(contract.getAsString(), contractId)) {
                known = true;
                load |= Store.same(status.getAsString(), "0") || Store.same(status.getAsString(), "1")
                        || loadScreen && Store.same(status.getAsString(), "2");
                unload |= Store.same(status.getAsString(), "2") || Store.same(status.getAsString(), "3");
            }
        }
        if (!known) {
            return BackendServer.fail("合同没有运单: " + contractId);
        }
        JsonObject data = new JsonObject();
        data.addProperty("loadGroup", load);
        data.addProperty("unloadGroup", unload);
        return BackendServer.ok(data);
    }

    private static BigDecimal number(JsonObject bean, String path) {
        JsonElement v = Store.at(bean, path);
        return v != null && v.isJsonPrimitive() && Store.isNumber(v.getAsString()) ? new BigDecimal(v.getAsString().trim()) : BigDecimal.ZERO;
    }
}

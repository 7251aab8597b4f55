// Stand-in for the backend's plan answers beyond the plain form engine: the plan's order id in the salesmen
// form's details, the platform plan's freight and payee names in the price form, and the goods-source hall.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Answers the plan requests it knows (null for any other), from the records the Store holds. */
final class Plans {
    private Plans() {
    }

    static JsonObject route(Store store, BackendServer.Req req) {
        if (req.path.equals("/app/v1/order/list")) {
            return hall(store, req);
        }
        String formId = req.get("formId");
        JsonObject json = req.json();
        if (req.path.equals("/v1/app/model/doUpsert") && formId.equals("3020136") && json != null && json.has("orderPayeer")) {
            // The price screen sends the payees' ids: the plan keeps their names beside them.
            JsonObject payeer = json.getAsJsonObject("orderPayeer");
            payeer.add("infoPayeeName", payeeName(store, payeer.get("infoPayeeId")));
            payeer.add("balancePayeeName", payeeName(store, payeer.get("balancePayeeId")));
            req.params.put("json", json.toString());
            return null;
        }
        if (!req.path.equals("/v1/app/model/doSearchDetails") || !(formId.equals("1061131") || formId.equals("3020136"))) {
            return null;
        }
        JsonObject answer = store.details(store.form(formId), req);
        if (answer.has("data")) {
            JsonObject bean = answer.getAsJsonObject("data").getAsJsonObject("bean");
            JsonObject data = answer.getAsJsonObject("data").getAsJsonObject("data");
            if (formId.equals("1061131")) {
                // The salesmen screen asks for the plan's contacts by data.orderId.
                data.add("orderId", Store.orEmpty(Store.at(bean, "tmsOrder.id")));
            } else {
                // The price screen reads the plan's freight from data, under its entity name.
                data.add("orderFreight", bean.has("orderFreight") ? bean.get("orderFreight").deepCopy() : new JsonObject());
            }
        }
        return answer;
    }

    /**
     * The goods-source hall: the stored plans of the types in orderTypeArray (tmsOrder.orderTpye), in
     * orderStatus (tmsOrder.orderStatus) and orderPlanStatus (orderLogistics.carrierStatus), whose goods
     * name holds goodsName; rows from the offset page, at most rows of them.
     */
    private static JsonObject hall(Store store, BackendServer.Req req) {
        List<String> types = Arrays.asList(req.get("orderTypeArray").split(","));
        List<JsonObject> hits = new ArrayList<>();
        for (Store.Rec r : store.all(List.of("plan"))) {
            if (has(r.bean, "tmsOrder.orderTpye", types)
                    && has(r.bean, "tmsOrder.orderStatus", List.of(req.get("orderStatus")))
                    && has(r.bean, "orderLogistics.carrierStatus", List.of(req.get("orderPlanStatus")))
                    && Store.orEmpty(Store.at(r.bean, "tmsOrder.goodsName")).getAsString().contains(req.get("goodsName"))) {
                hits.add(r.bean);
            }
        }
        int start = Math.max(0, req.num("page", 0));
        int rows = req.num("rows", hits.size());
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(hits.size(), start + Math.max(0, rows)); i++) {
            page.add(Store.view(hits.get(i), "tmsOrder"));
        }
        return BackendServer.rows(page, hits.size());
    }

    private static JsonElement payeeName(Store store, JsonElement id) {
        for (Store.Rec r : store.all(List.of("payee"))) {
            JsonElement have = Store.at(r.bean, "logisticsPayee.id");
            if (id != null && have != null && Store.same(have.getAsString(), id.getAsString())) {
                return Store.orEmpty(Store.at(r.bean, "logisticsPayee.payeeName"));
            }
        }
        return new JsonPrimitive("");
    }

    /** Whether the field at the path is one of the wanted values; with no value wanted, any plan passes. */
    private static boolean has(JsonObject bean, String path, List<String> wanted) {
        JsonElement have = Store.at(bean, path);
        if (wanted.stream().allMatch(String::isEmpty)) {
            return true;
        }
        return have != null && have.isJsonPrimitive() && wanted.stream().anyMatch(w -> Store.same(have.getAsString(), w.trim()));
    }
}

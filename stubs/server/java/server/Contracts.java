// Stand-in for the backend's contract module (/app/v1/module/doSearch, /app/v1/pub/getCodeTable,
// /app/v1/form/addData) and its form-bean endpoints (/app/v1/form/createFormBean, /app/v1/form/doInsert).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Contracts are the store's records of kind "contract" (forms.json gives their starting maps); their
 * names are looked up from the company and the code tables of seed.json ("codeTables": type -> table).
 * The form-bean endpoints use the form engine's formId table: a blank bean, a new record.
 */
final class Contracts {
    private final Store store;

    Contracts(BackendServer server) {
        this.store = server.store;
    }

    /** The answer for a path of its own, else null. */
    JsonObject route(String path, BackendServer.Req req) {
        switch (path) {
            case "/app/v1/module/doSearch":
                return "app_contract_list".equals(req.get("operatekey")) ? list(req) : BackendServer.fail("未知查询: " + req.get("operatekey"));
            case "/app/v1/pub/getCodeTable":
                return BackendServer.ok(codeTable(req.get("codeTableType")));
            case "/app/v1/form/addData":
                return "add_sale_contract".equals(req.get("operatekey")) ? add(req) : BackendServer.fail("未知操作: " + req.get("operatekey"));
            case "/app/v1/form/createFormBean":
            case "/app/v1/form/doInsert":
                return formBean(path.endsWith("doInsert"), req);
            default:
                return null;
        }
    }

    /** A page of contracts, newest first, as {Contract, ContractMaterial, ContractStatus, Verifystatus}. */
    private JsonObject list(BackendServer.Req req) {
        List<Store.Rec> all = store.all(List.of("contract"));
        int start = Math.max(0, req.num("start", 0));
        int length = req.num("length", -1);
        JsonArray page = new JsonArray();
        for (int i = start; i < all.size() && (length <= 0 || i < start + length); i++) {
            page.add(Store.view(all.get(i).bean, "contract"));
        }
        JsonObject o = BackendServer.ok(page);
        o.addProperty("total", all.size());
        return o;
    }

    /** The code table of a type as rows {id, value}: value is the name the picker shows. */
    private JsonArray codeTable(String type) {
        JsonArray rows = new JsonArray();
        JsonObject tables = store.seed.getAsJsonObject("codeTables");
        if (tables.has(type)) {
            for (JsonElement option : store.seed.getAsJsonObject("codes").getAsJsonArray(tables.get(type).getAsString())) {
                for (Map.Entry<String, JsonElement> e : option.getAsJsonObject().entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", e.getKey());
                    row.add("value", e.getValue());
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** A sale contract from the form's fields; the buyer, seller and goods named from their ids. */
    private JsonObject add(BackendServer.Req req) {
        JsonObject contract = new JsonObject();
        for (Map.Entry<String, String> p : req.params.entrySet()) {
            if (!p.getKey().equals("operatekey")) {
                contract.addProperty(p.getKey(), p.getValue());
            }
        }
        contract.addProperty("purchaseName", company(req.get("purchaseId")));
        contract.addProperty("saleName", company(req.get("saleId")));
        JsonObject material = new JsonObject();
        material.addProperty("materialId", req.get("materialId"));
        material.addProperty("materialName", name(codeTable("1"), req.get("materialId")));
        material.addProperty("materialNums", req.num("contractNums", 0));
        material.addProperty("materialPrice", req.num("materialPrice", 0));
        material.addProperty("contractAmount", req.num("contractAmount", 0));
        JsonObject bean = new JsonObject();
        bean.add("contract", contract);
        bean.add("contractMaterial", material);
        Store.Rec r = store.create("contract", bean, req.user);
        return BackendServer.ok("合同已提交，编号 " + Store.at(r.bean, "contract.contractCode").getAsString(), null);
    }

    private String company(String id) {
        JsonObject company = store.seed.getAsJsonObject("company");
        return Store.same(company.get("id").getAsString(), id) ? company.get("name").getAsString() : "";
    }

    private static String name(JsonArray rows, String id) {
        for (JsonElement row : rows) {
            if (Store.same(row.getAsJsonObject().get("id").getAsString(), id)) {
                return row.getAsJsonObject().get("value").getAsString();
            }
        }
        return "";
    }

    /** createFormBean: the blank bean of the json's formId; doInsert: its bean stored as a new record of that form. */
    private JsonObject formBean(boolean insert, BackendServer.Req req) {
        JsonObject json = req.json();
        JsonObject form = store.form(json == null || !json.has("formId") ? "" : json.get("formId").getAsString());
        if (!form.has("kind")) {
            return BackendServer.fail("未知表单");
        }
        String kind = form.get("kind").getAsString();
        if (!insert) {
            return BackendServer.ok(store.blank(kind));
        }
        if (!json.has("bean") || !json.get("bean").isJsonObject()) {
            return BackendServer.fail("提交的数据有误");
        }
        Store.Rec r = store.create(kind, json.getAsJsonObject("bean").deepCopy(), req.user);
        return BackendServer.ok("保存成功", Store.view(r.bean, store.mainOf(kind)));
    }
}

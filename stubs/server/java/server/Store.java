// Stand-in for the backend's records and its generic form engine (/v1/app/model/*), driven by forms.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Records in memory, keyed by license. A record's bean holds lowerCamel entity maps (tmsOrder,
 * waybill, ...) as the app sends them in doUpsert's json; lists show them capitalised (TmsOrder)
 * with the license, details as {bean, data}. forms.json maps each formId to the kind of record it
 * writes and reads.
 */
final class Store {
    /** A stored record. */
    static final class Rec {
        final String kind;
        final long id;
        final String license;
        final JsonObject bean;

        Rec(String kind, long id, String license, JsonObject bean) {
            this.kind = kind;
            this.id = id;
            this.license = license;
            this.bean = bean;
        }
    }

    private static final List<String> RESERVED = List.of("formId", "start", "length", "search", "createTime",
            "dataLicense", "isLcf", "json", "inputNames", "names", "draw");

    final JsonObject seed;
    private final JsonObject kinds;
    private final JsonObject forms;
    private final Map<String, Rec> records = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    Store(JsonObject seed, JsonObject formTable) {
        this.seed = seed;
        this.kinds = formTable.getAsJsonObject("kinds");
        this.forms = formTable.getAsJsonObject("forms");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject bean = new JsonObject();
            bean.add("logisticsUser", u.deepCopy());
            put("user", u.getAsJsonObject().get("id").getAsLong(), bean);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("records").entrySet()) {
            for (JsonElement bean : e.getValue().getAsJsonArray()) {
                create(e.getKey(), bean.getAsJsonObject().deepCopy(), null);
            }
        }
    }

    // ---- records ----

    synchronized Rec get(String license) {
        return records.get(license);
    }

    synchronized List<Rec> all(List<String> ofKinds) {
        List<Rec> list = new ArrayList<>();
        for (Rec r : records.values()) {
            if (ofKinds == null || ofKinds.contains(r.kind)) {
                list.add(0, r);
            }
        }
        return list;
    }

    synchronized Rec remove(String license) {
        return records.remove(license);
    }

    private synchronized Rec put(String kind, long id, JsonObject bean) {
        String license = UUID.randomUUID().toString().replace("-", "");
        bean.addProperty("license", license);
        Rec r = new Rec(kind, id, license, bean);
        records.put(license, r);
        return r;
    }

    /** A new id, as a new record gets one. */
    long newId() {
        return ids.incrementAndGet();
    }

    /** A new record of the kind: the bean, with the kind's starting values where the bean has none. */
    synchronized Rec create(String kind, JsonObject bean, Rec user) {
        bean.remove("license");
        long id = ids.incrementAndGet();
        Rec r = put(kind, id, bean);
        JsonObject kindSpec = kinds.has(kind) ? kinds.getAsJsonObject(kind) : new JsonObject();
        if (kindSpec.has("new")) {
            fillMissing(bean, expand(kindSpec.get("new"), r, user, false).getAsJsonObject());
        }
        return r;
    }

    // ---- the form engine ----

    JsonObject model(String op, BackendServer.Req req) {
        JsonObject form = form(req.get("formId"));
        switch (op) {
            case "doSearchByForm":
                return search(form, req);
            case "doSearchDetails":
                return details(form, req);
            case "loadEntity":
                return form.has("kind") ? BackendServer.ok(blank(form.get("kind").getAsString()))
                        : BackendServer.fail("未知表单: " + req.get("formId"));
            case "initFormSelect":
                return form.has("kind") ? select(form) : BackendServer.fail("未知表单: " + req.get("formId"));
            case "doUpsert":
                return upsert(form, req);
            case "doDelete":
                return remove(req.get("dataLicense")) == null ? BackendServer.fail("记录不存在或已删除")
                        : BackendServer.ok("删除成功", null);
            case "doSearchByEntity":
                return searchByEntity(form, req);
            default:
                return BackendServer.fail("未知操作: " + op);
        }
    }

    /** The forms.json entry of a formId; empty for an unknown one. */
    JsonObject form(String formId) {
        return forms.has(formId) ? forms.getAsJsonObject(formId) : new JsonObject();
    }

    JsonObject search(JsonObject form, BackendServer.Req req) {
        if (!form.has("kind")) {
            JsonObject o = BackendServer.rows(new JsonArray(), 0);
            o.addProperty("code", 0);
            o.addProperty("desc", "未知表单: " + req.get("formId"));
            o.addProperty("status", false);
            return o;
        }
        List<Rec> hits = new ArrayList<>();
        for (Rec r : MasterData.joined(this, all(reads(form)))) {
            if (matches(r, form, req)) {
                hits.add(r);
            }
        }
        int start = Math.max(0, req.num("start", 0));
        int length = req.num("length", -1);
        int end = length <= 0 ? hits.size() : Math.min(hits.size(), start + length);
        JsonArray rows = new JsonArray();
        for (int i = start; i < end; i++) {
            rows.add(view(hits.get(i).bean, mainOf(hits.get(i).kind)));
        }
        return BackendServer.rows(rows, hits.size());
    }

    private boolean matches(Rec r, JsonObject form, BackendServer.Req req) {
        Map<String, JsonElement> flat = flatten(r.bean, mainOf(r.kind));
        if (form.has("where")) {
            for (Map.Entry<String, JsonElement> w : form.getAsJsonObject("where").entrySet()) {
                JsonElement have = flat.get(w.getKey());
                boolean any = false;
                for (JsonElement want : w.getValue().isJsonArray() ? w.getValue().getAsJsonArray() : single(w.getValue())) {
                    any |= have != null && same(have.getAsString(), want.getAsString());
                }
                if (!any) {
                    return false;
                }
            }
        }
        JsonObject aliases = form.has("params") ? form.getAsJsonObject("params") : new JsonObject();
        for (Map.Entry<String, String> p : req.params.entrySet()) {
            String value = p.getValue().trim();
            if (RESERVED.contains(p.getKey()) || value.isEmpty()) {
                continue;
            }
            JsonElement have = aliases.has(p.getKey()) ? at(r.bean, aliases.get(p.getKey()).getAsString()) : flat.get(p.getKey());
            if (have == null && aliases.has(p.getKey()) && form.has("owned")) {
                return false;
            }
            // A number must be equal; a text field need only contain the value (plate, name searches).
            if (have != null && have.isJsonPrimitive() && !same(have.getAsString(), value)
                    && (isNumber(have.getAsString()) || !have.getAsString().contains(value))) {
                return false;
            }
        }
        String search = req.get("search");
        if (!search.isEmpty() && flat.values().stream().noneMatch(v -> v.getAsString().contains(search))) {
            return false;
        }
        String time = req.get("createTime");
        if (time.startsWith("[")) {
            JsonArray range = JsonParser.parseString(time).getAsJsonArray();
            String at = flat.containsKey("createTime") ? flat.get("createTime").getAsString() : "";
            return range.size() < 2 || (at.compareTo(range.get(0).getAsString()) >= 0 && at.compareTo(range.get(1).getAsString()) <= 0);
        }
        return true;
    }

    JsonObject details(JsonObject form, BackendServer.Req req) {
        Rec r = get(req.get("dataLicense"));
        if (r == null) {
            return BackendServer.fail("记录不存在或已删除");
        }
        String kind = form.has("kind") ? form.get("kind").getAsString() : r.kind;
        JsonObject bean;
        if (form.has("from") && form.get("from").getAsString().equals(r.kind) && !r.kind.equals(kind)) {
            // A new record seeded from another kind's record (a waybill from its plan).
            bean = blank(kind);
            for (Map.Entry<String, JsonElement> e : r.bean.entrySet()) {
                if (!bean.has(e.getKey()) && !e.getKey().equals("license")) {
                    bean.add(e.getKey(), e.getValue().deepCopy());
                }
            }
            bean.addProperty("sourceLicense", r.license);
        } else {
            bean = r.bean.deepCopy();
        }
        if (form.has("with")) {
            fillMissing(bean, expand(form.get("with"), r, null, false).getAsJsonObject());
        }
        MasterData.areas(this, kind, bean);
        JsonObject data = new JsonObject();
        data.add("bean", bean);
        data.add("data", view(bean, mainOf(kind)));
        return BackendServer.ok(data);
    }

    JsonObject upsert(JsonObject form, BackendServer.Req req) {
        JsonObject json = req.json();
        if (json == null) {
            return BackendServer.fail("提交的数据有误");
        }
        String license = json.has("license") && !json.get("license").isJsonNull() ? json.get("license").getAsString() : req.get("dataLicense");
        Rec r = get(license);
        List<String> accepted = reads(form);
        if (r != null && accepted != null && !accepted.contains(r.kind)) {
            return BackendServer.fail("记录与表单不符: " + req.get("formId"));
        }
        if (r != null) {
            synchronized (this) {
                merge(r.bean, json);
                r.bean.addProperty("license", r.license);
                apply(form, r);
            }
        } else {
            String kind = form.has("kind") ? form.get("kind").getAsString() : null;
            if (kind == null) {
                // The first kind whose main map the json fills (a blank's other maps come as {}).
                for (Map.Entry<String, JsonElement> k : kinds.entrySet()) {
                    JsonElement main = json.get(k.getValue().getAsJsonObject().get("main").getAsString());
                    if (main != null && !main.equals(new JsonObject())) {
                        kind = k.getKey();
                        break;
                    }
                }
            }
            if (kind == null) {
                return BackendServer.fail("未知表单: " + req.get("formId"));
            }
            r = create(kind, json.deepCopy(), req.user);
            apply(form, r);
        }
        return BackendServer.ok("保存成功", view(r.bean, mainOf(r.kind)));
    }

    private void apply(JsonObject form, Rec r) {
        if (form.has("set")) {
            for (Map.Entry<String, JsonElement> s : form.getAsJsonObject("set").entrySet()) {
                String[] path = s.getKey().split("\\.");
                JsonObject into = r.bean;
                for (int i = 0; i < path.length - 1; i++) {
                    if (!into.has(path[i]) || !into.get(path[i]).isJsonObject()) {
                        into.add(path[i], new JsonObject());
                    }
                    into = into.getAsJsonObject(path[i]);
                }
                into.add(path[path.length - 1], s.getValue().deepCopy());
            }
        }
    }

    JsonObject select(JsonObject form) {
        JsonObject out = new JsonObject();
        JsonObject spec = form.has("select") ? form.getAsJsonObject("select") : new JsonObject();
        for (Map.Entry<String, JsonElement> field : spec.entrySet()) {
            JsonArray options = new JsonArray();
            if (field.getValue().isJsonPrimitive()) {
                options = seed.getAsJsonObject("codes").getAsJsonArray(field.getValue().getAsString()).deepCopy();
            } else {
                JsonObject def = field.getValue().getAsJsonObject();
                List<JsonObject> sources = new ArrayList<>();
                if (def.has("seed")) {
                    for (JsonElement e : seed.getAsJsonArray(def.get("seed").getAsString())) {
                        sources.add(e.getAsJsonObject());
                    }
                } else {
                    for (Rec r : all(strings(def.get("kind")))) {
                        sources.add(r.bean);
                    }
                }
                for (JsonObject s : sources) {
                    if (def.has("text")) {
                        JsonObject row = view(s, null);
                        row.add("value", orEmpty(at(s, def.get("value").getAsString())));
                        row.add("text", orEmpty(at(s, def.get("text").getAsString())));
                        options.add(row);
                    } else {
                        JsonElement code = at(s, def.get("code").getAsString());
                        if (code != null) {
                            JsonObject one = new JsonObject();
                            one.add(code.getAsString(), orEmpty(at(s, def.get("label").getAsString())));
                            options.add(one);
                        }
                    }
                }
            }
            out.add(field.getKey(), options);
        }
        return BackendServer.ok(out);
    }

    /**
     * The first record whose fields equal the json's for every one of inputNames (a field the json
     * sends in a map, carrier.tel, is compared with the record's field in that map), answered in
     * the json's shape; else the json as sent.
     */
    JsonObject searchByEntity(JsonObject form, BackendServer.Req req) {
        JsonObject json = req.json() == null ? new JsonObject() : req.json();
        String[] names = req.get("inputNames").split(",");
        for (Rec r : all(form.has("kind") ? reads(form) : null)) {
            Map<String, JsonElement> flat = flatten(r.bean, mainOf(r.kind));
            boolean all = true;
            for (String name : names) {
                String path = pathIn(json, name.trim());
                JsonElement want = path == null ? null : at(json, path);
                JsonElement have = path == null ? null : path.contains(".") ? at(r.bean, path) : flat.get(path);
                all &= want != null && have != null && have.isJsonPrimitive() && same(have.getAsString(), want.getAsString());
            }
            if (all) {
                return BackendServer.ok("查询成功", shaped(r.bean, json, names[0].trim()));
            }
        }
        return BackendServer.ok("未查询到记录", json);
    }

    /** Where the json holds the field: at its top, or in the first of its maps that has it (as map.field); null if nowhere. */
    private static String pathIn(JsonObject json, String field) {
        if (json.has(field)) {
            return field;
        }
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has(field)) {
                return e.getKey() + "." + field;
            }
        }
        return null;
    }

    /**
     * A found record in the shape of the json that looked for it: each map the json sends, as the
     * record holds it (identity, driver, carrier); a flat json (a truck's fields) gets the record's
     * map that holds the field looked for.
     */
    private static JsonObject shaped(JsonObject bean, JsonObject json, String field) {
        JsonObject found = new JsonObject();
        if (json.has(field)) {
            for (Map.Entry<String, JsonElement> e : bean.entrySet()) {
                if (e.getValue().isJsonObject() && e.getValue().getAsJsonObject().has(field)) {
                    return e.getValue().getAsJsonObject().deepCopy();
                }
            }
        }
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            found.add(e.getKey(), bean.has(e.getKey()) ? bean.get(e.getKey()).deepCopy() : e.getValue().deepCopy());
        }
        return found;
    }

    // ---- views and json helpers ----

    /** Entity maps capitalised (route -> Route), lists and the license kept, then every field flat. */
    static JsonObject view(JsonObject bean, String main) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : bean.entrySet()) {
            String key = e.getKey();
            v.add(e.getValue().isJsonObject() ? Character.toUpperCase(key.charAt(0)) + key.substring(1) : key, e.getValue().deepCopy());
        }
        for (Map.Entry<String, JsonElement> e : flatten(bean, main).entrySet()) {
            if (!v.has(e.getKey())) {
                v.add(e.getKey(), e.getValue());
            }
        }
        return v;
    }

    /** Every primitive field of the bean and of its entity maps (the main entity's first), first one wins. */
    static Map<String, JsonElement> flatten(JsonObject bean, String main) {
        Map<String, JsonElement> flat = new LinkedHashMap<>();
        List<JsonObject> maps = new ArrayList<>();
        if (main != null && bean.has(main) && bean.get(main).isJsonObject()) {
            maps.add(bean.getAsJsonObject(main));
        }
        maps.add(bean);
        for (Map.Entry<String, JsonElement> e : bean.entrySet()) {
            if (e.getValue().isJsonObject()) {
                maps.add(e.getValue().getAsJsonObject());
            }
        }
        for (JsonObject m : maps) {
            for (Map.Entry<String, JsonElement> f : m.entrySet()) {
                if (f.getValue().isJsonPrimitive()) {
                    flat.putIfAbsent(f.getKey(), f.getValue());
                }
            }
        }
        return flat;
    }

    /** The value at a dotted path, or null. */
    static JsonElement at(JsonObject o, String path) {
        JsonElement cur = o;
        for (String part : path.split("\\.")) {
            if (cur == null || !cur.isJsonObject()) {
                return null;
            }
            cur = cur.getAsJsonObject().get(part);
        }
        return cur == null || cur.isJsonNull() ? null : cur;
    }

    /** A kind's starting maps without the values the server assigns, for loadEntity. */
    JsonObject blank(String kind) {
        JsonObject spec = kinds.has(kind) ? kinds.getAsJsonObject(kind) : new JsonObject();
        return spec.has("new") ? expand(spec.get("new"), null, null, true).getAsJsonObject() : new JsonObject();
    }

    /**
     * A copy of a template: "$id", "$license", "$now", "$logisticsId", "$userId", "$alias" filled
     * from the record and the user, "@path" copied from the record; with blank set, such values are
     * left out instead.
     */
    private JsonElement expand(JsonElement t, Rec r, Rec user, boolean blank) {
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                JsonElement v = expand(e.getValue(), r, user, blank);
                if (v != null) {
                    o.add(e.getKey(), v);
                }
            }
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) {
                a.add(expand(e, r, user, blank));
            }
            return a;
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString()) {
            return t.deepCopy();
        }
        String s = t.getAsString();
        if (s.startsWith("@")) {
            return blank ? null : r == null ? JsonNull.INSTANCE : orEmpty(at(r.bean, s.substring(1)));
        }
        if (!s.contains("$")) {
            return t.deepCopy();
        }
        if (blank) {
            return null;
        }
        JsonObject u = user == null ? new JsonObject() : user.bean.getAsJsonObject("logisticsUser");
        switch (s) {
            case "$id":
                return new JsonPrimitive(r.id);
            case "$logisticsId":
                return u.has("logisticsId") ? u.get("logisticsId") : new JsonPrimitive(1);
            case "$userId":
                return u.has("id") ? u.get("id") : new JsonPrimitive(0);
            default:
                return new JsonPrimitive(s.replace("$id", String.valueOf(r.id)).replace("$license", r.license)
                        .replace("$now", now()).replace("$alias", u.has("alias") ? u.get("alias").getAsString() : ""));
        }
    }

    /** Adds what the template has and the target lacks, recursing into maps both have. */
    static void fillMissing(JsonObject target, JsonObject template) {
        for (Map.Entry<String, JsonElement> e : template.entrySet()) {
            JsonElement have = target.get(e.getKey());
            if (have == null || have.isJsonNull()) {
                target.add(e.getKey(), e.getValue());
            } else if (have.isJsonObject() && e.getValue().isJsonObject()) {
                fillMissing(have.getAsJsonObject(), e.getValue().getAsJsonObject());
            }
        }
    }

    /** Writes the changes into the target: maps merged key by key, everything else replaced. */
    static void merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            JsonElement have = target.get(e.getKey());
            if (have != null && have.isJsonObject() && e.getValue().isJsonObject()) {
                merge(have.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                target.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    String mainOf(String kind) {
        return kinds.has(kind) ? kinds.getAsJsonObject(kind).get("main").getAsString() : null;
    }

    /** The kinds a form reads (its "reads", else its kind); null for a form without kind. */
    private static List<String> reads(JsonObject form) {
        return form.has("reads") ? strings(form.get("reads")) : form.has("kind") ? strings(form.get("kind")) : null;
    }

    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        for (JsonElement s : e.isJsonArray() ? e.getAsJsonArray() : single(e)) {
            list.add(s.getAsString());
        }
        return list;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static boolean isNumber(String s) {
        try {
            new BigDecimal(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Equal as numbers when both are numbers, else as text. */
    static boolean same(String a, String b) {
        return isNumber(a) && isNumber(b) ? new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim())) == 0 : a.equals(b);
    }

    static JsonElement orEmpty(JsonElement e) {
        return e == null ? new JsonPrimitive("") : e.deepCopy();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}

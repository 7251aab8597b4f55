// Stand-in for the company's backend: a small HTTPS server that keeps its own state (seed.json,
// forms.json and what the app sends) and answers every placeholder host on 127.0.0.1:443.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The server: TLS from target/tls/server.jks (SunJSSE, as Robolectric puts Conscrypt first), one
 * handler that parses the form or multipart body, checks the TOKEN header and routes by path to
 * Accounts, Store (the form engine) or Services. Each request is logged with the code answered.
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Paths answered without a TOKEN header. */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("/login/loadImgVerifyCode",
            "/login/doLogisticsLogin", "/login/doLogisticsLoginSms", "/login/loginSmsCode", "/login/sendGeneralSmsCode",
            "/login/forgetPwd", "/app/v1/logistics/register", "/v1/app/pub/queryVersion", "/v1/app/act/signPage",
            "/v1/file/upload"));
    private static BackendServer running;

    final Path dir;
    final Path target;
    final Store store;
    final Accounts accounts;
    final Services services;
    final Downloads downloads;
    final Contracts contracts;
    final Finance finance;
    final Waybills waybills;
    private final HttpsServer https;
    private final PrintWriter log;

    private BackendServer() throws Exception {
        dir = Paths.get(System.getProperty("backend.dir", "stubs/server"));
        target = Paths.get(System.getProperty("backend.target", "target"));
        Files.createDirectories(target.resolve("server-files"));
        log = new PrintWriter(Files.newBufferedWriter(target.resolve("server.log"), StandardCharsets.UTF_8,
                java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND), true);
        store = new Store(JsonParser.parseString(read(dir.resolve("seed.json"))).getAsJsonObject(),
                JsonParser.parseString(read(dir.resolve("forms.json"))).getAsJsonObject());
        accounts = new Accounts(this);
        services = new Services(this);
        downloads = new Downloads(this);
        contracts = new Contracts(this);
        finance = new Finance(this);
        waybills = new Waybills(store);

        char[] pass = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("JKS");
        Path jks = target.resolve("tls/server.jks");
        if (!Files.exists(jks)) {
            throw new IOException(jks + " is missing: run sh stubs/server/tls.sh in the project directory");
        }
        try (InputStream in = new FileInputStream(jks.toFile())) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, pass);
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.port", 443)), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        https.createContext("/", this::handle);
        https.start();
        log("backend listening on 127.0.0.1:" + https.getAddress().getPort());
    }

    /**
     * Starts the server, or returns the one already running. The instance is kept per class loader:
     * Robolectric gives all test classes of one SDK and configuration the same sandbox loader.
     */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start: " + e, e);
            }
        }
        return running;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            https.stop(0);
            log("backend stopped");
            log.close();
            running = null;
        }
    }

    public static void main(String[] args) {
        start();
    }

    /** For tests: the code drawn in the captcha image of this verifyKey, null once it was checked. */
    public String captchaCode(String verifyKey) {
        return accounts.captchas.get(verifyKey);
    }

    /**
     * For tests: the code last sent and not yet used for a purpose ("login", "general", "pay",
     * "sign", "withdraw"; "bind" is keyed by bindingTxSn) and phone, as the log shows it.
     */
    public String smsCode(String purpose, String tel) {
        return accounts.codes.get(purpose + ":" + tel);
    }

    /** For tests: the version record queryVersion answers (seed.json's "version"); a higher appVersion offers an update. */
    public JsonObject version() {
        return store.seed.getAsJsonObject("version");
    }

    /** For tests: stores a record of the kind from its bean's json, as the app or the platform sends one; its id. */
    public long create(String kind, String json) {
        return store.create(kind, JsonParser.parseString(json).getAsJsonObject(), null).id;
    }

    /** One request: method, path, headers, params (query and body) and uploaded files. */
    static final class Req {
        final String method;
        final String path;
        final HttpExchange exchange;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        /** The signed-in user's record, set once the token is checked. */
        Store.Rec user;

        Req(HttpExchange exchange) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        }

        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }

        int num(String key, int fallback) {
            try {
                return (int) Double.parseDouble(get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The json form field, or null when absent or not an object. */
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(get("json"));
                return e.isJsonObject() ? e.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Req req = new Req(exchange);
        JsonObject answer;
        try {
            parse(req);
            if (downloads.serve(req)) {
                return;
            }
            if (req.path.startsWith("/files/")) {
                serveFile(exchange, req.path.substring("/files/".length()));
                return;
            }
            if (!PUBLIC.contains(req.path) && (req.user = accounts.userOf(exchange.getRequestHeaders().getFirst("TOKEN"))) == null) {
                answer = new JsonObject();
                answer.addProperty("code", -99);
                answer.addProperty("desc", "登录已失效，请重新登录");
            } else if (req.path.equals("/v1/app/act/signPage")) {
                sendHtml(req, services.signPage(req));
                return;
            } else {
                answer = route(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = fail("服务器内部错误: " + e);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        log(req.method + " " + req.path + " " + (answer.has("code") ? answer.get("code").getAsString() : "?")
                + (answer.has("desc") && answer.get("code").getAsInt() != 1 ? " " + answer.get("desc").getAsString() : ""));
    }

    private JsonObject route(Req req) throws IOException {
        String p = req.path;
        JsonObject money = finance.route(p, req);
        if (money != null) {
            return money;
        }
        JsonObject plan = Plans.route(store, req);
        if (plan != null) {
            return plan;
        }
        if (p.startsWith("/v1/app/model/")) {
            if (p.endsWith("/doSearchByEntity") && req.get("inputNames").equals("code")) {
                return MasterData.identity(store, req);
            }
            JsonObject answer = store.model(p.substring("/v1/app/model/".length()), req);
            if (p.endsWith("/doSearchDetails")) {
                waybills.shown(req, answer);
            }
            if (p.endsWith("/doUpsert") && answer.get("code").getAsInt() == 1) {
                services.bindCard(answer);
                accounts.cancel(req);
                MasterData.upserted(this, req, answer);
                waybills.upserted(req, answer);
            }
            return answer;
        }
        if (p.startsWith("/login/") || p.equals("/v1/ali/checkSms") || p.equals("/app/v1/logistics/register")) {
            return accounts.route(p, req);
        }
        JsonObject contract = contracts.route(p, req);
        return contract != null ? contract : services.route(p, req);
    }

    // ---- envelope ----

    static JsonObject ok(String desc, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("desc", desc);
        o.addProperty("status", true);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return ok("操作成功", data);
    }

    static JsonObject rows(JsonArray rows, int total) {
        JsonObject o = ok(rows);
        o.addProperty("recordsFiltered", total);
        o.addProperty("recordsTotal", total);
        o.addProperty("total", total);
        return o;
    }

    static JsonObject fail(String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("desc", desc);
        o.addProperty("status", false);
        return o;
    }

    // ---- request parsing ----

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)");
    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    private static void parse(Req req) throws IOException {
        decodeForm(req.exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = req.exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(req.exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher m = BOUNDARY.matcher(type);
        if (type.startsWith("multipart/") && m.find()) {
            // Parts are split on the boundary; the Latin-1 text keeps byte offsets equal to char offsets.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            String mark = "--" + m.group(1);
            for (int at = text.indexOf(mark); at >= 0; ) {
                int next = text.indexOf(mark, at + mark.length());
                if (next < 0) {
                    break;
                }
                int headEnd = text.indexOf("\r\n\r\n", at);
                if (headEnd > 0 && headEnd < next) {
                    Matcher d = DISPOSITION.matcher(text.substring(at, headEnd));
                    byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                    if (d.find()) {
                        if (d.group(2) != null) {
                            req.files.put(d.group(1), content);
                            req.fileNames.put(d.group(1), new String(d.group(2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                        } else {
                            req.params.put(d.group(1), new String(content, StandardCharsets.UTF_8));
                        }
                    }
                }
                at = next;
            }
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    private static void decodeForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    // ---- files, html, log ----

    /** Where an uploaded or seeded file is read from: target/server-files first, then stubs/server/files. */
    Path file(String name) {
        Path uploaded = target.resolve("server-files").resolve(name);
        return Files.exists(uploaded) ? uploaded : dir.resolve("files").resolve(name);
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path f = name.contains("/") || name.contains("..") ? null : file(name);
        if (f == null || !Files.isRegularFile(f)) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            log(exchange.getRequestMethod() + " /files/" + name + " 404");
            return;
        }
        byte[] data = Files.readAllBytes(f);
        String type = Files.probeContentType(f);
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
        log(exchange.getRequestMethod() + " /files/" + name + " 200");
    }

    private void sendHtml(Req req, String html) throws IOException {
        byte[] data = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h3>" + html
                + "</h3></body></html>").getBytes(StandardCharsets.UTF_8);
        req.exchange.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        req.exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = req.exchange.getResponseBody()) {
            out.write(data);
        }
        log(req.method + " " + req.path + " 200 " + html);
    }

    synchronized void log(String line) {
        String stamped = new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " [backend] " + line;
        System.out.println(stamped);
        log.println(stamped);
    }

    private static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }
}

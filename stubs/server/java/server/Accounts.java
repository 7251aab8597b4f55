// Stand-in for the backend's login service: image captcha, SMS codes (written to the log), users and tokens.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

/**
 * Users are the store's records of kind "user" (seeded from seed.json, added by the staff form and
 * by register); their logisticsUser map holds login name, password, pay password and profile.
 */
final class Accounts {
    private static final String CAPTCHA_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";

    private final BackendServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    Accounts(BackendServer server) {
        this.server = server;
        this.store = server.store;
        System.setProperty("java.awt.headless", "true");
    }

    JsonObject route(String path, BackendServer.Req req) throws IOException {
        Store.Rec user;
        switch (path) {
            case "/login/loadImgVerifyCode":
                return captcha();
            case "/login/doLogisticsLogin":
                if (!captchaOk(req)) {
                    return BackendServer.fail("图形验证码错误，请重新输入");
                }
                user = find("name", req.get("loginName"));
                if (user == null || !profile(user).get("pwd").getAsString().equals(req.get("pwd"))) {
                    return BackendServer.fail("账号或密码错误");
                }
                return login(user);
            case "/login/loginSmsCode":
                if (!captchaOk(req)) {
                    return BackendServer.fail("图形验证码错误，请重新输入");
                }
                if (find("userMobile", req.get("tel")) == null) {
                    return BackendServer.fail("该手机号未注册");
                }
                sendCode("login", req.get("tel"));
                return BackendServer.ok("验证码发送成功", new JsonPrimitive(""));
            case "/login/doLogisticsLoginSms":
                user = find("userMobile", req.get("tel"));
                if (user == null || !checkCode("login", req.get("tel"), req.get("sms"))) {
                    return BackendServer.fail("短信验证码错误或已失效");
                }
                return login(user);
            case "/login/loadUserInfo":
                return BackendServer.ok(info(req.user));
            case "/login/loginOut":
                tokens.remove(String.valueOf(req.exchange.getRequestHeaders().getFirst("TOKEN")));
                return BackendServer.ok("退出登录成功", new JsonObject());
            case "/login/sendGeneralSmsCode":
                if (!captchaOk(req)) {
                    return BackendServer.fail("图形验证码错误，请重新输入");
                }
                sendCode("general", req.get("tel"));
                return BackendServer.ok("验证码发送成功", new JsonPrimitive(""));
            case "/v1/ali/checkSms":
                return checkCode("general", req.get("mobile"), req.get("smsCode"))
                        ? BackendServer.ok("验证成功", new JsonPrimitive("")) : BackendServer.fail("短信验证码错误或已失效");
            case "/login/bindingMobile":
                if (!checkCode("general", req.get("tel"), req.get("smsCode"))) {
                    return BackendServer.fail("短信验证码错误或已失效");
                }
                profile(req.user).addProperty("userMobile", req.get("tel"));
                return BackendServer.ok("手机号修改成功", null);
            case "/login/forgetPwd":
                user = find("userMobile", req.get("tel"));
                if (user == null || !checkCode("general", req.get("tel"), req.get("smsCode"))) {
                    return BackendServer.fail("短信验证码错误或已失效");
                }
                profile(user).addProperty("PAY".equals(req.get("key")) ? "payPwd" : "pwd", req.get("pwd"));
                profile(user).addProperty("firstLogin", 0);
                return BackendServer.ok("密码修改成功", null);
            case "/login/updatePwd":
                if (!profile(req.user).get("pwd").getAsString().equals(req.get("oldPwd"))) {
                    return BackendServer.fail("原密码错误");
                }
                profile(req.user).addProperty("pwd", req.get("newPwd"));
                profile(req.user).addProperty("firstLogin", 0);
                return BackendServer.ok("密码修改成功", null);
            case "/login/updateNameOrHeadImage":
                if (!req.get("nickName").isEmpty()) {
                    profile(req.user).addProperty("alias", req.get("nickName"));
                }
                if (!req.get("userImage").isEmpty()) {
                    profile(req.user).addProperty("userImage", req.get("userImage"));
                }
                return BackendServer.ok("修改成功", null);
            case "/app/v1/logistics/register":
                return register(req);
            default:
                return BackendServer.fail("未实现的接口: " + path);
        }
    }

    /** The user record the token was issued to, or null. */
    Store.Rec userOf(String token) {
        String license = token == null ? null : tokens.get(token);
        return license == null ? null : store.get(license);
    }

    private JsonObject login(Store.Rec user) {
        if (cancelled(user)) {
            return BackendServer.fail("该账号已注销");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.license);
        JsonObject data = info(user);
        data.addProperty("token", token);
        return BackendServer.ok("登录成功", data);
    }

    /**
     * After a doUpsert (account cancellation, form 1050456): a logisticsUserList entry with flag -1 whose
     * id is null or the session user's cancels that user; its tokens end and its logins fail.
     */
    void cancel(BackendServer.Req req) {
        JsonObject json = req.json();
        JsonElement list = json == null ? null : json.get("logisticsUserList");
        for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            JsonElement flag = e.getAsJsonObject().get("flag");
            JsonElement id = e.getAsJsonObject().get("id");
            if (flag != null && Store.same(flag.getAsString(), "-1") && (id == null || id.isJsonNull() || id.equals(profile(req.user).get("id")))) {
                profile(req.user).addProperty("flag", -1);
                tokens.values().removeIf(req.user.license::equals);
            }
        }
    }

    private static boolean cancelled(Store.Rec user) {
        return profile(user).has("flag") && Store.same(profile(user).get("flag").getAsString(), "-1");
    }

    /** What LoginActivity and loadUserInfo read: the profile with its company, role and license. */
    private JsonObject info(Store.Rec user) {
        JsonObject u = profile(user).deepCopy();
        u.remove("payPwd");
        u.addProperty("license", user.license);
        if (u.has("vAccount") && u.get("vAccount").isJsonObject()) {
            // What the user's own account holds to withdraw, computed from its settlements and withdrawals.
            u.getAsJsonObject("vAccount").addProperty("balanceAmount", server.finance.ownBalance(Store.orEmpty(u.get("vAccountId")).getAsString()));
        }
        JsonObject company = store.seed.getAsJsonObject("company");
        if (!u.has("logistics") && company.get("id").equals(u.get("logisticsId"))) {
            u.add("logistics", company.deepCopy());
        }
        if (!u.has("logisticsRole")) {
            JsonObject role = new JsonObject();
            role.addProperty("id", u.has("roleId") ? u.get("roleId").getAsString() : "");
            for (JsonElement option : store.seed.getAsJsonObject("codes").getAsJsonArray("roleId")) {
                if (option.getAsJsonObject().has(role.get("id").getAsString())) {
                    role.add("roleName", option.getAsJsonObject().get(role.get("id").getAsString()));
                }
            }
            u.add("logisticsRole", role);
        }
        return u;
    }

    private JsonObject register(BackendServer.Req req) {
        if (find("name", req.get("userName")) != null) {
            return BackendServer.fail("登录名已存在");
        }
        JsonObject company = new JsonObject();
        for (String key : new String[]{"name", "logisticsBisCode", "logisticsConnector", "logisticsConnectorTel", "logisticsBisPath"}) {
            company.addProperty(key, req.get(key));
        }
        JsonObject u = new JsonObject();
        u.addProperty("name", req.get("userName"));
        u.addProperty("pwd", req.get("userPwd"));
        u.addProperty("alias", req.get("logisticsConnector"));
        u.addProperty("userMobile", req.get("logisticsConnectorTel"));
        u.addProperty("firstLogin", 0);
        u.addProperty("roleId", 1);
        u.add("logistics", company);
        JsonObject bean = new JsonObject();
        bean.add("logisticsUser", u);
        Store.Rec r = store.create("user", bean, null);
        u.addProperty("logisticsId", r.id);
        company.addProperty("id", r.id);
        return BackendServer.ok("注册成功，请登录", null);
    }

    static JsonObject profile(Store.Rec user) {
        return user.bean.getAsJsonObject("logisticsUser");
    }

    private Store.Rec find(String field, String value) {
        for (Store.Rec r : store.all(java.util.List.of("user"))) {
            JsonElement v = profile(r).get(field);
            if (!value.isEmpty() && v != null && v.getAsString().equals(value)) {
                return r;
            }
        }
        return null;
    }

    // ---- captcha and SMS codes ----

    private JsonObject captcha() throws IOException {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            code.append(CAPTCHA_CHARS.charAt(random.nextInt(CAPTCHA_CHARS.length())));
        }
        BufferedImage img = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(236, 242, 248));
        g.fillRect(0, 0, 120, 40);
        g.setStroke(new BasicStroke(1.2f));
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(160) + 60, random.nextInt(160) + 60, random.nextInt(160) + 60));
            g.drawLine(random.nextInt(120), random.nextInt(40), random.nextInt(120), random.nextInt(40));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(90), random.nextInt(90), random.nextInt(120)));
            double angle = (random.nextDouble() - 0.5) * 0.5;
            g.rotate(angle, 18 + i * 26, 22);
            g.drawString(String.valueOf(code.charAt(i)), 8 + i * 26, 30);
            g.rotate(-angle, 18 + i * 26, 22);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        String key = UUID.randomUUID().toString().replace("-", "");
        captchas.put(key, code.toString());
        JsonObject data = new JsonObject();
        data.addProperty("img", Base64.getEncoder().encodeToString(png.toByteArray()));
        data.addProperty("verifyKey", key);
        return BackendServer.ok(data);
    }

    /** Checks verifyKey/verifyCode; a key is good for one check only. */
    boolean captchaOk(BackendServer.Req req) {
        String expected = captchas.remove(req.get("verifyKey"));
        return expected != null && expected.equalsIgnoreCase(req.get("verifyCode"));
    }

    /** Makes a random 6-digit code for the phone and writes it to the log instead of texting it. */
    String sendCode(String purpose, String tel) {
        return sendCode(purpose, tel, tel);
    }

    /** As above, for a code checked later by key (a bind transaction) rather than by phone. */
    String sendCode(String purpose, String key, String tel) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(purpose + ":" + key, code);
        server.log("SMS " + purpose + " to " + tel + ": " + code);
        return code;
    }

    /** True once for the code last sent for that purpose and phone (or key). */
    boolean checkCode(String purpose, String tel, String code) {
        String expected = codes.get(purpose + ":" + tel);
        if (expected != null && expected.equals(code.trim())) {
            codes.remove(purpose + ":" + tel);
            return true;
        }
        return false;
    }
}

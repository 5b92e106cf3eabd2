package com.symerel.userlib.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Plain stand-in for the account server (the sign-in service that com.symerel.userlib.UserService
 * talks to, https://api.admin.example/ by default). A small HTTP server on loopback, accounts in
 * memory, every UserService endpoint with the fields the app reads. Passwords and SMS codes are
 * really checked; a code it "sends" is printed to its log. WeChat's side of the sign-in (the code
 * the WeChat app hands over) is played by {@link #wechatUser}. transaction/purchase makes an order
 * that stays unpaid: only {@link #markPaid}, a test's own call, pays it.
 *
 * Replies: 200 with code 0 and data; 200 with code 1 and message when the request is refused
 * (taken name, wrong password or code); 400 for a malformed request, 401 for a missing or unknown
 * token, 403 for an action the account may not take. RetrofitProvider turns 400/401/403 into an
 * error carrying "message" (and 401 clears the session).
 *
 * Start on its own: java ... com.symerel.userlib.server.AccountServer PORT [APPLICATION_ID [WX_APP_ID]]
 */
public class AccountServer {

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final long CODE_LIFE = 5 * 60 * 1000L;

    private static class Plan {
        final String id, name;
        final float price, originPrice;
        final int days, sort;

        Plan(String id, String name, float price, float originPrice, int days, int sort) {
            this.id = id;
            this.name = name;
            this.price = price;
            this.originPrice = originPrice;
            this.days = days;
            this.sort = sort;
        }
    }

    private static class App {
        String id, wxAppId, itemId;
        boolean enable = true;
        final List<Plan> plans = new ArrayList<>();
    }

    private static class Account {
        String id, appId, nickname, password, mobile, wechatOpenId, wechatNickname;
        long vipUntil;
    }

    private static class Order {
        String no, accountId;
        int days;
        boolean paid;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, App> apps = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** appId|mobile -> {code, time sent} */
    private final Map<String, String[]> codes = new HashMap<>();
    /** one-time WeChat auth code -> {openid, nickname} */
    private final Map<String, String[]> wechatCodes = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final String signKey = hex(16);
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        AccountServer server = new AccountServer();
        server.addApplication(args.length > 1 ? args[1] : "actorslines", args.length > 2 ? args[2] : "wx_standin");
        server.start(Integer.parseInt(args[0]));
        System.out.println("[account-server] listening on http://127.0.0.1:" + server.port() + "/");
    }

    /** Listens on 127.0.0.1:port; port 0 takes a free one (see {@link #port()}). */
    public AccountServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** An application with one VIP item of three plans (the last one counts as permanent). */
    public synchronized void addApplication(String id, String wxAppId) {
        App app = new App();
        app.id = id;
        app.wxAppId = wxAppId;
        app.itemId = hex(12);
        app.plans.add(new Plan(hex(12), "年度会员", 98f, 198f, 365, 2));
        app.plans.add(new Plan(hex(12), "月度会员", 18f, 30f, 30, 1));
        app.plans.add(new Plan(hex(12), "永久会员", 198f, 398f, 36500, 3));
        apps.put(id, app);
    }

    /** Plays WeChat: a user of the WeChat app authorises; returns the one-time code it hands over. */
    public synchronized String wechatUser(String openId, String nickname) {
        String code = hex(8);
        wechatCodes.put(code, new String[]{openId, nickname});
        return code;
    }

    /** The last code "sent" to a mobile (the one its log shows), or null. */
    public synchronized String codeSentTo(String appId, String mobile) {
        String[] sent = codes.get(appId + "|" + mobile);
        return sent == null ? null : sent[0];
    }

    /** A test's own call: pays the account's latest unpaid order; false when it has none. */
    public synchronized boolean markPaid(String accountId) {
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.accountId.equals(accountId) && !order.paid) {
                Account account = accounts.get(accountId);
                if (account == null) return false;
                order.paid = true;
                account.vipUntil = Math.max(System.currentTimeMillis(), account.vipUntil) + order.days * DAY;
                log("order " + order.no + " paid");
                return true;
            }
        }
        return false;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject in = body.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(body).getAsJsonObject();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                        exchange.getRequestURI().getQuery(), in, auth);
            }
        } catch (Refusal r) {
            status = r.status;
            reply = new JsonObject();
            reply.addProperty("code", r.status == 200 ? 1 : r.status);
            reply.addProperty("message", r.getMessage());
        } catch (RuntimeException e) {
            log("bad request: " + e);
            status = 400;
            reply = new JsonObject();
            reply.addProperty("code", 400);
            reply.addProperty("message", "请求格式错误");
        }
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " " + reply.get("code"));
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject route(String method, String path, String query, JsonObject in, String auth) {
        if ("GET".equals(method) && path.equals("/applications/getApplicationById")) {
            String id = null;
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("id=")) id = pair.substring(3);
            }
            return ok(applicationData(app(id)));
        }
        if (!"POST".equals(method)) throw new Refusal(400, "不支持的请求");
        switch (path) {
            case "/clients/verification": return verification(in);
            case "/clients/register": return register(in);
            case "/clients/client-login-password": return loginPassword(in);
            case "/clients/client-login-wechat": return loginWechat(in);
            case "/clients/change-pw": return changePassword(in);
            case "/clients/whoami": return ok(whoami(account(auth)));
            case "/clients/delete": return delete(account(auth), in);
            case "/clients/bind-mobile": return bindMobile(account(auth), in);
            case "/transaction/purchase": return purchase(account(auth), in);
            default: throw new Refusal(400, "不支持的请求");
        }
    }

    private JsonObject verification(JsonObject in) {
        App app = app(str(in, "applicationId"));
        String mobile = mobile(in);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(app.id + "|" + mobile, new String[]{code, String.valueOf(System.currentTimeMillis())});
        log("SMS to " + mobile + ": verification code " + code);
        return ok(null);
    }

    private JsonObject register(JsonObject in) {
        App app = app(str(in, "applicationId"));
        String nickname = required(in, "nickname");
        String password = required(in, "password");
        if (nickname.length() < 2) throw new Refusal(400, "用户名至少2个字符");
        if (password.length() < 8) throw new Refusal(400, "密码至少8个字符");
        if (find(app.id, "nickname", nickname) != null) throw new Refusal(200, "用户名已存在");
        Account account = newAccount(app);
        account.nickname = nickname;
        account.password = password;
        return tokenFor(account);
    }

    private JsonObject loginPassword(JsonObject in) {
        String both = required(in, "applicationIdAndNickName");
        int bar = both.indexOf('|');
        if (bar < 0) throw new Refusal(400, "请求格式错误");
        App app = app(both.substring(0, bar));
        Account account = find(app.id, "nickname", both.substring(bar + 1));
        if (account == null || account.password == null
                || !MessageDigest.isEqual(account.password.getBytes(StandardCharsets.UTF_8),
                required(in, "password").getBytes(StandardCharsets.UTF_8))) {
            throw new Refusal(200, "用户名或密码错误");
        }
        return tokenFor(account);
    }

    private JsonObject loginWechat(JsonObject in) {
        App app = app(str(in, "applicationId"));
        String[] user = wechatCodes.remove(required(in, "code"));
        if (user == null) throw new Refusal(200, "微信授权失败");
        Account account = find(app.id, "wechat", user[0]);
        if (account == null) {
            account = newAccount(app);
            account.wechatOpenId = user[0];
        }
        account.wechatNickname = user[1];
        return tokenFor(account);
    }

    private JsonObject changePassword(JsonObject in) {
        App app = app(str(in, "applicationId"));
        String mobile = mobile(in);
        String password = required(in, "password");
        if (password.length() < 8) throw new Refusal(400, "密码至少8个字符");
        checkCode(app.id, mobile, required(in, "code"));
        Account account = find(app.id, "mobile", mobile);
        if (account == null) throw new Refusal(200, "该手机号未绑定账号");
        account.password = password;
        return ok(null);
    }

    private JsonObject whoami(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("_id", account.id);
        if (account.nickname != null) data.addProperty("nickname", account.nickname);
        if (account.mobile != null) data.addProperty("mobile", account.mobile);
        if (account.wechatOpenId != null) {
            JsonObject wechat = new JsonObject();
            wechat.addProperty("nickname", account.wechatNickname);
            data.add("wechat", wechat);
        }
        JsonArray purchased = new JsonArray();
        if (account.vipUntil > 0) {
            JsonObject last = new JsonObject();
            last.addProperty("expirseDate", date(account.vipUntil));
            purchased.add(last);
        }
        data.add("purchased", purchased);
        data.addProperty("serverTime", date(System.currentTimeMillis()));
        return data;
    }

    private JsonObject delete(Account account, JsonObject in) {
        if (account.mobile != null) {
            if (!account.mobile.equals(str(in, "mobile"))) throw new Refusal(403, "请验证账号绑定的手机号");
            checkCode(account.appId, account.mobile, required(in, "code"));
        }
        accounts.remove(account.id);
        tokens.values().removeIf(account.id::equals);
        log("account " + account.id + " deleted");
        return ok(null);
    }

    private JsonObject bindMobile(Account account, JsonObject in) {
        String mobile = mobile(in);
        checkCode(account.appId, mobile, required(in, "code"));
        Account owner = find(account.appId, "mobile", mobile);
        if (owner != null && owner != account) throw new Refusal(200, "该手机号已绑定其他账号");
        account.mobile = mobile;
        return ok(null);
    }

    private JsonObject purchase(Account account, JsonObject in) {
        App app = apps.get(account.appId);
        if (!app.itemId.equals(str(in, "itemId"))) throw new Refusal(400, "商品不存在");
        if (!app.enable) throw new Refusal(403, "商品已下架");
        Plan plan = null;
        for (Plan p : app.plans) {
            if (p.id.equals(str(in, "specificationId"))) plan = p;
        }
        if (plan == null) throw new Refusal(400, "商品不存在");
        String type = required(in, "type");
        if (!type.equals("wechat") && !type.equals("alipay")) throw new Refusal(400, "不支持的支付方式");
        Order order = new Order();
        order.no = hex(16);
        order.accountId = account.id;
        order.days = plan.days;
        orders.add(order);
        log("order " + order.no + " (" + plan.name + ", " + type + ") made, unpaid");
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (type.equals("wechat")) {
            JsonObject pay = new JsonObject();
            pay.addProperty("appId", app.wxAppId);
            pay.addProperty("partnerId", "standin");
            pay.addProperty("prepayId", order.no);
            pay.addProperty("packageValue", "Sign=WXPay");
            pay.addProperty("nonceStr", hex(8));
            pay.addProperty("timeStamp", timeStamp);
            pay.addProperty("sign", sign(app.wxAppId + order.no + timeStamp));
            return ok(pay);
        }
        String content = "app_id=" + app.id + "&biz_content={\"out_trade_no\":\"" + order.no + "\",\"total_amount\":\""
                + String.format("%.2f", plan.price) + "\"}&method=alipay.trade.app.pay&timestamp=" + timeStamp;
        JsonObject reply = ok(null);
        reply.addProperty("data", content + "&sign=" + sign(content));
        return reply;
    }

    private JsonObject applicationData(App app) {
        JsonObject item = new JsonObject();
        item.addProperty("_id", app.itemId);
        item.addProperty("enable", app.enable);
        JsonArray specifications = new JsonArray();
        for (Plan plan : app.plans) {
            JsonObject spec = new JsonObject();
            spec.addProperty("_id", plan.id);
            spec.addProperty("name", plan.name);
            spec.addProperty("price", plan.price);
            spec.addProperty("days", plan.days);
            spec.addProperty("originPrice", plan.originPrice);
            spec.addProperty("sort", plan.sort);
            specifications.add(spec);
        }
        item.add("specifications", specifications);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject data = new JsonObject();
        data.addProperty("_id", app.id);
        data.add("items", items);
        return data;
    }

    private void checkCode(String appId, String mobile, String code) {
        String[] sent = codes.get(appId + "|" + mobile);
        if (sent == null || !sent[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_LIFE) {
            throw new Refusal(200, "验证码错误");
        }
        codes.remove(appId + "|" + mobile);
    }

    private Account account(String auth) {
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : "";
        Account account = accounts.get(tokens.get(token));
        if (account == null) throw new Refusal(401, "请重新登录");
        return account;
    }

    private Account newAccount(App app) {
        Account account = new Account();
        account.id = hex(12);
        account.appId = app.id;
        accounts.put(account.id, account);
        return account;
    }

    private JsonObject tokenFor(Account account) {
        String token = hex(24);
        tokens.put(token, account.id);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", token);
        return ok(data);
    }

    private Account find(String appId, String field, String value) {
        for (Account a : accounts.values()) {
            String v = field.equals("nickname") ? a.nickname : field.equals("mobile") ? a.mobile : a.wechatOpenId;
            if (a.appId.equals(appId) && value.equals(v)) return a;
        }
        return null;
    }

    private App app(String id) {
        if (id == null) throw new Refusal(400, "缺少应用编号");
        App app = apps.get(id);
        if (app == null) throw new Refusal(400, "应用不存在");
        return app;
    }

    private static String mobile(JsonObject in) {
        String mobile = required(in, "mobile");
        if (!mobile.matches("\\d{11}")) throw new Refusal(400, "手机号格式错误");
        return mobile;
    }

    private static String required(JsonObject in, String key) {
        String value = str(in, key);
        if (value == null || value.isEmpty()) throw new Refusal(400, "缺少 " + key);
        return value;
    }

    private static String str(JsonObject in, String key) {
        JsonElement e = in.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", "ok");
        if (data != null) reply.add("data", data);
        return reply;
    }

    private static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private String sign(String content) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((content + signKey).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static void log(String line) {
        System.out.println("[account-server] " + line);
    }

    /** A refusal sent as its status with "message" (status 200 goes out as code 1). */
    private static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}

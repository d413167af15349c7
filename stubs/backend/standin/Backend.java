// Stands in for the shop's backend (the HTTP API behind the app's Retrofit interfaces): a small server on
// 127.0.0.1 that keeps its data in memory, seeded from stubs/backend/seed, and answers in the envelope
// {"code","data","msg","status","trace_id"} that com.ralravex.android.fetch parses.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public final class Backend {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What an endpoint does: returns the payload (data), or throws {@link Refusal}. */
    interface Route {
        Object handle(Call call) throws Refusal;
    }

    /** A refusal: answered with this code (never 0), the message and optional data. */
    static final class Refusal extends Exception {
        final int code;
        final Object data;

        Refusal(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        Refusal(String msg) {
            this(1, msg, null);
        }
    }

    /** A request as received: path without the leading '/', headers, and query + form/JSON body params. */
    public static final class Request {
        public final String method, path;
        public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        public final Map<String, String> params = new LinkedHashMap<>();
        /** The raw body (multipart uploads). */
        public byte[] body;

        Request(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** For the log: secrets (password, numPwd, newNumPwd…) shown as "***". */
        @Override
        public String toString() {
            Map<String, String> shown = new LinkedHashMap<>(params);
            shown.replaceAll((k, v) -> k.matches("(?i).*(password|pwd)") ? "***" : v);
            return method + " " + path + " " + shown;
        }
    }

    /** The request with the session its token names (null when the endpoint needs no login). */
    static final class Call {
        final Request req;
        final Session session;

        Call(Request req, Session session) {
            this.req = req;
            this.session = session;
        }

        String param(String name) {
            return req.params.get(name);
        }

        String need(String name) throws Refusal {
            String v = req.params.get(name);
            if (v == null || v.isEmpty()) throw new Refusal(name + " is required");
            return v;
        }
    }

    /** A login: the account, and the group/store chosen with it. */
    static final class Session {
        final String token = UUID.randomUUID().toString().replace("-", "");
        final JsonObject account;
        String onlyShop, groupId, storeId, deviceNo;

        Session(JsonObject account) {
            this.account = account;
        }
    }

    private final HttpServer server;
    private final Map<String, JsonElement> seed = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    private final List<Request> requests = new ArrayList<>();
    final LoginRoutes login;
    final ReceiptRoutes receipt;
    final MainRoutes main;
    final GoodsRoutes goods;
    final GoodsCenterRoutes goodsCenter;
    final OrderRoutes orders;
    final SocketRoutes socket;
    final LabelRoutes labels;
    final MemberRoutes members;
    final BillRoutes bills;
    final SettingRoutes settings;
    final PrintRoutes print;
    final ThirdCouponRoutes coupons;

    private Backend(int port) throws IOException {
        loadSeed();
        login = new LoginRoutes(this);
        receipt = new ReceiptRoutes(this);
        main = new MainRoutes(this);
        goods = new GoodsRoutes(this);
        goodsCenter = new GoodsCenterRoutes(this, goods);
        orders = new OrderRoutes(this);
        socket = new SocketRoutes(this);
        labels = new LabelRoutes(this);
        members = new MemberRoutes(this);
        bills = new BillRoutes(this);
        settings = new SettingRoutes(this);
        print = new PrintRoutes(this);
        coupons = new ThirdCouponRoutes(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static Backend start() {
        return start(0);
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        try {
            socket.push.close();
        } catch (IOException ignored) {
        }
    }

    /** Every request received so far, oldest first. */
    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last SMS code issued (also printed to stdout), or null. */
    public synchronized String lastSmsCode() {
        return login.lastSmsCode;
    }

    /** The key of the last login QR code handed out, or null. */
    public synchronized String lastQrKey() {
        return login.lastQrKey;
    }

    /** As the staff app does: the account {@code username} scans the login QR {@code key}. */
    public synchronized void scanQr(String key, String username) {
        login.scan(key, username, 1);
    }

    /** As the staff app does: the account {@code username} scans and confirms the login QR {@code key}. */
    public synchronized void confirmQr(String key, String username) {
        login.scan(key, username, 2);
    }

    /** The status of an order created at the checkout ("unpaid", "paid"), or null when there is none. */
    public synchronized String orderStatus(String orderNo) {
        ReceiptRoutes.Order o = receipt.orders.get(orderNo);
        return o == null ? null : o.status;
    }

    /** The number of the last order created at the checkout, or null when there is none. */
    public synchronized String lastOrderNo() {
        String no = null;
        for (String k : receipt.orders.keySet()) no = k;
        return no;
    }

    /** The balance of physical card {@code cardNo} at the checkout, or null when there is none. */
    public synchronized String memberBalance(String customerId) throws Refusal {
        return members.byId(customerId).get("balance").getAsString();
    }

    public synchronized String cardAmount(String cardNo) {
        JsonObject c = receipt.cards.get(cardNo);
        return c == null ? null : c.get("amount").getAsString();
    }

    /** The cloud print jobs asked for so far, oldest first, each as its JSON. */
    public synchronized List<String> cloudPrintJobs() {
        List<String> out = new ArrayList<>();
        for (JsonObject j : print.jobs) out.add(j.toString());
        return out;
    }

    /** The feedback report stored for [store]'s account [username] (reportType, score, appVersion), or null. */
    public String feedback(String store, String username) {
        JsonObject r = main.feedback.get(store + "/" + username);
        return r == null ? null : r.toString();
    }

    /** The handovers confirmed so far, oldest first: each one's shift end and counted total. */
    public synchronized List<String> handovers() {
        List<String> out = new ArrayList<>();
        for (BillRoutes.Handover h : bills.handovers)
            out.add(h.end + " " + h.data.getAsJsonObject("total").get("arriveAmt").getAsString());
        return out;
    }

    /** The push websocket stand-in (its url(), what to push, the acks it got). */
    public PushStandIn push() {
        return socket.push;
    }

    /** The folder the uploaded logs are stored in. */
    public Path logDir() {
        return socket.logDir;
    }

    /** The message the backend sends the till about expiry label {@code id}. */
    public synchronized String labelNotice(String id) {
        return GSON.toJson(labels.notice(id));
    }

    /** Expiry label {@code id} as stored (status inUse/usedUp/damaged, num left, damaged, damages). */
    public synchronized String label(String id) {
        return GSON.toJson(labels.labels.get(id));
    }

    /** A seed file's content by its name without ".json" (e.g. "accounts", "goods"). */
    JsonElement seed(String name) {
        return seed.get(name);
    }

    void on(String path, boolean login, Route route) {
        routes.put(path, route);
        needsLogin.put(path, login);
    }

    private void loadSeed() throws IOException {
        Path dir = Paths.get(System.getProperty("standin.seed", "stubs/backend/seed"));
        for (String name : new String[]{"accounts", "goods", "members", "deposits", "paytypes", "main", "orders", "labels", "settings", "coupons", "cards", "giftcards", "bills", "marketing"}) {
            Path file = dir.resolve(name + ".json");
            InputStream in = Files.exists(file) ? Files.newInputStream(file)
                    : Backend.class.getResourceAsStream("/seed/" + name + ".json");
            if (in == null) throw new IOException("seed file not found: " + file.toAbsolutePath());
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                seed.put(name, JsonParser.parseReader(r));
            }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        Request req = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath().replaceFirst("^/+", ""));
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k, v.get(0)));
        parseForm(ex.getRequestURI().getRawQuery(), req.params);
        req.body = ex.getRequestBody().readAllBytes();
        String body = new String(req.body, StandardCharsets.UTF_8);
        String type = req.headers.getOrDefault("Content-Type", "");
        if (type.contains("json") && !body.isBlank()) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> req.params.put(e.getKey(),
                    e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        } else if (type.contains("form") && !type.contains("multipart")) {
            parseForm(body, req.params);
        }
        System.out.println("[backend] " + req);
        int status = 200;
        Object reply;
        synchronized (this) {
            requests.add(req);
            reply = answer(req);
            if (reply instanceof JsonObject && ((JsonObject) reply).get("code").getAsInt() == 404) status = 404;
        }
        byte[] out = reply instanceof byte[] ? (byte[]) reply : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The envelope for the request, or raw bytes where a route serves a file. */
    private Object answer(Request req) {
        String path = routes.containsKey(req.path) ? req.path : req.path.replaceFirst("[^/]*$", "");
        Route route = routes.get(path);
        if (route == null) return envelope(404, null, "no such endpoint: " + req.path);
        Session session = null;
        if (needsLogin.get(path)) {
            session = sessions.get(req.headers.getOrDefault("token", ""));
            if (session == null) return envelope(401, null, "not logged in or the login has expired");
        }
        try {
            Object data = route.handle(new Call(req, session));
            return data instanceof byte[] ? data : envelope(0, data, "success");
        } catch (Refusal r) {
            return envelope(r.code, r.data, r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, null, "server error: " + e);
        }
    }

    private static JsonObject envelope(int code, Object data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", GSON.toJsonTree(data));
        o.addProperty("msg", msg);
        o.addProperty("status", String.valueOf(code == 0)); // the app reads "true" / "false" where it checks it
        o.addProperty("trace_id", UUID.randomUUID().toString().replace("-", ""));
        return o;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Builds a JSON object from name/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Runs the stand-in on the port given (default 8080) until the process is stopped. */
    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backend] listening at " + b.url());
    }
}

// Stands in for the backend's account service (org-center): sign-in by password, SMS code, work number,
// quick code and QR; the group/brand/store list and choice; register binding; role powers and the
// supervisor permission check; the work-number password change. Accounts, stores and roles come from seed/accounts.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import static standin.Backend.obj;

final class LoginRoutes {
    static final long SMS_RESEND_MS = 60_000, SMS_VALID_MS = 300_000, QR_VALID_MS = 120_000;

    private static final class Sms {
        final String code;
        final long at = System.currentTimeMillis();

        Sms(String code) {
            this.code = code;
        }
    }

    private static final class Qr {
        final long at = System.currentTimeMillis();
        int type; // 0 waiting, 1 scanned, 2 confirmed
        String username;
    }

    private final Backend b;
    private final JsonObject data;
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, Qr> qrs = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    String lastSmsCode, lastQrKey;

    LoginRoutes(Backend b) {
        this.b = b;
        this.data = b.seed("accounts").getAsJsonObject();
        String acc = "org-center/account/", user = "org-center/user/", ng = "org-center/not-group/";
        b.on(acc + "login-v2", false, c -> session(checkPassword(c.need("username"), c.need("password"))));
        b.on(acc + "has-been-registered", false, c -> account(c.need("username")) != null);
        b.on(acc + "send-sms-v2", false, this::sendSms);
        b.on(acc + "login-by-verify-code-v2", false,
                c -> session(checkSms(c.need("phone"), c.need("smsCode"))));
        b.on(acc + "find-back-pwd-all", false, c -> {
            JsonObject a = checkSms(c.need("phone"), c.need("smsCode"));
            a.addProperty("password", c.need("password"));
            return session(a);
        });
        b.on(acc + "login-by-job-num", false, this::jobNumLogin);
        b.on("org-center/v3/account-shop/update-job-num-pwd-self", true, c -> {
            JsonObject m = c.session.storeId == null ? null : member(c.session.account, c.session.storeId);
            if (m == null || !c.need("jobNum").equals(str(m, "jobNum"))) throw new Backend.Refusal("no such work number in this store");
            if (!twiceDecoded(c.need("oldPwd")).equals(str(m, "jobPwd"))) throw new Backend.Refusal("wrong original password");
            m.addProperty("jobPwd", twiceDecoded(c.need("newPwd")));
            return true;
        });
        b.on(acc + "login-from-cash-register", false, c -> {
            JsonObject a = known(c.need("phone"));
            if (str(a, "numPwd") == null) throw new Backend.Refusal("no quick password is set for this account");
            if (!str(a, "numPwd").equals(c.need("numPwd"))) throw new Backend.Refusal("wrong quick password");
            return session(a);
        });
        b.on(acc + "get-qrcode", false, c -> {
            String key = UUID.randomUUID().toString().replace("-", "");
            qrs.put(key, new Qr());
            lastQrKey = key;
            System.out.println("[backend] login QR key: " + key);
            return obj("imgSrc", b.url() + "qrcode/" + key + ".png", "key", key);
        });
        b.on(acc + "get-qrcode-status", false, c -> {
            Qr q = qr(c.need("key"));
            int type = q.type < 2 && System.currentTimeMillis() - q.at > QR_VALID_MS ? -1 : q.type;
            String[] msg = {"the QR code has expired", "waiting for a scan", "scanned, waiting for confirmation",
                    "confirmed"};
            JsonObject a = q.username == null ? null : account(q.username);
            return obj("type", type, "message", msg[type + 1], "name", a == null ? null : str(a, "name"),
                    "username", q.username);
        });
        b.on(acc + "login-by-app-scanner", false, c -> {
            Qr q = qr(c.need("key"));
            if (q.type != 2 || System.currentTimeMillis() - q.at > QR_VALID_MS)
                throw new Backend.Refusal("the QR code has not been confirmed");
            qrs.remove(c.need("key"));
            return session(account(q.username));
        });
        b.on("qrcode/", false, c -> {
            String key = c.req.path.replaceAll(".*/|\\.png$", "");
            qr(key);
            return qrImage(key);
        });
        b.on(ng + "list-account-group-shop", true, c -> groups(c.session));
        b.on(ng + "select-group-and-org", true, this::selectOrg);
        b.on(ng + "save-seller-device", true, c -> {
            c.session.deviceNo = c.need("deviceNo");
            return null;
        });
        b.on(user + "bind-cash-register", true, c -> {
            if (c.session.storeId == null) throw new Backend.Refusal("choose a store first");
            c.session.deviceNo = c.need("deviceNo");
            return true;
        });
        b.on(user + "set-num-pwd", true, c -> {
            String pwd = c.need("newNumPwd");
            if (!pwd.matches("\\d{6}")) throw new Backend.Refusal("the quick password must be 6 digits");
            c.session.account.addProperty("numPwd", pwd);
            return true;
        });
        b.on(user + "get-role-power", true, c -> {
            if (c.session.storeId == null) throw new Backend.Refusal("choose a store first");
            return obj("permissions", powers(c.session.account, c.session.storeId));
        });
        b.on(user + "verify-auth", true, c -> {
            JsonObject a = account(c.need("phoneNumber"));
            return a != null && powers(a, c.need("storeId")).contains(new JsonPrimitive(c.need("code")));
        });
    }

    /** The QR image served at qrcode/KEY.png: the key's SHA-256 bits drawn as a 16x16 grid. */
    byte[] qrImage(String key) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
            BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 160; x++)
                for (int y = 0; y < 160; y++) {
                    int bit = (y / 10) * 16 + x / 10;
                    img.setRGB(x, y, (h[bit / 8] >> (bit % 8) & 1) == 1 ? 0 : 0xFFFFFF);
                }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void scan(String key, String username, int type) {
        if (account(username) == null) throw new IllegalArgumentException("unknown account " + username);
        Qr q = qrs.get(key);
        if (q == null) throw new IllegalArgumentException("unknown QR key " + key);
        q.username = username;
        q.type = type;
    }

    private Qr qr(String key) throws Backend.Refusal {
        Qr q = qrs.get(key);
        if (q == null) throw new Backend.Refusal("unknown QR code");
        return q;
    }

    private Object sendSms(Backend.Call c) throws Backend.Refusal {
        String phone = c.need("phone");
        known(phone);
        long now = System.currentTimeMillis();
        Sms last = sms.get(phone);
        if (last != null && now - last.at < SMS_RESEND_MS) {
            long left = (SMS_RESEND_MS - (now - last.at) + 999) / 1000;
            throw new Backend.Refusal(1, "a code was sent less than a minute ago",
                    obj("errorType", "minutes", "countdown", String.valueOf(left), "nextSendTime",
                            String.valueOf(last.at + SMS_RESEND_MS)));
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new Sms(code));
        lastSmsCode = code;
        System.out.println("[backend] SMS code for " + phone + " (" + c.param("type") + "): " + code);
        return obj("expiredAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now + SMS_VALID_MS)));
    }

    private JsonObject checkSms(String phone, String code) throws Backend.Refusal {
        JsonObject a = known(phone);
        Sms s = sms.get(phone);
        if (s == null || !s.code.equals(code)) throw new Backend.Refusal("wrong verification code");
        if (System.currentTimeMillis() - s.at > SMS_VALID_MS) throw new Backend.Refusal("the verification code has expired");
        sms.remove(phone);
        return a;
    }

    private JsonObject checkPassword(String username, String password) throws Backend.Refusal {
        JsonObject a = known(username);
        if (!str(a, "password").equals(password)) throw new Backend.Refusal("wrong account or password");
        return a;
    }

    /** Work-number login: the password arrives Base64-encoded twice. */
    private Object jobNumLogin(Backend.Call c) throws Backend.Refusal {
        String shopId = c.need("shopId"), jobNum = c.need("jobNum"), pwd = twiceDecoded(c.need("password"));
        for (JsonElement e : data.getAsJsonArray("accounts"))
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("stores")) {
                JsonObject s = m.getAsJsonObject();
                if (shopId.equals(str(s, "id")) && jobNum.equals(str(s, "jobNum"))) {
                    if (!pwd.equals(str(s, "jobPwd"))) throw new Backend.Refusal("wrong work number or password");
                    JsonObject r = session(e.getAsJsonObject());
                    b.sessions.get(str(r, "token")).onlyShop = shopId;
                    return r;
                }
            }
        throw new Backend.Refusal("no such work number in this store");
    }

    private static String twiceDecoded(String v) throws Backend.Refusal {
        try {
            Base64.Decoder d = Base64.getDecoder();
            return new String(d.decode(d.decode(v)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new Backend.Refusal("wrong work number or password");
        }
    }

    /** Logs the account in: a new token and the login result the app reads. */
    private JsonObject session(JsonObject a) {
        Backend.Session s = new Backend.Session(a);
        b.sessions.put(s.token, s);
        return obj("token", s.token, "authToken", s.token, "username", str(a, "username"), "name", str(a, "name"),
                "isSetNumPwd", str(a, "numPwd") != null);
    }

    /** The groups, brands and stores the session may enter; brands and groups without such stores are left out. */
    private JsonArray groups(Backend.Session s) {
        JsonArray out = new JsonArray();
        for (JsonElement g : data.getAsJsonArray("groups")) {
            JsonArray brands = new JsonArray();
            for (JsonElement br : g.getAsJsonObject().getAsJsonArray("brands")) {
                JsonArray orgs = new JsonArray();
                for (JsonElement st : br.getAsJsonObject().getAsJsonArray("stores")) {
                    String id = str(st.getAsJsonObject(), "typeId");
                    if (member(s.account, id) != null && (s.onlyShop == null || s.onlyShop.equals(id))) orgs.add(st);
                }
                if (orgs.size() > 0) {
                    JsonObject o = br.getAsJsonObject().deepCopy();
                    o.remove("stores");
                    o.add("groupOrgs", orgs);
                    brands.add(o);
                }
            }
            if (brands.size() > 0) out.add(obj("id", str(g.getAsJsonObject(), "id"),
                    "name", str(g.getAsJsonObject(), "name"), "brands", brands));
        }
        return out;
    }

    private Object selectOrg(Backend.Call c) throws Backend.Refusal {
        String groupId = c.need("groupId"), typeId = c.need("typeId");
        for (JsonElement g : groups(c.session)) {
            if (!groupId.equals(str(g.getAsJsonObject(), "id"))) continue;
            for (JsonElement br : g.getAsJsonObject().getAsJsonArray("brands"))
                for (JsonElement st : br.getAsJsonObject().getAsJsonArray("groupOrgs")) {
                    JsonObject org = st.getAsJsonObject().deepCopy();
                    if (!typeId.equals(str(org, "typeId"))) continue;
                    c.session.groupId = groupId;
                    c.session.storeId = typeId;
                    JsonObject brand = br.getAsJsonObject().deepCopy();
                    brand.remove("groupOrgs");
                    org.add("brand", brand);
                    org.add("businesses", new JsonArray());
                    org.add("roles", Backend.GSON.toJsonTree(new Object[]{
                            obj("name", str(member(c.session.account, typeId), "role"))}));
                    JsonObject a = c.session.account;
                    return obj("account", obj("contactName", str(a, "name"), "contactPhone", str(a, "username")),
                            "organization", org);
                }
        }
        throw new Backend.Refusal("this account may not enter that store");
    }

    /** The name of the store [storeId] (its typeName among the seed's groups). */
    String storeName(String storeId) {
        for (JsonElement g : data.getAsJsonArray("groups"))
            for (JsonElement br : g.getAsJsonObject().getAsJsonArray("brands"))
                for (JsonElement st : br.getAsJsonObject().getAsJsonArray("stores"))
                    if (storeId.equals(str(st.getAsJsonObject(), "typeId"))) return str(st.getAsJsonObject(), "typeName");
        return null;
    }

    /** The role powers of the account in the store (empty where it has no role there). */
    private JsonArray powers(JsonObject a, String storeId) {
        JsonObject m = member(a, storeId);
        JsonElement p = m == null ? null : data.getAsJsonObject("roles").get(str(m, "role"));
        return p == null ? new JsonArray() : p.getAsJsonArray();
    }

    private static JsonObject member(JsonObject a, String storeId) {
        for (JsonElement m : a.getAsJsonArray("stores"))
            if (storeId.equals(str(m.getAsJsonObject(), "id"))) return m.getAsJsonObject();
        return null;
    }

    private JsonObject account(String username) {
        for (JsonElement e : data.getAsJsonArray("accounts"))
            if (username.equals(str(e.getAsJsonObject(), "username"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject known(String username) throws Backend.Refusal {
        JsonObject a = account(username);
        if (a == null) throw new Backend.Refusal("this account is not registered");
        return a;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

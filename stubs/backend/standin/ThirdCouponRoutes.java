// Stands in for the backend's group-buy and coupon checks (newreceipt.data.ThirdCouponApi): coupon codes from
// seed/coupons.json, third-party ones (dy Douyin, mt Meituan, kb Koubei, ks Kuaishou, cmb) with a number of uses
// and the goods they buy, and the shop's own coupons held by a seed member. The pre-query (and the per-platform
// query) answers a code with its coupon, the uses left, the goods and the owner; an unknown, expired or used-up
// code is refused. Verifying uses up that many uses (Douyin: the encrypted codes handed out with the query's
// verifyToken, each once) and answers one verify id per use; a code can't be verified past its uses.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static standin.Backend.obj;

final class ThirdCouponRoutes {
    private final Backend b;
    private final Map<String, JsonObject> third = new LinkedHashMap<>(), own = new LinkedHashMap<>();
    /** Uses made of each third-party code; Douyin's encrypted codes already verified; query tokens → code. */
    final Map<String, Integer> used = new HashMap<>();
    private final Set<String> usedEncrypted = new HashSet<>();
    private final Map<String, String> tokens = new HashMap<>();
    private int verifySeq = 1;

    ThirdCouponRoutes(Backend b) {
        this.b = b;
        JsonObject seed = b.seed("coupons").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("third")) third.put(str(e.getAsJsonObject(), "couponCode"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("own")) own.put(str(e.getAsJsonObject(), "couponCode"), e.getAsJsonObject());
        String p = "assistant/third-coupon/";
        b.on(p + "pre-query", true, this::preQuery);
        for (String[] t : new String[][]{{"meituan", "mt"}, {"douyin", "dy"}, {"koubei", "kb"}})
            b.on(p + t[0] + "/query", true, c -> couponInfo(usable(c.need("couponCode"), t[1])));
        b.on(p + "query", true, c -> couponInfo(usable(c.need("couponCode"), c.need("thirdPartyType"))));
        b.on(p + "douyin/verify", true, c -> {
            JsonObject coupon = byToken(c.need("verifyToken"));
            JsonArray codes = JsonParser.parseString(c.need("encryptedCodeList")).getAsJsonArray();
            if (codes.size() == 0) throw new Backend.Refusal("encryptedCodeList is required");
            List<String> list = new ArrayList<>();
            for (JsonElement e : codes) list.add(e.getAsString());
            for (String code : list)
                if (!encrypted(coupon).contains(code) || usedEncrypted.contains(code)) throw new Backend.Refusal("券码已核销或无效");
            usedEncrypted.addAll(list);
            return verify(coupon, list.size());
        });
        b.on(p + "meituan/verify", true, c -> verify(usable(c.need("couponCode"), "mt"), count(c.need("couponNumber"))));
        b.on(p + "koubei/verify", true, c -> verify(usable(c.need("couponCode"), "kb"), count(c.need("couponNumber"))));
        b.on(p + "verify", true, c -> {
            JsonObject coupon = usable(c.need("couponCode"), c.need("thirdPartyType"));
            if (c.param("verifyToken") != null && byToken(c.param("verifyToken")) != coupon) throw new Backend.Refusal("verifyToken 与券码不符");
            return verify(coupon, count(c.need("useCount")));
        });
    }

    private Object preQuery(Backend.Call c) throws Backend.Refusal {
        String code = c.need("couponCode");
        JsonObject mine = own.get(code);
        if (mine == null) {
            JsonObject coupon = usable(code, null);
            return obj("couponInfo", couponInfo(coupon), "availableGoods", coupon.get("goods"), "userInfo", null);
        }
        if (expired(mine)) throw new Backend.Refusal("券已过期");
        JsonObject info = mine.deepCopy();
        for (String k : new String[]{"couponCode", "customerId", "validDays", "goods"}) info.remove(k);
        info.addProperty("userId", str(mine, "customerId"));
        info.addProperty("expireText", endTime(mine));
        return obj("qmCouponInfo", info, "availableGoods", mine.get("goods"), "userInfo", member(str(mine, "customerId")));
    }

    /** The third-party coupon with uses left ({@code type} null: any platform). */
    private JsonObject usable(String code, String type) throws Backend.Refusal {
        JsonObject coupon = third.get(code);
        if (coupon == null || type != null && !type.equals(str(coupon, "thirdPartyType"))) throw new Backend.Refusal("券码无效");
        if (expired(coupon)) throw new Backend.Refusal("券已过期");
        if (left(coupon) <= 0) throw new Backend.Refusal("券已核销");
        return coupon;
    }

    private JsonObject couponInfo(JsonObject coupon) {
        String code = str(coupon, "couponCode"), type = str(coupon, "thirdPartyType");
        JsonObject info = obj("couponCode", code, "thirdPartyType", type, "dealTitle", str(coupon, "dealTitle"),
                "dealValue", str(coupon, "dealValue"), "couponBuyPrice", str(coupon, "couponBuyPrice"),
                "couponEndTime", endTime(coupon), "count", left(coupon), "isVoucher", true);
        if (type.equals("dy") || type.equals("ks")) {
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, code);
            List<String> codes = new ArrayList<>();
            for (String e : encrypted(coupon)) if (!usedEncrypted.contains(e)) codes.add(e);
            info.addProperty("verifyToken", token);
            info.add("encryptedCodeList", Backend.GSON.toJsonTree(codes));
            if (type.equals("ks")) info.addProperty("thirdOrderId", "KS" + code);
        }
        return info;
    }

    private Object verify(JsonObject coupon, int n) throws Backend.Refusal {
        if (n <= 0 || n > left(coupon)) throw new Backend.Refusal("核销张数须在1到" + left(coupon) + "之间");
        used.merge(str(coupon, "couponCode"), n, Integer::sum);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < n; i++) ids.add("V" + (verifySeq++));
        return obj("verifyIds", ids);
    }

    private JsonObject byToken(String token) throws Backend.Refusal {
        String code = tokens.get(token);
        if (code == null) throw new Backend.Refusal("verifyToken 无效");
        return usable(code, null);
    }

    /** Douyin's encrypted code of each use of the coupon. */
    private static List<String> encrypted(JsonObject coupon) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < coupon.get("count").getAsInt(); i++)
            out.add(Base64.getEncoder().encodeToString((str(coupon, "couponCode") + ":" + i).getBytes(StandardCharsets.UTF_8)));
        return out;
    }

    private int left(JsonObject coupon) {
        return coupon.get("count").getAsInt() - used.getOrDefault(str(coupon, "couponCode"), 0);
    }

    private static boolean expired(JsonObject coupon) {
        return coupon.get("validDays").getAsInt() < 0;
    }

    private static String endTime(JsonObject coupon) {
        return LocalDate.now().plusDays(coupon.get("validDays").getAsLong()).toString();
    }

    private static int count(String s) throws Backend.Refusal {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Backend.Refusal("核销张数无效");
        }
    }

    private JsonObject member(String customerId) {
        for (JsonObject m : b.members.members)
            if (customerId.equals(str(m, "customerId")))
                return obj("customerId", customerId, "mobile", str(m, "mobilePhone"), "countryCode", "86", "nickName", str(m, "nickname"),
                        "userLevel", str(m, "memberLevel"), "balance", str(m, "balance"), "point", str(m, "points"));
        return null;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

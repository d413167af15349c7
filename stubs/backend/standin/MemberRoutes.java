// Stands in for the backend's member services (member.api.MemberApiService): a member found by phone or
// member code with its balance, the stored-value packages, a recharge order and its payment (cash or
// payment code), the SMS code and the member's pay password, and the customer statistics. Members come from
// seed/members.json, packages from seed/deposits.json, orders (by userId) from the order routes; a paid recharge raises the member's balance by the
// package's amount and its gift (presentDepositValue) and its points by giftIntegral. At the till: a member
// logged in by phone or member code, members listed by the last four digits of their phone, and a new
// member registered by phone once the SMS code sent to that phone is given back; a WeChat (10-15…) or Alipay
// (25-30…) payment code stands for an open id, the member's when the code is one of theirs (seed payCode).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static standin.Backend.obj;

final class MemberRoutes {
    private final Backend b;
    final List<JsonObject> members = new ArrayList<>();
    private final Map<String, JsonObject> deposits = new LinkedHashMap<>();
    /** Recharge orders by number: the member's id, the package, paid or not. */
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private int orderSeq = 1;
    private static final String WECHAT = "1[0-5]\\d{16}", ALIPAY = "(2[5-9]|30)\\d{14,22}";

    MemberRoutes(Backend b) {
        this.b = b;
        for (JsonElement e : b.seed("members").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("rechargeBalance", str(m, "balance"));
            m.addProperty("giftBalance", "0.00");
            m.addProperty("registerDate", LocalDate.now().minusDays(m.get("registeredDaysAgo").getAsLong()).toString());
            m.addProperty("lastVisitDate", LocalDate.now().minusDays(m.get("lastVisitDaysAgo").getAsLong()).toString());
            members.add(m);
        }
        for (JsonElement e : b.seed("deposits").getAsJsonArray()) deposits.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        String user = "assistant/user/center/", pay = "assistant/pay/center/", dep = "assistant/crm/deposit/";
        b.on(user + "queryBaseSimpleInfo", true, c -> {
            String mobile = c.param("mobile"), code = c.param("memberCode"), openId = c.param("openId");
            for (JsonObject m : members)
                if (mobile != null ? mobile.equals(str(m, "mobilePhone")) : code != null ? code.equals(str(m, "memberCode"))
                        : openId != null && openId.equals(str(m, "openId")))
                    return obj("customerId", str(m, "customerId"), "mobile", str(m, "mobilePhone"), "countryCode", "86",
                            "nickName", str(m, "nickname"), "userLevel", str(m, "memberLevel"), "balance", str(m, "balance"),
                            "point", str(m, "points"));
            throw new Backend.Refusal("未查询到会员信息");
        });
        b.on(user + "queryPhoneMember", true, this::byPhoneTail);
        b.on("thirdapi/common/user/code-to-open-id-v2", true, c -> {
            String code = c.need("authCode");
            String type = code.matches(WECHAT) ? "1" : code.matches(ALIPAY) ? "2" : null;
            if (type == null) throw new Backend.Refusal("付款码无效");
            String openId = "o-" + Integer.toHexString(code.hashCode());
            for (JsonObject m : members) if (code.equals(str(m, "payCode"))) openId = str(m, "openId");
            return obj("open_id", openId, "pay_type", type, "sence_no", "SC" + code.substring(code.length() - 6));
        });
        b.on("crm-center/customer-mobile/phone-register", true, this::register);
        b.on("assistant/sms/center/v1/verify-code", true, c -> {
            if (!c.need("code").equals(smsCodes.get(c.need("phone")))) throw new Backend.Refusal("验证码错误");
            return true;
        });
        b.on(user + "member-detail", true, c -> detail(find(c.need("mobile"))));
        b.on(user + "query-balance", true, c -> balance(byId(c.need("customerId"))));
        b.on(dep + "list", true, c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : deposits.values()) list.add(obj("id", str(d, "id"), "activityName", str(d, "activityName"),
                    "activityContent", str(d, "activityContent"), "detailInfo", obj("depositValue", str(d, "depositValue"),
                            "presentDepositValue", str(d, "presentDepositValue"), "giftIntegral", str(d, "giftIntegral"))));
            return list;
        });
        b.on(dep + "create-order", true, c -> {
            JsonObject d = deposits.get(c.need("activityId"));
            if (d == null) throw new Backend.Refusal("充值活动不存在");
            JsonObject m = byId(c.need("userId"));
            if (find(c.need("mobile")) != m) throw new Backend.Refusal("会员手机号不符");
            String no = "CZ" + (10000 + orderSeq++);
            orders.put(no, obj("orderNo", no, "customerId", str(m, "customerId"), "activityId", str(d, "id"), "paid", false));
            return no;
        });
        b.on(dep + "order-pay", true, this::orderPay);
        b.on("assistant/sms/center/v1/send", true, c -> {
            String phone = "register".equals(c.param("type")) ? c.need("phone") : str(find(c.need("phone")), "mobilePhone");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone, code);
            b.login.lastSmsCode = code;
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return obj("eventId", "sms" + code.hashCode());
        });
        b.on(pay + "is-open-pay-password", true, c -> true);
        b.on(pay + "is-set-pay-password", true, c -> str(byId(c.need("userId")), "payPassword") != null);
        b.on(pay + "set-pay-password", true, c -> {
            JsonObject m = byId(c.need("userId"));
            String code = smsCodes.get(str(m, "mobilePhone"));
            if (code == null || !code.equals(c.need("smsCode"))) throw new Backend.Refusal("验证码错误");
            String pwd = c.need("payPassword");
            if (!pwd.matches("\\d{6}")) throw new Backend.Refusal("支付密码须为6位数字");
            smsCodes.remove(str(m, "mobilePhone"));
            m.addProperty("payPassword", pwd);
            return null;
        });
        b.on(pay + "verify-pay-password", true, c -> {
            JsonObject m = byId(c.need("userId"));
            if (!c.need("payPassword").equals(str(m, "payPassword"))) throw new Backend.Refusal("支付密码错误");
            return obj("verifyResult", true);
        });
        b.on("assistant/crm/customer/statistics", true, c -> statistics(c));
        b.on("assistant/crm/customer/lose-statistics", true, this::loseStatistics);
        b.on("assistant/crm/customer/chart", true, this::chart);
    }

    /** One page (pageNum, pageSize) of the members whose phone ends with mobilePhone. */
    private Object byPhoneTail(Backend.Call c) throws Backend.Refusal {
        String tail = c.need("mobilePhone");
        int num = Integer.parseInt(c.need("pageNum")), size = Integer.parseInt(c.need("pageSize"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : members)
            if (str(m, "mobilePhone").endsWith(tail)) all.add(obj("customerId", str(m, "customerId"), "mobilePhone",
                    str(m, "mobilePhone"), "nickname", str(m, "nickname"), "memberLevel", str(m, "memberLevel"), "gender", 0));
        List<JsonObject> page = all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size));
        return obj("list", page, "pageNum", num, "pageSize", size, "total", all.size(), "pages", (all.size() + size - 1) / size,
                "hasNextPage", num * size < all.size(), "isFirstPage", num == 1);
    }

    /** A new member (mobilePhone 11 digits, not yet a member), registered and last seen today. */
    private Object register(Backend.Call c) throws Backend.Refusal {
        String phone = c.need("mobilePhone");
        if (!phone.matches("1\\d{10}")) throw new Backend.Refusal("手机号格式不正确");
        for (JsonObject m : members) if (phone.equals(str(m, "mobilePhone"))) throw new Backend.Refusal("该手机号已是会员");
        String id = "m" + (members.size() + 1), name = c.param("username");
        JsonObject m = obj("customerId", id, "mobilePhone", phone, "memberCode", "8" + String.format("%05d", members.size() + 1),
                "nickname", name, "memberLevel", "Normal", "balance", "0.00", "rechargeBalance", "0.00", "giftBalance", "0.00",
                "points", 0, "registerDate", LocalDate.now().toString(), "lastVisitDate", LocalDate.now().toString());
        members.add(m);
        return obj("customerId", id, "phone", phone, "username", name, "gender", Integer.parseInt(c.need("gender")),
                "createdAt", LocalDate.now().toString());
    }

    /** A member by phone, member code or id, or a refusal. */
    private JsonObject find(String key) throws Backend.Refusal {
        for (JsonObject m : members)
            if (key.equals(str(m, "mobilePhone")) || key.equals(str(m, "memberCode")) || key.equals(str(m, "customerId"))) return m;
        throw new Backend.Refusal("未查询到会员信息");
    }

    JsonObject byId(String id) throws Backend.Refusal {
        for (JsonObject m : members) if (id.equals(str(m, "customerId"))) return m;
        throw new Backend.Refusal("会员不存在");
    }

    private static JsonObject detail(JsonObject m) {
        return obj("avatar", null, "balance", str(m, "balance"), "pointNum", str(m, "points"), "name", null,
                "nickName", str(m, "nickname"), "memberLevel", str(m, "memberLevel"), "customerId", str(m, "customerId"),
                "phone", str(m, "mobilePhone"));
    }

    private static JsonObject balance(JsonObject m) {
        return obj("balance", str(m, "balance"), "freezeBalance", "0.00", "giftBalance", str(m, "giftBalance"),
                "rechargeBalance", str(m, "rechargeBalance"), "totalGiftAmount", str(m, "giftBalance"),
                "totalRechargeAmount", str(m, "rechargeBalance"));
    }

    /** type 1 = payment code (authCode, a WeChat or Alipay one), 3 = cash (payAmount handed over, at least the package's amount). */
    private Object orderPay(Backend.Call c) throws Backend.Refusal {
        JsonObject o = orders.get(c.need("orderNo"));
        if (o == null) throw new Backend.Refusal("订单不存在");
        if (o.get("paid").getAsBoolean()) throw new Backend.Refusal("订单已支付");
        JsonObject d = deposits.get(str(o, "activityId"));
        BigDecimal due = new BigDecimal(str(d, "depositValue"));
        JsonObject params = JsonParser.parseString(c.need("params")).getAsJsonObject();
        String type = c.need("type");
        if (type.equals("1")) {
            String code = str(params, "authCode");
            if (code == null || code.isBlank()) throw new Backend.Refusal("付款码为空");
            if (!code.matches(WECHAT) && !code.matches(ALIPAY)) throw new Backend.Refusal("付款码无效");
        } else if (type.equals("3")) {
            String cash = str(params, "payAmount");
            if (cash == null || new BigDecimal(cash).compareTo(due) < 0) throw new Backend.Refusal("现金金额不足");
        } else throw new Backend.Refusal("不支持的支付方式: " + type);
        o.addProperty("paid", true);
        JsonObject m = byId(str(o, "customerId"));
        BigDecimal gift = amount(str(d, "presentDepositValue"));
        m.addProperty("rechargeBalance", new BigDecimal(str(m, "rechargeBalance")).add(due).setScale(2).toPlainString());
        m.addProperty("giftBalance", new BigDecimal(str(m, "giftBalance")).add(gift).setScale(2).toPlainString());
        m.addProperty("balance", new BigDecimal(str(m, "balance")).add(due).add(gift).setScale(2).toPlainString());
        m.addProperty("points", m.get("points").getAsLong() + amount(str(d, "giftIntegral")).longValue());
        return "success";
    }

    /** Counted from the members held (new = registered within [beginTime, endTime], old = before it) and their orders
     * of those days: counts, amounts, amount per buyer (pbt) and the share of buyers who ordered more than once. */
    private Object statistics(Backend.Call c) throws Backend.Refusal {
        LocalDate begin = LocalDate.parse(c.need("beginTime")), end = LocalDate.parse(c.need("endTime"));
        int all = 0, fresh = 0;
        for (JsonObject m : members) {
            LocalDate at = LocalDate.parse(str(m, "registerDate"));
            if (at.isAfter(end)) continue;
            all++;
            if (!at.isBefore(begin)) fresh++;
        }
        // The members' orders of those days (cancelled and refunded left out), [0] by new members, [1] by old ones.
        BigDecimal[] paid = {BigDecimal.ZERO, BigDecimal.ZERO};
        int[] count = new int[2];
        List<Map<String, Integer>> buyers = List.of(new HashMap<>(), new HashMap<>());
        for (JsonObject o : b.orders.orders) {
            LocalDate day = LocalDate.parse(str(o, "orderAt").substring(0, 10));
            int state = o.get("state").getAsInt();
            JsonObject m = null;
            for (JsonObject x : members) if (str(x, "customerId").equals(str(o, "userId"))) m = x;
            if (m == null || state == 7 || state == 99 || day.isBefore(begin) || day.isAfter(end)) continue;
            int k = LocalDate.parse(str(m, "registerDate")).isBefore(begin) ? 1 : 0;
            count[k]++;
            for (JsonElement e : o.getAsJsonArray("items"))
                paid[k] = paid[k].add(new BigDecimal(str(e.getAsJsonObject(), "itemPrice")).multiply(new BigDecimal(str(e.getAsJsonObject(), "num"))));
            buyers.get(k).merge(str(m, "customerId"), 1, Integer::sum);
        }
        JsonObject s = new JsonObject();
        String[][] counts = {{"user_cnt", "" + all}, {"new_user_cnt", "" + fresh}, {"old_user_cnt", "" + (all - fresh)},
                {"new_order_cnt", "" + count[0]}, {"old_order_cnt", "" + count[1]}, {"new_order_cmt", paid[0].setScale(2).toPlainString()},
                {"old_order_cmt", paid[1].setScale(2).toPlainString()}, {"new_user_pbt", perBuyer(paid[0], buyers.get(0).size())},
                {"old_user_pbt", perBuyer(paid[1], buyers.get(1).size())},
                {"pbt", perBuyer(paid[0].add(paid[1]), buyers.get(0).size() + buyers.get(1).size())}};
        for (String[] kv : counts) {
            s.addProperty(kv[0], kv[1]);
            s.addProperty(kv[0] + "_prop", "0");
            s.addProperty(kv[0] + "_type", "0");
        }
        String[] group = {"new", "old"};
        for (int k = 0; k < 2; k++) {
            long again = buyers.get(k).values().stream().filter(n -> n > 1).count();
            s.addProperty(group[k] + "_user_cnt_repeat_rate", buyers.get(k).isEmpty() ? "0%"
                    : new BigDecimal(again * 100).divide(new BigDecimal(buyers.get(k).size()), 1, RoundingMode.HALF_UP) + "%");
        }
        return s;
    }

    /** The amount paid per buyer, or 0 with no buyer. */
    private static String perBuyer(BigDecimal paid, int buyers) {
        return buyers == 0 ? "0" : paid.divide(new BigDecimal(buyers), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Lost = registered by endTime, last visit before beginTime; new/old as in the statistics. */
    private Object loseStatistics(Backend.Call c) throws Backend.Refusal {
        LocalDate begin = LocalDate.parse(c.need("beginTime")), end = LocalDate.parse(c.need("endTime"));
        int fresh = 0, old = 0;
        for (JsonObject m : members) {
            LocalDate at = LocalDate.parse(str(m, "registerDate"));
            if (at.isAfter(end) || !LocalDate.parse(str(m, "lastVisitDate")).isBefore(begin)) continue;
            if (at.isBefore(begin)) old++;
            else fresh++;
        }
        return obj("lose_user_cnt", "" + (fresh + old), "lose_user_cnt_prop", "0", "lose_user_cnt_type", "0",
                "lose_new_user_cnt", "" + fresh, "lose_new_user_cnt_prop", "0", "lose_new_user_cnt_type", "0",
                "lose_old_user_cnt", "" + old, "lose_old_user_cnt_prop", "0", "lose_old_user_cnt_type", "0");
    }

    /** Per day of [beginTime, endTime], each index asked for, counted as the statistics count it over that day. */
    private Object chart(Backend.Call c) throws Backend.Refusal {
        LocalDate begin = LocalDate.parse(c.need("beginTime")), end = LocalDate.parse(c.need("endTime"));
        List<String> dates = new ArrayList<>(), index = List.of(c.need("index").split(","));
        for (LocalDate d = begin; !d.isAfter(end); d = d.plusDays(1)) dates.add(d.toString());
        List<JsonObject> series = new ArrayList<>();
        for (String name : index) {
            List<String> data = new ArrayList<>();
            for (String day : dates) {
                Map<String, String> q = Map.of("beginTime", day, "endTime", day);
                Backend.Call one = new Backend.Call(new Backend.Request("GET", ""), c.session);
                one.req.params.putAll(q);
                JsonObject counts = name.startsWith("lose_") ? (JsonObject) loseStatistics(one) : (JsonObject) statistics(one);
                if (!counts.has(name)) throw new Backend.Refusal("不支持的指标: " + name);
                data.add(counts.get(name).getAsString());
            }
            series.add(obj("name", name, "data", data));
        }
        return obj("index", index, "series", series, "thedate", dates);
    }

    private static BigDecimal amount(String s) {
        return s == null || s.isBlank() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

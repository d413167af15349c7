// Stands in for the backend's checkout service: the store's pay types (seed/paytypes.json), the order
// confirmation and creation priced from seed/goods.json and the request's lines (manual discounts and the
// rounding mode applied; the activities picked (seed/marketing.json: a threshold's reduction, a category's rate), the
// member's own coupons picked (seed/coupons.json "own": minAmount, goods) and points used (pointRate a yuan) taken off;
// a line over its goods' stock refused with 110001 when the till asks), the batch payment (cash change checked) and the scan-code pay result (a pay code
// that starts with the scan pay type's declineAuthCodePrefix is declined), and the physical stored-value cards
// (seed/cards.json): a member's cards, a card by its number, binding a card to a member, paying with a card
// (refused above its balance, which the payment lowers), paying from a member's balance (the same) and a card's history; the
// WeChat face-pay credentials for a face device's rawdata; the gift-card sale
// (seed/giftcards.json): the store's shelf, a theme's cards, an order priced from the cards' sale prices,
// paid like a checkout order. A paid checkout order joins the store's orders (OrderRoutes.placed).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.Backend.obj;

final class ReceiptRoutes {

    static final class Order {
        final String orderNo;
        final BigDecimal amount;
        final JsonObject request;
        BigDecimal paid = BigDecimal.ZERO;
        String status = "unpaid", scanResult;
        final List<JsonObject> payments = new ArrayList<>();

        Order(String orderNo, BigDecimal amount, JsonObject request) {
            this.orderNo = orderNo;
            this.amount = amount;
            this.request = request;
        }
    }

    private final Backend b;
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final List<JsonObject> cardHis = new ArrayList<>();

    ReceiptRoutes(Backend b) {
        this.b = b;
        b.on("assistant/settlement/list", true, c -> b.seed("paytypes"));
        b.on("assistant/order/confirm", true, c -> confirm(body(c)));
        b.on("assistant/order/create", true, this::create);
        b.on("assistant/order/settlement-calc", true, c -> settlementCalc(body(c)));
        b.on("assistant/order/marketing-activity-list", true, c -> activityList(body(c)));
        b.on("assistant/user/center/can-use-coupon-list", true, c -> couponList(body(c)));
        b.on("assistant/user/center/member-point-info", true, c -> pointInfo(body(c)));
        b.on("assistant/pay/center/payment-batch", true, this::payBatch);
        b.on("assistant/pay/center/payment-info-batch", true, this::payBatch);
        String gift = "assistant/crm/gift-card/";
        b.on(gift + "query-primary-detail", true, c -> b.seed("giftcards").getAsJsonObject().get("shelf"));
        b.on(gift + "configList", true, c -> b.seed("giftcards").getAsJsonObject().get("config"));
        b.on(gift + "query-theme", true, c -> theme(c.need("activityId")));
        b.on(gift + "create-order", true, this::createGiftCardOrder);
        b.on("assistant/settlement/effective-pay-list-in-store", true, c -> b.seed("paytypes"));
        b.on("assistant/pay/center/query-scan-code-pay-result", true, c -> order(c.need("orderNo")).scanResult);
        b.on("config-center/seller-config/pay-code-member", true, c -> new JsonArray());
        // WeChat face pay: the face device's rawdata exchanged for the store's face-pay credentials; the face code the
        // device reads with them is then paid like a pay code
        b.on("pay/sellers/scan-face/wx-pay-face-auth-info", true, c -> obj("appid", "wx" + c.session.groupId, "mch_id", "m" + c.session.groupId,
                "sub_appid", "wx" + c.need("shop_id"), "sub_mch_id", "m" + c.need("shop_id"),
                "auth_info", "auth" + Integer.toHexString((c.need("rawdata") + c.need("shop_id")).hashCode()), "systemTime", 0));
        for (JsonElement e : b.seed("cards").getAsJsonArray()) cards.put(e.getAsJsonObject().get("cardNo").getAsString(), e.getAsJsonObject().deepCopy());
        String user = "assistant/user/center/";
        b.on(user + "card-list-real", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject card : cards.values())
                if (c.need("customerId").equals(str(card, "customerId"))) list.add(card(card, c.param("customerId")));
            return list;
        });
        b.on(user + "substance-card", true, c -> card(card(c.need("cardNo")), c.param("customerId")));
        b.on(user + "substance-card-his", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : cardHis) if (c.need("cardNo").equals(str(h, "cardNo"))) list.add(h);
            return list;
        });
        b.on(user + "bind-physical-card", true, c -> {
            JsonObject card = card(c.need("cardNo"));
            String owner = str(card, "customerId"), customerId = c.need("customerId");
            if (owner != null && !owner.equals(customerId)) throw new Backend.Refusal("the card belongs to another member");
            card.addProperty("customerId", customerId);
            return true;
        });
    }

    private static JsonObject body(Backend.Call c) {
        JsonObject o = new JsonObject();
        c.req.params.forEach((k, v) -> {
            String t = v.trim();
            o.add(k, t.startsWith("[") || t.startsWith("{") ? JsonParser.parseString(t) : new com.google.gson.JsonPrimitive(v));
        });
        return o;
    }

    private static BigDecimal dec(JsonElement e) {
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? BigDecimal.ZERO : new BigDecimal(e.getAsString());
    }

    private static String str(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private JsonObject goods(String skuId, String goodsId) throws Backend.Refusal {
        for (JsonElement g : b.seed("goods").getAsJsonObject().getAsJsonArray("goods")) {
            JsonObject o = g.getAsJsonObject();
            if (o.has("specs")) for (JsonElement sp : o.getAsJsonArray("specs")) {
                JsonObject spec = sp.getAsJsonObject();
                if (!spec.get("skuId").getAsString().equals(skuId)) continue;
                JsonObject line = o.deepCopy();
                line.add("skuId", spec.get("skuId"));
                line.add("salePrice", spec.get("salePrice"));
                line.add("skuName", spec.get("specValue"));
                return line;
            }
            if (o.has("skuId") && o.get("skuId").getAsString().equals(skuId) || o.get("goodsId").getAsString().equals(goodsId) && o.has("skuId")) return o;
        }
        throw new Backend.Refusal("unknown goods: " + goodsId);
    }

    /** The order's price: goods from the seed times their count, less manual discounts and rounding. */
    JsonObject confirm(JsonObject req) throws Backend.Refusal {
        JsonArray items = req.has("items") ? req.getAsJsonArray("items") : new JsonArray();
        if (items.size() == 0) throw new Backend.Refusal("the order has no goods");
        BigDecimal total = BigDecimal.ZERO;
        JsonArray lines = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject g = goods(it.has("skuId") ? it.get("skuId").getAsString() : "", it.has("goodsId") ? it.get("goodsId").getAsString() : "");
            BigDecimal num = dec(it.get("num")), price = it.has("reprice") ? dec(it.get("reprice")) : dec(g.get("salePrice"));   // a price revised at the till
            if (it.has("attachList")) for (JsonElement a : it.getAsJsonArray("attachList"))   // each unit's add-ons, their price times their count
                price = price.add(dec(b.goods.attachById.get(str(a.getAsJsonObject(), "id")).get("salePrice")).multiply(dec(a.getAsJsonObject().get("num"))));
            BigDecimal sub = price.multiply(num);
            if ("1".equals(str(req, "isCheckOversold")) && num.compareTo(new BigDecimal(GoodsRoutes.inventory(g))) > 0)
                throw new Backend.Refusal(110001, g.get("goodsName").getAsString() + ": " + GoodsRoutes.inventory(g) + " in stock", null);
            total = total.add(sub);
            lines.add(obj("originalUniqId", it.has("uniqueId") ? it.get("uniqueId").getAsString() : null, "skuId", g.get("skuId").getAsString(),
                    "goodsName", g.get("goodsName").getAsString(), "skuName", g.has("skuName") ? g.get("skuName").getAsString() : null, "isPosWeight", g.has("weighed") ? "1" : "0",
                    "num", num.toPlainString(), "directPrice", str(price), "subTotalAmount", str(sub), "actualAmount", str(sub)));
            lines.get(lines.size() - 1).getAsJsonObject().add("categoryId", g.get("categoryId"));
        }
        JsonArray discounts = new JsonArray();
        BigDecimal due = total;
        if (req.has("activityList")) for (JsonElement e : req.getAsJsonArray("activityList")) {
            JsonObject a = activity(lines, total, str(e.getAsJsonObject(), "activityId"));
            if (a == null) continue; // not a seed activity the cart meets (e.g. a balance activity)
            BigDecimal cut = a.has("reduce") ? dec(a.get("reduce")) : categoryTotal(lines, str(a, "categoryId")).multiply(BigDecimal.ONE.subtract(dec(a.get("rate"))));
            cut = cut.min(due);
            due = due.subtract(cut);
            discounts.add(obj("discountId", str(a, "activityId"), "discountName", str(a, "activityName"), "discountType", str(a, "discountType"), "discountClassify", "1",
                    "disType", "1", "uniqDisId", str(e.getAsJsonObject(), "uniqDisId"), "discountSummary", str(a, "summary"), "discountAmount", str(cut)));
        }
        if (req.has("couponList")) for (JsonElement e : req.getAsJsonArray("couponList")) {
            JsonObject coupon = null;
            for (JsonElement k : coupons(str(req, "userId"), lines, total))
                if (str(k.getAsJsonObject(), "cardId").equals(str(e.getAsJsonObject(), "userCouponId"))) coupon = k.getAsJsonObject();
            if (coupon == null || !"1".equals(str(coupon, "unUseStatus"))) throw new Backend.Refusal("the coupon can't be used on this order");
            BigDecimal cut = dec(coupon.get("promotionMethod")).min(due);
            due = due.subtract(cut);
            discounts.add(obj("discountId", "10001", "discountName", str(coupon, "title"), "discountClassify", "3", "disType", "1",
                    "uniqDisId", str(e.getAsJsonObject(), "uniqDisId"), "discountAmount", str(cut)));
        }
        if (req.has("customDiscounts")) for (JsonElement e : req.getAsJsonArray("customDiscounts")) {
            JsonObject d = e.getAsJsonObject();
            BigDecimal amount = dec(d.get("customDiscountAmount"));
            if (d.has("uniqGoodList") && d.get("uniqGoodList").isJsonArray()) amount = amount.multiply(dec(d.getAsJsonArray("uniqGoodList").get(0).getAsJsonObject().get("goodNum")));
            amount = amount.min(due);
            due = due.subtract(amount);
            discounts.add(obj("discountId", d.has("discountCode") ? d.get("discountCode").getAsString() : null, "uniqDisId",
                    d.has("uniqDisId") ? d.get("uniqDisId").getAsString() : null, "disType", d.has("disType") ? d.get("disType").getAsString() : "2",
                    "discountClassify", "2", "discountAmount", str(amount)));
        }
        BigDecimal points = dec(req.get("usePoint"));
        if (points.signum() > 0) {
            if (points.compareTo(dec(b.members.byId(String.valueOf(str(req, "userId"))).get("points"))) > 0) throw new Backend.Refusal("the member has fewer points");
            BigDecimal cut = points.divide(pointRate(), 2, RoundingMode.DOWN).min(due);
            due = due.subtract(cut);
            discounts.add(obj("discountId", "10004", "discountName", "Points", "discountClassify", "4", "disType", "1", "discountAmount", str(cut)));
        }
        if (req.has("roundingDiscounts")) {
            int mode = req.getAsJsonObject("roundingDiscounts").get("roundingMode").getAsInt();
            BigDecimal rounded = mode == 1 ? due.setScale(0, RoundingMode.DOWN) : mode == 2 ? due.setScale(1, RoundingMode.DOWN)
                    : mode == 3 ? due.setScale(2, RoundingMode.DOWN) : mode == 4 ? due.setScale(0, RoundingMode.HALF_UP) : due;
            BigDecimal cut = due.subtract(rounded);
            if (cut.signum() != 0) {
                discounts.add(obj("discountId", "10012", "disType", "2", "discountClassify", "98", "discountAmount", str(cut)));
                due = rounded;
            }
        }
        return obj("items", lines, "discountList", discounts, "orderFee", obj("totalAmount", str(total), "goodsAmount", str(total),
                "packingAmount", "0.00", "discountAmount", str(total.subtract(due)), "actualAmount", str(due)));
    }

    private BigDecimal pointRate() {
        return dec(b.seed("marketing").getAsJsonObject().get("pointRate"));
    }

    /** The goods total of the order's lines in the category (all lines when none). */
    private static BigDecimal categoryTotal(JsonArray lines, String categoryId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : lines)
            if (categoryId == null || categoryId.equals(str(e.getAsJsonObject(), "categoryId"))) sum = sum.add(dec(e.getAsJsonObject().get("subTotalAmount")));
        return sum;
    }

    /** The seed activity (seed/marketing.json) when the order meets it: its total reaches the threshold and it holds goods of the category. */
    private JsonObject activity(JsonArray lines, BigDecimal total, String activityId) {
        for (JsonElement e : b.seed("marketing").getAsJsonObject().getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("activityId").getAsString().equals(activityId) && total.compareTo(dec(a.get("threshold"))) >= 0
                    && categoryTotal(lines, str(a, "categoryId")).signum() > 0) return a;
        }
        return null;
    }

    /** The activities the order can join, those it joins selected. */
    private JsonArray activityList(JsonObject req) throws Backend.Refusal {
        JsonObject confirmed = confirm(req);
        JsonArray list = new JsonArray();
        for (JsonElement e : b.seed("marketing").getAsJsonObject().getAsJsonArray("activities")) {
            JsonObject a = activity(confirmed.getAsJsonArray("items"), dec(confirmed.getAsJsonObject("orderFee").get("totalAmount")), str(e.getAsJsonObject(), "activityId"));
            if (a == null) continue;
            boolean joined = false;
            for (JsonElement d : confirmed.getAsJsonArray("discountList")) joined |= str(a, "activityId").equals(str(d.getAsJsonObject(), "discountId"));
            list.add(obj("activityId", str(a, "activityId"), "activityName", str(a, "activityName"), "disType", "1", "discountType", str(a, "discountType"),
                    "summary", str(a, "summary"), "selected", joined));
        }
        return list;
    }

    /** The member's own coupons (seed/coupons.json "own"), usable when the order reaches minAmount and holds one of the coupon's goods. */
    private JsonArray coupons(String userId, JsonArray lines, BigDecimal total) {
        JsonArray list = new JsonArray();
        for (JsonElement e : b.seed("coupons").getAsJsonObject().getAsJsonArray("own")) {
            JsonObject k = e.getAsJsonObject();
            if (!k.get("customerId").getAsString().equals(userId)) continue;
            boolean goods = !k.has("goods");
            if (!goods) for (JsonElement g : k.getAsJsonArray("goods")) for (JsonElement l : lines)
                goods |= str(g.getAsJsonObject(), "skuId").equals(str(l.getAsJsonObject(), "skuId"));
            String why = total.compareTo(dec(k.get("minAmount"))) < 0 ? "the order is under " + str(k, "minAmount") : goods ? null : "none of the coupon's goods in the order";
            list.add(obj("cardId", str(k, "cardId"), "userId", userId, "registerCoupon", 1, "disType", str(k, "disType"), "title", str(k, "title"),
                    "threshold", str(k, "threshold"), "couponTypeDesc", str(k, "couponTypeDesc"), "promotionMethod", str(k, "promotionMethod"),
                    "unUseStatus", why == null ? "1" : "0", "unUseDesc", why, "selectStatus", "0"));
        }
        return list;
    }

    private JsonObject couponList(JsonObject req) throws Backend.Refusal {
        JsonObject confirmed = confirm(req);
        JsonArray list = coupons(str(req, "userId"), confirmed.getAsJsonArray("items"), dec(confirmed.getAsJsonObject("orderFee").get("totalAmount")));
        int usable = 0;
        for (JsonElement e : list) usable += "1".equals(str(e.getAsJsonObject(), "unUseStatus")) ? 1 : 0;
        return obj("canUseCouponList", list, "couponNum", String.valueOf(usable));
    }

    /** The member's points and what they take off the amount still due (pointRate points a yuan). */
    private JsonObject pointInfo(JsonObject req) throws Backend.Refusal {
        BigDecimal have = dec(b.members.byId(String.valueOf(str(req, "userId"))).get("points"));
        BigDecimal due = dec(confirm(req).getAsJsonObject("orderFee").get("actualAmount"));
        BigDecimal max = have.min(due.multiply(pointRate()).setScale(0, RoundingMode.DOWN));
        return obj("memberPoint", have.toPlainString(), "maxPoint", max.toPlainString(), "deductionAmount", str(max.divide(pointRate(), 2, RoundingMode.DOWN)),
                "rate", pointRate().toPlainString());
    }

    /** What a manual discount may take: the amount still due (whole order) or the goods line's unit price (single goods). */
    private JsonObject settlementCalc(JsonObject req) throws Backend.Refusal {
        JsonObject confirmed = confirm(req);
        BigDecimal total = dec(confirmed.getAsJsonObject("orderFee").get("actualAmount"));
        if (req.has("uniqGoodList")) {
            String uniq = req.getAsJsonArray("uniqGoodList").get(0).getAsJsonObject().get("uniqGoodId").getAsString();
            for (JsonElement e : confirmed.getAsJsonArray("items"))
                if (uniq.equals(str(e.getAsJsonObject(), "originalUniqId"))) total = dec(e.getAsJsonObject().get("directPrice"));
        }
        return obj("totalAmount", str(total), "topAmount", str(total), "bottomAmount", "0.00", "canRate", "1");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private Object create(Backend.Call c) throws Backend.Refusal {
        JsonObject req = body(c);
        BigDecimal amount = new BigDecimal(confirm(req).getAsJsonObject("orderFee").get("actualAmount").getAsString());
        String orderNo = "NO" + System.currentTimeMillis() + orders.size();
        orders.put(orderNo, new Order(orderNo, amount, req));
        return obj("payAmount", str(amount), "orderNo", orderNo, "verifyAmount", null, "verifyNumber", null);
    }

    private JsonObject card(String cardNo) throws Backend.Refusal {
        JsonObject card = cards.get(cardNo);
        if (card == null) throw new Backend.Refusal("no such card: " + cardNo);
        return card;
    }

    /** The card as the app reads it: usable when it has a balance and belongs to no other member. */
    private static JsonObject card(JsonObject card, String customerId) {
        String owner = str(card, "customerId");
        String why = dec(card.get("amount")).signum() <= 0 ? "the card has no balance"
                : owner != null && customerId != null && !owner.equals(customerId) ? "the card belongs to another member" : null;
        return obj("cardNo", str(card, "cardNo"), "cardName", str(card, "cardName"), "amount", str(card, "amount"),
                "use", why == null, "unuseMsg", why);
    }

    private JsonObject theme(String activityId) throws Backend.Refusal {
        JsonElement t = b.seed("giftcards").getAsJsonObject().getAsJsonObject("themes").get(activityId);
        if (t == null) throw new Backend.Refusal("no such gift-card theme: " + activityId);
        return t.getAsJsonObject();
    }

    /** A gift-card order: each chosen card's sale price times its count. */
    private Object createGiftCardOrder(Backend.Call c) throws Backend.Refusal {
        JsonObject req = body(c);
        JsonArray cards = theme(c.need("activityId")).getAsJsonArray("templateList");
        BigDecimal amount = BigDecimal.ZERO;
        if (!req.has("templateList") || req.getAsJsonArray("templateList").size() == 0) throw new Backend.Refusal("no gift card chosen");
        for (JsonElement e : req.getAsJsonArray("templateList")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject card = null;
            for (JsonElement t : cards) if (t.getAsJsonObject().get("id").getAsString().equals(str(line, "templateId"))) card = t.getAsJsonObject();
            if (card == null) throw new Backend.Refusal("no such gift card: " + str(line, "templateId"));
            amount = amount.add(dec(card.get("salePrice")).multiply(dec(line.get("num"))));
        }
        String orderNo = "GC" + System.currentTimeMillis() + orders.size();
        orders.put(orderNo, new Order(orderNo, amount, req));
        return obj("payAmount", str(amount), "orderNo", orderNo, "verifyAmount", null, "verifyNumber", null);
    }

    private Order order(String orderNo) throws Backend.Refusal {
        Order o = orders.get(orderNo);
        if (o == null) throw new Backend.Refusal("no such order: " + orderNo);
        return o;
    }

    /** Records the payments; the order is settled when they cover its amount. */
    private Object payBatch(Backend.Call c) throws Backend.Refusal {
        Order o = order(c.need("orderNo"));
        if (!"unpaid".equals(o.status)) throw new Backend.Refusal("the order is " + o.status);
        BigDecimal sum = BigDecimal.ZERO;
        boolean scan = false;
        List<JsonObject> cardPays = new ArrayList<>();
        for (JsonElement e : body(c).getAsJsonArray("orderPayDtoInputList")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject params = p.has("params") ? JsonParser.parseString(p.get("params").getAsString()).getAsJsonObject() : new JsonObject();
            if (params.has("num")) // a fixed-amount pay type (a meal voucher) sends its face value and the count: kept as their product
                p.addProperty("payAmount", dec(p.get("payAmount")).multiply(dec(params.get("num"))).toPlainString());
            BigDecimal amount = dec(p.get("payAmount"));
            if ("12".equals(p.get("type").getAsString())
                    && dec(params.get("actualAmount")).subtract(dec(params.get("changeAmount"))).compareTo(amount) != 0)
                throw new Backend.Refusal("cash paid less change is not the amount");
            if ("1".equals(p.get("type").getAsString())) {
                scan = true;
                o.scanResult = params.get("authCode").getAsString().startsWith(declinePrefix()) ? "fail" : "success";
                if ("fail".equals(o.scanResult)) continue;
            }
            if ("7".equals(p.get("type").getAsString())) {
                JsonObject card = card(params.get("cardNo").getAsString());
                if (dec(card.get("amount")).compareTo(amount) < 0) throw new Backend.Refusal("the card's balance is less than the amount");
                cardPays.add(p);
            }
            if ("4".equals(p.get("type").getAsString())) {
                JsonObject m = b.members.byId(str(o.request, "userId") == null ? "" : str(o.request, "userId"));
                if (dec(m.get("balance")).compareTo(amount) < 0) throw new Backend.Refusal("the member's balance is less than the amount");
                cardPays.add(p);
            }
            o.payments.add(p);
            sum = sum.add(amount);
        }
        if (sum.compareTo(o.amount) < 0 && !"fail".equals(o.scanResult)) throw new Backend.Refusal("the payments do not cover the order");
        if ("fail".equals(o.scanResult)) return "paying";
        for (JsonObject p : cardPays) {
            if ("4".equals(p.get("type").getAsString())) {
                JsonObject m = b.members.byId(str(o.request, "userId"));
                m.addProperty("balance", str(dec(m.get("balance")).subtract(dec(p.get("payAmount")))));
                continue;
            }
            JsonObject card = card(JsonParser.parseString(p.get("params").getAsString()).getAsJsonObject().get("cardNo").getAsString());
            BigDecimal left = dec(card.get("amount")).subtract(dec(p.get("payAmount")));
            card.addProperty("amount", str(left));
            cardHis.add(obj("cardNo", str(card, "cardNo"), "cardName", str(card, "cardName"), "orderNo", o.orderNo,
                    "tradeType", "pay", "tradeAmount", str(dec(p.get("payAmount"))), "balance", str(left)));
        }
        o.paid = sum;
        o.status = "paid";
        if (o.request.has("items")) // a checkout order (not a gift-card sale) is listed with the store's orders
            b.orders.placed(c.session.storeId, o.orderNo, o.request, confirm(o.request), o.payments.get(0).get("type").getAsString());
        b.print.orderPaid(o);
        return scan ? "paying" : "success";
    }

    private String declinePrefix() {
        for (JsonElement e : b.seed("paytypes").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            if (t.has("declineAuthCodePrefix")) return t.get("declineAuthCodePrefix").getAsString();
        }
        return "\u0000";
    }
}

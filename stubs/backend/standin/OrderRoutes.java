// Stands in for the backend's order services (neworderManagerment.api.NewOrderManagerApi): channel tabs,
// the order list and detail, order operations (accept, reject, serve, receive), refund requests (list,
// detail, agree, refuse), merchant refunds, the deliveries sent for an order and their cancelling, each order's operation
// log and invoice link, the queue pick-up list (orders with a queueNo that are ready) and its one-key finish. Orders come from seed/orders.json and the orders paid at the till (ReceiptRoutes); an operation
// changes the stored order, so the next query shows it.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.Backend.obj;

final class OrderRoutes {
    private static final DateTimeFormatter AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<Integer, String> STATES = Map.of(2, "待接单", 4, "待配送", 8, "配送中", 5, "待完成",
            6, "已完成", 7, "已取消", 99, "已退款");
    private final Backend b;
    private final JsonObject seed;
    final List<JsonObject> orders = new ArrayList<>();
    private int refundSeq = 1;
    /** The pick-up list's batch tasks by id: how many orders each covered and how many it finished. */
    private final Map<String, JsonObject> tasks = new java.util.HashMap<>();

    OrderRoutes(Backend b) {
        this.b = b;
        seed = b.seed("orders").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            LocalDateTime at = LocalDateTime.now().minusMinutes(o.get("minutesAgo").getAsLong());
            // an order of an earlier day (daysAgo) keeps its day; the others stay on today, in their order (seconds after midnight)
            at = o.has("daysAgo") ? at.minusDays(o.get("daysAgo").getAsLong()) : at.toLocalDate().isBefore(LocalDate.now())
                    ? LocalDate.now().atStartOfDay().plusSeconds(Math.max(0, 60 - o.get("minutesAgo").getAsLong())) : at;
            o.addProperty("orderAt", at.format(AT));
            JsonArray refunds = new JsonArray();
            if (o.has("refunds")) for (JsonElement r : o.getAsJsonArray("refunds")) {
                JsonObject ref = r.getAsJsonObject();
                ref.addProperty("status", 1);
                ref.addProperty("applyAt", o.get("orderAt").getAsString());
                ref.addProperty("amount", amountOf(o, ref.getAsJsonArray("items")).toPlainString());
                refunds.add(ref);
            }
            o.add("refunds", refunds);
            orders.add(o);
        }
        b.on("assistant/orderChannel/list", true, c -> seed.get("channels"));
        b.on("assistant/order/simp-list", true, this::list);
        b.on("assistant/order/detail", true, c -> detail(order(c, c.need("orderNo"))));
        b.on("assistant/order/operation", true, c -> {
            JsonObject o = order(c, c.need("orderNo"));
            String action = c.need("action");
            int state = o.get("state").getAsInt();
            if (action.equals("RECEIVE") || action.equals("REFJECT")) {
                if (state != 2) throw new Backend.Refusal("订单不是待接单状态");
                o.addProperty("state", action.equals("REFJECT") ? 7 : "3".equals(str(o, "orderType")) ? 4 : 5);
            } else if (action.equals("SENDORDER") || action.equals("AGAINSENDORDER")) {
                if (state != 4) throw new Backend.Refusal("订单不是待配送状态");
                String info = c.param("deliveryPlatformInfo");
                if (info == null || JsonParser.parseString(info).getAsJsonObject().getAsJsonArray("multiPlatformType").isEmpty())
                    throw new Backend.Refusal("请选择配送平台");
                o.add("delivery", JsonParser.parseString(info));
                o.addProperty("sentAt", LocalDateTime.now().format(AT));
                o.addProperty("state", 8);
            } else if (action.equals("CONFIRMOUTMEAL")) return finish(c, o, 4, 5);
            else if (action.equals("NOTIFYTAKE") && state == 5) o.addProperty("queueStatusDesc", "已通知取餐");
            else throw new Backend.Refusal("不支持的操作: " + action);
            log(c, o, action.equals("RECEIVE") ? "接单" : action.equals("REFJECT") ? "拒单" : "发单");
            return null;
        });
        b.on("assistant/order/queue/list", true, this::queue);
        // one-key finish (FINISH_QUEUE_ALL): today's ready queue orders of the store are all finished by one task
        b.on("assistant/task/pre-create-batch-task", true, c -> obj("totalAmount", ready(c, c.need("type")).size()));
        b.on("assistant/task/create-batch-task", true, c -> {
            List<JsonObject> hit = ready(c, c.need("type"));
            for (JsonObject o : hit) finish(c, o, 5);
            String id = "T" + (tasks.size() + 1);
            tasks.put(id, obj("totalCount", hit.size(), "doSuccessCount", hit.size(), "doErrorCount", 0));
            return id;
        });
        b.on("assistant/task/query-task-progress", true, c -> {
            JsonObject t = tasks.get(c.need("taskId"));
            if (t == null) throw new Backend.Refusal("任务不存在");
            return t;
        });
        b.on("catering/order/delivery/platforms", true, c -> {
            JsonObject o = order(c, c.need("orderNo"));
            BigDecimal kg = new BigDecimal(c.need("weightKg"));
            if (kg.signum() <= 0) throw new Backend.Refusal("配送重量须大于 0");
            JsonArray platforms = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("deliveryPlatforms")) {
                JsonObject p = e.getAsJsonObject();
                BigDecimal price = new BigDecimal(str(p, "basePrice")).add(new BigDecimal(str(p, "pricePerKg")).multiply(kg));
                platforms.add(obj("platformType", str(p, "platformType"), "platformName", str(p, "platformName"),
                        "channelType", p.get("channelType").getAsInt(), "authMode", p.get("authMode").getAsInt(),
                        "prePrice", price.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(), "preStatus", "0"));
            }
            return obj("platforms", platforms, "userAddress",
                    obj("acceptName", str(o, "userName"), "mobile", str(o, "mobile"), "addressDescribe", str(o, "orderAddress")));
        });
        b.on("delivery-center/app-query-order-delivery-list", true, c -> {
            JsonObject o = order(c, c.need("orderNo"));
            JsonArray out = new JsonArray();
            if (o.has("delivery")) for (JsonElement t : o.getAsJsonObject("delivery").getAsJsonArray("multiPlatformType"))
                for (JsonElement e : seed.getAsJsonArray("deliveryPlatforms"))
                    if (str(e.getAsJsonObject(), "platformType").equals(t.getAsString()))
                        out.add(obj("deliveryId", str(o, "orderNo") + "-" + t.getAsString(), "canCancel", 1, "canFinish", 0, "deliveryTime", str(o, "sentAt"), "orderFlag", 0,
                                "platformType", t.getAsInt(), "platformTypeName", str(e.getAsJsonObject(), "platformName"),
                                "sequence", out.size() + 1, "status", 1, "statusName", "待接单", "deliveryOrderLogList", new JsonArray()));
            return out;
        });
        b.on("assistant/third/order/finish-by-order", true, c -> finish(c, order(c, c.need("orderNo")), 4, 5));
        b.on("assistant/order/placean", true, c -> finish(c, order(c, c.need("orderNo")), 4, 5, 8));
        b.on("delivery-center/cancel-select-delivery-order", true, c -> {
            JsonObject o = order(c, c.need("orderNo"));
            JsonArray out = new JsonArray();
            for (JsonElement id : JsonParser.parseString(c.need("deliveryIds")).getAsJsonArray()) {
                JsonArray sent = o.has("delivery") ? o.getAsJsonObject("delivery").getAsJsonArray("multiPlatformType") : new JsonArray();
                JsonElement t = new com.google.gson.JsonPrimitive(id.getAsString().substring(id.getAsString().indexOf('-') + 1));
                out.add(obj("deliveryId", id.getAsString(), "originOrderNo", str(o, "orderNo"), "result", sent.remove(t)));
                if (sent.isEmpty() && o.has("delivery")) { // no delivery left: the order waits to be sent again
                    o.remove("delivery");
                    o.addProperty("state", 4);
                }
            }
            log(c, o, "取消配送");
            return out;
        });
        b.on("assistant/order/refundData", true, c -> {
            JsonObject o = order(c, c.need("orderNo"));
            return obj("orderNo", str(o, "orderNo"), "userId", 0, "payAmount", total(o).subtract(discount(o)).toPlainString(),
                    "refundAmount", refunded(o).toPlainString(), "canRefundAmount", actual(o).toPlainString(),
                    "partTheRefund", 0, "canGoodsRefund", 1, "refundReason", 1,
                    "reason", List.of("顾客要求", "商品售罄", "其他"));
        });
        b.on("assistant/apply", true, c -> {
            JsonObject o = order(c, c.need("orderNo"));
            BigDecimal amount = new BigDecimal(c.need("refundAmount"));
            if (amount.signum() <= 0 || amount.compareTo(actual(o)) > 0) throw new Backend.Refusal("退款金额超出可退金额");
            JsonObject r = obj("refundNo", "R" + (9100 + refundSeq++), "reason", c.param("refundReason"),
                    "applyAt", LocalDateTime.now().format(AT), "amount", amount.toPlainString(), "items", new JsonArray());
            o.getAsJsonArray("refunds").add(r);
            agree(o, r);
            log(c, o, "退款 " + amount.toPlainString());
            return null;
        });
        b.on("assistant/refundOrder/v2/lists", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : orders)
                if (store(c).equals(str(o, "storeId")))
                    for (JsonElement r : o.getAsJsonArray("refunds")) out.add(refund(o, r.getAsJsonObject()));
            return obj("data", out, "total", out.size(), "totalPage", 1,
                    "searchBar", obj("refundTab", List.of(obj("desc", "全部", "key", "0"))));
        });
        b.on("assistant/refundOrder/detail", true, c -> {
            JsonObject[] f = findRefund(c, c.need("refundNo"));
            return refund(f[0], f[1]);
        });
        b.on("assistant/refundOrder/agreeHandle", true, c -> {
            JsonObject[] f = findRefund(c, c.need("refundNo"));
            if (f[1].get("status").getAsInt() != 1) throw new Backend.Refusal("退款单已处理");
            agree(f[0], f[1]);
            return null;
        });
        b.on("assistant/refundOrder/handle", true, c -> {
            JsonObject[] f = findRefund(c, c.need("refundNo"));
            if (f[1].get("status").getAsInt() != 1) throw new Backend.Refusal("退款单已处理");
            f[1].addProperty("status", 3);
            f[1].addProperty("refuseToReason", c.param("refuseToReason"));
            return null;
        });
    }

    /** An order the app placed: orderNo, storeId, channel, state, items [{id, itemName, num, itemPrice}]… */
    synchronized void addOrder(JsonObject o) {
        if (!o.has("orderAt")) o.addProperty("orderAt", LocalDateTime.now().format(AT));
        if (!o.has("refunds")) o.add("refunds", new JsonArray());
        orders.add(o);
    }

    /** An order paid at the till (ReceiptRoutes): a finished dine-in or take-away order of channel 1 with its priced lines and discounts. */
    synchronized void placed(String storeId, String orderNo, JsonObject req, JsonObject confirmed, String payType) {
        String payName = null;
        for (JsonElement e : b.seed("paytypes").getAsJsonArray())
            if (str(e.getAsJsonObject(), "code").equals(payType)) payName = str(e.getAsJsonObject(), "settlementName");
        String type = req.has("orderType") ? str(req, "orderType") : "1";
        JsonArray items = new JsonArray();
        for (JsonElement e : confirmed.getAsJsonArray("items")) {
            JsonObject l = e.getAsJsonObject();
            items.add(obj("id", items.size() + 1, "itemName", str(l, "goodsName"), "itemSpec", str(l, "skuName"), "num", new BigDecimal(str(l, "num")).stripTrailingZeros().toPlainString(),
                    "itemPrice", str(l, "directPrice")));
        }
        addOrder(obj("orderNo", orderNo, "storeId", storeId, "channel", 1, "state", 6, "orderType", type, "orderTypeText",
                "2".equals(type) ? "外带" : "堂食", "source", 4, "sourceText", "收银机", "payType", payType, "payTypeText", payName,
                "storeOrderNo", str(req, "mealTakingDeviceNo"), "userId", java.util.Objects.requireNonNullElse(str(req, "userId"), "0"), "items", items,
                "discountAmount", str(confirmed.getAsJsonObject("orderFee"), "discountAmount")));
    }

    private Object list(Backend.Call c) throws Backend.Refusal {
        String start = c.param("completedAtStart"), end = c.param("completedAtEnd"), kw = c.param("keywords");
        String pay = c.param("payTypes");
        JsonArray pays = pay == null || pay.isEmpty() ? new JsonArray() : JsonParser.parseString(pay).getAsJsonArray();
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject o : orders) {
            String at = str(o, "orderAt");
            if (!store(c).equals(str(o, "storeId")) || !same(c.param("orderChannel"), o, "channel")
                    || !same(c.param("orderSource"), o, "source") || !same(c.param("orderState"), o, "state")
                    || !same(c.param("orderType"), o, "orderType")) continue;
            if (pays.size() > 0 && !pays.contains(new com.google.gson.JsonPrimitive("ALL")) && !pays.contains(o.get("payType").getAsJsonPrimitive().isString() ? o.get("payType")
                    : new com.google.gson.JsonPrimitive(o.get("payType").getAsString()))) continue;
            if (start != null && !start.isEmpty() && at.substring(0, 16).compareTo(start) < 0) continue;
            if (end != null && !end.isEmpty() && at.substring(0, 16).compareTo(end) > 0) continue;
            if (kw != null && !kw.isEmpty() && !str(o, "orderNo").contains(kw) && !kw.equals(str(o, "storeOrderNo"))) continue;
            hit.add(o);
        }
        hit.sort((a, b) -> str(b, "orderAt").compareTo(str(a, "orderAt")));
        int no = Integer.parseInt(c.param("pageNo") == null ? "1" : c.param("pageNo"));
        int size = Integer.parseInt(c.param("pageSize") == null ? "20" : c.param("pageSize"));
        JsonArray data = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(hit.size(), no * size); i++)
            data.add(obj("orderSellerList", seller(hit.get(i))));
        JsonArray states = new JsonArray();
        STATES.forEach((k, v) -> states.add(obj("desc", v, "key", String.valueOf(k))));
        JsonObject bar = obj("orderSourcesV2", seed.get("sources"), "orderStates", states, "payTypes", seed.get("payTypes"),
                "orderTimes", List.of(obj("desc", "下单时间", "key", "ORDER_AT")),
                "orderKeywords", List.of(obj("desc", "订单号", "key", "ORDER_NO")),
                "orderType", List.of(obj("desc", "堂食", "key", "1"), obj("desc", "外带", "key", "2"), obj("desc", "配送", "key", "3")),
                "orderSubTypeV2", new JsonArray());
        return obj("orderList", obj("data", data), "searchBar", bar);
    }

    private static boolean same(String want, JsonObject o, String field) {
        return want == null || want.isEmpty() || want.equals("null") || want.equals(o.get(field).getAsString());
    }

    private JsonObject seller(JsonObject o) {
        JsonObject s = pick(o, "orderNo", "orderAt", "orderType", "storeOrderNo", "tableName", "source", "sourceText");
        s.addProperty("state", o.get("state").getAsInt());
        s.addProperty("stateText", STATES.get(o.get("state").getAsInt()));
        s.addProperty("totalAmount", total(o));
        s.addProperty("actualAmount", actual(o));
        s.addProperty("payTypeTextV2", str(o, "payTypeText"));
        s.addProperty("preFlag", false);
        s.addProperty("billingComplete", o.get("state").getAsInt() == 6);
        return s;
    }

    /** The store's queue orders (they have a queueNo) waiting to be taken: type 0 those of today, 1 of other days; ten a page. */
    private Object queue(Backend.Call c) throws Backend.Refusal {
        boolean today = "0".equals(c.need("type"));
        JsonArray all = new JsonArray();
        for (JsonObject o : orders)
            if (store(c).equals(str(o, "storeId")) && o.has("queueNo") && o.get("state").getAsInt() == 5
                    && today == str(o, "orderAt").startsWith(LocalDate.now().toString())) {
                JsonObject q = pick(o, "orderNo", "queueNo", "orderAt", "userId", "userName", "storeOrderNo");
                q.addProperty("userPhone", str(o, "mobile"));
                q.addProperty("orderStatus", 5);
                q.addProperty("orderStatusDesc", STATES.get(5));
                q.addProperty("queueStatus", "READY");
                q.addProperty("queueStatusDesc", o.has("queueStatusDesc") ? str(o, "queueStatusDesc") : "待取餐");
                q.addProperty("takeType", Integer.parseInt(str(o, "orderType")));
                q.addProperty("takeTypeDesc", str(o, "orderTypeText"));
                q.addProperty("orderUsedTime", "");
                q.add("operatorBtns", new Gson().toJsonTree(List.of(Map.of("operatorBtnText", "通知取餐", "operatorBtnValue", "NOTIFYTAKE"),
                        Map.of("operatorBtnText", "完成", "operatorBtnValue", "CONFIRMOUTMEAL"))));
                all.add(q);
            }
        int page = Integer.parseInt(c.need("pageNo")), pages = (all.size() + 9) / 10;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) data.add(all.get(i));
        return obj("queueType", 0, "orderList", obj("total", all.size(), "data", data, "totalPage", pages));
    }

    private List<JsonObject> ready(Backend.Call c, String type) throws Backend.Refusal {
        if (!type.equals("FINISH_QUEUE_ALL")) throw new Backend.Refusal("不支持的任务: " + type);
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject o : orders)
            if (store(c).equals(str(o, "storeId")) && o.has("queueNo") && o.get("state").getAsInt() == 5
                    && str(o, "orderAt").startsWith(LocalDate.now().toString())) hit.add(o);
        return hit;
    }

    private JsonObject detail(JsonObject o) {
        JsonObject d = pick(o, "orderNo", "orderAt", "orderType", "orderTypeText", "storeOrderNo", "tableName", "source",
                "sourceText", "payType", "payTypeText", "userId", "userName", "mobile", "orderAddress");
        int state = o.get("state").getAsInt();
        d.addProperty("state", state);
        d.addProperty("stateText", STATES.get(state));
        d.addProperty("totalAmount", total(o).toPlainString());
        d.addProperty("actualAmount", actual(o).toPlainString());
        d.addProperty("payAmount", total(o).subtract(discount(o)).toPlainString());
        d.addProperty("shopName", b.login.storeName(str(o, "storeId")));
        d.addProperty("discountAmount", o.has("discountAmount") ? str(o, "discountAmount") : "0.00");
        d.addProperty("tablewareNum", 1);
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            items.add(obj("itemName", str(i, "itemName"), "itemSpec", java.util.Objects.requireNonNullElse(str(i, "itemSpec"), ""),
                    "num", str(i, "num"), "itemPrice", str(i, "itemPrice"),
                    "itemTotalPrice", new BigDecimal(str(i, "itemPrice")).multiply(new BigDecimal(str(i, "num"))).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(),
                    "printLabel", i.has("printLabel") && i.get("printLabel").getAsBoolean()));
        }
        d.add("itemList", items);
        JsonArray btns = new JsonArray();
        List<String> actions = new ArrayList<>(state == 2 ? List.of("RECEIVE", "REFJECT", "PRINT")
                : state == 4 && "3".equals(str(o, "orderType")) ? List.of("SENDORDER", "CONFIRMOUTMEAL", "REFUND", "PRINT")
                : state == 4 || state == 5 ? List.of("CONFIRMOUTMEAL", "REFUND", "PRINT")
                : state == 6 ? List.of("REFUND", "PRINT") : List.of("PRINT"));
        if (state != 7 && state != 99) actions.add("PRINT_FP"); // a paid order can be invoiced
        d.addProperty("invoiceUrl", b.url() + "invoice?orderNo=" + str(o, "orderNo"));
        for (String a : actions) btns.add(obj("operatorBtnValue", a, "operatorBtnText", a, "isClick", 1, "isNoClick", false, "sorted", 0));
        d.add("operatorBtns", btns);
        JsonArray refunds = new JsonArray();
        for (JsonElement r : o.getAsJsonArray("refunds")) refunds.add(refund(o, r.getAsJsonObject()));
        return obj("orderDetail", d, "refundLists", refunds, "operateLists", o.has("ops") ? o.get("ops") : new JsonArray());
    }

    private JsonObject refund(JsonObject o, JsonObject r) {
        int status = r.get("status").getAsInt();
        JsonObject out = obj("refundNo", str(r, "refundNo"), "orderNo", str(o, "orderNo"), "applyAt", str(r, "applyAt"),
                "applyReason", str(r, "reason"), "refundAmount", str(r, "amount"), "sumRefundAmount", str(r, "amount"),
                "allRefundAmount", str(r, "amount"), "status", status, "reviewStatus", status, "sellerId", 1,
                "statusText", status == 1 ? "待处理" : status == 2 ? "已退款" : "已拒绝", "orderAt", str(o, "orderAt"),
                "orderTypeText", str(o, "orderTypeText"), "storeOrderNo", str(o, "storeOrderNo"), "buyer", str(o, "userName"),
                "userMobile", str(o, "mobile"), "refundCount", r.getAsJsonArray("items").size());
        JsonArray items = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("items")) {
            JsonObject line = item(o, e.getAsJsonObject().get("id").getAsInt());
            int num = e.getAsJsonObject().get("num").getAsInt();
            items.add(obj("name", str(line, "itemName"), "refundNum", num,
                    "refundAmount", new BigDecimal(str(line, "itemPrice")).multiply(BigDecimal.valueOf(num)).toPlainString()));
        }
        out.add("refundItemList", items);
        JsonArray btns = new JsonArray();
        if (status == 1) for (String a : new String[]{"AGREE_REFUND", "STOREREFUSEREFUND"})
            btns.add(obj("operatorBtnValue", a, "operatorBtnText", a, "isClick", 1, "isNoClick", false, "sorted", 0));
        btns.add(obj("operatorBtnValue", "PRINT", "operatorBtnText", "PRINT", "isClick", 1, "isNoClick", false, "sorted", 0));
        out.add("operatorBtns", btns);
        return out;
    }

    private Object finish(Backend.Call c, JsonObject o, int... from) throws Backend.Refusal {
        int state = o.get("state").getAsInt();
        for (int f : from) if (f == state) {
            o.addProperty("state", 6);
            log(c, o, "出餐");
            return null;
        }
        throw new Backend.Refusal("订单当前状态不能完成: " + STATES.get(state));
    }

    /** Adds [title] to the order's operation log, by the signed-in account, now. */
    private static void log(Backend.Call c, JsonObject o, String title) {
        if (!o.has("ops")) o.add("ops", new JsonArray());
        o.getAsJsonArray("ops").add(obj("operateTitle", title, "operator", str(c.session.account, "name"),
                "operateAt", LocalDateTime.now().format(AT), "operateMessages", new JsonArray()));
    }

    /** The refund is paid: the order's actual amount drops by it; an order refunded in full is 已退款. */
    private void agree(JsonObject o, JsonObject r) {
        r.addProperty("status", 2);
        if (actual(o).signum() == 0) o.addProperty("state", 99);
    }

    private JsonObject order(Backend.Call c, String no) throws Backend.Refusal {
        for (JsonObject o : orders)
            if (no.equals(str(o, "orderNo")) && store(c).equals(str(o, "storeId"))) return o;
        throw new Backend.Refusal("订单不存在: " + no);
    }

    private JsonObject[] findRefund(Backend.Call c, String no) throws Backend.Refusal {
        for (JsonObject o : orders)
            if (store(c).equals(str(o, "storeId")))
                for (JsonElement r : o.getAsJsonArray("refunds"))
                    if (no.equals(str(r.getAsJsonObject(), "refundNo"))) return new JsonObject[]{o, r.getAsJsonObject()};
        throw new Backend.Refusal("退款单不存在: " + no);
    }

    private static JsonObject item(JsonObject o, int id) {
        for (JsonElement e : o.getAsJsonArray("items"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw new IllegalStateException("no line " + id + " in " + str(o, "orderNo"));
    }

    private static BigDecimal amountOf(JsonObject o, JsonArray lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : lines)
            sum = sum.add(new BigDecimal(str(item(o, e.getAsJsonObject().get("id").getAsInt()), "itemPrice"))
                    .multiply(new BigDecimal(e.getAsJsonObject().get("num").getAsString())));
        return sum;
    }

    private static BigDecimal total(JsonObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : o.getAsJsonArray("items"))
            sum = sum.add(new BigDecimal(str(e.getAsJsonObject(), "itemPrice")).multiply(new BigDecimal(str(e.getAsJsonObject(), "num"))));
        return sum;
    }

    private static BigDecimal refunded(JsonObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement r : o.getAsJsonArray("refunds"))
            if (r.getAsJsonObject().get("status").getAsInt() == 2) sum = sum.add(new BigDecimal(str(r.getAsJsonObject(), "amount")));
        return sum;
    }

    /** What the order paid: its lines less its discounts and the refunds paid. */
    private static BigDecimal actual(JsonObject o) {
        return total(o).subtract(discount(o)).subtract(refunded(o));
    }

    private static BigDecimal discount(JsonObject o) {
        return o.has("discountAmount") ? new BigDecimal(str(o, "discountAmount")) : BigDecimal.ZERO;
    }

    private static JsonObject pick(JsonObject o, String... names) {
        JsonObject out = new JsonObject();
        for (String n : names) if (o.has(n)) out.add(n, o.get(n));
        return out;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String store(Backend.Call c) throws Backend.Refusal {
        if (c.session.storeId == null) throw new Backend.Refusal("choose a store first");
        return c.session.storeId;
    }
}

// Stands in for the backend's shift endpoints (NewBillManagerApi): the shift's takings by pay type,
// computed from the orders paid at the till (ReceiptRoutes) since the last handover, the handover and
// the shift history; and the bills reports, computed from the orders paid at the till on the days asked
// (all orders at the stand-in are of today): turnover and takings by pay type, goods sales by goods,
// spec and category, sorted and paged as asked.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static standin.Backend.obj;

final class BillRoutes {

    /** A confirmed handover: its shift, who handed over and the takings as counted. */
    static final class Handover {
        final String begin, end, people;
        final JsonObject data;

        Handover(String begin, String end, String people, JsonObject data) {
            this.begin = begin;
            this.end = end;
            this.people = people;
            this.data = data;
        }
    }

    private final Backend b;
    private final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /** The start of the current shift: the stand-in's start, then the last handover. */
    private String shiftStart = time.format(new Date());
    /** Orders already counted in a handover. */
    private final Set<String> handedOver = new HashSet<>();
    final List<Handover> handovers = new ArrayList<>();

    BillRoutes(Backend b) {
        this.b = b;
        b.on("assistant/other/center/query/billDate", true, c -> shiftStart);
        b.on("assistant/other/center/query/bill", true, c -> takings());
        b.on("assistant/other/center/confirm/bill", true, this::confirm);
        b.on("assistant/other/center/query/bill-count", true, this::count);
        b.on("assistant/other/center/query/bill-detail", true, this::detail);
        b.on("assistant/billing/cash/check-withdraw", true, this::checkWithdraw);
        b.on("cy/setting/multi-pos", true, c -> obj("multi_pos", false));
        b.on("data/cy-dashboard/business-statement", true, this::business);
        b.on("data/cy-dashboard/proportion", true, c -> obj("pay_type", payTypes(paid(c, "begin_time", "end_time"))));
        b.on("data/cy-dashboard/trade-statistics", true, c -> obj("data", obj("refund_order_cnt", "0")));
        b.on("data/cy-dashboard/goods-statement-v2", true, this::goodsStatement);
        b.on("data/cy-dashboard/goods-statement-total", true, c -> obj("all", total(sales(c, "goods"))));
        for (String kind : new String[]{"specGoods", "sellerCategorys"}) {
            String by = kind.equals("specGoods") ? "spec" : "category";
            b.on("dataone/api/itm/posGoodsAnalysis/" + kind, true, c -> analysis(c, by));
            b.on("dataone/api/itm/posGoodsAnalysis/" + kind + "All", true, c -> {
                JsonObject all = total(sales(c, by));
                JsonArray one = new JsonArray();
                one.add(obj("goodsSaleNum", all.get("goods_sale_num").getAsString(), "orderGoodsAmount", all.get("order_goods_amount").getAsString()));
                return obj("resultList", one, "totalCount", 1);
            });
        }
    }

    /** The large-note reminder: whether the cash taken in the current shift reaches the store's threshold (seed/bills.json). */
    private Object checkWithdraw(Backend.Call c) throws Backend.Refusal {
        JsonElement t = b.seed("bills").getAsJsonObject().getAsJsonObject("withdrawThreshold").get(c.need("storeId"));
        if (t == null) throw new Backend.Refusal("no withdrawal threshold for store " + c.param("storeId"));
        BigDecimal cash = BigDecimal.ZERO;
        for (ReceiptRoutes.Order o : b.receipt.orders.values())
            if ("paid".equals(o.status) && !handedOver.contains(o.orderNo))
                for (JsonObject p : o.payments) if ("12".equals(p.get("type").getAsString())) cash = cash.add(dec(p.get("payAmount")));
        return obj("reachThreshold", cash.compareTo(dec(t)) >= 0, "threshold", t.getAsString());
    }

    /** The orders paid at the till, when the range asked (yyyy-MM-dd, with or without a time) holds today. */
    private List<ReceiptRoutes.Order> paid(Backend.Call c, String begin, String end) throws Backend.Refusal {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<ReceiptRoutes.Order> list = new ArrayList<>();
        if (c.need(begin).substring(0, 10).compareTo(today) > 0 || c.need(end).substring(0, 10).compareTo(today) < 0) return list;
        for (ReceiptRoutes.Order o : b.receipt.orders.values()) if ("paid".equals(o.status)) list.add(o);
        return list;
    }

    /** Each seed pay type with what the orders took by it and how many orders it paid. */
    private JsonArray payTypes(List<ReceiptRoutes.Order> orders) {
        JsonArray list = new JsonArray();
        for (JsonElement e : b.seed("paytypes").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            BigDecimal amt = BigDecimal.ZERO;
            int cnt = 0;
            for (ReceiptRoutes.Order o : orders) {
                boolean used = false;
                for (JsonObject p : o.payments)
                    if (t.get("code").getAsString().equals(p.get("type").getAsString())) { amt = amt.add(dec(p.get("payAmount"))); used = true; }
                if (used) cnt++;
            }
            list.add(obj("pay_type", t.get("code").getAsString(), "pay_type_text", t.get("settlementName").getAsString(),
                    "gmv", str(amt), "no_refund_order_cnt", String.valueOf(cnt)));
        }
        return list;
    }

    /** Turnover: what the orders took, their goods' worth, the discounts and the count, all from the till (source 8). */
    private Object business(Backend.Call c) throws Backend.Refusal {
        List<ReceiptRoutes.Order> orders = paid(c, "begin_time", "end_time");
        BigDecimal gmv = BigDecimal.ZERO, goods = BigDecimal.ZERO;
        for (ReceiptRoutes.Order o : orders) {
            gmv = gmv.add(o.amount);
            goods = goods.add(dec(b.receipt.confirm(o.request).getAsJsonObject("orderFee").get("totalAmount")));
        }
        String cnt = String.valueOf(orders.size());
        JsonArray sources = new JsonArray();
        if (!orders.isEmpty()) sources.add(obj("order_source", "8", "order_source_text", "POS", "gmv", str(gmv), "no_refund_order_cnt", cnt, "pack_amount", "0.00"));
        return obj("data", obj("gmv", str(gmv), "total_gmv", str(goods), "total_order_cnt", cnt, "discount_amt", str(goods.subtract(gmv)),
                        "refund_amt", "0.00", "recharge_amt", "0.00"),
                "order_source", sources, "pay_type", payTypes(orders), "refund_details", new JsonArray(), "discount_details", new JsonArray(),
                "recharge_order_source", new JsonArray());
    }

    /** A sales row: what was sold under one name (goods, spec or category), how many and for how much. */
    static final class Sale {
        final String name, category, goodsId;
        BigDecimal num = BigDecimal.ZERO, amount = BigDecimal.ZERO;

        Sale(String name, String category, String goodsId) {
            this.name = name;
            this.category = category;
            this.goodsId = goodsId;
        }
    }

    /** The goods lines of the paid orders in the range (begin_time/end_time or start_date/end_date), summed by goods, spec or category. */
    private List<Sale> sales(Backend.Call c, String by) throws Backend.Refusal {
        boolean data = c.param("begin_time") != null;
        List<ReceiptRoutes.Order> orders = paid(c, data ? "begin_time" : "start_date", data ? "end_time" : "end_date");
        // a source other than the till's (8) sold nothing here
        if (c.param("source") != null && !"8".equals(c.param("source"))) orders.clear();
        Map<String, Sale> rows = new LinkedHashMap<>();
        for (ReceiptRoutes.Order o : orders)
            for (JsonElement e : b.receipt.confirm(o.request).getAsJsonArray("items")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject g = seedGoods(line.get("skuId").getAsString());
                String category = categoryName(g.get("categoryId").getAsString());
                String spec = line.get("skuName").isJsonNull() ? "" : "(" + line.get("skuName").getAsString() + ")";
                String name = by.equals("category") ? category : line.get("goodsName").getAsString() + (by.equals("spec") ? spec : "");
                Sale s = rows.computeIfAbsent(name, k -> new Sale(k, category, g.get("goodsId").getAsString()));
                s.num = s.num.add(dec(line.get("num")));
                s.amount = s.amount.add(dec(line.get("actualAmount")));
            }
        List<Sale> list = new ArrayList<>(rows.values());
        list.sort(Comparator.comparing((Sale s) -> s.num).reversed().thenComparing(s -> s.name));
        return list;
    }

    private JsonObject seedGoods(String skuId) throws Backend.Refusal {
        for (JsonElement e : b.seed("goods").getAsJsonObject().getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.has("skuId") && g.get("skuId").getAsString().equals(skuId)) return g;
            if (g.has("specs")) for (JsonElement sp : g.getAsJsonArray("specs"))
                if (sp.getAsJsonObject().get("skuId").getAsString().equals(skuId)) return g;
        }
        throw new Backend.Refusal("unknown sku: " + skuId);
    }

    private String categoryName(String id) {
        for (JsonElement e : b.seed("goods").getAsJsonObject().getAsJsonArray("categories"))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("categoryName").getAsString();
        return "";
    }

    private static String num(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    private static JsonObject total(List<Sale> rows) {
        BigDecimal num = BigDecimal.ZERO, amount = BigDecimal.ZERO;
        for (Sale s : rows) {
            num = num.add(s.num);
            amount = amount.add(s.amount);
        }
        return obj("goods_sale_num", num(num), "goods_sale_num_v2", num(num), "order_goods_amount", str(amount));
    }

    /** Goods sales sorted as asked ("field-asc" or "field-desc" on goods_sale_num or order_goods_amount), 20 a page. */
    private Object goodsStatement(Backend.Call c) throws Backend.Refusal {
        List<Sale> rows = sales(c, "goods");
        String[] sort = c.need("sort").split("-");
        Comparator<Sale> order = sort[0].startsWith("order_goods_amount") ? Comparator.comparing((Sale s) -> s.amount) : Comparator.comparing((Sale s) -> s.num);
        rows.sort("asc".equals(sort[1]) ? order : order.reversed());
        BigDecimal all = BigDecimal.ZERO;
        for (Sale s : rows) all = all.add(s.amount);
        int page = Integer.parseInt(c.need("page")), size = 20, last = Math.max(1, (rows.size() + size - 1) / size);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            Sale s = rows.get(i);
            list.add(obj("goods_name", s.name, "goods_sale_num_v2", num(s.num), "order_goods_amount", str(s.amount), "goods_group_name", s.category,
                    "rank", i + 1, "order_goods_amount_proportion", all.signum() == 0 ? "0" : s.amount.divide(all, 4, RoundingMode.HALF_UP).toPlainString(),
                    "goods_id", s.goodsId));
        }
        JsonArray channels = new JsonArray();
        channels.add(obj("source", 8, "name", "POS"));
        return obj("data", obj("data", list, "current_page", page, "last_page", last), "source_all", channels);
    }

    /** Sales by spec or by category (most sold first), a page of pageSize rows, or all rows when no page is asked. */
    private Object analysis(Backend.Call c, String by) throws Backend.Refusal {
        List<Sale> rows = sales(c, by);
        int page = c.param("pageNo") == null ? 1 : Integer.parseInt(c.param("pageNo"));
        int size = c.param("pageSize") == null ? Math.max(1, rows.size()) : Integer.parseInt(c.param("pageSize"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            Sale s = rows.get(i);
            list.add(obj(by.equals("spec") ? "goodsSpecName" : "sellerCategoryName", s.name, "goodsSaleNum", num(s.num), "orderGoodsAmount", str(s.amount)));
        }
        return obj("pageNo", page, "pageSize", size, "resultList", list, "totalCount", rows.size());
    }

    private static String str(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal dec(JsonElement e) {
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? BigDecimal.ZERO : new BigDecimal(e.getAsString());
    }

    /** The paid orders of the current shift, summed by pay type (names from the seed pay types). */
    private JsonObject takings() {
        JsonArray pos = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (ReceiptRoutes.Order o : b.receipt.orders.values())
            if ("paid".equals(o.status) && !handedOver.contains(o.orderNo)) count++;
        for (JsonElement e : b.seed("paytypes").getAsJsonArray()) {
            JsonObject t = e.getAsJsonObject();
            BigDecimal amt = BigDecimal.ZERO;
            for (ReceiptRoutes.Order o : b.receipt.orders.values()) {
                if (!"paid".equals(o.status) || handedOver.contains(o.orderNo)) continue;
                for (JsonObject p : o.payments)
                    if (t.get("code").getAsString().equals(p.get("type").getAsString())) amt = amt.add(dec(p.get("payAmount")));
            }
            total = total.add(amt);
            pos.add(obj("name", t.get("settlementName").getAsString(), "amt", str(amt), "arriveAmt", str(amt),
                    "refundsAmt", "0.00", "diffAmt", "0.00"));
        }
        JsonObject sum = obj("amt", str(total), "arriveAmt", str(total), "diffAmt", "0.00",
                "orderCnt", String.valueOf(count), "orderRefundsCnt", "0", "refundsAmt", "0.00");
        return obj("posRevenueDetails", pos, "platformRevenueDetails", new JsonArray(),
                "platformDiscountDetails", new JsonArray(), "total", sum);
    }

    /** Records the handover with the amounts counted at the till and starts a new shift. */
    private Object confirm(Backend.Call c) {
        JsonObject data = takings();
        String sent = c.param("posRevenueDetails");
        BigDecimal amt = BigDecimal.ZERO, arrive = BigDecimal.ZERO;
        for (JsonElement e : data.getAsJsonArray("posRevenueDetails")) {
            JsonObject line = e.getAsJsonObject();
            if (sent != null) for (JsonElement s : JsonParser.parseString(sent).getAsJsonArray()) {
                JsonObject counted = s.getAsJsonObject();
                if (line.get("name").equals(counted.get("name"))) line.addProperty("arriveAmt", str(dec(counted.get("arriveAmt"))));
            }
            line.addProperty("diffAmt", str(dec(line.get("arriveAmt")).subtract(dec(line.get("amt")))));
            amt = amt.add(dec(line.get("amt")));
            arrive = arrive.add(dec(line.get("arriveAmt")));
        }
        JsonObject total = data.getAsJsonObject("total");
        total.addProperty("arriveAmt", str(arrive));
        total.addProperty("diffAmt", str(arrive.subtract(amt)));
        String end = time.format(new Date());
        handovers.add(new Handover(shiftStart, end, c.session.account.get("name").getAsString(), data));
        for (ReceiptRoutes.Order o : b.receipt.orders.values()) if ("paid".equals(o.status)) handedOver.add(o.orderNo);
        shiftStart = end;
        return null;
    }

    /** The handovers confirmed on the day asked (yyyy-MM-d). */
    private Object count(Backend.Call c) throws Backend.Refusal {
        JsonArray list = new JsonArray();
        try {
            String day = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("yyyy-MM-d").parse(c.need("time")));
            for (Handover h : handovers)
                if (h.end.startsWith(day)) list.add(obj("confirmTime", h.end, "people", h.people, "startToEndTime", h.begin + "至" + h.end));
        } catch (ParseException e) {
            throw new Backend.Refusal("time is not a date: " + c.param("time"));
        }
        return list;
    }

    /** The takings of the handover of the shift asked for. */
    private Object detail(Backend.Call c) throws Backend.Refusal {
        for (Handover h : handovers)
            if (h.begin.equals(c.param("beginTime")) && h.end.equals(c.param("endTime"))) return h.data;
        throw new Backend.Refusal("no handover for this shift");
    }
}

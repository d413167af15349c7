// Stands in for the backend's shift endpoints (NewBillManagerApi): the shift's takings by pay type,
// computed from the orders paid at the till (ReceiptRoutes) since the last handover, the handover and
// the shift history.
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

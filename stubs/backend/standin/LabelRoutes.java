// Stands in for the backend's expiry-label services (ordermeal.labelnotice.ExpireLabelApi): the store's
// labels of prepared ingredients from seed/labels.json, marked used up (idList) or reported damaged
// (id, num, productId, reason); each changes the stored label. notice(id) is the message the backend
// sends the till about a label ({"expireTipMsg": {...}}).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import static standin.Backend.obj;

final class LabelRoutes {
    final Map<String, JsonObject> labels = new LinkedHashMap<>();

    LabelRoutes(Backend b) {
        JsonObject seed = b.seed("labels").getAsJsonObject();
        JsonObject reasons = seed.getAsJsonObject("reasons");
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("labels")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.addProperty("expireTime", String.valueOf(now + l.remove("expireInMinutes").getAsLong() * 60_000));
            l.addProperty("status", "inUse");
            l.addProperty("damaged", 0);
            l.add("damages", new JsonArray());
            labels.put(l.get("id").getAsString(), l);
        }
        b.on("assistant/expire-label/use-up", true, c -> {
            JsonArray ids = JsonParser.parseString(c.need("idList")).getAsJsonArray();
            if (ids.size() == 0) throw new Backend.Refusal("idList is required");
            for (JsonElement id : ids) inUse(id.isJsonNull() ? "" : id.getAsString());
            for (JsonElement id : ids) labels.get(id.getAsString()).addProperty("status", "usedUp");
            return null;
        });
        b.on("assistant/expire-label/damage", true, c -> {
            JsonObject l = inUse(c.need("id"));
            if (!l.get("productId").getAsString().equals(c.param("productId"))) throw new Backend.Refusal("商品与标签不符");
            int num = (int) Double.parseDouble(c.need("num"));
            int left = l.get("num").getAsInt();
            if (num <= 0 || num > left) throw new Backend.Refusal("报损数量须在1到" + left + "之间");
            String reason = String.valueOf((int) Double.parseDouble(c.need("reason")));
            if (!reasons.has(reason)) throw new Backend.Refusal("报损原因无效");
            l.addProperty("num", left - num);
            l.addProperty("damaged", l.get("damaged").getAsInt() + num);
            l.getAsJsonArray("damages").add(obj("num", num, "reason", reasons.get(reason).getAsString()));
            if (left == num) l.addProperty("status", "damaged");
            return null;
        });
    }

    private JsonObject inUse(String id) throws Backend.Refusal {
        JsonObject l = labels.get(id);
        if (l == null) throw new Backend.Refusal("标签不存在: " + id);
        if (!"inUse".equals(l.get("status").getAsString())) throw new Backend.Refusal("标签已处理: " + id);
        return l;
    }

    JsonObject notice(String id) {
        JsonObject msg = labels.get(id).deepCopy();
        for (String k : new String[]{"status", "damaged", "damages", "num"}) msg.remove(k);
        return obj("expireTipMsg", msg);
    }
}

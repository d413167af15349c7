// Stands in for the backend's main-screen services (ordermeal.data.api.MainApi): the store's countries
// and currency, its marketing flags, its credit with the backend, the orders waiting in the queue, and what a data sync loads
// besides: the printers' base options, the store's cloud printers and the goods they leave out. Data come from seed/main.json.
// The feedback check asks for a score until the store's account has reported one (or closed the panel).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static standin.Backend.obj;

final class MainRoutes {
    private final JsonObject data;
    /** The feedback reports stored, by store and account. */
    final Map<String, JsonObject> feedback = new ConcurrentHashMap<>();

    MainRoutes(Backend b) {
        this.data = b.seed("main").getAsJsonObject();
        b.on("assistant/org/center/currency", true, c -> {
            String store = store(c);
            JsonArray out = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("countries")) {
                JsonObject o = e.getAsJsonObject();
                if (o.getAsJsonArray("stores").toString().contains("\"" + store + "\""))
                    out.add(obj("code", o.get("code").getAsString(), "name", o.get("name").getAsString(),
                            "tag", o.get("tag").getAsString()));
            }
            return out;
        });
        b.on("feedback/submit-check", true, c -> {
            JsonElement m = data.getAsJsonObject("credit").get(store(c));
            if (m == null) throw new Backend.Refusal("no credit record for this store");
            return m;
        });
        b.on("iot-center/feedback/submit-check", true, c -> !feedback.containsKey(who(c)));
        b.on("iot-center/feedback/report", true, c -> {
            String type = c.need("reportType"), score = c.param("score");
            if (!type.equals("1") && !type.equals("2")) throw new Backend.Refusal("unknown reportType " + type);
            if (type.equals("1") && (score == null || !score.matches("[1-5]"))) throw new Backend.Refusal("a score of 1 to 5 is required");
            feedback.put(who(c), obj("reportType", type, "score", score, "appVersion", c.param("appVersion")));
            return null;
        });
        b.on("iot-center/printer/assistant-printer-base-options", true, c -> data.get("printBaseOptions"));
        b.on("thirdapi/printer/query/printer-list-v3", true, c -> of("cloudPrinters", c.need("shop_ids[]")));
        b.on("iot-center/printer/v2/no-print-good-list", true, c -> of("noPrintGoods", store(c)));
        b.on("assistant/order/queue/total-count", true, c -> obj("totalCount", ((JsonArray) of("queue", store(c))).size()));
        b.on("assistant/config/center/marketing-config-query", true, c -> {
            JsonElement m = data.getAsJsonObject("marketing").get(store(c));
            if (m == null) throw new Backend.Refusal("no marketing configuration for this store");
            return m;
        });
    }

    /** The entries of the seed's [section] for [store] (none when it has none). */
    private JsonElement of(String section, String store) {
        JsonElement e = data.getAsJsonObject(section).get(store);
        return e == null ? new JsonArray() : e;
    }

    /** The store and account of the call's login. */
    private static String who(Backend.Call c) throws Backend.Refusal {
        return store(c) + "/" + c.session.account.get("username").getAsString();
    }

    private static String store(Backend.Call c) throws Backend.Refusal {
        if (c.session.storeId == null) throw new Backend.Refusal("choose a store first");
        return c.session.storeId;
    }
}

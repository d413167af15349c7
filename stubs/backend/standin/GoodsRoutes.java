// Stands in for the backend's goods service: the store's goods (with their sku, specs and combo parts),
// categories, goods config, hot goods, mutex rules, the category-sort setting and the table list, all
// built from seed/goods.json. Prices go out in fen, as the app's goods beans hold them.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.Backend.obj;

final class GoodsRoutes {
    private final JsonObject data;
    /** The seed goods by id; the goods centre (GoodsCenterRoutes) changes them in place, the till reads them here. */
    final Map<String, JsonObject> byId = new HashMap<>();
    /** The add-on (feeding) items by id, each naming the goods it may be added to; the goods centre edits them too. */
    final Map<String, JsonObject> attachById = new HashMap<>();

    GoodsRoutes(Backend b) {
        data = b.seed("goods").getAsJsonObject();
        for (JsonElement g : data.getAsJsonArray("goods")) byId.put(str(g, "goodsId"), g.getAsJsonObject());
        for (JsonElement a : data.getAsJsonArray("attach")) attachById.put(str(a, "goodsId"), a.getAsJsonObject());
        String gc = "assistant/goods/center/";
        b.on(gc + "query-shop-goods", true, c -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject g : byId.values()) {
                String id = str(g, "goodsId");
                if (c.param("goodsId") != null && !c.param("goodsId").equals(id)) continue;
                if (c.param("goodsIdList") != null && !c.param("goodsIdList").contains("\"" + id + "\"")) continue;
                if (c.param("status") != null && !c.param("status").equals(status(g))) continue;
                out.add(goods(g));
            }
            out.sort((a, z) -> ((JsonObject) a).get("goodsId").getAsString().compareTo(((JsonObject) z).get("goodsId").getAsString()));
            return out;
        });
        for (JsonElement k : data.getAsJsonArray("categories")) k.getAsJsonObject().add("frontCategoryId", k.getAsJsonObject().get("id"));
        b.on("cygoods/store/category/list", true, c -> data.get("categories"));
        b.on(gc + "query-good-config", true, c -> obj("ATTACH_LIMIT_SHOW", "0"));
        b.on(gc + "get-hot-goods", true, c -> obj("enable", data.has("hotEnable") ? data.get("hotEnable").getAsString() : "true", "hotGoods", data.get("hotGoods")));
        b.on(gc + "push-hot-goods", true, c -> {   // the hot goods in the order given, and the switch
            data.add("hotGoods", JsonParser.parseString(c.need("hotGoods")));
            data.addProperty("hotEnable", c.param("enable"));
            return new ArrayList<>();
        });
        b.on(gc + "good-mutex-v2", true, c -> data.get("mutex"));
        b.on("config-center/seller-config/batch-query-config", true, c -> "Goods.Class.Sort".equals(c.param("fieldCodes[]"))
                ? List.of(obj("fieldCode", "Goods.Class.Sort", "fieldValue", "false")) : List.of());
        b.on("org-center/table/list", true, c -> obj("data", data.get("tables")));
    }

    private JsonObject goods(JsonObject g) {
        JsonArray skus = new JsonArray(), specValues = new JsonArray();
        if (g.has("specs")) {
            for (JsonElement s : g.getAsJsonArray("specs")) {
                JsonObject v = obj("specId", "s-" + str(g, "goodsId"), "specValueId", str(s, "specValueId"),
                        "specValue", str(s, "specValue"));
                specValues.add(v);
                JsonArray items = new JsonArray();
                items.add(v);
                skus.add(sku(str(s, "skuId"), s.getAsJsonObject(), items));
            }
        } else {
            skus.add(sku(str(g, "skuId"), g, new JsonArray()));
        }
        JsonObject out = obj("id", str(g, "goodsId"), "goodsId", str(g, "goodsId"), "name", str(g, "goodsName"), "unit", str(g, "unit"),
                "categoryList", List.of(obj("categoryId", str(g, "categoryId"), "sort", "0")),
                "goodsSkuList", skus, "totalInventory", total(g),
                "isPosWeigh", g.has("weighed") && g.get("weighed").getAsBoolean() ? "1" : "0",
                "type", g.has("combo") ? "3" : "1");
        if (g.has("reprice")) out.add("extInfo", obj("isPosTempReprice", "1"));   // the till may revise its price
        if (specValues.size() > 0)
            out.add("sortedSpecList", Backend.GSON.toJsonTree(List.of(obj("specId", "s-" + str(g, "goodsId"),
                    "specName", str(g, "specName"), "specValueList", specValues))));
        if (g.has("combo")) {
            JsonArray parts = new JsonArray();
            for (JsonElement sku : g.getAsJsonArray("combo")) parts.add(part(sku.getAsString(), null));
            out.add("baseCombinedSkuList", parts);
            JsonArray groups = new JsonArray();
            for (JsonElement e : g.has("groups") ? g.getAsJsonArray("groups") : new JsonArray()) {   // choose "pick" of the group's skus
                JsonObject gr = e.getAsJsonObject();
                JsonArray free = new JsonArray();
                for (JsonElement sku : gr.getAsJsonArray("skus")) free.add(part(sku.getAsString(), str(gr, "id")));
                JsonObject o = obj("oriGroupId", str(gr, "id"), "groupName", str(gr, "name"), "skuId", "0", "isCheckBox", "0",
                        "minBuyNum", str(gr, "pick"), "lessBuyNum", str(gr, "pick"));
                o.add("freeCombinedSkuList", free);
                groups.add(o);
            }
            if (groups.size() > 0) out.add("freeCombinedGroupList", groups);
        }
        JsonArray attach = new JsonArray();
        for (JsonObject a : attachById.values()) {
            if (!a.getAsJsonArray("goods").contains(g.get("goodsId"))) continue;
            attach.add(obj("id", str(a, "goodsId"), "attachGoodsId", str(a, "goodsId"), "attachGoodsName", str(a, "goodsName"),
                    "attachGoodsPrice", fen(str(a, "salePrice")), "inventory", inventory(a), "status", status(a),
                    "attachTypeId", str(a, "attachTypeId"), "attachType", str(a, "attachType"), "isDefault", "0"));
        }
        if (attach.size() > 0) out.add("attachGoodsList", attach);
        return out;
    }

    /** A combo's part: the seed sku [skuId] with its goods' sale state, in the group [group] (null: a base part). */
    private JsonObject part(String skuId, String group) {
        for (JsonObject g : byId.values())
            for (JsonObject s : skus(g))
                if (skuId.equals(str(s, "skuId")))
                    return obj("combinedGoodsId", str(g, "goodsId"), "combinedSkuId", skuId, "oriGroupId", group, "num", "1", "checked", group == null,
                            "name", str(g, "goodsName") + (s == g ? "" : " " + str(s, "specValue")),
                            "status", status(g), "clearStatus", clearStatus(s), "inventory", inventory(s));
        throw new IllegalArgumentException("no seed sku " + skuId);
    }

    private static JsonObject sku(String skuId, JsonObject prices, JsonArray items) {
        return obj("skuId", skuId, "barcode", str(prices, "barcode"), "salePrice", fen(str(prices, "salePrice")),
                "marketPrice", fen(str(prices, "marketPrice")), "inventory", inventory(prices), "inventoryType", "0",
                "clearStatus", clearStatus(prices), "skuItemList", items);
    }

    /** The sku objects of a seed goods: its specs, or the goods itself. */
    static List<JsonObject> skus(JsonObject g) {
        List<JsonObject> out = new ArrayList<>();
        if (g.has("specs")) for (JsonElement s : g.getAsJsonArray("specs")) out.add(s.getAsJsonObject());
        else out.add(g);
        return out;
    }

    /** 10 on shelf (the seed's state), 20 off shelf. */
    static String status(JsonObject g) {
        return g.has("status") ? str(g, "status") : "10";
    }

    /** "0" sold out, "1" on sale. */
    static String clearStatus(JsonObject sku) {
        return sku.has("clearStatus") ? str(sku, "clearStatus") : "1";
    }

    /** The stock of a sku; a sold-out sku has none. */
    static String inventory(JsonObject sku) {
        return "0".equals(clearStatus(sku)) ? "0" : sku.has("inventory") ? str(sku, "inventory") : "9999";
    }

    static String total(JsonObject g) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonObject s : skus(g)) t = t.add(new BigDecimal(inventory(s)));
        return t.toPlainString();
    }

    static String fen(String yuan) {
        return yuan == null ? null : new BigDecimal(yuan).movePointRight(2).stripTrailingZeros().toPlainString();
    }

    static String str(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}

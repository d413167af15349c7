// Stands in for the backend's goods centre (cygoods/item/*): lists the store's goods by category, type,
// shelf state and name, puts them on or off shelf, marks skus sold out and back, and edits sku price and
// stock, and lists and edits the add-on (feeding) items. It works on the same seed goods that GoodsRoutes serves to the till, so a change here shows there.
// Prices go out and come in in yuan, as the goods centre's beans hold them.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static standin.Backend.obj;
import static standin.GoodsRoutes.str;

final class GoodsCenterRoutes {
    private final GoodsRoutes goods;

    GoodsCenterRoutes(Backend b, GoodsRoutes goods) {
        this.goods = goods;
        String it = "cygoods/item/";
        b.on(it + "search/byName", true, this::search);
        b.on(it + "list", true, c -> obj("data", search(c)));
        b.on(it + "detail", true, c -> detail(find(c.need("id"))));
        b.on(it + "up", true, c -> shelf(c, "10"));
        b.on(it + "down", true, c -> shelf(c, "20"));
        b.on(it + "batch/clear", true, c -> clear(c, "0"));
        b.on(it + "batch/cancel/clear", true, c -> clear(c, "1"));
        b.on(it + "list/attachSku", true, c -> obj("data", search(c)));
        b.on(it + "attach/edit", true, c -> {   // an add-on's price (yuan) and stock
            JsonObject a = find(c.need("id"));
            String price = new BigDecimal(c.need("price")).toPlainString(), stock = new BigDecimal(c.need("inventory")).toPlainString();
            a.addProperty("salePrice", price);
            a.addProperty("inventory", stock);
            return null;
        });
        b.on(it + "editItemInfo", true, c -> {
            find(c.need("itemId"));
            for (JsonElement e : JsonParser.parseString(c.need("goodsSkuList")).getAsJsonArray()) {
                JsonObject sku = sku(str(e, "id"));
                String price = str(e, "salePrice"), stock = str(e, "inventory");
                if (price != null) sku.addProperty("salePrice", new BigDecimal(price).toPlainString());
                if (stock != null) sku.addProperty("inventory", new BigDecimal(stock).toPlainString());
            }
            return null;
        });
    }

    /** The goods that match the filters the page sends, one page of them, sorted by id. */
    private List<Object> search(Backend.Call c) {
        List<String> cats = all(c, "categoryIdList[]"), types = all(c, "typeList[]");
        String name = c.param("name"), status = c.param("status");
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> all = new ArrayList<>(goods.byId.values());
        all.addAll(goods.attachById.values());
        for (JsonObject g : all) {
            if (!cats.isEmpty() && !cats.contains(str(g, "categoryId"))) continue;
            if (types.isEmpty() ? "2".equals(type(g)) : !types.contains(type(g))) continue;
            if (name != null && !str(g, "goodsName").toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) continue;
            if ("0".equals(status) ? GoodsRoutes.skus(g).stream().noneMatch(s -> "0".equals(GoodsRoutes.clearStatus(s)))
                    : status != null && !status.equals(GoodsRoutes.status(g))) continue;
            found.add(g);
        }
        found.sort((a, z) -> str(a, "goodsId").compareTo(str(z, "goodsId")));
        int size = Integer.parseInt(c.param("pageSize") == null ? "20" : c.param("pageSize"));
        int from = (Integer.parseInt(c.param("pageNo") == null ? "1" : c.param("pageNo")) - 1) * size;
        List<Object> out = new ArrayList<>();
        for (JsonObject g : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            JsonObject d = detail(g);
            BigDecimal low = null;
            for (JsonObject s : GoodsRoutes.skus(g)) {
                BigDecimal p = new BigDecimal(str(s, "salePrice"));
                if (low == null || p.compareTo(low) < 0) low = p;
            }
            d.addProperty("showPrice", low.stripTrailingZeros().toPlainString());
            d.addProperty("inventory", GoodsRoutes.total(g));
            d.addProperty("saleChannel", c.param("saleChannel") == null ? 4 : Integer.parseInt(c.param("saleChannel")));
            out.add(d);
        }
        return out;
    }

    private JsonObject detail(JsonObject g) {
        JsonArray skus = new JsonArray();
        for (JsonObject s : GoodsRoutes.skus(g)) {
            JsonArray items = new JsonArray();
            if (s.has("specValue")) items.add(obj("specValue", str(s, "specValue")));
            skus.add(obj("itemSkuId", str(s, "skuId"), "inventory", GoodsRoutes.inventory(s),
                    "clearStatus", Integer.parseInt(GoodsRoutes.clearStatus(s)),
                    "salePrice", new BigDecimal(str(s, "salePrice")), "skuItemList", items));
        }
        return obj("id", str(g, "goodsId"), "goodsId", str(g, "goodsId"), "name", str(g, "goodsName"),
                "status", Integer.parseInt(GoodsRoutes.status(g)), "isMultiSpec", g.has("specs") ? 1 : 0,
                "type", Integer.parseInt(type(g)), "goodsSkuList", skus);
    }

    private Object shelf(Backend.Call c, String status) throws Backend.Refusal {
        List<JsonObject> list = new ArrayList<>();
        for (String id : need(c, "idList[]")) list.add(find(id));
        for (JsonObject g : list) g.addProperty("status", status);
        return null;
    }

    private Object clear(Backend.Call c, String clearStatus) throws Backend.Refusal {
        List<JsonObject> list = new ArrayList<>();
        for (String id : need(c, "idList[]")) list.add(sku(id));
        for (JsonObject s : list) s.addProperty("clearStatus", clearStatus);
        return null;
    }

    /** 1 single goods, 2 add-on item, 3 combo. */
    private static String type(JsonObject g) {
        return g.has("combo") ? "3" : g.has("goods") ? "2" : "1";
    }

    private JsonObject find(String id) throws Backend.Refusal {
        JsonObject g = goods.byId.containsKey(id) ? goods.byId.get(id) : goods.attachById.get(id);
        if (g == null) throw new Backend.Refusal("no such goods: " + id);
        return g;
    }

    private JsonObject sku(String skuId) throws Backend.Refusal {
        List<JsonObject> all = new ArrayList<>(goods.byId.values());
        all.addAll(goods.attachById.values());
        for (JsonObject g : all)
            for (JsonObject s : GoodsRoutes.skus(g)) if (skuId != null && skuId.equals(str(s, "skuId"))) return s;
        throw new Backend.Refusal("no such sku: " + skuId);
    }

    private static List<String> need(Backend.Call c, String key) throws Backend.Refusal {
        List<String> ids = all(c, key);
        if (ids.isEmpty()) throw new Backend.Refusal(key + " is required");
        return ids;
    }

    /** Every value of a form field that repeats (name[]=a&name[]=b), read from the raw body. */
    private static List<String> all(Backend.Call c, String key) {
        List<String> out = new ArrayList<>();
        String body = c.req.body == null ? "" : new String(c.req.body, StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8).equals(key))
                out.add(URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return out;
    }
}

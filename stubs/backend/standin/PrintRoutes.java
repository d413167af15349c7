// Stands in for the backend's printing services (print.api.PrintHelperService, NewSettingApi's printer
// endpoints): the cloud print jobs the till asks for (a device's test page, an order's ticket 1 or
// label 2, a print action on an order), kept in the order they came; the till bound as super device;
// the store's printers as the app binds, edits, enables and unbinds them; the order types and channels that print
// on the till; the store's print fonts (seed/print/fonts); and the print config the
// till syncs: rule tabs, rules, optional rule items, templates (the one in use per kind) and the
// print script files, from seed/print; and a till's paid order, its ticket asked for, pushed back to
// the store's devices to print (as the order detail gives it).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static standin.Backend.obj;

final class PrintRoutes {
    final List<JsonObject> jobs = new ArrayList<>();
    /** The store's printers, each as the printer list gives it, with the store it belongs to. */
    final List<JsonObject> printers = new ArrayList<>();
    /** The tills bound as super devices (deviceId "sd-" + deviceSn): their order types and channels that print. */
    private final java.util.Map<String, JsonObject> tills = new java.util.HashMap<>();
    private final Path dir = Paths.get(System.getProperty("standin.seed", "stubs/backend/seed")).resolve("print");
    private final JsonObject config;
    private final Backend b;
    private int next = 1;

    PrintRoutes(Backend b) {
        this.b = b;
        config = JsonParser.parseString(read("config.json")).getAsJsonObject();
        for (JsonElement t : config.getAsJsonArray("templates")) {
            JsonObject o = t.getAsJsonObject();
            o.addProperty("contentString", read(o.remove("file").getAsString()));
        }
        b.on("iot-center/printer/cloud-test-print", true, c -> add(obj("test", c.need("deviceId"), "shopId", c.param("shopId"))));
        b.on("iot-center/printer/cloud-print", true, c -> {
            String type = c.need("printType");
            if (!type.equals("1") && !type.equals("2")) throw new Backend.Refusal("printType must be 1 or 2");
            return add(obj("orderNo", c.need("orderNo"), "printType", type));
        });
        b.on("iot-center/printer/cloud-print-data", true, c -> add(obj("action", c.need("action"), "printType", c.need("printType"),
                "actionNo", c.param("actionNo"), "isRepeat", c.need("isRepeat"), "printer", c.param("printer"))));

        b.on("iot-center/shop-assistant/bind", true, c -> {
            String sn = c.need("deviceSn");
            tills.computeIfAbsent("sd-" + sn, k -> obj("deviceName", c.param("deviceName"), "deviceSn", sn,
                    "orderTypes", new JsonArray(), "orderSources", new JsonArray()));
            return obj("deviceId", "sd-" + sn, "deviceSn", sn, "id", "sd-" + sn, "deviceCodeStr", sn,
                    "isMainDevice", true, "deviceName", c.param("deviceName"));
        });
        // the order types (optional rules of type 1) and channels (type 2) that print on a till: the form's
        // orderTypes[] or orderSources[] replace the till's list of that kind
        b.on("iot-center/shop-assistant/info", true, c -> {
            JsonObject t = till(c);
            return obj("deviceName", t.get("deviceName"), "deviceSn", t.get("deviceSn"), "deviceType", 1,
                    "orderTypeList", choices(1, t.getAsJsonArray("orderTypes")), "orderSourceList", choices(2, t.getAsJsonArray("orderSources")));
        });
        b.on("iot-center/shop-assistant/add-rule", true, c -> {
            JsonObject t = till(c);
            for (String kind : new String[]{"orderTypes", "orderSources"}) {
                JsonArray chosen = new JsonArray();
                for (String pair : new String(c.req.body, StandardCharsets.UTF_8).split("&"))
                    if (pair.startsWith(java.net.URLEncoder.encode(kind + "[]", StandardCharsets.UTF_8) + "="))
                        chosen.add(java.net.URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), StandardCharsets.UTF_8));
                if (chosen.size() > 0) t.add(kind, chosen);
            }
            return null;
        });
        // the store's print fonts: each file in seed/print/fonts, known by its MD5 hash
        b.on("iot-center/font/list-without-page", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement f : config.getAsJsonArray("fonts")) {
                String file = f.getAsJsonObject().get("file").getAsString();
                out.add(obj("fontName", f.getAsJsonObject().get("fontName").getAsString(), "downloadUrl", b.url() + "iot-center/font/file/" + file,
                        "hash", String.format("%032x", new java.math.BigInteger(1, md5(bytes("fonts/" + file))))));
            }
            return out;
        });
        b.on("iot-center/font/file/", false, c -> bytes("fonts/" + c.req.path.substring(c.req.path.lastIndexOf('/') + 1)));
        b.on("iot-center/printer/bind", true, c -> {
            String sn = c.need("deviceSn");
            String store = c.session.storeId;
            if (find(store, "deviceSn", sn) != null) throw new Backend.Refusal("this printer is bound already");
            int label = num(c.param("labelSize"));
            // label sizes: 0 40*30, 1 40*40, 2 60*40, 3 40*60
            int[] w = {40, 40, 60, 40}, h = {30, 40, 40, 60};
            String id = "p" + next++;
            JsonObject p = obj("id", id, "deviceId", id, "deviceSn", sn, "deviceSecret", null,
                    "deviceName", c.param("deviceName"), "deviceAlias", null,
                    "deviceBrand", str(c.param("printerBrand")), "deviceModel", str(c.param("printerModel")),
                    "deviceAddress", c.param("device_address"), "deviceType", num(c.param("deviceType")),
                    "deviceStatus", 1, "labelSize", label, "labelSizeText", w[label % 4] + "*" + h[label % 4],
                    "printType", num(c.param("printType")), "payments", new JsonArray(), "tags", new JsonArray(),
                    "backrooms", new JsonArray(), "status", 0, "statusTime", "", "ticketSize", num(c.param("ticketSize")),
                    "ticketSizeText", num(c.param("ticketSize")) == 1 ? "80mm" : "58mm",
                    "labelSizeWidth", w[label % 4], "labelSizeHeight", h[label % 4],
                    "printerModel", str(c.param("printerModel")), "printerBrand", c.param("printerBrand"),
                    "printWay", c.param("printWay") == null ? "2" : c.param("printWay"), "buzzing", num(c.param("buzzing")),
                    "outDeviceType", c.param("deviceType") != null && num(c.param("deviceType")) > 10 ? 2 : 1,
                    "density", c.param("density") == null ? null : num(c.param("density")), "accuracy", num(c.param("accuracy")),
                    "storeId", store);
            printers.add(p);
            return obj("deviceSn", sn, "id", id, "printerId", id, "qmDeviceSn", sn,
                    "labelSizeWidth", w[label % 4], "labelSizeHeight", h[label % 4]);
        });
        b.on("iot-center/printer/unbind", true, c -> {
            JsonObject p = printer(c);
            printers.remove(p);
            return null;
        });
        b.on("iot-center/printer/edit", true, c -> {
            JsonObject p = printer(c);
            // the fields the request names change; deviceStatus is the printer's connection state
            for (String k : new String[]{"deviceAlias", "deviceName", "ticketSize", "labelSize", "printWay", "buzzing", "density", "accuracy"})
                if (c.param(k) != null) p.addProperty(k, c.param(k));
            if (c.param("deviceStatus") != null) p.addProperty("deviceStatus", num(c.param("deviceStatus")));
            return null;
        });
        b.on("iot-center/printer/v2/change-printer-enable", true, c -> {
            JsonObject p = printer(c);
            p.addProperty("status", num(c.need("status")));
            return null;
        });
        b.on("iot-center/printer/v2/list-all-printer-without-page", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : printers) if (p.get("storeId").getAsString().equals(c.session.storeId)) out.add(p);
            return out;
        });

        // a rule bound to a printer stands in the printer's list of its kind: kitchen rules (2) in its back rooms,
        // label rules (5) in its tags, the others in its pay types
        b.on("iot-center/printer/v2/bind-rule", true, c -> {
            JsonObject rule = rule(c), p = printer(c);
            JsonArray kind = p.getAsJsonArray(kind(rule));
            if (!kind.contains(area(rule))) kind.add(area(rule));
            return null;
        });
        b.on("iot-center/printer/v2/unbind-rule", true, c -> {
            JsonObject rule = rule(c);
            printer(c).getAsJsonArray(kind(rule)).remove(area(rule));
            return null;
        });
        b.on("printer/printerTemplateType/list/v2", true, c -> config.get("tabs"));
        b.on("iot-center/printer/rule-base-info", true, c -> obj("ruleBaseInfoList", config.get("optionalRules")));
        b.on("iot-center/printer/v2/list-rule-for-android", true, c -> {
            JsonArray types = JsonParser.parseString(c.need("templateType")).getAsJsonArray();
            JsonArray out = new JsonArray();
            for (JsonElement r : config.getAsJsonArray("rules"))
                if (types.contains(r.getAsJsonObject().get("templateType"))) out.add(r);
            return obj("data", out);
        });
        b.on("printer/printerStoreTemplate/query", true, c -> {
            // each with the address of its preview picture on this server
            JsonArray out = config.getAsJsonArray("templates").deepCopy();
            for (JsonElement t : out) t.getAsJsonObject().addProperty("url", b.url() + "printer/template-preview/" + t.getAsJsonObject().get("templateId").getAsString() + ".png");
            return out;
        });
        b.on("printer/printerStoreTemplate/updateUsing", true, c -> {
            JsonObject chosen = null;
            for (JsonElement t : config.getAsJsonArray("templates"))
                if (t.getAsJsonObject().get("templateId").getAsString().equals(c.need("templateId"))) chosen = t.getAsJsonObject();
            if (chosen == null) throw new Backend.Refusal("no such template");
            // one template in use per kind (templateType, receiptType)
            for (JsonElement t : config.getAsJsonArray("templates")) {
                JsonObject o = t.getAsJsonObject();
                if (o.get("templateType").equals(chosen.get("templateType")) && o.get("receiptType").equals(chosen.get("receiptType")))
                    o.addProperty("usingType", o == chosen ? 1 : 2);
            }
            return null;
        });
        b.on("iot-center/printer/print-js-list", true, c -> {
            JsonArray out = new JsonArray();
            out.add(obj("fileName", config.get("jsVersion").getAsString() + "_print.js", "fileUrl", "iot-center/printer/js-file/print.js"));
            return out;
        });
        b.on("iot-center/printer/news-print-js-list", true, c -> new JsonArray());
        b.on("iot-center/printer/js-file/", false, c -> read(c.req.path.substring(c.req.path.lastIndexOf('/') + 1)).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject till(Backend.Call c) throws Backend.Refusal {
        JsonObject t = tills.get(c.need("deviceId"));
        if (t == null) throw new Backend.Refusal("no such device");
        return t;
    }

    /** The optional rules of [type], each open where [open] holds its code. */
    private JsonArray choices(int type, JsonArray open) {
        JsonArray out = new JsonArray();
        for (JsonElement r : config.getAsJsonArray("optionalRules")) {
            JsonObject o = r.getAsJsonObject();
            if (o.get("type").getAsInt() == type)
                out.add(obj("desc", o.get("desc").getAsString(), "type", o.get("code").getAsInt(), "isOpen", open.contains(o.get("code")) ? 1 : 0));
        }
        return out;
    }

    private static byte[] md5(byte[] data) {
        try {
            return java.security.MessageDigest.getInstance("MD5").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] bytes(String name) {
        try {
            return Files.readAllBytes(dir.resolve(name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private JsonObject rule(Backend.Call c) throws Backend.Refusal {
        for (JsonElement r : config.getAsJsonArray("rules"))
            if (r.getAsJsonObject().get("id").getAsString().equals(c.need("ruleId"))) return r.getAsJsonObject();
        throw new Backend.Refusal("no such rule");
    }

    private static String kind(JsonObject rule) {
        int type = rule.get("templateType").getAsInt();
        return type == 2 ? "backrooms" : type == 5 ? "tags" : "payments";
    }

    private static JsonObject area(JsonObject rule) {
        return obj("id", rule.get("id").getAsString(), "name", rule.get("templateName").getAsString());
    }

    private JsonObject printer(Backend.Call c) throws Backend.Refusal {
        JsonObject p = c.param("id") != null ? find(c.session.storeId, "id", c.param("id"))
                : c.param("deviceId") != null ? find(c.session.storeId, "deviceId", c.param("deviceId"))
                : find(c.session.storeId, "deviceSn", c.need("deviceSn"));
        if (p == null) throw new Backend.Refusal("no such printer");
        return p;
    }

    private JsonObject find(String store, String key, String value) {
        for (JsonObject p : printers)
            if (p.get("storeId").getAsString().equals(store) && value.equals(p.get(key).getAsString())) return p;
        return null;
    }

    private static int num(String s) {
        return s == null || s.isEmpty() ? 0 : Integer.parseInt(s);
    }

    private static String str(String s) {
        return s == null ? "" : s;
    }

    private String read(String name) {
        try {
            return new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object add(JsonObject job) {
        jobs.add(job);
        return null;
    }

    /** A till's order paid with its ticket asked for (selectReceiptPrinter 1): the order goes to the store's devices over the push socket, to print. */
    void orderPaid(ReceiptRoutes.Order o) throws Backend.Refusal {
        if (!o.request.has("items") || !o.request.has("selectReceiptPrinter") || !"1".equals(o.request.get("selectReceiptPrinter").getAsString())) return;
        JsonObject priced = b.receipt.confirm(o.request), fee = priced.getAsJsonObject("orderFee");
        String store = o.request.has("storeId") ? o.request.get("storeId").getAsString() : "";
        // its goods print cup labels where a printer of the store has a label rule bound
        boolean label = printers.stream().anyMatch(p -> p.get("storeId").getAsString().equals(store) && p.getAsJsonArray("tags").size() > 0);
        JsonArray items = new JsonArray();
        for (JsonElement e : priced.getAsJsonArray("items")) {
            JsonObject l = e.getAsJsonObject();
            items.add(obj("itemName", l.get("goodsName").getAsString(), "itemSpec", l.get("skuName").isJsonNull() ? "" : l.get("skuName").getAsString(),
                    "num", l.get("num").getAsBigDecimal().stripTrailingZeros().toPlainString(),
                    "itemPrice", l.get("directPrice").getAsString(), "itemTotalPrice", l.get("subTotalAmount").getAsString(), "printLabel", label));
        }
        JsonObject d = obj("orderNo", o.orderNo, "state", 6, "orderAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()),
                "totalAmount", fee.get("totalAmount").getAsString(), "actualAmount", fee.get("actualAmount").getAsString(),
                "payAmount", o.paid.toPlainString(), "shopName", b.login.storeName(store), "discountAmount", fee.get("discountAmount").getAsString(), "itemList", items);
        b.push().pushPrint(0, "pos-" + store, obj("order", obj("orderDetail", d)).toString());
    }
}

// Stands in for the backend's settings services (setting.vm.SettingApi: the store's base switches and its
// config-centre fields), the app's upgrade entry and package, and the remote-help tool (remotehelp.RemoteHelpApi: device bind, relay config,
// apply/cancel and the answers to support's requests). Data come from seed/settings.json.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static standin.Backend.obj;

final class SettingRoutes {
    private final JsonObject data;
    /** deviceSn -> deviceId, and the open applies: applyId -> {deviceId, remoteCode, remotePassword}. */
    private final Map<String, String> devices = new HashMap<>();
    final Map<String, JsonObject> applies = new HashMap<>();

    SettingRoutes(Backend b) {
        this.data = b.seed("settings").getAsJsonObject();
        b.on("assistant/org/center/query-base-switch", true, c -> section("switches", store(c)));
        b.on("assistant/org/center/base-switch-save", true, c -> {
            JsonObject s = section("switches", store(c));
            for (String k : new String[]{"isEat", "isTakeout"})
                if (c.param(k) != null) s.addProperty(k, flag(c.param(k)));
            return null;
        });
        b.on("assistant/config/center/query-list", true, c -> section("config", store(c)));
        b.on("assistant/config/center/insert-or-update", true, c -> {
            section("config", store(c)).addProperty(c.need("fieldCode"), c.need("fieldValue"));
            return null;
        });

        b.on("assistant/app/center/upgrade-info", true, c -> {
            JsonObject u = data.getAsJsonObject("upgrade");
            return obj("versionName", u.get("versionName").getAsString(), "versionCode", u.get("versionCode").getAsInt(),
                    "forceUpdate", u.get("forceUpdate").getAsBoolean(), "updateInfo", u.get("updateInfo").getAsString(),
                    "downUrl", b.url() + "assistant/app/center/package/" + u.get("package").getAsString());
        });
        b.on("assistant/app/center/package/", false, c -> {
            JsonObject u = data.getAsJsonObject("upgrade");
            if (!c.req.path.endsWith("/" + u.get("package").getAsString())) throw new Backend.Refusal("no such package");
            return ("package " + u.get("versionName").getAsString()).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });

        b.on("device-apiserver/remote-tool/bind", true, c ->
                obj("deviceId", devices.computeIfAbsent(c.need("deviceSn"), k -> UUID.randomUUID().toString())));
        b.on("device-apiserver/remote-tool/system-config", true, c -> {
            if (!devices.containsValue(c.need("deviceId"))) throw new Backend.Refusal("device not bound");
            return data.get("remoteHelp");
        });
        b.on("device-apiserver/remote-tool/apply", true, c -> {
            if (!devices.containsValue(c.need("deviceId"))) throw new Backend.Refusal("device not bound");
            String id = UUID.randomUUID().toString();
            applies.put(id, obj("deviceId", c.param("deviceId"), "remoteCode", c.need("remoteCode"),
                    "remotePassword", c.need("remotePassword")));
            return obj("applyId", id);
        });
        b.on("device-apiserver/remote-tool/cancel-apply", true, c -> {
            if (applies.remove(c.need("applyId")) == null) throw new Backend.Refusal("no such apply");
            return null;
        });
        b.on("device-apiserver/remote-tool/code-notify", true, c -> answer(c));
        b.on("device-apiserver/remote-tool/time-notify", true, c -> answer(c));
    }

    /** Support's side is told only by a device whose code and password match an open apply. */
    private Object answer(Backend.Call c) throws Backend.Refusal {
        String code = c.need("remoteCode"), pwd = c.need("remotePassword");
        for (JsonObject a : applies.values())
            if (code.equals(a.get("remoteCode").getAsString()) && pwd.equals(a.get("remotePassword").getAsString()))
                return null;
        throw new Backend.Refusal("remote code or password does not match an apply");
    }

    private JsonObject section(String name, String store) throws Backend.Refusal {
        JsonElement s = data.getAsJsonObject(name).get(store);
        if (s == null) throw new Backend.Refusal("no " + name + " for this store");
        return s.getAsJsonObject();
    }

    private static String flag(String v) throws Backend.Refusal {
        if (!v.equals("0") && !v.equals("1")) throw new Backend.Refusal("a switch is 0 or 1");
        return v;
    }

    private static String store(Backend.Call c) throws Backend.Refusal {
        if (c.session.storeId == null) throw new Backend.Refusal("choose a store first");
        return c.session.storeId;
    }
}

// The backend stand-in's push fallback and log endpoints: pending pushed messages for a device,
// their acks over HTTP, the auto-print reports, and the app's log upload (stored under a temp dir,
// answered with the file's address).
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class SocketRoutes {
    final PushStandIn push;
    final List<Map<String, String>> printReports = new ArrayList<>();
    final Path logDir;

    SocketRoutes(Backend b) throws IOException {
        push = new PushStandIn();
        logDir = Files.createTempDirectory("standin-qlog");
        b.on("soc-center/soc-msg/to-consume-msg", true, c -> {
            synchronized (push) {
                return new ArrayList<>(push.pending);
            }
        });
        b.on("soc-center/soc-msg/ack-message", true, c -> {
            JsonObject ack = new JsonObject();
            c.req.params.forEach(ack::addProperty);
            if (!ack.has("routingKey") || !ack.has("commitSeqId")) throw new Backend.Refusal("routingKey and commitSeqId are required");
            push.ack(ack);
            return null;
        });
        b.on("thirdapi/device/login-log/print", true, c -> {
            c.need("order_no");
            synchronized (printReports) {
                printReports.add(new TreeMap<>(c.req.params));
            }
            return null;
        });
        b.on("qlog/upload", false, c -> {
            Map<String, String> fields = new TreeMap<>();
            byte[] file = multipart(c.req, fields);
            String code = fields.getOrDefault("deviceCode", ""), date = fields.getOrDefault("date", "");
            if (file == null || code.isEmpty() || date.isEmpty()) throw new Backend.Refusal("deviceCode, date and file are required");
            String name = code.replaceAll("[^\\w-]", "_") + "_" + date.substring(0, Math.min(10, date.length())) + ".log";
            try {
                Files.write(logDir.resolve(name), file);
            } catch (IOException e) {
                throw new Backend.Refusal(500, "the log could not be stored", null);
            }
            return b.url() + "qlog/files/" + name;
        });
    }

    /** The parts of a multipart/form-data body: text fields into fields; the "file" part's bytes returned. */
    private static byte[] multipart(Backend.Request req, Map<String, String> fields) {
        String type = req.headers.getOrDefault("Content-Type", "");
        int at = type.indexOf("boundary=");
        if (at < 0 || req.body == null) return null;
        String body = new String(req.body, StandardCharsets.ISO_8859_1);
        byte[] file = null;
        for (String part : body.split("--" + type.substring(at + 9).replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4).replaceFirst("\r\n$", "");
            int n = headers.indexOf("name=\"");
            if (n < 0) continue;
            String name = headers.substring(n + 6, headers.indexOf('"', n + 6));
            if (name.equals("file")) file = content.getBytes(StandardCharsets.ISO_8859_1);
            else fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return file;
    }
}

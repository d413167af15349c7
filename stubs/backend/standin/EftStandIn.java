// Stands in for an EFT card terminal on the LAN (EDC and Octopus; not rebuilt): an HTTP listener on a loopback
// address (HOST, one per test process) at the app's terminal port that answers the JSON commands SALE, RETRIEVAL
// and VOID as the app reads them (STATUS, RESP, ECRREF, INVOICE, AMT, TYPE), keeping the sales it approved.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class EftStandIn implements AutoCloseable {
    /** the terminal's IP to enter in the app: 127.0.x.y, chosen once per process */
    public static final String HOST = "127.0." + (1 + (int) (Math.random() * 250)) + "." + (2 + (int) (Math.random() * 250));
    private final HttpServer server;
    /** approved sales by invoice: ECRREF, AMT, TYPE and, once voided, VOID */
    private final Map<String, JsonObject> sales = new LinkedHashMap<>();
    /** when set, the next sale is approved and kept but its answer is lost (answered as a server error) */
    public volatile boolean dropNextAnswer;
    /** when set, sales are declined with this response code */
    public volatile String declineResp;

    public EftStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        JsonObject req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        String cmd = req.get("CMD").getAsString();
        JsonObject ans = new JsonObject();
        ans.addProperty("TYPE", req.get("TYPE").getAsString());
        JsonObject sale = null;
        if (cmd.equals("SALE") && declineResp == null && req.get("AMT").getAsDouble() > 0) {
            sale = new JsonObject();
            sale.addProperty("ECRREF", req.get("ECRREF").getAsString());
            sale.addProperty("AMT", String.format("%.2f", req.get("AMT").getAsDouble()));
            sale.addProperty("TYPE", req.get("TYPE").getAsString());
            sale.addProperty("INVOICE", String.format("%06d", sales.size() + 1));
            sales.put(sale.get("INVOICE").getAsString(), sale);
        } else if (cmd.equals("RETRIEVAL") && req.has("ECRREF")) {
            sale = sales.values().stream().filter(s -> s.get("ECRREF").equals(req.get("ECRREF")) && !s.has("VOID")).findFirst().orElse(null);
        } else if (cmd.equals("VOID")) {
            sale = sales.get(req.get("INVOICE").getAsString());
            if (sale != null && sale.has("VOID")) sale = null;
            if (sale != null) sale.addProperty("VOID", true);
        }
        if (sale != null) {
            for (String k : new String[]{"ECRREF", "AMT", "INVOICE"}) ans.add(k, sale.get(k));
            ans.addProperty("STATUS", "APPROVED");
            ans.addProperty("RESP", "00");
        } else {
            ans.addProperty("STATUS", "DECLINED");
            ans.addProperty("RESP", cmd.equals("SALE") && declineResp != null ? declineResp : "25");
        }
        if (cmd.equals("SALE") && sale != null && dropNextAnswer) {
            dropNextAnswer = false;
            ex.sendResponseHeaders(500, -1);
            ex.close();
            return;
        }
        byte[] out = ans.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** the sale kept under [invoice]: its ECRREF, AMT, TYPE and VOID once voided; null if none */
    public synchronized JsonObject sale(String invoice) {
        return sales.get(invoice);
    }

    /** the number of sales approved */
    public synchronized int sales() {
        return sales.size();
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
